/*
 * Visits the nodes of a markup tree while tracking a position in a DOM tree. process looks at
 * element, text, comment and data nodes, and ascend moves current up to its parent when an element
 * is left and that parent is a DOM Element.
 */
package android;

import org.w3c.dom.DOMException;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

// 遍历节点树处理 XML 节点
public class XmlTreeHelper {

    public static class DomWalker implements NodeVisitor {
        /**
         * DOM position kept during the walk; ascend moves it up one level at a time.
         */
        public Node current;

        @Override
        public final void process(int depth, TreeNode node) {
            // Nodes other than the four handled kinds return without touching current.
            if (!(node instanceof MarkupElement)) {
                if (node instanceof MarkupText) {
                    ((MarkupText) node).getContent();
                    throw null;
                }
                if (node instanceof MarkupComment) {
                    ((MarkupComment) node).getContent();
                    throw null;
                }
                if (node instanceof MarkupData) {
                    ((MarkupData) node).getContent();
                    throw null;
                }
                return;
            }
            // The tag name is passed through KeyValidator for XML syntax before it is used.
            String tagName = KeyValidator.validKey(((MarkupElement) node).tag.name, MarkupDocument.OutputConfig.Syntax.xml);
            try {
                tagName.contains(":");
            } catch (DOMException e) {
                throw null;
            }
            throw null;
        }

        @Override
        public final void ascend(int depth, TreeNode node) {
            // Only leaving an element moves current, and never past a parent that is not an
            // Element, such as the Document, so current goes no higher than the root element.
            if (node instanceof MarkupElement && current.getParentNode() instanceof Element) {
                current = current.getParentNode();
            }
        }
    }

}
