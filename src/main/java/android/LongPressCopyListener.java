/*
 * Long-click handler for MineFragment that picks one of two actions by mode: 0 for the avatar, any
 * other value for the points text. The avatar action runs only when sharing is enabled. It chooses
 * a URL and animates a card with it, or shows a loading dialog when there is none. The points
 * action copies the points text to the clipboard if it passes a prefix test. The boolean result
 * tells the framework whether the long click was consumed.
 */
package android;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

public final class LongPressCopyListener implements View.OnLongClickListener {
    public final MineFragment fragment;

    public final int mode;

    public LongPressCopyListener(MineFragment fragment, int i) {
        this.mode = i;
        this.fragment = fragment;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (this.mode) {
            case 0:
                return onAvatarLongClick(fragment, view);

            default:
                return onPointsLongClick(fragment, view);
        }
    }


    private boolean onAvatarLongClick(MineFragment fragment, View view) {
        // Returning false when sharing is off lets the long click go on to default handling.
        if (JniBridge.ji(PrefsNames.shareEnabled ? 1 : 0, -252356780, -798449624, 272615948) == 0) {
            return false;
        }
        // The token's head is tried first, then apiPath; shareUrl stays null when both are empty.
        String shareUrl = null;
        if (JniBridge.jo(PrefsNames.cachedToken, 1409349110, -1674497490, -124519768) != null && JniBridge.ji(TextUtils.isEmpty(PrefsNames.cachedToken.getHead()) ? 1 : 0, -528100919, 1367083117, -2124684076) == 0) {
            shareUrl = PrefsNames.cachedToken.getHead();
        } else if (JniBridge.ji(TextUtils.isEmpty(PrefsNames.apiPath) ? 1 : 0, -498081168, 2109188239, -1353025649) == 0) {
            shareUrl = PrefsNames.apiPath;
        }
        FragmentActivity activity = fragment.getActivity();
        // A detached fragment has no activity, so nothing is shown, yet the click is still
        // reported as consumed.
        if (JniBridge.jo(activity, -2140986772, 18923741, -1310597183) != null) {
            if (JniBridge.ji(TextUtils.isEmpty(shareUrl) ? 1 : 0, -664441353, 1310688157, -1495739622) == 0) {
                CardAnimator.animateTo(activity, fragment.avatarView, shareUrl);
            } else {
                // The loading dialog is the only feedback when no URL could be found.
                final GifLoadingDialog dialogLoading = new GifLoadingDialog(activity);
                dialogLoading.show();
            }
        }
        return true;
    }

    private boolean onPointsLongClick(MineFragment fragment, View v) {
        // Native integrity check; only result 0 continues
        switch (JniBridge.x1(-477125803)) {
            case 0:
                break;
            case 1:
                IntegrityResponder.onResultOne();
                return false;
            case 2:
                IntegrityHandler.onResultTwo();
                return false;
            case 3:
                IntegrityResponder.onResultThree();
                return false;
            default:
                IntegrityHandler.onUnexpectedResult();
                return false;
        }
        // The prefix test runs on a lowercased copy, so it ignores case, but the clipboard
        // receives the original text.
        String text = fragment.pointsView.getText().toString();
        if (JniBridge.ji(TextUtils.isEmpty(text) ? 1 : 0, -663843752, -1594083914, 1211139230) != 0 || JniBridge.ji(text.toLowerCase().startsWith(StringEncrypt.r(new int[]{14265, 36594}, -248571782)) ? 1 : 0, 1748561409, -955254249, -1617614490) == 0) {
            // Empty text or a failed prefix test leaves the clipboard untouched and does not
            // consume the click.
            return false;
        }
        ((ClipboardManager) fragment.requireActivity().getSystemService(StringEncrypt.r(new int[]{14259, 36602, 17788, 4764, 54234, 33569, 32008, 13636, 65513}, -248571782))).setPrimaryClip(ClipData.newPlainText(StringEncrypt.r(new int[0], -248571782), text));
        return true;
    }
}
