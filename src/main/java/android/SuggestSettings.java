/*
 * One JSON-mapped flag, exposed through a getter only; its Boolean type allows null.
 */
package android;

public class SuggestSettings {

    @JsonKey("suggestEnabled")
    private Boolean suggestEnabled;

    public final Boolean getSuggestEnabled() {
        return suggestEnabled;
    }

}
