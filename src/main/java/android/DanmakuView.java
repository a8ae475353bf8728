/*
 * Renders scrolling comment text over a view, moving each item leftward from the right edge at a
 * speed derived from the view width, its own text width and a cached scroll duration. Items enter
 * through addItem into pendingItems, and the Choreographer frame loop in doFrame advances a
 * fixed-step logical clock. Each step runs layoutItems, which picks a lane for queued items,
 * checks them against items already in that lane and expires finished ones. onDraw reads the
 * interpolated drawTime and activeItems under itemLock, drawing either a bitmap rendered on the
 * executor or the text directly. The setters write into config and then re-measure, re-time or
 * re-lane active items through relayout, refresh and adjustLanes.
 */
package android;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.LruCache;
import android.view.Choreographer;
import android.view.View;

import com.fennovo.video.danmu.PlayerDanmakuView;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Random;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Implementing Choreographer.FrameCallback lets scheduleFrame post this view as the per-frame
 * callback, and tick stops the loop itself once there is nothing queued or on screen.
 */
public class DanmakuView extends View implements Choreographer.FrameCallback {
    /**
     * Taken from Choreographer.getInstance in init, which returns the instance bound to the
     * constructing thread's looper, so doFrame runs on that thread.
     */
    public Choreographer choreographer;
    /** 滚动时长缓存（ms），由 getCacheLength 计算 */
    public volatile long cacheLength;
    /**
     * Gate checked by startAnimation, addItem, relayout, refresh and onDraw; while false, added
     * items are dropped and nothing is drawn.
     */
    public boolean prepared;
    /**
     * True while the clock advances; getCurrentTime adds uptime since startUptime only in this
     * state, and tick clears it when no work remains.
     */
    public boolean running;
    /**
     * Set when a callback has been posted and cleared at the top of doFrame, so scheduleFrame
     * never posts twice for one frame while still letting tick post the next.
     */
    public boolean frameScheduled;
    /**
     * startUptime is the SystemClock uptime at the last clock start; accumulatedTime holds the
     * play time banked before that start.
     */
    public long startUptime;
    public long accumulatedTime;
    /** 上一帧的播放时间（ms） */
    public double lastFrameTime;
    /** 弹幕逻辑时钟（ms），按固定步长推进 */
    public double baseTime;
    /** 弹幕逻辑时钟的插值结果（ms），用于绘制 */
    public double drawTime;
    /**
     * Real time not yet consumed by a whole layout step; drawTime adds it to baseTime so positions
     * stay smooth between steps.
     */
    public double accumulator;
    /** 指数移动平均帧间隔（ms） */
    public double avgFrameInterval;

    /**
     * Guards bitmapCache lookups and evictions in prepareBitmap.
     */
    public final ReentrantLock cacheLock = new ReentrantLock();
    public final TextBitmapCache bitmapCache = createBitmapCache();
    /**
     * Worker pool that runs TextBitmapTask jobs; created in init and kept while it is not shut
     * down.
     */
    public ExecutorService executor;
    /**
     * Derived from display density in init and multiplied into the width-based scroll duration in
     * getCacheLength.
     */
    public float densityScale;

    /** 车道占用表：车道号 → 弹幕链表（用于碰撞检测） */
    public final HashMap slots;
    /** 防重叠历史记录：车道号 → (已放置弹幕最远末端, 记录时间)，用于跨帧防重叠 */
    public final HashMap overlapHistory;
    /**
     * Logical time of the last sweep of overlapHistory in layoutItems.
     */
    public long lastCleanupTime;
    /**
     * 弹幕配置
     */
    public final PlayerConfig2 config;

    /** 待布局的新弹幕队列 */
    public final ConcurrentLinkedQueue pendingItems;
    /** 当前正在飞行的弹幕列表（每帧碰撞检测 + 绘制） */
    public final ArrayList activeItems;
    /** DanmakuItem 对象池，避免高频 GC */
    public final ArrayDeque itemPool;
    /** itemPool、activeItems 的锁 */
    public final ReentrantLock itemLock;

    /** 按车道分组的弹幕列表，用于重新布局时的防重叠调整 */
    public final HashMap columnMap;
    /** ArrayList 对象池，复用 columnMap 中的列表 */
    public final ArrayList listPool;
    /**
     * Its key is set to the layout time before layoutColumns sorts each lane's list.
     */
    public final FieldComparator comparator;
    /** 弹幕描边 Paint */
    public final Paint strokePaint;
    /** 弹幕文字 Paint */
    public final Paint textPaint;
    /** 复用的 FontMetrics 对象，避免每帧分配 */
    public final Paint.FontMetrics fontMetrics;
    /** 位图绘制 Paint（FILTER_BITMAP_FLAG） */
    public final Paint bitmapPaint;
    /** 上次计算行高时的字号 */
    public float lastTextSize;
    /** 行高（descent - ascent），仅 textSize 变化时重新计算 */
    public float lineHeight;

    /**
     * When false, onDraw clears the canvas instead of drawing items, while layout keeps running.
     */
    public boolean visible;
    /**
     * Reused by onDraw to receive the canvas clip and cull items outside its left and right edges.
     */
    public final Rect clipBounds;
    /**
     * Source of the speed scale, lane score jitter, vertical offset and start-time jitter used
     * during layout.
     */
    public final Random random;
    /**
     * Posted from onSizeChanged after each non-empty size change.
     */
    public final Runnable sizeChangedTask;
    public final ThreadLocal canvasLocal;
    public final ThreadLocal textLocal;
    public final ThreadLocal cacheLocal;
    public final ThreadLocal metricsLocal;
    /**
     * Scratch list reused by each layoutItems call to collect newly placed items before they join
     * activeItems in one locked step.
     */
    public final ArrayList pendingDraw;

    // =====================================================================
    //  Construction & Initialization
    // =====================================================================

    public DanmakuView(Context context) {
        super(context);
        // The three constructors build the same collections and paints, differing only in the
        // sizeChangedTask object and the integer given to the thread-local wrappers; init runs
        // last because it reads resources and starts the executor.
        this.avgFrameInterval = ConstEncrypt.d(-6597594538899123877L, -4652157890952020537L);
        this.slots = new HashMap(ConstEncrypt.a(-1829071011, -1571247507));
        this.overlapHistory = new HashMap(ConstEncrypt.a(2084367637, 1285476421));
        this.config = new PlayerConfig2();
        this.pendingItems = new ConcurrentLinkedQueue();
        this.activeItems = new ArrayList();
        this.itemPool = new ArrayDeque();
        this.itemLock = new ReentrantLock();
        this.columnMap = new HashMap(ConstEncrypt.a(-126641366, -925784454));
        this.listPool = new ArrayList();
        this.comparator = new FieldComparator();
        this.strokePaint = Logger2.createStrokePaint();
        this.textPaint = Logger2.createTextPaint();
        this.fontMetrics = new Paint.FontMetrics();
        this.bitmapPaint = new Paint(2);
        this.lastTextSize = ConstEncrypt.c(1525316294, -708294730);
        this.visible = true;
        this.clipBounds = new Rect();
        this.random = new Random();
        this.sizeChangedTask = new DeferredActionRunnable(13, (PlayerDanmakuView) this);
        ObjectFactory canvasFactory = new ObjectFactory(4);
        this.canvasLocal = new CanvasThreadLocal(canvasFactory, 1);
        ObjectFactory textFactory = new ObjectFactory(5);
        this.textLocal = new ThreadLocalInitializer(textFactory, 1);
        ObjectFactory cacheFactory = new ObjectFactory(6);
        this.cacheLocal = new CacheLocal(cacheFactory, 1);
        ObjectFactory metricsFactory = new ObjectFactory(7);
        this.metricsLocal = new FontMetricsLocal(metricsFactory, 1);
        this.pendingDraw = new ArrayList();
        this.init();
    }

    /**
     * Used when the view is inflated from layout XML; builds the same state and ends with init.
     */
    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.avgFrameInterval = ConstEncrypt.d(-723374811046123516L, -1227622590714280808L);
        this.slots = new HashMap(ConstEncrypt.a(-472085513, -746670393));
        this.overlapHistory = new HashMap(ConstEncrypt.a(1329470217, 2140939865));
        this.config = new PlayerConfig2();
        this.pendingItems = new ConcurrentLinkedQueue();
        this.activeItems = new ArrayList();
        this.itemPool = new ArrayDeque();
        this.itemLock = new ReentrantLock();
        this.columnMap = new HashMap(ConstEncrypt.a(473120943, 747732479));
        this.listPool = new ArrayList();
        this.comparator = new FieldComparator();
        this.strokePaint = Logger2.createStrokePaint();
        this.textPaint = Logger2.createTextPaint();
        this.fontMetrics = new Paint.FontMetrics();
        this.bitmapPaint = new Paint(2);
        this.lastTextSize = ConstEncrypt.c(-1132980893, 861546515);
        this.visible = true;
        this.clipBounds = new Rect();
        this.random = new Random();
        this.sizeChangedTask = new InvalidateTask(this, 2);
        ObjectFactory canvasFactory = new ObjectFactory(4);
        this.canvasLocal = new CanvasThreadLocal(canvasFactory, 2);
        ObjectFactory textFactory = new ObjectFactory(5);
        this.textLocal = new ThreadLocalInitializer(textFactory, 2);
        ObjectFactory cacheFactory = new ObjectFactory(6);
        this.cacheLocal = new CacheLocal(cacheFactory, 2);
        ObjectFactory metricsFactory = new ObjectFactory(7);
        this.metricsLocal = new FontMetricsLocal(metricsFactory, 2);
        this.pendingDraw = new ArrayList();
        this.init();
    }

    public DanmakuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.avgFrameInterval = ConstEncrypt.d(-1273525536984226255L, -769250260664923475L);
        this.slots = new HashMap(ConstEncrypt.a(-1335414825, -2134568217));
        this.overlapHistory = new HashMap(ConstEncrypt.a(1509495611, 1767583339));
        this.config = new PlayerConfig2();
        this.pendingItems = new ConcurrentLinkedQueue();
        this.activeItems = new ArrayList();
        this.itemPool = new ArrayDeque();
        this.itemLock = new ReentrantLock();
        this.columnMap = new HashMap(ConstEncrypt.a(-1917302109, -1122338829));
        this.listPool = new ArrayList();
        this.comparator = new FieldComparator();
        this.strokePaint = Logger2.createStrokePaint();
        this.textPaint = Logger2.createTextPaint();
        this.fontMetrics = new Paint.FontMetrics();
        this.bitmapPaint = new Paint(2);
        this.lastTextSize = ConstEncrypt.c(83564960, -1948703536);
        this.visible = true;
        this.clipBounds = new Rect();
        this.random = new Random();
        this.sizeChangedTask = new InvalidateTask(this, 2);
        ObjectFactory canvasFactory = new ObjectFactory(4);
        this.canvasLocal = new CanvasThreadLocal(canvasFactory, 0);
        ObjectFactory textFactory = new ObjectFactory(5);
        this.textLocal = new ThreadLocalInitializer(textFactory, 0);
        ObjectFactory cacheFactory = new ObjectFactory(6);
        this.cacheLocal = new CacheLocal(cacheFactory, 0);
        ObjectFactory metricsFactory = new ObjectFactory(7);
        this.metricsLocal = new FontMetricsLocal(metricsFactory, 0);
        this.pendingDraw = new ArrayList();
        this.init();
    }

    public static TextBitmapCache createBitmapCache() {
        // Sizes the bitmap cache from the runtime's maximum heap divided by two fixed factors,
        // then clamps it between a fixed minimum and maximum; the check below rejects a minimum
        // above the maximum, where Math.min would otherwise quietly return the maximum.
        long memoryShare = (int) (Runtime.getRuntime().maxMemory() / ConstEncrypt.b(-7385363889639580339L, -4417515985382464451L))
                / ConstEncrypt.a(846741279, 47841895);
        int minSize = ConstEncrypt.a(-1149146834, -1960610722);
        int maxSize = ConstEncrypt.a(463107104, 725100880);
        if (minSize > maxSize) {
            throw new IllegalArgumentException(minSize + " > " + maxSize);
        }
        int cacheSize = (int) Math.min(maxSize, Math.max(memoryShare, minSize));
        return new TextBitmapCache(cacheSize);
    }

    /**
     * Needs the view's resources for densityScale, so it must run after super.
     * setWillNotDraw(false) ensures onDraw is invoked, and LAYER_TYPE_NONE draws directly without
     * an offscreen layer.
     */
    public final void init() {
        this.choreographer = Choreographer.getInstance();
        this.densityScale = 1f / Math.max(this.getResources().getDisplayMetrics().density - ConstEncrypt.c(1237108294, 1174889132), ConstEncrypt.c(-1481225678, -1428636785));
        this.setLayerType(View.LAYER_TYPE_NONE, null);
        this.setWillNotDraw(false);
        this.createExecutor();
    }

    /**
     * Returns early while a live executor exists, so repeated calls keep the same two threads;
     * after a shutdown a fresh pool is built, with the counter handed to NamedThreadFactory.
     */
    public final void createExecutor() {
        if (this.executor != null && !this.executor.isShutdown()) {
            return;
        }
        AtomicInteger counter = new AtomicInteger(1);
        this.executor = Executors.newFixedThreadPool(2, new NamedThreadFactory(counter, 3));
    }

    /**
     * Example: accumulatedTime 5000, startUptime 1000 and uptime 1300 while running give 5300 ms;
     * once stopped, the result is just the banked accumulatedTime.
     */
    public long getCurrentTime() {
        // 暂停时只返回累计时间，不加运行时差
        if (this.running) {
            return this.accumulatedTime + (SystemClock.uptimeMillis() - this.startUptime);
        }
        return this.accumulatedTime;
    }

    /** 滚动时长（ms），按屏宽与速度系数计算并缓存 */
    public final long getCacheLength() {
        // The cached duration is returned while it is above a threshold; otherwise a new one is
        // computed and stored, so only the first call after a reset does the work.
        long cached = this.cacheLength;
        if (cached > ConstEncrypt.b(4462498709300891250L, 7412296997910541058L)) {
            return cached;
        }
        int width = this.getWidth();
        long duration;
        // With no width yet, a fixed base times config.speedStep is used and also cached, so it
        // stays until cacheLength is reset by relayout or the text-size and speed setters.
        if (width <= 0) {
            duration = (long) (ConstEncrypt.c(70335838, 1912504366) * this.config.speedStep);
        } else {
            // Scales a base by densityScale and the width ratio, clamps it between lower and
            // upper, multiplies by config.speedStep and keeps the result at or above a floor.
            long scaled = (long) (ConstEncrypt.c(1443596816, 600061792) * this.densityScale * width / ConstEncrypt.c(1081472186, 889014730));
            long lower = ConstEncrypt.b(3823882242678784302L, 7935648851391230974L);
            long upper = ConstEncrypt.b(3394625748327321334L, 8371096695753396398L);
            if (lower > upper) {
                throw new IllegalArgumentException(lower + " > " + upper);
            }
            long clamped = Math.min(upper, Math.max(scaled, lower));
            duration = Math.max(ConstEncrypt.b(-5651150476616831365L, -1539339767721012470L), (long) (clamped * this.config.speedStep));
        }
        this.cacheLength = duration;
        return duration;
    }

    /**
     * Puts the fixed-step clock on baseMillis; a lastFrameTime of 0 makes the next doFrame take
     * its seeding branch, and avgFrameInterval returns to its starting estimate.
     */
    public final void resetTiming(double baseMillis) {
        this.lastFrameTime = 0.0;
        this.baseTime = baseMillis;
        this.drawTime = baseMillis;
        this.accumulator = 0.0;
        this.avgFrameInterval = ConstEncrypt.d(-3801120594126515301L, -3440995004268364025L);
    }

    /**
     * Resumes from the banked accumulatedTime, so play continues where stopAnimation froze it;
     * does nothing before prepared or while already running.
     */
    public final void startAnimation() {
        if (!this.prepared || this.running) {
            return;
        }
        this.startUptime = SystemClock.uptimeMillis();
        this.resetTiming(this.accumulatedTime);
        this.running = true;
        this.scheduleFrame();
    }

    /**
     * Banks the running time into accumulatedTime from the current uptime and startUptime, then
     * removes any posted callback and clears frameScheduled so a later scheduleFrame can post
     * again.
     */
    public final void stopAnimation() {
        if (this.running) {
            long elapsed = JniBridge.v(SystemClock.uptimeMillis(), this.startUptime);
            this.accumulatedTime += elapsed;
            this.running = false;
        }
        this.choreographer.removeFrameCallback(this);
        this.frameScheduled = false;
    }

    /**
     * Queues the item for the next layout step; null items and items arriving before prepared are
     * ignored. If tick has stopped the clock, this restarts it exactly as startAnimation does.
     */
    public final void addItem(DanmakuItem item) {
        if (item != null && this.prepared) {
            this.pendingItems.offer(item);
            if (this.prepared && !this.running) {
                this.startUptime = SystemClock.uptimeMillis();
                this.resetTiming(this.accumulatedTime);
                this.running = true;
                this.scheduleFrame();
            }
        }
    }

    /**
     * Posts at most one pending callback; doFrame clears the flag before anything else so tick can
     * post the following frame.
     */
    public final void scheduleFrame() {
        if (!this.frameScheduled) {
            this.frameScheduled = true;
            this.choreographer.postFrameCallback(this);
        }
    }

    /**
     * Advances the logical clock with a fixed-step accumulator: each frame's real delta is added,
     * and one layoutItems call runs per whole step consumed, so layout decisions happen at the
     * same logical times whatever the frame rate.
     */
    @Override
    public final void doFrame(long frameTimeNanos) {
        this.frameScheduled = false;
        if (!this.running) {
            return;
        }
        double currentTime = this.getCurrentTime();
        double lastTime = this.lastFrameTime;
        // First frame after resetTiming: all clocks are seeded with the current time and layout is
        // skipped, since no delta exists yet.
        if (lastTime == 0.0) {
            this.lastFrameTime = currentTime;
            this.baseTime = currentTime;
            this.drawTime = currentTime;
            this.tick();
            return;
        }
        double frameDelta = currentTime - this.lastFrameTime;
        this.lastFrameTime = currentTime;
        // Time went backwards, for example after clearAll reset accumulatedTime while running; the
        // frame only redraws, with lastFrameTime already moved so the next delta is measured from
        // the new time.
        if (frameDelta < 0.0) {
            this.tick();
            return;
        }
        // A delta far above the running average, such as a stall, advances only one step and drops
        // the remainder instead of running many layout steps in one frame.
        if (frameDelta > avgFrameInterval * ConstEncrypt.d(2513287838854155130L, 5055505875642627594L)) {
            this.baseTime += ConstEncrypt.d(7091547328121541454L, 8748991094161965010L);
            this.layoutItems(baseTime);
            this.accumulator = 0.0;
        } else {
            // Normal path: leftover time from earlier frames plus this delta is consumed in whole
            // steps, each moving baseTime and laying out once; the part below one step carries
            // over.
            this.accumulator += frameDelta;
            while (accumulator >= ConstEncrypt.d(4339668011693734484L, 2826304136549177032L)) {
                baseTime += ConstEncrypt.d(8025837079709493807L, 8386008162060486323L);
                layoutItems(baseTime);
                accumulator = accumulator - ConstEncrypt.d(531470243014512832L, 2044841960904621148L);
            }
        }
        // Exponential moving average of the frame delta, used as the baseline for the stall test
        // above.
        avgFrameInterval = ConstEncrypt.d(-5680677985745600612L, -3037360751572323873L) * frameDelta + ConstEncrypt.d(7291165256017829425L, 140844340834324594L) * avgFrameInterval;
        // drawTime lies between the last laid-out step and the next, so onDraw positions advance
        // every frame even though layout runs in steps.
        drawTime = baseTime + accumulator;
        tick();
    }

    /**
     * One layout step at logical time now: takes up to a fixed number of queued items, places each
     * in a lane or recycles it, then removes expired items from activeItems and slots.
     */
    public final void layoutItems(double now) {
        final long currentTimeMs = (long) now;
        final HashMap slotMap = this.slots;
        final ConcurrentLinkedQueue queue = this.pendingItems;
        final ReentrantLock lock = this.itemLock;
        final PlayerConfig2 cfg = this.config;
        final ArrayList drawList = this.pendingDraw;

        if (!queue.isEmpty()) {
            final int viewWidth = this.getWidth();
            final int viewHeight = this.getHeight();
            // With no size yet, items stay queued; tick keeps scheduling frames while pendingItems
            // is non-empty, so they are placed once the view has been measured.
            if (viewWidth > 0 && viewHeight > 0) {
                drawList.clear();
                int processedCount = 0;
                // Caps how many items one step can take, spreading a burst across several steps.
                while (processedCount < ConstEncrypt.a(-881585343, -69849539)) {
                    final DanmakuItem item = (DanmakuItem) queue.poll();
                    if (item == null) break;

                    this.measureItem(item);
                    this.assignSpeed(viewWidth, item);

                    // 计算行占用高度和最大行数
                    float lineOccupancy = cfg.bufferLevel + item.textHeight;
                    if (lineOccupancy <= 0f) {
                        lineOccupancy = 1f;
                    }
                    int maxLanes = this.computeMaxCount(lineOccupancy, viewHeight);

                    float bestScore = ConstEncrypt.c(-1114482941, 1924164211);
                    float bestTopPos = ConstEncrypt.c(-1608783470, 792319202);
                    int laneLimit = JniBridge.g(viewHeight, cfg.lastOffset);
                    boolean placed = false;

                    // 逐车道搜索最佳位置
                    for (int lane = 0; lane < maxLanes; lane++) {
                        float candidateTop = lane * lineOccupancy + cfg.lastIndex;
                        float candidateBottom = item.textHeight + candidateTop;
                        if (candidateBottom > laneLimit) break;

                        // 防重叠检查
                        boolean isOverlapping = false;
                        if (cfg.preventOverlap) {
                            boolean clearOfHistory = false;
                            // A recent record tells how far the last accepted item in this lane
                            // reaches; if the new item's x is already beyond that plus its
                            // spacing, the per-item scan is skipped. Records older than a time
                            // window are removed here instead.
                            OverlapRecord record = (OverlapRecord) this.overlapHistory.get(lane);
                            if (record != null) {
                                if (currentTimeMs - record.lastTime > ConstEncrypt.b(-5981952262728914614L, -591123657169775522L)) {
                                    this.overlapHistory.remove(lane);
                                } else {
                                    float newItemCurrentX = item.positionAt(currentTimeMs);
                                    // 已越过该车道记录的最远末端，无需逐条检查
                                    if (newItemCurrentX > record.value + item.spacing) {
                                        clearOfHistory = true;
                                    }
                                }
                            }

                            if (!clearOfHistory) {
                                ArrayList laneItems = (ArrayList) slotMap.get(lane);
                                if (laneItems != null && !laneItems.isEmpty()) {
                                    float newItemCurrentX = item.positionAt(currentTimeMs);
                                    float newItemSpeed = item.speed;

                                    for (int k = 0, len = laneItems.size(); k < len; k++) {
                                        final DanmakuItem existing = (DanmakuItem) laneItems.get(k);
                                        if (existing.isExpired(currentTimeMs)) continue;

                                        float existingSpan = existing.spanAt(currentTimeMs);
                                        float existingSpeed = existing.speed;
                                        // When the new item is faster by more than the exceedsGap
                                        // margin, the smaller minGap pair applies; otherwise the
                                        // larger maxGap pair.
                                        boolean isSpeedDiffGreater = exceedsGap(newItemSpeed, existingSpeed);

                                        float requiredSeparation = isSpeedDiffGreater
                                                ? Math.min(item.minGap, existing.minGap)
                                                : Math.min(item.maxGap, existing.maxGap);

                                        // The gap between the new item's x and the existing item's
                                        // span must be at least the separation at this moment.
                                        if (newItemCurrentX - existingSpan < requiredSeparation) {
                                            isOverlapping = true; // 基础追尾冲突
                                        }
                                        else if (isSpeedDiffGreater && newItemCurrentX - existingSpan > 0f && existingSpeed > 0f) {
                                            // 简化版追击公式
                                            float speedDiff = newItemSpeed - existingSpeed;
                                            if (speedDiff > ConstEncrypt.c(-886233268, -944976586)) { // 仅处理新车更快的情况
                                                float timeToCatch = (newItemCurrentX - existingSpan) / speedDiff;
                                                float timeToClear = existingSpan / existingSpeed;
                                                if (timeToCatch < timeToClear) {
                                                    isOverlapping = true; // 动态追击冲突
                                                }
                                            }
                                        }

                                        if (isOverlapping) {
                                            break;
                                        }
                                    }

                                    // Only a lane that passed the full scan updates history,
                                    // storing the farthest span seen and refreshing its time, so
                                    // later items can take the shortcut above.
                                    if (!isOverlapping) {
                                        float laneCurrentSpan = item.spanAt(currentTimeMs);
                                        OverlapRecord laneRecord = (OverlapRecord) this.overlapHistory.get(lane);
                                        if (laneRecord == null) {
                                            laneRecord = new OverlapRecord();
                                            laneRecord.value = laneCurrentSpan;
                                            laneRecord.lastTime = currentTimeMs;
                                            this.overlapHistory.put(lane, laneRecord);
                                        } else {
                                            laneRecord.value = Math.max(laneRecord.value, laneCurrentSpan);
                                            laneRecord.lastTime = currentTimeMs;
                                        }
                                    }
                                }
                            }
                        }

                        if (isOverlapping) continue;

                        // Score is weighted random jitter minus the top, plus a term proportional
                        // to viewWidth added only when slots holds no list for the lane; other
                        // terms equal, a lane nearer the top scores higher, and the jitter spreads
                        // close candidates.
                        float jitter = this.random.nextFloat() * lineOccupancy;

                        float candidateScore = ConstEncrypt.c(1801851437, 1702304878) * jitter + -candidateTop;
                        float laneX = slotMap.containsKey(lane) ? 0f : ConstEncrypt.c(600120351, 763279605) * viewWidth;
                        candidateScore += laneX;

                        if (candidateScore > bestScore) {
                            bestScore = candidateScore;
                            bestTopPos = candidateTop;
                        }
                    }

                    // 找到最佳位置后的处理
                    if (bestTopPos >= 0) {
                        // Maps the chosen top back to a lane index; rounding absorbs float error
                        // from lane * lineOccupancy + lastIndex.
                        int targetLane = lineOccupancy > 0f ? Math.round(((float) (bestTopPos - cfg.lastIndex)) / lineOccupancy) : 0;
                        if (targetLane < 0) targetLane = 0;

                        // Adds a random vertical offset scaled by bufferLevel, then clamps it so
                        // the text stays between lastIndex and laneLimit.
                        float offset = (this.random.nextFloat() - ConstEncrypt.c(1724297540, 1768197172)) * cfg.bufferLevel;
                        bestTopPos = ConstEncrypt.c(-296627049, -504108569) * offset + bestTopPos;
                        float maxTop = laneLimit - item.textHeight;
                        if (bestTopPos > maxTop) bestTopPos = maxTop;
                        if (bestTopPos < cfg.lastIndex) bestTopPos = cfg.lastIndex;

                        item.top = bestTopPos;
                        item.lane = targetLane;
                        // Start time gets a random shift, so items placed in the same step don't
                        // enter in lockstep.
                        item.startTime = item.startTime + (long) (this.random.nextFloat() * ConstEncrypt.c(693871696, 1517263136));
                        placed = true;
                        this.addToSlot(targetLane, item);
                    }

                    // 回退：没有空闲车道时，选择最早可进入的车道并推迟开始时间
                    if (!placed && item.moveCount > 0) {
                        this.assignSpeed(viewWidth, item);
                        float lineOccupancy2 = cfg.bufferLevel + item.textHeight;
                        if (lineOccupancy2 <= 0f) {
                            lineOccupancy2 = 1f;
                        }
                        int maxLanes2 = this.computeMaxCount(lineOccupancy2, viewHeight);

                        long bestStartTimeFallback = ConstEncrypt.b(-4565429049019403338L, -1987327967269801671L);
                        int topBound = cfg.lastIndex;
                        int laneLimit2 = JniBridge.g(viewHeight, cfg.lastOffset);
                        int bestLaneFallback = 0;

                        for (int lane = 0; lane < maxLanes2; lane++) {
                            if (lane * lineOccupancy2 + topBound + item.textHeight > laneLimit2) break;

                            long startTimeResult;
                            ArrayList laneItems = (ArrayList) slotMap.get(lane);
                            if (laneItems != null && !laneItems.isEmpty()) {
                                float newItemSpeed = item.speed;
                                int newItemStartX = item.startX;
                                int sz = laneItems.size();
                                startTimeResult = currentTimeMs;
                                for (int k = 0; k < sz; k++) {
                                    final DanmakuItem existing = (DanmakuItem) laneItems.get(k);
                                    if (!existing.isExpired(currentTimeMs)) {
                                        float existingSpeed = existing.speed;
                                        if (!(existingSpeed <= 0f)) {
                                            boolean ds = exceedsGap(newItemSpeed, existingSpeed);
                                            float sep = ds
                                                    ? Math.min(item.minGap, existing.minGap)
                                                    : Math.min(item.maxGap, existing.maxGap);
                                            // Under the model x = startX - speed * (t - startTime)
                                            // that these formulas follow, this is when the
                                            // existing item has moved its own width plus sep away
                                            // from the start edge.
                                            long afterTime = (long) Math.ceil(existing.startTime + (existing.textWidth + sep) / existing.speed);
                                            startTimeResult = Math.max(startTimeResult, afterTime);
                                            if (ds && newItemSpeed > 0f) {
                                                // For a faster newcomer, it also waits until, by the
                                                // time the newcomer reaches x = 0, the existing
                                                // item's x plus its width plus sep is at or below 0,
                                                // so no catch-up happens on screen.
                                                float afterWidth = (1f - existingSpeed / newItemSpeed) * newItemStartX + existing.textWidth + sep;
                                                afterTime = (long) Math.ceil(existing.startTime + afterWidth / existingSpeed);
                                                startTimeResult = Math.max(startTimeResult, afterTime);
                                            }
                                        }
                                    }
                                }
                            } else {
                                startTimeResult = currentTimeMs;
                            }

                            // Keeps the lane with the earliest feasible start; with a strict
                            // comparison, ties keep the lower lane number.
                            if (startTimeResult < bestStartTimeFallback) {
                                bestStartTimeFallback = startTimeResult;
                                bestLaneFallback = lane;
                            }
                        }

                        item.top = bestLaneFallback * lineOccupancy2 + topBound;
                        item.lane = bestLaneFallback;
                        // Only moves startTime later; an item already due after the found time
                        // keeps its own.
                        if (bestStartTimeFallback > currentTimeMs) {
                            item.startTime = bestStartTimeFallback;
                        }
                        this.addToSlot(bestLaneFallback, item);
                        placed = true;
                    }

                    // Placed items get a prerendered bitmap only when config.keepScreenOn is set
                    // through setDrawingCacheEnabled.
                    if (placed) {
                        if (cfg.keepScreenOn) {
                            this.prepareBitmap(item);
                        }
                        drawList.add(item);
                    } else {
                        this.recycleItem(item);
                    }
                    processedCount++;
                }

                // New items join activeItems in one locked addAll, keeping each hold on itemLock
                // short for onDraw.
                if (!drawList.isEmpty()) {
                    lock.lock(); // lock = itemLock
                    try {
                        this.activeItems.addAll(drawList);
                    } finally {
                        lock.unlock();
                    }
                }
            }
        }

        lock.lock();
        try {
            // Iterates backwards with swap-removal: the element moved into slot i has already been
            // checked, so none is skipped; for example [A, B, C, D] with B expired becomes [A, D,
            // C].
            for (int i = this.activeItems.size() - 1; i >= 0; i--) {
                DanmakuItem item = (DanmakuItem) this.activeItems.get(i);
                if (item.isExpired(currentTimeMs)) {
                    int itemLane = item.lane;
                    if (itemLane >= 0) {
                        ArrayList slotList = (ArrayList) this.slots.get(itemLane);
                        if (slotList != null) {
                            slotList.remove(item);
                            // Empty lane lists are dropped so slots.containsKey in the lane score
                            // reflects only occupied lanes.
                            if (slotList.isEmpty()) {
                                this.slots.remove(itemLane);
                            }
                        }
                    }
                    item.bitmap = null;
                    recycleItem(item);
                    // 交换删除
                    int last = this.activeItems.size() - 1;
                    if (i < last) {
                        this.activeItems.set(i, (DanmakuItem) this.activeItems.get(last));
                    }
                    this.activeItems.remove(last);
                }
            }
        } finally {
            lock.unlock();
        }
        // Periodically removes history records that ExpiredEntryFilter rejects, covering lanes
        // that no new item has visited since.
        if (currentTimeMs - this.lastCleanupTime > ConstEncrypt.b(-6708019126807986013L,  -443487932910158409L)) {
            this.lastCleanupTime = currentTimeMs;
            this.overlapHistory.entrySet().removeIf(new ExpiredEntryFilter(currentTimeMs));
        }
    }

    /**
     * Runs once per item until recycleItem or setScaleTextSize clears measured. Width is the
     * measured text plus config.seekSpeed, the stroke width set by setStrokeWidth; minGap, maxGap
     * and spacing are fixed fractions of that width.
     */
    public final void measureItem(DanmakuItem item) {
        if (item.measured) {
            return;
        }

        // A null text is replaced with a string from StringEncrypt.r so measureText gets a
        // non-null value.
        if (item.text == null) {
            item.text = StringEncrypt.r(new int[0], 2110530549);
        }

        float size = item.textSize * this.config.textScale;
        if (size <= 0f) {
            size = 1f;
        }

        Paint paint = this.textPaint;
        paint.setTextSize(size);
        item.textWidth = paint.measureText(item.text) + this.config.seekSpeed;
        // Font metrics are fetched only when the scaled size differs from the last one, so items
        // of the same size share one lineHeight.
        if (size != this.lastTextSize) {
            Paint.FontMetrics fm = this.fontMetrics;
            paint.getFontMetrics(fm);
            this.lastTextSize = size;
            this.lineHeight = fm.descent - fm.ascent;
        }

        item.textHeight = this.lineHeight;
        item.minGap = item.textWidth * ConstEncrypt.c(-1766393642, -1733822827);
        item.maxGap = item.textWidth * ConstEncrypt.c(875095759, 964630832);
        item.spacing = item.textWidth * ConstEncrypt.c(-350550021, -461817205);
        item.measured = true;
    }

    /**
     * A zero override means none, and the config color from setTextStrokeColor applies; a per-item
     * value of 0 therefore can't be chosen.
     */
    public final int resolveStrokeColor(DanmakuItem item) {
        return item.strokeOverride != 0 ? item.strokeOverride : this.config.timeoutMillis;
    }

    /**
     * Draws a random speedScale, then sets speed so the item covers width + textWidth in the
     * scroll duration divided by speedScale; width 1000, text 200 and duration 8000 ms give 0.15
     * px/ms times speedScale before snapToGrid. The fallback calls this again, giving the item a
     * fresh scale.
     */
    public final void assignSpeed(int width, DanmakuItem item) {
        float baseSpeed = ConstEncrypt.c(-392430033, -414621560);
        float randFactor = ConstEncrypt.c(1394555126, 1581827849);
        float raw = this.random.nextFloat();
        item.speedScale = baseSpeed + raw * randFactor;
        long moveDuration = Math.max(ConstEncrypt.b(-7428374794313817601L, -4334395450534159218L), this.getCacheLength());
        // 按屏宽与文字宽度计算速度，并量化
        float targetSpeed = snapToGrid((width + item.textWidth) / moveDuration * item.speedScale);

        item.speed = targetSpeed;
        item.startX = width;
    }

    /**
     * Rounds speed onto a fixed grid, so nearly equal speeds become exactly equal and such items
     * keep constant spacing.
     */
    public static float snapToGrid(float speed) {
        return Math.round(speed * ConstEncrypt.c(-2142778140, -107883116)) / ConstEncrypt.c(575836755, 1535413027);
    }


    /**
     * Recomputes each active item's speed for the current width and duration while keeping its
     * on-screen position, optionally re-lanes items, and reapplies overlap spacing; drawTime is
     * the reference, falling back to getCurrentTime before the first frame.
     */
    public final void relayout(boolean relocateLanes) {
        int viewWidth = this.getWidth();
        int viewHeight = this.getHeight();
        if (viewWidth <= 0 || !this.prepared) {
            return;
        }

        // 重置滚动时长缓存，并重新计算每条弹幕的速度
        this.cacheLength = ConstEncrypt.b(3369266830391985228L, 8498913046400825660L);
        double recalcTime = this.drawTime;
        if (!(recalcTime > 0.0)) {
            recalcTime = this.getCurrentTime();
        }
        this.itemLock.lock();
        try {
            if (this.activeItems.isEmpty()) {
                return;
            }

            // 使用当前滚动时长重新计算每条弹幕的速度（公式与 assignSpeed 一致）
            long newCacheLen = Math.max(ConstEncrypt.b(-8564157326257050004L, -3308388159208713443L), this.getCacheLength());
            for (int i = 0, sz = this.activeItems.size(); i < sz; i++) {
                DanmakuItem item = (DanmakuItem) this.activeItems.get(i);
                float currentPos = item.positionAt(recalcTime);
                item.startX = viewWidth;

                // Same formula as assignSpeed but reuses the stored speedScale, so each item keeps
                // its speed relative to the others.
                float speed = (item.textWidth + viewWidth) / newCacheLen * item.speedScale;
                float snapped = snapToGrid(speed);
                item.speed = snapped;

                // 调整起始时间，使弹幕在当前位置继续移动
                if (item.speed > 0f) {
                    // Solves viewWidth - speed * (recalcTime - startTime) = currentPos for
                    // startTime; recalcTime 10000, position 300, width 1000 and speed 0.5 give
                    // 8600, so the item continues from x 300.
                    item.startTime = recalcTime - (viewWidth - currentPos) / item.speed;
                }
            }

            // Lanes are settled before column spacing so layoutColumns groups items by their final
            // lanes.
            if (relocateLanes && viewHeight > 0) {
                this.adjustLanes(viewHeight);
            }

            if (this.config.preventOverlap) {
                this.layoutColumns(recalcTime);
            }
        } finally {
            this.itemLock.unlock();
        }

        this.invalidate();
    }

    /**
     * Runs relayout with lane adjustment only once the view has a size and is prepared.
     */
    public static void relayoutIfReady(DanmakuView view) {
        int width = view.getWidth();
        int height = view.getHeight();
        if (width > 0 && height > 0 && view.prepared) {
            view.relayout(true);
        }
    }

    /**
     * Every caller holds itemLock. Lane height comes from the first active item's textHeight plus
     * bufferLevel; each placed item's lane is capped by the lane count and by the lowest lane its
     * height still fits in, then slots is rebuilt and overlapHistory cleared, since old records
     * describe old lanes.
     */
    public final void adjustLanes(int viewHeight) {
        ArrayList laneItems = this.activeItems;
        int count = laneItems.size();
        if (count == 0) {
            return;
        }

        float lineHeight = this.config.bufferLevel;
        Iterator it = laneItems.iterator();
        if (it.hasNext()) {
            lineHeight = ((DanmakuItem) it.next()).textHeight + this.config.bufferLevel;
        }

        if (lineHeight <= 0f) {
            lineHeight = 1f;
        }

        int maxCount = this.computeMaxCount(lineHeight, viewHeight);
        int topBound = this.config.lastIndex;
        int bottomBound = JniBridge.g(viewHeight, this.config.lastOffset);
        int i = 0;
        while (i < count) {
            DanmakuItem item = (DanmakuItem) laneItems.get(i);
            if (item.lane >= 0) {
                int newLane = 0;
                if (lineHeight > 0f) {
                    // Lowest lane whose bottom stays within bottomBound; bottomBound 600,
                    // textHeight 40, topBound 0 and lineHeight 50 give floor(560 / 50) = 11.
                    newLane = (int) Math.floor((bottomBound - item.textHeight - topBound) / lineHeight);
                }
                if (newLane < 0) {
                    newLane = 0;
                }
                long maxAllowed = JniBridge.g(maxCount, 1);
                if (item.lane < 0) {
                    ErrorReporter2.report("0 > " + item.lane);
                    return;
                }
                // Taking the minimum means a lane can only move up, never down, and the top is
                // then snapped onto that lane.
                item.lane = Math.min((int) Math.min(item.lane, Math.max(maxAllowed, 0L)), newLane);
                item.top = item.lane * lineHeight + topBound;
            }
            i++;
        }

        this.slots.clear();
        this.overlapHistory.clear();

        for (i = 0; i < count; i++) {
            DanmakuItem item = (DanmakuItem) laneItems.get(i);
            if (item.lane >= 0) {
                this.addToSlot(item.lane, item);
            }
        }
    }

    /**
     * Groups active items by lane into lists recycled through listPool, sorts each lane with
     * comparator keyed on now, then walks adjacent pairs and pushes the later item's startTime so
     * it sits at least sep behind the previous span. Callers hold itemLock.
     */
    public final void layoutColumns(double now) {
        HashMap snapshot = this.columnMap;
        Iterator it = snapshot.values().iterator();
        while (it.hasNext()) {
            ArrayList col = (ArrayList) it.next();
            col.clear();
            this.listPool.add(col);
        }
        snapshot.clear();

        for (int i = 0, sz = this.activeItems.size(); i < sz; i++) {
            DanmakuItem item = (DanmakuItem) this.activeItems.get(i);
            if (item.lane < 0) {
                continue;
            }

            ArrayList col = (ArrayList) snapshot.get(item.lane);
            if (col == null) {
                if (this.listPool.size() == 0) {
                    col = new ArrayList(ConstEncrypt.a(-19182006, -830901454));
                } else {
                    col = (ArrayList) this.listPool.remove(this.listPool.size() - 1);
                }
                snapshot.put(item.lane, col);
            }
            col.add(item);
        }

        this.comparator.key = now;

        it = snapshot.values().iterator();
        while (it.hasNext()) {
            ArrayList col = (ArrayList) it.next();
            if (col.size() <= 1) {
                continue;
            }

            col.sort(this.comparator);
            for (int k = 1; k < col.size(); k++) {
                DanmakuItem prev = (DanmakuItem) col.get(k - 1);
                DanmakuItem curr = (DanmakuItem) col.get(k);
                float prevEnd = prev.spanAt(now);

                boolean ds = exceedsGap(curr.speed, prev.speed);
                float sep = ds ? Math.min(prev.minGap, curr.minGap)
                        : Math.min(prev.maxGap, curr.maxGap);
                float minStart = sep + prevEnd;

                // 后车更快时还需满足追及约束
                if (ds && prev.speed > 0) {
                    // Chase bound: prev needs prevEnd / prev.speed ms to bring its span to zero,
                    // during which curr travels curr.speed times that; prevEnd 200 with speeds 0.2
                    // and 0.3 gives 300, so curr must be at 300 or beyond.
                    float catchUpStart = curr.speed * prevEnd / prev.speed;
                    if (catchUpStart > minStart) {
                        minStart = catchUpStart;
                    }
                }

                // Only an item that is too close is delayed, with startTime set so its position at
                // now equals minStart; items already far enough back are left alone.
                if (curr.positionAt(now) < minStart && curr.speed > 0f) {
                    curr.startTime = (long) (now - (curr.startX - minStart) / curr.speed);
                }
            }
        }
    }

    /**
     * True only when current beats threshold by more than a fixed margin, so slightly faster items
     * count as the same speed.
     */
    public static boolean exceedsGap(float current, float threshold) {
        return (current > threshold + ConstEncrypt.c(554310396, 764145798));
    }

    public final void prepareBitmap(DanmakuItem item) {
        // Reuses a cached bitmap matching this text, colors, size and stroke width at the exact
        // required size; otherwise rendering goes to the executor and onDraw draws text until a
        // bitmap arrives. The margin leaves room for the stroke, and items failing the size check
        // get no bitmap.
        int margin = this.config.muted ? (int) Math.ceil(this.config.seekSpeed) + 2 : 2;
        int bmpW = JniBridge.f((int) Math.ceil(item.textWidth), JniBridge.h(margin, 2));
        int bmpH = JniBridge.f((int) Math.ceil(item.textHeight), JniBridge.h(margin, 2));

        if (bmpW <= 0 || bmpH <= 0 || !JniBridge.jle(bmpW, ConstEncrypt.a(322060675, 596667635), 1593082099,  -570233160,  -1336650949)) {
            return;
        }

        // textScale isn't in the key, so a scale change that alters the bitmap's dimensions is
        // caught by the size check below, which evicts the entry.
        ItemKey key = new ItemKey(item.text, item.textColor, this.resolveStrokeColor(item), item.textSize, this.config.seekSpeed);
        boolean hit = false;

        this.cacheLock.lock();
        try {
            Bitmap cached = this.getCachedBitmap(key);
            if (cached != null && !cached.isRecycled()) {
                if (cached.getWidth() == bmpW && cached.getHeight() == bmpH) {
                    item.bitmap = cached;
                    item.bitmapOffset = margin;
                    hit = true;
                } else {
                    this.bitmapCache.remove(key);
                }
            }
        } finally {
            this.cacheLock.unlock();
        }

        if (!hit) {
            float textScale = this.config.textScale;
            int strokeColor = this.resolveStrokeColor(item);
            float strokeWidth = this.config.seekSpeed;
            // The generation is captured for the task; recycleItem increments it and clearItems
            // reassigns it, so a later value no longer matches this one.
            int expectedGen = item.generation;

            ExecutorService pool = this.executor;
            if (pool == null || pool.isShutdown()) {
                return;
            }
            try {
                Runnable task = new TextBitmapTask(this, item, bmpW, bmpH, margin,
                        this.config.muted, textScale, strokeColor, strokeWidth, expectedGen);
                // A failed submission is swallowed, and the item simply stays on the text-drawing
                // path in onDraw.
                pool.execute(task);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Called under cacheLock from prepareBitmap. An entry whose reference no longer yields a live,
     * unrecycled bitmap is removed so it doesn't keep occupying the cache.
     */
    public final Bitmap getCachedBitmap(ItemKey key) {
        LruCache lru = this.bitmapCache;
        BitmapValue entry = (BitmapValue) lru.get(key);
        if (entry == null) {
            return null;
        }
        Bitmap bmp = (Bitmap) entry.bitmapRef.get();
        if (bmp == null || bmp.isRecycled()) {
            lru.remove(key);
            return null;
        }
        return bmp;
    }

    /**
     * Ends every doFrame path: the loop continues while items are on screen or queued,
     * invalidating only when something is on screen; otherwise the elapsed time is banked and
     * running cleared, so the next addItem restarts from the banked time.
     */
    public final void tick() {
        // 有活跃弹幕或有待处理新弹幕，继续帧循环
        boolean hasWork;
        this.itemLock.lock();
        try {
            hasWork = !this.activeItems.isEmpty();
        } finally {
            this.itemLock.unlock();
        }
        if (hasWork || !this.pendingItems.isEmpty()) {
            if (hasWork) {
                // 有活跃弹幕时重绘
                this.invalidate();
            }
            this.scheduleFrame();
        } else {
            // 无活跃弹幕 AND 无待处理弹幕，停止帧循环
            this.accumulatedTime = JniBridge.u(this.accumulatedTime, JniBridge.v(SystemClock.uptimeMillis(), this.startUptime));
            this.running = false;
        }
    }

    /**
     * Draws under itemLock at the interpolated drawTime, skipping items wholly outside the clip
     * horizontally. A bitmap is drawn shifted left and up by bitmapOffset, the margin it was
     * rendered with, so it lines up with direct drawing; a recycled bitmap or a draw failure drops
     * the bitmap and falls back to drawItem.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        if (!this.prepared) {
            return;
        }

        if (!this.visible) {
            canvas.drawColor(0, PorterDuff.Mode.CLEAR);
            return;
        }

        double drawTime = this.drawTime;
        canvas.getClipBounds(this.clipBounds);
        int left = this.clipBounds.left;
        int right = this.clipBounds.right;

        this.itemLock.lock();
        try {
            for (int i = 0, sz = this.activeItems.size(); i < sz; i++) {
                DanmakuItem item = (DanmakuItem) this.activeItems.get(i);
                float itemLeft = item.positionAt(drawTime);
                if (itemLeft + item.textWidth < left) {
                    continue;  // 屏幕左侧外
                }
                if (itemLeft > right) {
                    continue;  // 屏幕右侧外
                }

                Bitmap bmp = item.bitmap;
                if (bmp != null && !bmp.isRecycled()) {
                    try {
                        float drawX = itemLeft - item.bitmapOffset;
                        float drawY = item.top - item.bitmapOffset;
                        canvas.drawBitmap(bmp, drawX, drawY, this.bitmapPaint);
                    } catch (RuntimeException e) {
                        item.bitmap = null;
                        this.drawItem(canvas, item, itemLeft);
                    }
                } else {
                    if (bmp != null) {
                        item.bitmap = null;
                    }
                    this.drawItem(canvas, item, itemLeft);
                }
            }
        } finally {
            this.itemLock.unlock();
        }
    }

    /**
     * Draws the stroke pass first and the fill over it, both at baseline top - ascent, which
     * places the text's ascent line at item.top; it reconfigures the shared textPaint and
     * strokePaint on every call.
     */
    public final void drawItem(Canvas canvas, DanmakuItem item, float itemLeft) {
        if (item.text == null) {
            return;
        }

        float textSize = item.textSize * this.config.textScale;
        Paint paint = this.textPaint;
        paint.setTextSize(textSize);

        Paint.FontMetrics fm = this.fontMetrics;
        paint.getFontMetrics(fm);
        float drawY = item.top - fm.ascent;

        if (this.config.muted) {
            int strokeColor = this.resolveStrokeColor(item);
            float strokeWidth = this.config.seekSpeed;
            Paint strokePaint = this.strokePaint;
            strokePaint.setTextSize(textSize);
            strokePaint.setColor(strokeColor);
            strokePaint.setStrokeWidth(strokeWidth);
            strokePaint.setStyle(Paint.Style.FILL_AND_STROKE);
            canvas.drawText(item.text, itemLeft, drawY, strokePaint);
        }

        paint.setColor(item.textColor);
        canvas.drawText(item.text, itemLeft, drawY, paint);
    }

    /**
     * Removing before posting collapses a burst of size changes into one pending sizeChangedTask
     * run.
     */
    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w > 0 && h > 0) {
            this.removeCallbacks(this.sizeChangedTask);
            this.post(this.sizeChangedTask);
        }
    }

    /**
     * Margin between lanes; refresh re-lanes active items with the new spacing.
     */
    public void setDanmakuMargin(int px) {
        this.config.bufferLevel = px;
        this.refresh();
    }

    /**
     * Order matters: clamp the scale, reset the duration cache, re-measure and re-lane active
     * items under itemLock, then relayout(false) recomputes speeds from the new widths, and
     * finally bitmaps are requested again because the old ones were cleared. itemLock is released
     * before relayout, which takes it again itself.
     */
    public void setScaleTextSize(float scale) {
        this.config.textScale = Math.max(ConstEncrypt.c(-831008330, -1024050228), scale);
        this.cacheLength = ConstEncrypt.b(2559503307531551937L, 8697876417519106481L);
        this.itemLock.lock();
        try {
            if (!this.activeItems.isEmpty()) {
                // 字号变化后重新测量所有活跃弹幕
                for (int i = 0, sz = this.activeItems.size(); i < sz; i++) {
                    DanmakuItem item = (DanmakuItem) this.activeItems.get(i);
                    item.measured = false;
                    item.bitmap = null;
                    this.measureItem(item);
                }
                int viewHeight = this.getHeight();
                if (viewHeight > 0) {
                    this.adjustLanes(viewHeight);
                }
            }
        } finally {
            this.itemLock.unlock();
        }
        this.relayout(false);
        if (this.config.keepScreenOn) {
            // Re-prepare all active item bitmaps for the new text size
            this.itemLock.lock();
            try {
                for (int i = 0, sz = this.activeItems.size(); i < sz; i++) {
                    this.prepareBitmap((DanmakuItem) this.activeItems.get(i));
                }
            } finally {
                this.itemLock.unlock();
            }
        }
        this.invalidate();
    }

    /**
     * The factor is floored and multiplies the scroll duration, so larger values make items
     * slower; relayout rescales active items in place.
     */
    public void setScrollSpeedFactor(float factor) {
        this.config.speedStep = Math.max(factor, ConstEncrypt.c(-1344284760, -1554104878));
        this.cacheLength = ConstEncrypt.b(5918205364668558392L, 653459939825766728L);
        this.relayout(false);
    }

    /**
     * Takes effect at the next layout step or relayout; items already placed are not rechecked
     * now.
     */
    public void setPreventOverlapping(boolean prevent) {
        this.config.preventOverlap = prevent;
    }

    /**
     * Fraction of the computed lane count that may be used, clamped between min and 1; refresh
     * re-lanes active items for the new count.
     */
    public void setRegionFraction(float fraction) {
        float min = ConstEncrypt.c(-2091694359, -1882018669);
        float max = 1f;
        if (Float.isNaN(min)) {
            ErrorReporter2.report("min is NaN");
            return;
        }
        if (Float.isNaN(max)) {
            ErrorReporter2.report("max is NaN");
            return;
        }
        if (Float.compare(min, max) > 0) {
            throw new IllegalArgumentException(min + " > " + max);
        }
        fraction = Math.min(max, Math.max(fraction, min));
        this.config.volumeStep = fraction;
        this.refresh();
    }

    /**
     * Hard lane cap applied in computeMaxCount when positive, with zero or less meaning no cap; it
     * only takes effect at the next layout or refresh.
     */
    public void setMaxLines(int maxLines) {
        this.config.retryCount = maxLines;
    }

    /**
     * Controls the stroke pass in drawItem and the extra bitmap margin in prepareBitmap; bitmaps
     * already cached are not rebuilt here.
     */
    public void setTextStrokeEnabled(boolean enabled) {
        this.config.muted = enabled;
    }

    public void setTextStrokeColor(int color) {
        this.config.timeoutMillis = color;
    }

    /**
     * Stored as config.seekSpeed, which measureItem adds to each text width and drawItem uses as
     * the stroke width; measured items keep their old width until measured again.
     */
    public void setStrokeWidth(float width) {
        this.config.seekSpeed = width;
    }

    /**
     * Does not call the superclass; the flag only turns on bitmap prerendering for items placed
     * from now on.
     */
    @Override
    public void setDrawingCacheEnabled(boolean enabled) {
        this.config.keepScreenOn = enabled;
    }

    /**
     * Pooled items come back already reset by recycleItem; new ones get the same lane -1 and
     * speedScale 1 defaults.
     */
    public final DanmakuItem obtainItem() {
        DanmakuItem item;
        this.itemLock.lock();
        try {
            item = (DanmakuItem) this.itemPool.pollFirst();
        } finally {
            this.itemLock.unlock();
        }
        if (item != null) {
            return item;
        }
        item = new DanmakuItem();
        item.lane = -1;
        item.speedScale = 1.0f;
        return item;
    }

    /**
     * MapperFunction(3) builds the list for a lane not yet present in slots.
     */
    public final void addToSlot(int bucket, DanmakuItem item) {
        Integer idx = bucket;
        MapperFunction mapper = new MapperFunction(3);
        ArrayList list = (ArrayList) this.slots.computeIfAbsent(idx, mapper);
        list.add(item);
    }

    /**
     * Resets every field to the obtainItem defaults and increments generation so the value
     * prepareBitmap captured no longer matches; the item is then pooled unless a check on
     * itemPool's size rejects it.
     */
    public final void recycleItem(DanmakuItem item) {
        item.bitmap = null;
        item.generation++;
        item.text = null;
        item.textSize = 0.0F;
        item.textColor = 0;
        item.strokeOverride = 0;
        item.startTime = 0.0D;
        item.moveCount = 0;
        item.textWidth = 0.0F;
        item.textHeight = 0.0F;
        item.measured = false;
        item.minGap = 0.0F;
        item.maxGap = 0.0F;
        item.spacing = 0.0F;
        item.top = 0.0F;
        item.lane = -1;
        item.speed = 0.0F;
        item.speedScale = 1.0F;
        item.startX = 0;
        item.bitmapOffset = 0;
        this.itemLock.lock();
        try {
            if (JniBridge.jge(this.itemPool.size(), ConstEncrypt.a(271810343, 546390583), 1310119487, 1538062049, 622337454)) return;
            this.itemPool.addLast(item);
        } finally {
            this.itemLock.unlock();
        }
    }

    /**
     * Detaches bitmaps and changes generation for active and queued items without pooling them,
     * then empties the pool too; slots and overlapHistory stay as they are.
     */
    public final void clearItems() {
        for (Object entry : this.activeItems) {
            DanmakuItem activeItem = (DanmakuItem) entry;
            activeItem.bitmap = null;
            activeItem.generation = JniBridge.f(activeItem.generation, 1);
        }
        this.activeItems.clear();
        DanmakuItem item;
        while ((item = (DanmakuItem) this.pendingItems.poll()) != null) {
            item.bitmap = null;
            item.generation = JniBridge.f(item.generation, 1);
        }
        this.itemPool.clear();
    }

    /**
     * Recycles active items under itemLock and queued ones after it, then empties lane state; with
     * resetTime the clock restarts and resetTiming(0.0) makes the next doFrame reseed.
     */
    public final void clearAll(boolean resetTime) {
        ArrayList items = this.activeItems;
        this.itemLock.lock();
        try {
            Iterator it = items.iterator();
            while (it.hasNext()) {
                this.recycleItem((DanmakuItem) it.next());
            }
            items.clear();
        } finally {
            this.itemLock.unlock();
        }
        DanmakuItem item;
        while ((item = (DanmakuItem) this.pendingItems.poll()) != null) {
            this.recycleItem(item);
        }
        this.slots.clear();
        this.overlapHistory.clear();
        if (resetTime) {
            this.accumulatedTime = ConstEncrypt.b(1763152774771450854L, 4848059222922698390L);
            this.startUptime = SystemClock.uptimeMillis();
            this.resetTiming(0.0);
        }
        this.invalidate();
    }

    /**
     * Re-lanes active items for the current height and spacing without touching speeds, then
     * reapplies column spacing when overlap prevention is on.
     */
    public final void refresh() {
        int viewHeight = this.getHeight();
        if (viewHeight <= 0 || !this.prepared) {
            return;
        }

        double currentTime = this.drawTime;
        if (!(currentTime > 0.0)) {
            currentTime = this.getCurrentTime();
        }

        this.itemLock.lock();
        try {
            if (this.activeItems.isEmpty()) {
                return;
            }

            this.adjustLanes(viewHeight);

            if (this.config.preventOverlap) {
                this.layoutColumns(currentTime);
            }
        } finally {
            this.itemLock.unlock();
        }

        this.invalidate();
    }

    /**
     * Count = (usable height from viewHeight, lastIndex and lastOffset, plus bufferLevel) /
     * lineHeight, since N lanes need N text heights but only N - 1 margins; usable 500, margin 10
     * and text 40 give 510 / 50 = 10 lanes filling 490 px. That count is scaled by volumeStep,
     * kept at least 1 and capped by retryCount when positive.
     */
    public final int computeMaxCount(float lineHeight, int viewHeight) {
        if (lineHeight <= 0f) {
            lineHeight = 1f;
        }
        PlayerConfig2 cfg = this.config;
        int density = (int) ((Math.max(1, JniBridge.g(viewHeight, cfg.lastIndex) - cfg.lastOffset) + cfg.bufferLevel) / lineHeight);
        int baseCount = Math.max(1, Math.round(Math.max(1, density) * cfg.volumeStep));
        if (cfg.retryCount > 0) {
            baseCount = Math.min(cfg.retryCount, baseCount);
        }
        return baseCount;
    }
}
