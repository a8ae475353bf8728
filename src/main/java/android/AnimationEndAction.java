package android;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Work run when a snapshot animation ends, or another one-shot job; kind picks which.
 * 4: FilterTask.hideView's end: first = the overlay owner (FilterTask), second = the snapshot
 *    bitmap, third = the parent, fourth = the AnimatedLayerView, fifth = the hidden overlay view,
 *    sixth = afterHide.
 * 6: RecyclerAnimHelper's row snapshot end: first = the snapshot bitmap, second = the root,
 *    third = the overlay container, fourth = the RecyclerView, fifth = its ItemAnimator, sixth =
 *    onComplete.
 * 0: a profile update request (Activity_UserProfile.saveNickname): first = the RemoteDataLoader,
 *    second = the user id, third = the nickname, fourth = the avatar, fifth = the e-mail (null
 *    fields are not sent), sixth = the ResultCallback2 told the answer. The path under
 *    UrlCenter.userApiUrl is GUESSED (the original's is not in plain text).
 */
public final class AnimationEndAction implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final int kind;

    public AnimationEndAction(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                java.util.Map<String, Object> fields = new java.util.HashMap<>();
                putIfSet(fields, "id", second);
                putIfSet(fields, "nickname", third);
                putIfSet(fields, "head", fourth);
                putIfSet(fields, "email", fifth);
                new TaskRunnable6((RemoteDataLoader) first, null, 0)
                        .post(com.video.app.UrlCenter.userApiUrl + PROFILE_UPDATE_PATH, fields, (ResultCallback2) sixth);
                break;
            }
            case 4: {
                // The layer leaves the parent and its bitmap is freed before the overlay is hidden
                // for good, the player resumed and afterHide run.
                FilterTask owner = (FilterTask) first;
                ViewGroup parent = (ViewGroup) third;
                View layer = (View) fourth;
                parent.removeView(layer);
                recycle((Bitmap) second);
                View overlay = (View) fifth;
                overlay.setVisibility(View.GONE);
                owner.resetPlayer();
                if (sixth != null) {
                    ((Runnable) sixth).run();
                }
                break;
            }
            case 6: {
                // The overlay container goes, the list gets its item animator back, then
                // onComplete runs.
                ViewGroup root = (ViewGroup) second;
                root.removeView((View) third);
                recycle((Bitmap) first);
                ((RecyclerView) fourth).setItemAnimator((RecyclerView.ItemAnimator) fifth);
                if (sixth != null) {
                    ((Runnable) sixth).run();
                }
                break;
            }
            default:
                throw new IllegalStateException("AnimationEndAction kind " + kind + " is not written");
        }
    }

    /** Kind 0's path under UrlCenter.userApiUrl (GUESSED; the replacement server serves it). */
    public static final String PROFILE_UPDATE_PATH = "/profile";

    private static void putIfSet(java.util.Map<String, Object> fields, String key, Object value) {
        if (value != null) {
            fields.put(key, value);
        }
    }

    private static void recycle(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }
}
