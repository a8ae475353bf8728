/*
 * Loads banner images with Glide into one ImageView and moves through them on a one-shot
 * java.util.Timer. The constructor sets up a click router and submits a remote fetch to
 * TaskExecutor, with a listener that holds this loader. loadImageAt picks an item by index and
 * passes its URL to buildRequest, which adds disk caching, an optional centre-crop with rounded
 * corners, and a size override. startAutoScroll, cancelTimers and scheduleNext share the timer,
 * scrollTask and running fields. Each scheduleNext call arms one delayed RoutedTimerTask on a new
 * Timer.
 */
package android;

import android.app.Activity;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;

import java.util.ArrayList;
import java.util.Timer;

public final class BannerImageLoader {

    public final ImageView imageView;
    public final Activity activity;
    /**
     * Stays null until the constructor guard or loadImageAt assigns it; buildRequest expects it to
     * be set already.
     */
    public RequestManager requestManager;
    /**
     * Raw list; loadImageAt casts each element it reads to BannerItem.
     */
    public ArrayList items;
    public int currentIndex = 0;
    /**
     * Set by startAutoScroll and cleared by scheduleNext when items is missing or empty;
     * startAutoScroll refuses to start while it is set.
     */
    public boolean running = false;
    /**
     * Replaced on each scheduleNext call and released by cancelTimers together with scrollTask.
     */
    public Timer timer;
    public RoutedTimerTask scrollTask;

    public BannerImageLoader(ImageView imageView, FragmentActivity activity) {
        this.imageView = imageView;
        this.activity = activity;

        // Glide is bound here only when the guard on the activity and its isFinishing flag passes;
        // otherwise loadImageAt binds it later.
        if (JniBridge.jo(activity, -2118811654, -1090292127, 236205291) != null && JniBridge.ji(activity.isFinishing() ? 1 : 0, -372910119, 1713196122, -1082480909) == 0) {
            requestManager = Glide.with(activity);
        }
        // 0 이외의 값은 검사 실패로 처리하고 중단
        switch (JniBridge.x2(792446550)) {
            // Only this outcome finishes construction: the click router and the background fetch
            // are set up, and the constructor returns.
            case 0: {
                imageView.setOnClickListener(new ClickRouter(21, this));
                RemoteDataLoader api = new RemoteDataLoader();
                ActionListenerTwo holder = new ActionListenerTwo(28, this);
                // The fetch is handed to TaskExecutor, and ActionListenerTwo receives the result
                // with a reference to this loader.
                TaskExecutor.execute(new ApiTask(22, api, holder));
                return;
            }
            // Each of these outcomes reports first and then throws; throw null raises a
            // NullPointerException, so no usable instance is returned.
            case 3: ErrorReporter.reportFatal(); throw null;
            case 1: ErrorReporter.report(); throw null;
            case 2: ErrorHandler.handle(); throw null;
            default: break;
        }
        // Reached for any outcome outside 0 to 3.
        ErrorHandler.abort();
        throw null;
    }

    /**
     * Shows the item at index only when the items, index-bound and activity-state guards all pass.
     * Any exception from the Glide chain is caught and ignored.
     */
    public static void loadImageAt(BannerImageLoader loader, int index) {
        Activity act = loader.activity;
        if (JniBridge.jo(loader.items, -1869020628, -1053560467, 1627967025) != null && JniBridge.jlt(index, loader.items.size(), 1507974972, -2032113437, -274494801) && JniBridge.jo(act, -1538882289, 1174497293, -756690830) != null && JniBridge.ji(act.isDestroyed() ? 1 : 0, -1173266238, -1558851125, 698780793) == 0 && JniBridge.ji(act.isFinishing() ? 1 : 0, -338239154, 2010824832, -1397875522) == 0)
        try {
            // Binds Glide here if the constructor guard left it unset.
            if (JniBridge.jo(loader.requestManager, -1319058627, -1245314590, 872742831) == null) {
                loader.requestManager = Glide.with(act);
            }
            RequestBuilder req = loader.buildRequest(((BannerItem) loader.items.get(index)).imageUrl);
            req.into(loader.imageView);
        } catch (Exception e) {
        }
    }

    /**
     * Nulling both fields makes repeated calls harmless. A cancelled java.util.Timer cannot
     * schedule again, so the next scheduleNext has to create new objects.
     */
    public final void cancelTimers() {
        if (JniBridge.jo(timer, 2103550205, -1382348836, -531064239) != null) {
            timer.cancel();
            timer = null;
        }
        if (JniBridge.jo(scrollTask, -229554506, 349454502, -702071968) != null) {
            scrollTask.cancel();
            scrollTask = null;
        }
    }

    /**
     * Returns null for any non-zero check outcome; loadImageAt then fails on into() and lands in
     * its catch.
     */
    public final RequestBuilder buildRequest(String url) {
        switch (JniBridge.x(-293348248)) {
            case 0: break;
            case 3: ErrorReporter.reportFatal(); return null;
            case 1: ErrorReporter.report(); return null;
            case 2: ErrorHandler.handle(); return null;
            default: ErrorHandler.abort(); return null;
        }
        // AUTOMATIC lets Glide choose what to keep on disk, and skipMemoryCache(false) keeps the
        // memory cache in use.
        RequestBuilder req = (RequestBuilder) ((RequestBuilder) requestManager.load(url).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)).skipMemoryCache(false);

        boolean rounded = JniBridge.jo(null, 2130684855, -1931878626, -1031517735) == null;
        RequestOptions rawOpts = null;
        if (rounded && JniBridge.jo(activity, 325081577, -1605779829, -2087986670) != null) {
            float radius = PrefsHelper2.getDimension(ResourceIds.DimenIds.banner_radius, activity);
            // The banner_radius dimension is used for both radii, after CenterCrop so the corners
            // fit the cropped bitmap; autoClone makes later changes copy the options instead of
            // altering them.
            rawOpts = (RequestOptions) ((RequestOptions) new RequestOptions().transform(new MultiTransformation<Bitmap>(new CenterCrop(), new CropTransformation(radius, radius)))).autoClone();
        }
        // Plain options are used when no rounded transform was built, so the size override below
        // always has a target.
        if (JniBridge.jo(rawOpts, 372360779, 837109120, 393658043) == null) {
            rawOpts = new RequestOptions();
        }

        int w = imageView.getWidth();
        int h = imageView.getHeight();
        // Before layout, the view reports 0 for width or height. Each missing side is replaced:
        // width by the screen width, height by a scaled share of the screen height. For example,
        // w=0 and h=300 on a 1080-pixel-wide screen gives w=1080 and h=300.
        if (w <= 0 || h <= 0) {
            DisplayMetrics dm = imageView.getResources().getDisplayMetrics();
            if (w <= 0) w = dm.widthPixels;
            if (h <= 0) h = (int)((float) dm.heightPixels * ConstEncrypt.c(-943794192, -934972646));
        }

        // The first two entries become Glide's override width and height.
        int[] size = AppUtils.fitSize(w, h);
        RequestOptions sized = (RequestOptions) rawOpts.override(size[0], size[1]);
        if (JniBridge.jo(sized, 601663535, 1314678113, 1562570814) != null) {
            return req.apply(sized);
        }

        return req;
    }

    public final void startAutoScroll() {
        if (JniBridge.ji(running ? 1 : 0, -317711464, -229601348, 803383636) != 0 || JniBridge.jo(items, -1115174775, 1641714568, -318806415) == null || JniBridge.jle(items.size(), 1, -2139539918, -631258015, 1787088675)) {
            return;
        }
        // Set before the old timers are cleared and the first step is armed. Because cancelTimers
        // runs first, only the new timer remains.
        running = true;
        cancelTimers();
        scheduleNext();
    }

    public final void scheduleNext() {
        switch (JniBridge.x(-1724434034)) {
            case 3: ErrorReporter.reportFatal(); break;
            case 1: ErrorReporter.report(); break;
            case 2: ErrorHandler.handle(); break;
            case 0:
                // Only outcome 0 reaches this point; the other outcomes report or abort and leave
                // running unchanged.
                if (JniBridge.jo(items, 2069101303, 458264610, 1352751013) != null && JniBridge.ji(items.isEmpty() ? 1 : 0, -1271763596, -734825574, 1352868766) == 0) {
                    // A new Timer is needed because a cancelled one cannot be reused; schedule
                    // with a single delay fires the task once.
                    timer = new Timer();
                    scrollTask = new RoutedTimerTask(1, this);
                    timer.schedule(scrollTask, ConstEncrypt.b(6929974958187731098L, 4259290017182249626L));
                    return;
                }
                // With items missing or empty, running is cleared so a later startAutoScroll can
                // begin again.
                running = false;
                return;
            default:
                ErrorHandler.abort();
                break;
        }
    }

}
