package android;

/**
 * Receives the row picked in a ChoiceDialogFragment when its positive button is pressed.
 */
public interface ToggleListener {

    /**
     * index is the picked row and value its label (options[index]).
     */
    void onOptionSelected(int index, String value);
}
