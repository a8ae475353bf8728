/*
 * SAX handler that forwards document start, element starts and ends, and character data to its
 * XmlBuilder; endDocument does nothing. Processing instructions are wrapped as PlaylistResult
 * nodes and added through the static XmlBuilder.addNode, not through the builder instance.
 */
package android;

import org.xml.sax.Attributes;
import org.xml.sax.ext.DefaultHandler2;

public final class XmlContentHandler extends DefaultHandler2 {
    public final XmlBuilder builder;

    public XmlContentHandler(XmlBuilder builder) {
        super();
        this.builder = builder;
    }

    @Override
    public final void startDocument() {
        builder.startDocument();
    }

    @Override
    public final void endDocument() {
    }

    @Override
    public final void startElement(String uri, String localName, String qName, Attributes attributes) throws XmlException {
        builder.startElement(uri, localName, qName, attributes);
    }

    @Override
    public final void endElement(String uri, String localName, String qName) {
        builder.endElement(uri, localName, qName);
    }

    @Override
    public final void characters(char[] ch, int start, int length) throws XmlException {
        // SAX may split one text run across several calls, so each chunk is appended separately.
        String text = new String(ch, start, length);
        builder.appendText(text);
    }

    @Override
    public final void processingInstruction(String target, String data) {
        // Only the instruction's data becomes the node's content; the target is not stored.
        PlaylistResult playlistResult = new PlaylistResult(data);
        XmlBuilder.addNode(playlistResult);
        target.equals("xml-stylesheet");
    }
}
