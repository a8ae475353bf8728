/*
 * Animates RecyclerView items through a snapshot. The chosen item views are drawn into bitmaps and
 * merged into one image. That image is placed in a full-size overlay over a root view and handed
 * to an AnimatedLayerView, whose end action receives the overlay, the root, the saved item
 * animator and the completion callback. animateItem and animateFromGroup wrap one position and
 * reach snapshotAndAnimate, either through animateItems, which picks the root, or with a given
 * group. onStart runs after the snapshots are taken and while item animations are off, and
 * popInItem separately plays a scale, fade and rotation entrance on one bound item.
 */
package android;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;

import java.util.ArrayList;

public abstract class RecyclerAnimHelper {
    
    public static void animateItem(
        final Activity activity, 
        final RecyclerView recyclerView, 
        final int position, 
        final Runnable onStart) {
        // Native runtime check; any non-zero result cancels the call.
        int check = JniBridge.x2(-447454607);
        if (check != 0) {
            if (check == 1) {
                CheckResponseAlt.onCodeOne();
            } else if (check == 2) {
                CheckResponse.onCodeTwo();
            } else if (check == 3) {
                CheckResponseAlt.onCodeThree();
            } else {
                CheckResponse.onUnexpectedCode();
            }
            return;
        }
        // Wraps the single position in a list and passes no completion callback.
        ArrayList<Integer> positions = new ArrayList<>();
        positions.add(position);
        animateItems(activity, recyclerView, positions, onStart, null);
    }

    public static void animateItems(
        final Activity activity,
        final RecyclerView recyclerView,
        final ArrayList<Integer> positions,
        final Runnable onStart,
        final Runnable onComplete) {
        // Native runtime check; any non-zero result cancels the call.
        int check = JniBridge.x(1012930754);
        if (check != 0) {
            if (check == 1) {
                CheckResponseAlt.onCodeOne();
            } else if (check == 2) {
                CheckResponse.onCodeTwo();
            } else if (check == 3) {
                CheckResponseAlt.onCodeThree();
            } else {
                CheckResponse.onUnexpectedCode();
            }
            return;
        }
        // Missing or empty inputs still run onStart, then onComplete, so callers waiting on either
        // callback are not left waiting.
        if (activity == null || recyclerView == null 
        || positions == null || positions.isEmpty()) {
            if (onStart != null) {
                onStart.run();
            }
            if (onComplete != null) {
                onComplete.run();
            }
            return;
        }
        ViewGroup contentView = (ViewGroup) activity.findViewById(
        ConstEncrypt.a(-1571376414, -1812557936));
        ViewGroup rootView;
        // Falls back to the RecyclerView's parent when the activity finds no view for that id.
        if (contentView != null) {
            rootView = contentView;
        } else {
            rootView = (ViewGroup) recyclerView.getParent();
        }
        snapshotAndAnimate(activity, 
        recyclerView, rootView, positions, onStart, onComplete);
    }

    public static void snapshotAndAnimate(
        final Activity activity,
        final RecyclerView recyclerView,
        final ViewGroup rootView,
        final ArrayList<Integer> positions,
        final Runnable onStart,
        final Runnable onComplete) {
        // A null root runs both callbacks in order and animates nothing.
        if (rootView == null) {
            if (onStart != null) {
                onStart.run();
            }
            if (onComplete != null) {
                onComplete.run();
            }
            return;
        }
        // Sorting a copy leaves the caller's list unchanged.
        ArrayList<Integer> sorted = new ArrayList<>(
        positions);
        sorted.sort(new SortComparator(23));
        final ArrayList<BitmapKey> bitmaps = 
        new ArrayList<>();
        int[] rootLoc = new int[2];
        rootView.getLocationInWindow(rootLoc);
        for (int pos : sorted) {
            RecyclerView.ViewHolder holder = 
            recyclerView.findViewHolderForAdapterPosition(pos);
            // Positions whose holder is not currently laid out, or whose view has zero size, are
            // skipped rather than failing.
            if (holder == null) {
                continue;
            }
            View itemView = holder.itemView;
            int width = itemView.getWidth();
            int height = itemView.getHeight();
            if (width <= 0 || height <= 0) continue;
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            itemView.draw(canvas);
            int[] itemLoc = new int[2];
            itemView.getLocationInWindow(itemLoc);
            // Offsets are window positions relative to the root, stored in BitmapKey's width and
            // height fields. For example, an item at (40, 300) with the root at (0, 80) gives (40,
            // 220).
            int left = itemLoc[0] - rootLoc[0];
            int top = itemLoc[1] - rootLoc[1];
            bitmaps.add(new BitmapKey(bitmap, left, top));
        }
        RecyclerView.ItemAnimator itemAnimator = 
        recyclerView.getItemAnimator();
        // The current animator is saved and item animations are turned off before onStart, so
        // changes made by onStart play no item animations. The saved animator is restored on the
        // empty path below, or otherwise handed to the end action.
        recyclerView.setItemAnimator(null);
        if (onStart != null) {
            onStart.run();
        }
        // With no snapshots, onStart has already run, so only the animator is restored and
        // onComplete called.
        if (bitmaps.isEmpty()) {
            recyclerView.setItemAnimator(itemAnimator);
            if (onComplete != null) {
                onComplete.run();
            }
            return;
        }
        int minLeft = ConstEncrypt.a(-1360102108, -508313685);
        int minTop = ConstEncrypt.a(182612428, 1170191171);
        int maxRight = ConstEncrypt.a(4401638, -1327426410);
        int maxBottom = ConstEncrypt.a(-1921817383, 1037130153);
        // The box grows to hold every snapshot: left and top take the smallest offsets, right and
        // bottom the largest offset plus size. For example, 100×50 snapshots at (0, 0) and (0, 60)
        // reach right 100 and bottom 110, unless the starting values already lie beyond them.
        for (BitmapKey item : bitmaps) {
            int left = item.width;
            int top = item.height;
            Bitmap bmp = item.bitmap;
            minLeft = Math.min(minLeft, left);
            minTop = Math.min(minTop, top);
            maxRight = Math.max(maxRight, left + bmp.getWidth());
            maxBottom = Math.max(maxBottom, top + bmp.getHeight());
        }
        int finalWidth = maxRight - minLeft;
        int finalHeight = maxBottom - minTop;
        
        // Math.max(1, …) keeps each dimension positive, because createBitmap rejects a zero or
        // negative size.
        Bitmap finalBitmap = Bitmap.createBitmap(
        Math.max(1, finalWidth), 
        Math.max(1, finalHeight), 
        Bitmap.Config.ARGB_8888);
        Canvas finalCanvas = new Canvas(finalBitmap);
        
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        
        for (BitmapKey item : bitmaps) {
            Bitmap bmp = item.bitmap;
            // Each snapshot is drawn shifted by the box origin and then recycled, so the per-item
            // bitmaps cannot be used after this loop.
            finalCanvas.drawBitmap(bmp, item.width - minLeft, item.height - minTop, paint);
            if (!bmp.isRecycled()) {
                bmp.recycle();
            }
        }
        final FrameLayout overlayContainer = new FrameLayout(activity);
        ViewGroup.LayoutParams overlayParams = new ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT);
        overlayContainer.setLayoutParams(overlayParams);
        // Being clickable, the transparent full-size container takes touches aimed at the views
        // beneath it. bringToFront keeps it above siblings added earlier.
        overlayContainer.setClickable(true);
        overlayContainer.setBackgroundColor(0);
        rootView.addView(overlayContainer);
        overlayContainer.bringToFront();
        final AnimatedLayerView animLayer = new AnimatedLayerView(activity);
        FrameLayout.LayoutParams layerParams = 
        new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT);
        // The composite's pixels begin at (minLeft, minTop) relative to the root, so translating
        // by that origin puts the image back where the items were.
        animLayer.setTranslationX(minLeft);
        animLayer.setTranslationY(minTop);
        overlayContainer.addView(animLayer, layerParams);
        
        Bitmap usedBitmap = finalBitmap;
        // The end action receives the composite, the root, the overlay, the RecyclerView, the
        // saved item animator and onComplete.
        animLayer.startAnimation(finalBitmap, 
        new AnimationEndAction(usedBitmap, 
        rootView, overlayContainer, recyclerView, itemAnimator, onComplete, 6));
    }

    public static void animateFromGroup(
        final FragmentActivity activity,
        final RecyclerView recyclerView,
        final ViewGroup group,
        final int position,
        final CompletionCallback callback) {
        ArrayList<Integer> positions = new ArrayList<>();
        positions.add(position);
        // The callback serves as onStart and no completion is passed; a null activity,
        // RecyclerView or group only runs the callback.
        if (activity == null 
        || recyclerView == null 
        || group == null 
        || positions == null 
        || positions.isEmpty()) {
            if (callback != null) callback.run();
            if (null != null) throw null;
            return;
        }
        // group is used directly as the root, skipping the content-view lookup done in
        // animateItems.
        snapshotAndAnimate(activity, recyclerView, group, positions, callback, null);
    }
    
    public static void popInItem(final RecyclerView recyclerView, final int position) {
        if (recyclerView == null) {
            return;
        }
        // Returns without effect when the position has no bound holder or the holder has no item
        // view.
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
        if (holder == null || holder.itemView == null) {
            return;
        }
        final View itemView = holder.itemView;
        final int width = itemView.getWidth();
        // The pivot is a fraction of the current size, so the view must already be laid out for
        // the pivot to land where intended.
        itemView.setPivotX(ConstEncrypt.c(-939782232, -933350696) * width);
        final int height = itemView.getHeight();
        itemView.setPivotY(ConstEncrypt.c(194219870, 70365742) * height);
        itemView.setScaleX(ConstEncrypt.c(1489139087, 1459212645));
        itemView.setScaleY(ConstEncrypt.c(583076801, 754626347));
        itemView.setAlpha(0.0f);
        itemView.setRotation(ConstEncrypt.c(2124768719, 256334015));
        // A hardware layer lets the scale, alpha and rotation frames be drawn from a cached layer
        // instead of redrawing the view each frame.
        itemView.setLayerType(View.LAYER_TYPE_HARDWARE, 
        null);
        ObjectAnimator scaleX2 = ObjectAnimator.ofFloat(itemView, View.SCALE_X, ConstEncrypt.c(1429207668, 1528061598), 1.0f);
        ObjectAnimator scaleY2 = ObjectAnimator.ofFloat(itemView, View.SCALE_Y, ConstEncrypt.c(908832769, 940578027), 1.0f);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(itemView, View.ALPHA, 0.0f, 1.0f);
        ObjectAnimator rotation = ObjectAnimator.ofFloat(itemView, View.ROTATION, ConstEncrypt.c(-1072894198, -1309748614), 0.0f);
        AnimatorSet animatorSet = new AnimatorSet();
        // All four properties run together with one duration and a decelerating curve, ending at
        // full scale, full opacity and no rotation. The listener is given the item view for when
        // the set ends.
        animatorSet.playTogether(scaleX2, scaleY2, alpha, rotation);
        animatorSet.setDuration(ConstEncrypt.b(3965061392794918637L, 7797565361389970141L));
        animatorSet.setInterpolator(new DecelerateInterpolator());
        animatorSet.addListener(new AnimationCleanupListener(4, itemView));
        animatorSet.start();
    }
}
