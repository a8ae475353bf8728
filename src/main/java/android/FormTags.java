/*
 * Shared constant listing the tag names of five HTML form-related elements.
 */
package android;

public final class FormTags {
    public static final String[] FORM_ELEMENT_TAGS = {"input", "keygen", "object", "select", "textarea"};
}
