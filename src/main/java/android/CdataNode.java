/*
 * CDATA section leaf node that writes its text between "<![CDATA[" and "]]>" without escaping it.
 * copyNode, asCdata and clone all return the parent class's copy cast back to CdataNode.
 */
package android;

public class CdataNode extends LeafNode {
    protected CdataNode() {
        super(null);
    }

    @Override
    public final String nodeName() {
        return "#cdata";
    }

    @Override
    public final void writeTo(StringAppender accum, HtmlDocument.OutputSettings out) {
        accum.appendString("<![CDATA[").appendString(getData()).appendString("]]>");
    }

    @Override
    public final LeafNode copyNode() {
        return (CdataNode) super.copyNode();
    }

    @Override
    public final TreeNode asCdata() {
        return (CdataNode) super.copyNode();
    }

    @Override
    public final Object clone() {
        return (CdataNode) super.copyNode();
    }
}
