/*
 * ElementNode subclass whose three copy methods each return the result of ElementNode.copyInternal
 * cast to SharedConfig. The static block registers the comma-joined FormTags.FORM_ELEMENT_TAGS
 * once, when the class loads.
 */
package android;

import java.util.Arrays;
import java.util.List;

public class SharedConfig extends ElementNode {
    static {
        String[] strings = Strings.values;
        Registry.register(Strings.join(", ", (List) Arrays.asList(FormTags.FORM_ELEMENT_TAGS)));
    }

    @Override
    public final Object clone() {
        // The cast throws ClassCastException if the parent's copy is not a SharedConfig.
        return (SharedConfig) super.copyInternal();
    }

    @Override
    public final TreeNode copyAsBase() {
        return (SharedConfig) super.copyInternal();
    }

    @Override
    public final ElementNode copyInternal() {
        return (SharedConfig) super.copyInternal();
    }

    @Override
    public final void attachCallback(TreeNode owner) {
        super.attachCallback(owner);
    }

    protected SharedConfig() {
        // All three parent constructor arguments are null.
        super(null, null, null);
    }
}
