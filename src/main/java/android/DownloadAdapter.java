/*
 * Binds download records to RecyclerView rows: title with formatted count, cover image, badge,
 * status text and color, progress bar and label, size, an optional action badge and a selection
 * check. Full binds go through the three-argument onBindViewHolder, while payload binds route to
 * bindItemState, which animates forward progress with an ObjectAnimator whose duration comes from
 * the time since that item's previous update. Running animators are tracked per item URL in
 * animators and on each bar through a view tag, and lastUpdateTimes is keyed the same way.
 * Detaching clears both maps, whereas replaceItems clears animators and positionCache but keeps
 * lastUpdateTimes. View tags on the bar and the label let repeated binds skip drawable swaps and
 * text writes.
 */
package android;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.StringEncrypt;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

public final class DownloadAdapter extends BaseListAdapter {

    /**
     * Row widget ids, looked up through ItemViewHolder.getView in every bind path.
     */
    public static final int ImageViewId = ResIds.ViewIds.coverImage;
    public static final int titleViewId = ResIds.ViewIds.titleText;
    public static final int statusViewId = ResIds.ViewIds.statusText;
    public static final int progressTextViewId = ResIds.ViewIds.progressText;
    public static final int sizeViewId = ResIds.ViewIds.sizeText;
    public static final int progressBarId = ResIds.ViewIds.progressBar;
    public static final int actionViewId = ResIds.ViewIds.actionText;
    public static final int badgeViewId = ResIds.ViewIds.badgeText;
    public static final int checkViewId = ResIds.ViewIds.checkView;

    /**
     * Status text colors; colorText is used for states that the bind switches pass to statusText.
     */
    public static final int colorError = Color.parseColor("#FF0000");
    public static final int colorWarning = Color.parseColor("#FF8800");
    public static final int colorSuccess = Color.parseColor("#00CC00");
    public static final int colorGray = Color.parseColor("#888888");
    public static final int colorText = Color.parseColor("#666666");

    /**
     * View ids reused as tag keys, giving each kind of cached value its own key: progressTagKey
     * holds the Boolean indeterminate mode, animatorTagKey the bar's current animator,
     * progressValueTagKey the last percent written to the label.
     */
    public static final int progressTagKey = ResIds.ViewIds.progressBar;
    public static final int animatorTagKey = ResIds.ViewIds.progressText;
    public static final int progressValueTagKey = ResIds.ViewIds.statusText;

    /**
     * Shared by every Glide cover load; placeholder and error use the same drawable, so a failed
     * load looks the same as an empty cover.
     */
    public static final RequestOptions placeholderOptions = new RequestOptions()
            .override(ConstEncrypt.a(-567612552, -293022050), ConstEncrypt.a(679907389, 405056792))
            .centerCrop()
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .placeholder(ResIds.DrawableIds.coverPlaceholder)
            .error(ResIds.DrawableIds.coverPlaceholder);

    /**
     * Cleared in replaceItems; the shown code never reads it.
     */
    public final SparseIntArray positionCache = new SparseIntArray();
    /**
     * Animators keyed by item URL; put replaces any earlier entry for the same URL, and entries
     * leave the map on state 3, replaceItems or detach.
     */
    public final HashMap<String, ValueAnimator> animators = new HashMap<>();
    /**
     * Wall-clock millis of the last progress bind per URL; the gap to the next one sizes the next
     * animation, and the entry is dropped when the item's state becomes 3.
     */
    public final HashMap<String, Long> lastUpdateTimes = new HashMap<>();
    public boolean showActions = false;
    public boolean selectable = false;
    /**
     * Adapter positions whose check view is made VISIBLE while selectable is true.
     */
    public final HashSet<Integer> visiblePositions = new HashSet<>();
    public final int itemLayout;

    /**
     * Starts with an empty list; rows arrive later through replaceItems.
     */
    public DownloadAdapter(int itemLayoutRes) {
        super(new java.util.ArrayList<>());
        this.itemLayout = itemLayoutRes;
    }

    /**
     * Label lookup for states 1 to 6 and 8, with one shared label for every other value; the bind
     * switches call it for states they don't handle themselves (5, 6 and unknown values).
     */
    public static String statusText(int state) {
        switch (state) {
            case 1: return StringEncrypt.r(new int[]{18224, 55994, 183, 38456, 38460}, -208629647);
            case 2: return StringEncrypt.r(new int[]{22298, 53783, 183, 38456}, -208629647);
            case 3: return StringEncrypt.r(new int[]{29298, 2626, 5424, 31573}, -208629647);
            case 4: return StringEncrypt.r(new int[]{29298, 2626, 6029, 37984}, -208629647);
            case 5: return StringEncrypt.r(new int[]{24971, 58301, 7904}, -208629647);
            case 8: return StringEncrypt.r(new int[]{23038, 52169, 158, 16500}, -208629647);
            case 6: return StringEncrypt.r(new int[]{24971, 55071, 55512}, -208629647);
            default: return StringEncrypt.r(new int[]{23379, 62170, 15370, 31044}, -208629647);
        }
    }

    /**
     * A null or empty count returns a fixed string. Otherwise the count is stripped by a pattern
     * and parsed; a value from 1 to the upper bound gets a one-character prefix, other numbers
     * come back as their plain decimal form (a cleaned text parsing to 0 returns "0"), and cleaned
     * text that is empty or not a number leaves the original count untouched.
     */
    public static String formatCount(String count) {
        if (count == null || count.isEmpty()) return StringEncrypt.r(new int[0], -208629647);
        String cleaned = count.replaceAll(StringEncrypt.r(new int[]{15397, 34171, 20119}, -208629647), StringEncrypt.r(new int[0], -208629647));
        if (!cleaned.isEmpty()) {
            try {
                int num = Integer.parseInt(cleaned);
                if (num >= 1 && num <= ConstEncrypt.a(-1186583669, -1981540622)) {
                    return StringEncrypt.r(new int[]{15433}, -208629647) + num;
                }
                count = String.valueOf(num);
            } catch (NumberFormatException ignored) {
            }
        }
        return count;
    }

    /**
     * The Boolean tag remembers the last mode, so the drawable is loaded only when the mode
     * changes; an untagged bar always gets one.
     */
    public static void setIndeterminate(ProgressBar bar, boolean indeterminate) {
        Boolean current = (Boolean) bar.getTag(progressTagKey);
        if (current == null || !current.equals(indeterminate)) {
            // The tag is written before the drawable load, so if the load throws, later calls with
            // the same mode don't try again.
            bar.setTag(progressTagKey, indeterminate);

            try {
                if (indeterminate) {
                    LayerDrawable ld = (LayerDrawable) bar.getContext().getResources()
                            .getDrawable(ResIds.DrawableIds.progressIndeterminate, bar.getContext().getTheme());
                    // Tints the layer found by id inside the indeterminate drawable with a fixed
                    // color through SRC_IN.
                    GradientDrawable fg = (GradientDrawable) ld.findDrawableByLayerId(ConstEncrypt.a(354638848, 612589949));
                    fg.setColorFilter(new PorterDuffColorFilter(ConstEncrypt.a(1577898724, -1856901228), PorterDuff.Mode.SRC_IN));
                    bar.setProgressDrawable(ld);
                } else {
                    bar.setProgressDrawable(bar.getContext().getResources()
                            .getDrawable(ResIds.DrawableIds.progressNormal, bar.getContext().getTheme()));
                }
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Cancel leaves the bar at whatever value the animation had reached. The tag is cleared even
     * when the animator has already finished, so a stale animator is never cancelled twice.
     */
    public static void cancelProgressAnimation(ProgressBar bar) {
        Object animTag = bar.getTag(animatorTagKey);
        if (animTag instanceof ValueAnimator) {
            ValueAnimator anim = (ValueAnimator) animTag;
            if (anim.isRunning()) {
                anim.cancel();
            }
        }
        bar.setTag(animatorTagKey, null);
    }

    /**
     * The tag check lets the per-frame animation listener and repeated binds skip rewriting
     * identical text; the label is the number followed by a fixed suffix.
     */
    public static void setProgressLabel(TextView tv, int percent) {
        Object lastVal = tv.getTag(progressValueTagKey);
        if (lastVal instanceof Integer && ((Integer) lastVal).equals(percent)) return;

        tv.setTag(progressValueTagKey, percent);
        StringBuilder builder = new StringBuilder().append(percent);
        StringBuilders.appendAndSetText(new int[]{15452}, -208629647, builder, tv);
    }

    /**
     * A local cover file found from the storage path, title and URL wins; otherwise the item's
     * cover string is loaded, as a File when it starts with a fixed prefix and as a string model
     * otherwise, and an empty cover gets the placeholder.
     */
    public static void loadCover(DownloadItem item, ImageView cover) {
        if (item == null || cover == null) return;

        Context ctx = cover.getContext();
        if (ctx == null) return;

        try {
            String localPath = Logger2.findLocalCoverPath(
                    ResourceUtils.getStoragePath(), item.getTitle(), item.getUrl());
            boolean hasLocalFile = !TextUtils.isEmpty(localPath);
            RequestOptions options = placeholderOptions;

            if (hasLocalFile) {
                Glide.with(ctx)
                        .load(new File(localPath))
                        .apply(options)
                        .into(cover);
            } else {
                String coverUrl = item.getCover();
                if (!TextUtils.isEmpty(coverUrl)) {
                    Object modelToLoad = coverUrl;
                    if (coverUrl.startsWith(StringEncrypt.r(new int[]{15446}, -208629647))) {
                        modelToLoad = new File(coverUrl);
                    }
                    Glide.with(ctx)
                            .load(modelToLoad)
                            .apply(options)
                            .into(cover);
                } else {
                    cover.setImageResource(ResIds.DrawableIds.coverPlaceholder);
                }
            }
        } catch (Exception e) {
            // Any failure in path lookup or load setup is logged and falls back to the placeholder
            // image.
            ErrorLogger.logError(new int[]{28377, 2626, 6210, 27394, 34579, 55007, 30458, 16063}, -208629647, e);
            cover.setImageResource(ResIds.DrawableIds.coverPlaceholder);
        }
    }

    /**
     * States 1 and 2 share a text, a themed background and the active text color; 4 and 8 share a
     * text and a background; 3 and 5 have their own. Any other state sets a visibility value and
     * returns before text color, background and VISIBLE are applied.
     */
    public static void bindBadge(TextView actionTv, int state) {
        GradientDrawable bg = new GradientDrawable();
        bg.setCornerRadius(ConstEncrypt.c(274874609, 1640004993));

        switch (state) {
            case 1:
            case 2:
                actionTv.setText(StringEncrypt.r(new int[]{29298, 2626, 145}, -208629647));
                bg.setColor(ColorUtil.resolveColorAttr(actionTv.getContext(), ResIds.DimenRes.badgeBackground, 0));
                break;
            case 3:
                actionTv.setText(StringEncrypt.r(new int[]{24971, 57011, 11436}, -208629647));
                bg.setColor(Color.parseColor("#E8F5E9"));
                break;
            case 4:
                actionTv.setText(StringEncrypt.r(new int[]{25928, 2074}, -208629647));
                bg.setColor(Color.parseColor("#FFEBEE"));
                break;
            case 8:
                actionTv.setText(StringEncrypt.r(new int[]{25928, 2074}, -208629647));
                bg.setColor(Color.parseColor("#FFEBEE"));
                break;
            case 5:
                actionTv.setText(StringEncrypt.r(new int[]{23291, 54627}, -208629647));
                bg.setColor(Color.parseColor("#FFF3E0"));
                break;
            default:
                actionTv.setVisibility(ConstEncrypt.a(73775636, 885491564));
                return;
        }

        boolean isActiveState = (state == 2 || state == 1);
        int textColor = ContextCompat.getColor(actionTv.getContext(),
                isActiveState ? ResIds.ColorRes.badgeTextActive : ResIds.ColorRes.badgeTextDefault);
        actionTv.setTextColor(textColor);
        actionTv.setBackground(bg);
        actionTv.setVisibility(android.view.View.VISIBLE);
    }

    public static void bindDownloadSize(TextView sizeTv, DownloadItem item) {
        if (sizeTv == null) return;
        // Size appears for state 3; every other state sets a visibility value and returns.
        if (item.getState() != 3) {
            sizeTv.setVisibility(ConstEncrypt.a(-1658643133, -1384046533));
            return;
        }
        long bytes = item.getTotalSize();
        // Totals at or below a threshold are not shown.
        if (bytes <= ConstEncrypt.b(3214767601208948542L, 8623575455818861134L)) {
            sizeTv.setVisibility(ConstEncrypt.a(-517183114, -779201522));
            return;
        }
        // Bytes are divided twice into the value named gb; below a limit it is formatted with one
        // pattern, otherwise it is divided again and formatted with another.
        double gb = (double) bytes / ConstEncrypt.d(8609829391291750179L, 7844280994106157651L)
                / ConstEncrypt.d(-3531851564054832354L, -3072464841966311826L);
        if (gb < ConstEncrypt.d(420041788751980348L, 2194510852210793036L)) {
            sizeTv.setText(String.format(Locale.US,
                    StringEncrypt.r(new int[]{15452, 34065, 20109, 6435, 55388, 34981}, -208629647), gb));
        } else {
            sizeTv.setText(String.format(Locale.US,
                    StringEncrypt.r(new int[]{15452, 34065, 20110, 6435, 55382, 34981}, -208629647),
                    gb / ConstEncrypt.d(-1918912834933180263L, -72452560463821335L)));
        }
        sizeTv.setVisibility(android.view.View.VISIBLE);
    }

    /**
     * getBindingAdapterPosition can return NO_POSITION (-1) while an update is pending; the set
     * lookup then fails unless -1 was added.
     */
    public final void updateCheckVisibility(ItemViewHolder vh) {
        View checkBox = vh.getView(checkViewId);
        if (selectable) {
            int pos = vh.getBindingAdapterPosition();
            checkBox.setVisibility(visiblePositions.contains(pos)
                ? android.view.View.VISIBLE
                : ConstEncrypt.a(1852719545, 1590459585));
        } else {
            checkBox.setVisibility(ConstEncrypt.a(1149956699, 1948831523));
        }
    }

    /**
     * Every row is built from the same itemLayout.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, Context context) {
        return new ItemViewHolder(itemLayout, parent);
    }

    /**
     * Empty payloads mean a full bind. A Bundle payload copies progress and state into the item
     * when present and runs bindItemState with the mode stored under its key, defaulting to 3
     * (both parts). String payloads can refresh the check view, run mode 1, or set a state parsed
     * after a prefix and run mode 2. With a null item nothing is bound.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder baseHolder, int position, Object rawItem, List payloads) {
        ItemViewHolder vh = (ItemViewHolder) baseHolder;
        DownloadItem item = (DownloadItem) rawItem;
        if (payloads.isEmpty()) { onBindViewHolder(vh, position, item); return; }
        if (item == null) return;
        boolean handled = false;
        for (Object payload : payloads) {
            if (payload instanceof Bundle) {
                Bundle bundle = (Bundle) payload;
                // The mode is read before the item is updated, but bindItemState reads progress
                // and state from the item, so the copies below must happen first.
                int state = bundle.getInt(StringEncrypt.r(new int[]{15372, 34127, 20184, 6436, 55397, 34946, 30356, 16102, 62548, 37671}, -208629647), 3);
                if (bundle.containsKey(StringEncrypt.r(new int[]{15369, 34125, 20179, 6434, 55395, 34946, 30387, 16108}, -208629647))) {
                    item.setProgress(bundle.getInt(StringEncrypt.r(new int[]{15369, 34125, 20179, 6434, 55395, 34946, 30387, 16108}, -208629647)));
                }
                if (bundle.containsKey(StringEncrypt.r(new int[]{15370, 34123, 20189, 6449, 55412}, -208629647))) {
                    item.setState(bundle.getInt(StringEncrypt.r(new int[]{15370, 34123, 20189, 6449, 55412}, -208629647)));
                }
                bindItemState(vh, item, state);
                handled = true;
            } else if (payload instanceof String) {
                String stringPayload = (String) payload;
                // continue skips the remaining string checks once a payload has been matched.
                if (StringEncrypt.r(new int[]{15370, 34138, 20176, 6432, 55410, 34963, 30377, 16112, 62538}, -208629647).equals(stringPayload)) { updateCheckVisibility(vh); handled = true; continue; }
                if (StringEncrypt.r(new int[]{15369, 34125, 20179, 6434, 55395, 34946, 30387, 16108}, -208629647).equals(stringPayload)) {
                    bindItemState(vh, item, 1);
                    handled = true;
                    continue;
                }
                if (stringPayload.startsWith(StringEncrypt.r(new int[]{15370, 34123, 20189, 6449, 55412, 35037}, -208629647))) {
                    try {
                        // Example: a payload of the prefix followed by 3 sets state 3 before the
                        // status-only bind.
                        item.setState(Integer.parseInt(stringPayload.substring(StringEncrypt.r(new int[]{15370, 34123, 20189, 6449, 55412, 35037}, -208629647).length())));
                    } catch (NumberFormatException e) {
                        // an unparsable state payload falls back to a full rebind
                        handled = false;
                        // handled is reset to false even if earlier payloads were applied, so the
                        // full rebind below redraws everything and the remaining payloads are
                        // ignored.
                        break;
                    }
                    bindItemState(vh, item, 2);
                    handled = true;
                }
            }
        }
        // Payloads of other types, or strings matching no key, leave handled false and fall back
        // to a full bind.
        if (!handled) onBindViewHolder(vh, position, item);
    }

    // mode 1 updates the progress, 2 the status, 3 both
    public final void bindItemState(ItemViewHolder vh, DownloadItem item, int state) {
        // Progress part: the item's percent becomes a bar value, and the bar either jumps or
        // animates toward it.
        if (state == 1 || state == 3) {
            int rawProgress = item.getProgress();
            ProgressBar progressBar = (ProgressBar) vh.getView(progressBarId);
            TextView progressTv = (TextView) vh.getView(progressTextViewId);
            String itemUrl = item.getUrl();

            // The product is taken as a long so a large percent can't overflow before clamping; a
            // negative product becomes 0 and one above maxProgress becomes maxProgress.
            long rawValue = ConstEncrypt.b(2875439880860924601L, 8995838413661194179L) * rawProgress;
            int maxProgress = ConstEncrypt.a(331772663, 593775727);
            if (maxProgress < 0) {
                throw new IllegalArgumentException("0 > " + maxProgress);
            }
            int targetProgress = (int) Math.min(maxProgress, Math.max(rawValue, 0L));
            // The animator is cancelled before reading the bar, so a new animation starts where
            // the interrupted one stopped rather than from its old target.
            cancelProgressAnimation(progressBar);
            int from = progressBar.getProgress(), to = targetProgress;
            long now = System.currentTimeMillis();
            // put records now and returns the previous time in one step; null means this URL has
            // had no progress bind yet.
            Long last = lastUpdateTimes.put(itemUrl, now);

            if (from == to) {
                setProgressLabel(progressTv, rawProgress);
            } else if (to < from) {
                progressBar.setProgress(to);
                setProgressLabel(progressTv, rawProgress);
            } else {
                // animate over the time since the previous update, kept within bounds
                long duration;
                // The first update for a URL gets a fixed default duration.
                if (last == null) {
                    duration = ConstEncrypt.b(4253038530426347374L, 6932704713531892530L);
                } else {
                    long delta = now - last;
                    long minDuration = ConstEncrypt.b(-6919855290250200184L, -4267298700215892444L);
                    long maxDuration = ConstEncrypt.b(-5467524802402472725L, -1211664978654030549L);
                    if (minDuration > maxDuration) {
                        throw new IllegalArgumentException(minDuration + " > " + maxDuration);
                    }
                    // The gap is clamped between the bounds: updates arriving faster than
                    // minDuration animate for minDuration, and long pauses are capped at
                    // maxDuration.
                    duration = Math.min(maxDuration, Math.max(delta, minDuration));
                }

                // ObjectAnimator drives the bar's int property, named by the string, by calling
                // its setter on each frame.
                ObjectAnimator anim = ObjectAnimator.ofInt(progressBar, StringEncrypt.r(new int[]{15369, 34125, 20179, 6434, 55395, 34946, 30387, 16108}, -208629647), new int[]{from, to});
                anim.setDuration(duration);
                anim.setInterpolator(new LinearInterpolator());
                // rawProgress is fixed for this animation, so the first frame writes the final
                // percent and the tag check makes later frames no-ops; the label jumps while the
                // bar moves.
                anim.addUpdateListener(animation -> setProgressLabel(progressTv, rawProgress));
                anim.start();

                // Stored on the bar so the next bind or a recycle can cancel it, and in the map so
                // replaceItems and detach can cancel it.
                progressBar.setTag(animatorTagKey, anim);
                animators.put(itemUrl, anim);
            }

            // While the item is in state 3 the size is refreshed with the progress.
            if (item.getState() == 3) {
                bindDownloadSize((TextView) vh.getView(sizeViewId), item);
            }
        }
        // Status part: text, color and indeterminate mode come from the item's state, and the bar
        // is set directly with no animation.
        if (state == 2 || state == 3) {
            TextView statusTv = (TextView) vh.getView(statusViewId);
            ProgressBar progressBar = (ProgressBar) vh.getView(progressBarId);
            TextView progressTv = (TextView) vh.getView(progressTextViewId);

            int currentState = item.getState();
            int currentProgress = item.getProgress();
            // Only state 4 switches the bar to the indeterminate drawable; every other state
            // restores the normal one.
            boolean isIndeterminate = (currentState == 4);
            setIndeterminate(progressBar, isIndeterminate);

            switch (currentState) {
                case 3:
                    statusTv.setText(StringEncrypt.r(new int[]{29298, 2626, 5424, 31573}, -208629647));
                    statusTv.setTextColor(colorSuccess);
                    // State 3 forces a fixed progress, cancels and drops the URL's animator, and
                    // forgets its timing, so a later progress update starts again with the default
                    // duration.
                    currentProgress = ConstEncrypt.a(316169035, 578446943);
                    ValueAnimator completedAnim = animators.remove(item.getUrl());
                    if (completedAnim != null && completedAnim.isRunning()) {
                        completedAnim.cancel();
                    }
                    lastUpdateTimes.remove(item.getUrl());
                    break;
                case 4:
                    statusTv.setText(StringEncrypt.r(new int[]{29298, 2626, 6029, 37984}, -208629647));
                    statusTv.setTextColor(colorError);
                    break;
                case 8:
                    statusTv.setText(StringEncrypt.r(new int[]{23038, 52169, 158, 16500}, -208629647));
                    statusTv.setTextColor(colorWarning);
                    break;
                case 2:
                    statusTv.setText(StringEncrypt.r(new int[]{22298, 53783, 183, 38456}, -208629647));
                    int accentColor;
                    try {
                        // If the themed accent color can't be resolved, a fixed blue is used
                        // instead.
                        accentColor = ColorUtil.resolveColorAttr(statusTv.getContext(), ResIds.DimenRes.accentColor, 0);
                    } catch (Exception e) {
                        accentColor = Color.parseColor("#2050CC");
                    }
                    statusTv.setTextColor(accentColor);
                    break;
                case 1:
                    statusTv.setText(StringEncrypt.r(new int[]{18224, 55994, 183, 38456, 38460}, -208629647));
                    statusTv.setTextColor(colorGray);
                    break;
                default:
                    statusTv.setText(statusText(currentState));
                    statusTv.setTextColor(colorText);
                    break;
            }

            // Unlike the progress part, the product isn't clamped here; ProgressBar.setProgress
            // itself keeps the value within the bar's range.
            cancelProgressAnimation(progressBar);
            progressBar.setMax(ConstEncrypt.a(-1074733417, -1890394097));
            progressBar.setProgress(ConstEncrypt.a(705202892, 447395766) * currentProgress);
            setProgressLabel(progressTv, currentProgress);

            bindDownloadSize((TextView) vh.getView(sizeViewId), item);
        }
    }

    /**
     * Full bind. The whole body sits in a try, so a failure is logged and leaves the row partly
     * bound instead of crashing the list.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder baseHolder, int position, Object rawItem) {
        ItemViewHolder vh = (ItemViewHolder) baseHolder;
        DownloadItem item = (DownloadItem) rawItem;
        try {
        if (item == null) return;
        ImageView cover = (ImageView) vh.getView(ImageViewId);
        TextView titleTv = (TextView) vh.getView(titleViewId);
        TextView statusTv = (TextView) vh.getView(statusViewId);
        TextView progressTv = (TextView) vh.getView(progressTextViewId);
        ProgressBar progressBar = (ProgressBar) vh.getView(progressBarId);

        String title = item.getTitle();
        String count = item.getName();
        // An empty name shows the title alone; otherwise the title, a separator and the formatted
        // count.
        if (TextUtils.isEmpty(count)) {
            titleTv.setText(title);
        } else {
            titleTv.setText(title + StringEncrypt.r(new int[]{15444}, -208629647) + formatCount(count));
        }

        loadCover(item, cover);
        TextView badgeTv = (TextView) vh.getView(badgeViewId);
        // The badge text depends on isSegmented.
        badgeTv.setText(item.isSegmented() ? StringEncrypt.r(new int[]{15412, 34060, 20201, 6525}, -208629647) : StringEncrypt.r(new int[]{15412, 34159, 20104}, -208629647));

        int progress = item.getProgress();
        int state = item.getState();
        boolean isIndeterminate = (state == 4);
        setIndeterminate(progressBar, isIndeterminate);

        switch (state) {
            case 3:
                statusTv.setText(StringEncrypt.r(new int[]{29298, 2626, 5424, 31573}, -208629647));
                statusTv.setTextColor(colorSuccess);
                // State 3 shows a fixed progress whatever the item reports, as in bindItemState.
                progress = ConstEncrypt.a(1344652729, 1619523757);
                break;
            case 4:
                statusTv.setText(StringEncrypt.r(new int[]{29298, 2626, 6029, 37984}, -208629647));
                statusTv.setTextColor(colorError);
                break;
            case 8:
                statusTv.setText(StringEncrypt.r(new int[]{23038, 52169, 158, 16500}, -208629647));
                statusTv.setTextColor(colorWarning);
                break;
            case 2:
                statusTv.setText(StringEncrypt.r(new int[]{22298, 53783, 183, 38456}, -208629647));
                int accentColor;
                try {
                    accentColor = ColorUtil.resolveColorAttr(statusTv.getContext(), ResIds.DimenRes.accentColor, 0);
                } catch (Exception e) {
                    accentColor = Color.parseColor("#2050CC");
                }
                statusTv.setTextColor(accentColor);
                break;
            case 1:
                statusTv.setText(StringEncrypt.r(new int[]{18224, 55994, 183, 38456, 38460}, -208629647));
                statusTv.setTextColor(colorGray);
                break;
            default:
                statusTv.setText(statusText(state));
                statusTv.setTextColor(colorText);
                break;
        }

        // Any running animation from an earlier use of this holder is cancelled before the bar is
        // set directly; lastUpdateTimes is left alone, so the next progress payload measures its
        // gap from the last progress bind.
        cancelProgressAnimation(progressBar);
        progressBar.setMax(ConstEncrypt.a(-451807292, -709637796));
        progressBar.setProgress(ConstEncrypt.a(982755582, 171021700) * progress);
        setProgressLabel(progressTv, progress);

        bindDownloadSize((TextView) vh.getView(sizeViewId), item);

        TextView actionTv = (TextView) vh.getView(actionViewId);
        // The action badge is bound when showActions is true; otherwise a visibility value is
        // applied without touching its text.
        if (showActions) {
            bindBadge(actionTv, state);
        } else {
            actionTv.setVisibility(ConstEncrypt.a(1348502043, 1623375715));
        }

        updateCheckVisibility(vh);
        } catch (Exception e) {
            ErrorLogger.logError(new int[]{45845, 58973, 51066, 20411, 34579, 55007, 30458, 16063}, -208629647, e);
        }
    }

    /**
     * All running animators are cancelled before the new list is submitted, so none keeps driving
     * a bar whose row is being rebound; bar tags that still point to a cancelled animator are
     * cleared by the next cancelProgressAnimation call.
     */
    public final void replaceItems(ArrayList<DownloadItem> items) {
        positionCache.clear();
        for (ValueAnimator anim : animators.values()) {
            if (anim != null && anim.isRunning()) anim.cancel();
        }
        animators.clear();
        submitList(items, null);
        StringEncrypt.r(new int[]{47047, 64081, 11020, 31797, 47999, 30699, 61113, 18545, 37204, 27736}, -208629647);
        if (items != null) {
            items.size();
        }
        Logger2.log();
    }

    /**
     * A recycled holder could still be animating the previous item's progress; cancelling here
     * stops it, while the map entry stays until it is replaced or cleared.
     */
    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);

        if (holder instanceof ItemViewHolder) {
            ItemViewHolder vh = (ItemViewHolder) holder;
            try {
                ProgressBar progressBar = (ProgressBar) vh.getView(progressBarId);
                // A failing view lookup is ignored so recycling always completes.
                cancelProgressAnimation(progressBar);
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * With no RecyclerView left, every animator is stopped and both maps are emptied, so timing
     * starts fresh on reattach.
     */
    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        for (ValueAnimator anim : animators.values()) {
            if (anim != null && anim.isRunning()) {
                anim.cancel();
            }
        }
        animators.clear();
        lastUpdateTimes.clear();
    }
}
