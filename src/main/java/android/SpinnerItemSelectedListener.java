/*
 * Copies the spinner's chosen position into Activity_PbFeedback.selectedType, looking the value up
 * in the activity's typeOptions array.
 */
package android;

import android.view.View;
import android.widget.AdapterView;

import com.video.main.mine.setting.activity.Activity_PbFeedback;

/** Keeps Activity_PbFeedback.selectedType on the feedback type chosen in the spinner. */
public final class SpinnerItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final Activity_PbFeedback activity;

    public SpinnerItemSelectedListener(Activity_PbFeedback activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // A position outside typeOptions is ignored instead of throwing, and selectedType keeps
        // its previous value.
        if (position >= 0 && position < activity.typeOptions.length) {
            activity.selectedType = activity.typeOptions[position];
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
