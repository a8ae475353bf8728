package android;

import java.util.List;

/**
 * The pick of the profile's option list dialog (ProfileTask2 kind 0): the picked entry becomes
 * the selected value (RemoteConfigClient.getSelectedValue), which the next opening of the list
 * marks as the current one. Picking the current entry again changes nothing.
 */
public final class ProfileChoiceListener implements ToggleListener {
    public final ProfileHolder holder;
    public final int currentIndex;
    public final List values;

    /**
     * values are the raw entries in the order of the dialog's labels; currentIndex is the entry
     * that was selected when the dialog opened, or -1.
     */
    public ProfileChoiceListener(ProfileHolder holder, int currentIndex, List values) {
        this.holder = holder;
        this.currentIndex = currentIndex;
        this.values = values;
    }

    @Override
    public void onOptionSelected(int index, String label) {
        if (index < 0 || values == null || index >= values.size() || index == currentIndex) {
            return;
        }
        Object value = values.get(index);
        RemoteConfigClient.setSelectedValue(holder.activity, value == null ? null : value.toString());
    }
}
