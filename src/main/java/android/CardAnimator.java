package android;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * The share card of the Mine page: a long press on the avatar (LongPressCopyListener) grows a card
 * out of the avatar over a dark backdrop; a pinch zooms it (ZoomGestureListener), back or a tap
 * shrinks it into the avatar again (BackPressCallback kind 13). All state is static, so one card
 * exists at a time. DelayedTaskRunnable 12-15 settle the card after a pinch, TaskRunnable2 kind 6
 * lays out the entry animation, DispatchRunnable kind 7 hides a card shown in a dialog.
 */
public final class CardAnimator {
    /** Duration of the grow and shrink animations, in milliseconds. */
    static final long DURATION = 250L;

    /** A card is on screen. */
    public static boolean shown;
    /** The grow or shrink animation runs; back presses wait for it. */
    public static boolean animating;
    /** Pinch zoom is off (while animating). */
    public static boolean disabled;
    /** A pinch is in progress. */
    public static boolean scaling;
    /** Current pinch scale and offset of the card. */
    public static float scale = 1.0f;
    public static float translationX;
    public static float translationY;
    /** The card was moved away from its rest state and must settle. */
    public static boolean visibleFlag;
    /** A settle animation is pending. */
    public static boolean pendingFlag;
    /**
     * The card view (the zoomed view; null when none is shown) and the view that had focus before
     * it appeared.
     */
    public static View cardView;
    public static View focusView;
    /** Layers of the card: the frame added to the activity and the backdrop (the card is cardView). */
    public static ViewGroup hostView;
    public static View overlayView;
    /** Bounds of the source view in window coordinates, where the card grows from. */
    public static float startX;
    public static float startY;
    public static float startWidth;
    public static float startHeight;
    /** A card shown inside a dialog (DispatchRunnable kind 7 hides it). */
    public static boolean showing;
    public static View shownView;
    public static Object shownTarget;
    public static Object shownData;

    private CardAnimator() {
    }

    /**
     * Grows a card showing the source view's picture out of the source view. data (the share link)
     * is kept as the card's tag.
     */
    public static void animateTo(Activity activity, View source, String data) {
        if (activity == null || activity.isFinishing() || shown || animating || source == null) {
            return;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null) {
            return;
        }
        int[] location = new int[2];
        source.getLocationInWindow(location);
        int[] contentLocation = new int[2];
        content.getLocationInWindow(contentLocation);
        startX = location[0] - contentLocation[0];
        startY = location[1] - contentLocation[1];
        startWidth = Math.max(1, source.getWidth());
        startHeight = Math.max(1, source.getHeight());
        focusView = activity.getCurrentFocus();

        FrameLayout host = new FrameLayout(activity);
        View backdrop = new View(activity);
        backdrop.setBackgroundColor(Color.argb(204, 0, 0, 0));
        host.addView(backdrop, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        ImageView card = new ImageView(activity);
        card.setScaleType(ImageView.ScaleType.FIT_CENTER);
        if (source instanceof ImageView && ((ImageView) source).getDrawable() != null) {
            ImageView image = (ImageView) source;
            card.setImageDrawable(image.getDrawable().getConstantState() != null
                    ? image.getDrawable().getConstantState().newDrawable() : image.getDrawable());
        }
        card.setTag(data);
        host.addView(card, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        host.setClickable(true);
        host.setOnClickListener(v -> {
            if (!animating) {
                hide(activity);
            }
        });
        hostView = host;
        overlayView = backdrop;
        cardView = card;
        scale = 1.0f;
        translationX = 0.0f;
        translationY = 0.0f;
        animating = true;
        disabled = true;
        shown = true;
        content.addView(host, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        host.post(() -> {
            int width = card.getWidth();
            int height = card.getHeight();
            if (width <= 0 || height <= 0 || cardView != card) {
                clear(content);
                return;
            }
            // Start at the source bounds (same as TaskRunnable2 kind 6), then grow to full size.
            card.setPivotX(width / 2.0f);
            card.setPivotY(height / 2.0f);
            card.setScaleX(startWidth / width);
            card.setScaleY(startHeight / height);
            card.setTranslationX(startX - (width - startWidth) / 2.0f);
            card.setTranslationY(startY - (height - startHeight) / 2.0f);
            card.setAlpha(0.0f);
            backdrop.setAlpha(0.0f);
            card.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            backdrop.animate().alpha(1.0f).setDuration(DURATION).start();
            card.animate().scaleX(1.0f).scaleY(1.0f).translationX(0.0f).translationY(0.0f).alpha(1.0f)
                    .setDuration(DURATION).setInterpolator(new DecelerateInterpolator())
                    .withEndAction(() -> {
                        card.setLayerType(View.LAYER_TYPE_NONE, null);
                        animating = false;
                        disabled = false;
                    }).start();
        });
    }

    /** Shrinks the card back into the source view and removes it. */
    public static void hide(Activity activity) {
        View card = cardView;
        ViewGroup host = hostView;
        if (card == null || host == null) {
            shown = false;
            return;
        }
        animating = true;
        disabled = true;
        int width = Math.max(1, card.getWidth());
        int height = Math.max(1, card.getHeight());
        if (overlayView != null) {
            overlayView.animate().alpha(0.0f).setDuration(DURATION).start();
        }
        card.animate().scaleX(startWidth / width).scaleY(startHeight / height)
                .translationX(startX - (width - startWidth) / 2.0f)
                .translationY(startY - (height - startHeight) / 2.0f).alpha(0.0f)
                .setDuration(DURATION).setInterpolator(new DecelerateInterpolator())
                .withEndAction(() -> {
                    ViewGroup parent = host.getParent() instanceof ViewGroup ? (ViewGroup) host.getParent() : null;
                    clear(parent);
                    if (focusView != null) {
                        focusView.requestFocus();
                    }
                    focusView = null;
                }).start();
    }

    /** A pinch ended: the card settles back to its rest size (DelayedTaskRunnable 14/15). */
    public static void reset() {
        scaling = false;
        if (cardView != null && (scale != 1.0f || translationX != 0.0f || translationY != 0.0f)) {
            visibleFlag = true;
            new DelayedTaskRunnable(14).run();
        }
    }

    /** Applies the pinch scale and offset to the card. */
    public static void applyScale() {
        if (cardView == null) {
            return;
        }
        cardView.setScaleX(scale);
        cardView.setScaleY(scale);
        cardView.setTranslationX(translationX);
        cardView.setTranslationY(translationY);
    }

    /** Removes the card from parent (if given) and forgets every view. */
    static void clear(ViewGroup parent) {
        if (parent != null && hostView != null) {
            parent.removeView(hostView);
        }
        hostView = null;
        overlayView = null;
        cardView = null;
        scale = 1.0f;
        translationX = 0.0f;
        translationY = 0.0f;
        shown = false;
        animating = false;
        disabled = false;
        scaling = false;
    }
}
