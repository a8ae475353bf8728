package android;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

/**
 * The library's clicks (ChannelListFragment), chosen by kind:
 * <ul>
 * <li>0 the close button: leaves the screen the library was opened in (Activity_Library); in the
 * main tab the button stays hidden;</li>
 * <li>1 the summary line of the chosen filters and 2 the sticky copy of it shown while scrolled:
 * both open the filter panel again;</li>
 * <li>3 and 4 the movie and show tabs of the opened-from-arguments mode: select the first or the
 * second entry of the type row and reload (GUESSED from the two tabs' order).</li>
 * </ul>
 */
public final class ChannelClickListener implements View.OnClickListener {
    public final ChannelListFragment fragment;
    public final int kind;

    public ChannelClickListener(ChannelListFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (!fragment.isAdded()) {
            return;
        }
        switch (kind) {
            case 0: {
                FragmentActivity activity = fragment.getActivity();
                if (activity != null && !activity.isFinishing()) {
                    activity.getOnBackPressedDispatcher().onBackPressed();
                }
                return;
            }
            case 1:
            case 2:
                fragment.showExpandedPanel();
                return;
            case 3:
                fragment.selectOption(0, 0, true);
                return;
            default:
                fragment.selectOption(0, 1, true);
        }
    }
}
