package android;

import com.video.activity.Activity_LocalVideo;

/**
 * The local-video screen's sort choice: the chosen index becomes sortOrder (applyFilter maps it to
 * a SortComparator mode), shown on the tip text, and the list
 * is sorted again.
 */
public final class SortChoiceCallback implements ToggleListener {
    public final Activity_LocalVideo activity;

    public SortChoiceCallback(Activity_LocalVideo activity) {
        this.activity = activity;
    }

    @Override
    public final void onOptionSelected(int index, String value) {
        activity.sortOrder = index;
        if (activity.tipText != null && value != null) {
            activity.tipText.setText(value);
        }
        activity.applyFilter();
    }
}
