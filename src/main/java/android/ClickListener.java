package android;

import android.app.Activity;
import android.view.View;

/**
 * Click listener shared by several screens; kind picks the branch and target is cast to that
 * screen's type.
 */
public final class ClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // The source-search sheet's close button (Dispatcher.showDialog).
                ((Dispatcher) this.target).dismissDialog();
                return;
            case 10:
                // VideoListFragment's back-to-top button.
                ((VideoListFragment) this.target).recyclerView.smoothScrollToPosition(0);
                return;
            case 1: {
                // PlaylistController's subtitle status: opens the subtitle panel (SettingsPanel) in a sheet.
                PlaylistController controller = (PlaylistController) this.target;
                Activity activity = controller.host.owner.activity;
                if (activity == null || activity.isFinishing()) {
                    return;
                }
                com.google.android.material.bottomsheet.BottomSheetDialog sheet =
                        new com.google.android.material.bottomsheet.BottomSheetDialog(activity);
                sheet.setContentView(new SettingsPanel(activity, controller));
                sheet.show();
                return;
            }
            case 3:
            case 4:
            case 5:
                // ScrollTabAnimator's first, second and third tab: the tab's receiver gets its label.
                ((StringReceiver) this.target).receive(view instanceof android.widget.TextView
                        ? String.valueOf(((android.widget.TextView) view).getText()) : null);
                return;
            case 7:
                // RuleAddApiActivity's debug, more and back buttons.
                com.video.activity.RuleAddApiActivity.onViewClick((com.video.activity.RuleAddApiActivity) this.target, view);
                return;
            case 14:
                // PlayerPanelController's close button.
                ((PlayerPanelController) this.target).hidePanel();
                return;
            case 11:
                // TwActivity's back button.
                ((Activity) this.target).finish();
                return;
            case 13:
                // ShareDialogView's close button.
                ((ShareDialogView) this.target).dismiss();
                return;
            default:
                return;
        }
    }
}
