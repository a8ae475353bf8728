/*
 * Shows the download tasks of one title group, given by the starting intent, on two pager pages:
 * items in state 3 on page 0 and all other states on page 1. A horizontal strip of two tab labels
 * above the pager mirrors the selected page. initData loads the group from DownloadManager and
 * registers the activity as a listener. From then on, onItemsChanged, onProgress and onResume keep
 * the shared items list and both page adapters in step. distributeItems is the single place that
 * splits items between the pages, sorts them and makes the first-load page choice. An empty group
 * closes the activity, and onDestroy detaches the pager callback, the manager listener and pending
 * handler work.
 */
package com.video.activity;

import android.DownloadListener2;
import android.RubberBandBinder;
import android.NativeAdViewBinder;
import android.DownloadManager;
import android.ErrorReporter;
import android.BottomInsetsListener;
import android.Logger2;
import android.content.Context;
import android.content.Intent;
import android.ScaleAdapter;
import android.DispatchTask;
import android.RecyclerScrollHelper;
import android.ScrollListenerAdapter;
import android.ResourceUtils;
import android.graphics.PorterDuff;
import android.ScrollHelper;
import android.DownloadItem;
import android.DownloadAdapter;
import android.ResIds;
import android.DeferredActionRunnable;
import android.CarouselHelper;
import android.BackPressCallback;
import android.FallbackHandler;
import android.DownloadPageListener;
import android.os.Handler;
import android.os.Looper;
import android.DownloadGroupClickListener;
import android.TaskRecord;
import android.StringBuilders;
import android.DownloadItemClickListener;
import android.ClickListener2;
import android.text.TextUtils;
import android.PageChangeListener2;
import android.GroupPagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.AdapterBinder;
import android.SortComparator;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.base.BaseActivity;
import com.video.view.RubberBandHorizontalRecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DownloadGroupActivity extends BaseActivity implements DownloadListener2 {
    /**
     * Compiled once and shared by every instance; parseNumber uses it to pull the first matching
     * run out of a title.
     */
    public static final Pattern numberPattern = Pattern.compile(StringEncrypt.r(new int[]{46797, 4019, 50303}, 1370801222));

    public TextView countView;
    public ViewPager2 pager;
    public View bottomBar;
    public RecyclerView listView;
    public TextView statusText;
    public FrameLayout overlayLayout;
    public View headerView;
    public ScaleAdapter adapter;
    public String groupTitle;
    public PageChangeListener2 pageCallback;
    /**
     * Filled from ResourceUtils.getStoragePath() during initData.
     */
    public String token;
    public TextView totalView;
    public DownloadManager manager;
    public ImageView statusIcon;

    /**
     * Runs on the main looper; onDestroy passes a null token to removeCallbacksAndMessages, which
     * drops every callback and message still queued on it.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Index of the tab label last chosen through selectTab; initViews resets it to 0 to match the
     * pager's first page.
     */
    public int currentPosition = 0;
    public int lastPosition = -1;
    public int selectedIndex = -1;
    public final ScrollHelper scrollHelper = new ScrollHelper();
    /**
     * One DownloadAdapter per pager page, created in initViews; distributeItems fills index 0 with
     * items in state 3 and index 1 with every other state.
     */
    public final DownloadAdapter[] tabAdapters = new DownloadAdapter[2];
    public final RecyclerView[] tabViews = new RecyclerView[2];
    /**
     * Per-page placeholder texts; updateEmptyViews skips any entry that is still null.
     */
    public final TextView[] emptyViews = new TextView[2];
    /**
     * Tasks whose trimmed title equals groupTitle, rebuilt from scratch by reloadItems and
     * onItemsChanged; if it ends up empty, the activity finishes.
     */
    public final ArrayList<DownloadItem> items = new ArrayList<>();
    /**
     * Stays false until distributeItems has made its first-load page choice; once true, later
     * refreshes leave the page the user is on alone.
     */
    public boolean initialized = false;

    /**
     * Refreshes the strip indicator for the pager's current page with a zero offset; for example,
     * with page 1 showing it calls updateLayoutOffsets(0.0F, 1). It does nothing when the pager
     * check yields null.
     */
    public static void scrollToCurrentPage(DownloadGroupActivity activity) {
        if (JniBridge.jo(activity.pager, -1763957015, -899497624, 1813830385) == null) return;
        int currentItem = activity.pager.getCurrentItem();
        activity.updateLayoutOffsets(0.0F, currentItem);
    }

    /**
     * Checks the candidates in argument order and returns the absolute path of the first one under
     * dir that qualifies, or null when none does or names is empty. Names ending in the
     * StringEncrypt suffix qualify just by existing, while any other name must also be longer than
     * the ConstEncrypt.b size. Example: with names "a" and "b", where "a" is missing and "b"
     * qualifies, the path of "b" is returned.
     */
    public static String findExistingFile(File dir, String... names) {
        int length = names.length;
        for (int i = 0; !JniBridge.jge(i, length, -569425909, 648896636, -939516665); i++) {
            String name = names[i];
            File file = new File(dir, name);
            if (JniBridge.ji(name.endsWith(StringEncrypt.r(new int[]{46783, 4026, 50279, 37848, 21185}, 1370801222)) ? 1
                    : 0, -179546447, -1195214003, 2100039820) != 0) {
                if (JniBridge.ji(file.exists() ? 1 : 0, 1455852082, 1748953311, 240803741) != 0) {
                    return file.getAbsolutePath();
                }
            } else if (JniBridge.ji(file.exists() ? 1 : 0, 1511023362, -1307740733, -658560079) != 0
                    && file.length() > ConstEncrypt.b(5366729858357743169L, 1245890061959395121L)) {
                // Files with other names only count when they are larger than the minimum size
                return file.getAbsolutePath();
            }
        }
        // Reached only after every name has been checked without a match.
        return null;
    }

    /**
     * Does not scroll the list; it only sets the scale of one tab label. The label gets focus 1.0F
     * if it is the adapter's selectedIndex, otherwise 0.0F. Negative positions and positions equal
     * to either passed selection are ignored. Example: with selectedIndex 1, position 1,
     * currentSelectedPos 0 and lastSelectedPos -1, the result is applyScaleAt(listView, 1, 1.0F).
     */
    public static void scrollItemIntoView(DownloadGroupActivity activity, int position, int currentSelectedPos, int lastSelectedPos) {
        if (JniBridge.jo(activity.adapter, 1210898392, -1578324056, -647871232) == null || JniBridge.jo(activity.listView, 1756799329, -852610844, -1791316747) == null || 
            position < 0 || JniBridge.jeq(position, currentSelectedPos, 1069412006, -1430461922, -1516031544) || 
            JniBridge.jeq(position, lastSelectedPos, 898693069, -139397458, -226345965)) {
            return;
        }
        // A position at or beyond the label count is dropped silently rather than passed to
        // applyScaleAt.
        if (JniBridge.jlt(position, activity.adapter.getItemCount(), -39173075, -1147020386, 1990828739)) {
            float targetFocus = JniBridge.jeq(position, activity.adapter.selectedIndex, -686588256, 1108622455, -1515880537) ? 1.0F : 0.0F;
            activity.adapter.applyScaleAt(activity.listView, position, targetFocus);
        }
    }

    /**
     * Returns the first numberPattern match as an int. A title with no match, or with a match that
     * Integer.parseInt rejects, gets the first ConstEncrypt.a default. A null or empty title gets
     * the second default.
     */
    public static int parseNumber(String title) {
        // Native state check: only 0 continues normally
        switch (JniBridge.x2(759984987)) {
            case 0: {
                if (JniBridge.jo(title, -1179254440, -578142340, 1419641684) != null && 
                    JniBridge.ji(title.isEmpty() ? 1 : 0, -1023986865, -519968937, 324331880) == 0) {
                    Matcher matcher = numberPattern.matcher(title);
                    if (JniBridge.ji(matcher.find() ? 1 : 0, 1230385477, 836032441, 1210112908) != 0) {
                        try {
                            return Integer.parseInt(matcher.group());
                        } catch (NumberFormatException e) {
                            // Falls back to the default value below
                        }
                    }
                    return ConstEncrypt.a(-1696716747, -712774982);
                }
                return ConstEncrypt.a(-427664355, -1444962670);
            }
            // Every non-zero branch calls its handler and then returns 0 without looking at the
            // title.
            case 1:
                FallbackHandler.recoverPrimary();
                return 0;
            case 2:
                ErrorReporter.abortSecondary();
                return 0;
            case 3:
                FallbackHandler.recoverSecondary();
                return 0;
            default:
                ErrorReporter.abortDefault();
                return 0;
        }
    }

    /**
     * Uses the same StringEncrypt keys that initData and distributeItems read back. The title must
     * be non-empty, otherwise initData finishes the new activity at once.
     */
    public static void start(Context context, String title, boolean showKeyboard) {
        Intent intent = new Intent(context, DownloadGroupActivity.class);
        intent.putExtra(StringEncrypt.r(new int[]{46838, 4005, 50235, 37848, 21129, 592, 64604, 46110, 32440, 6598, 57222}, 1370801222), title);
        intent.putExtra(StringEncrypt.r(new int[]{46817, 4005, 50225, 37835, 21148, 637, 64631, 46100, 32429, 6601, 57227, 38182, 9034, 24895, 45844, 60606, 9802, 28251}, 1370801222), showKeyboard);
        context.startActivity(intent);
    }

    /**
     * Shows whether the group has active downloads, using an icon and a label tinted with one
     * color. It returns without change when either view or the manager is null, or when the icon
     * is not yet attached to a window, so an early call leaves the views as they are.
     */
    public final void updateStatusView() {
        if (JniBridge.jo(statusIcon, -1950904991, -1607860881, 456936830) == null || JniBridge.jo(statusText, 17783919, 925736812, 109117043) == null
                || JniBridge.jo(manager, 1930918785, -1500736177, -449195074) == null) {
            return;
        }

        if (JniBridge.ji(statusIcon.isAttachedToWindow() ? 1 : 0, 632784288, -487634859, -134549371) == 0) {
            return;
        }

        boolean isActive = false;
        boolean hasGroupTitle = JniBridge.ji(TextUtils.isEmpty(groupTitle) ? 1 : 0, 1220719379, 259206949, 1997775174) == 0;

        // With a group title, the manager decides activity for that title alone, so tasks from
        // other groups do not count.
        if (hasGroupTitle) {
            isActive = manager.isTitleActive(groupTitle);
        } else {
            // Without a title, any task in state 2 or 1 counts as active
            Iterator iterator = manager.tasks.iterator();
            while (JniBridge.ji(iterator.hasNext() ? 1 : 0, -945173080, -1731498948, 1874894052) != 0) {
                // The loop stops at the first task in state 2 or 1; tasks in any other state never
                // make the group active.
                int state = ((DownloadItem) iterator.next()).getState();
                if (JniBridge.jeq(state, 2, -1439886120, -2024182557, 500581707) || 
                    JniBridge.jeq(state, 1, 1026362052, 1887884190, 2097800234)) {
                    isActive = true;
                    break;
                }
            }
        }

        // Icon and label text are both chosen from the same isActive flag, so they always agree.
        int iconRes = JniBridge.ji(isActive ? 1 : 0, 2052378888, -1718146805, -748567181) != 0 ? ResIds.DrawableIds.ic_status_active : ResIds.DrawableIds.ic_status_idle;
        String statusTextStr = JniBridge.ji(isActive ? 1 : 0, -1002063658, -510796744, 359291294) != 0
            ? StringEncrypt.r(new int[]{59385, 40767, 41686, 50161}, 1370801222)
            : StringEncrypt.r(new int[]{59385, 40767, 39764, 51814}, 1370801222);

        // SRC_IN draws the tint only where the icon is opaque, so the icon keeps its shape while
        // taking the same color as the label.
        int colorInt = ContextCompat.getColor(this, ResIds.ColorRes.status_tint);
        
        statusIcon.setImageResource(iconRes);
        statusIcon.setColorFilter(colorInt, PorterDuff.Mode.SRC_IN);
        statusText.setText(statusTextStr);
        statusText.setTextColor(colorInt);
    }

    /**
     * Manager callback carrying the full task list. It keeps only this group's tasks, closes the
     * activity when none remain, and otherwise redistributes them to the pages and refreshes the
     * status row. A null list leaves items empty and so also finishes the activity. Only the 0
     * result from JniBridge.x1 runs this body; the other results go to FallbackHandler or
     * ErrorReporter instead.
     */
    @Override
    public final void onItemsChanged(ArrayList updatedItems) {
        switch (JniBridge.x1(716338518)) {
            case 0: {
                // Skips the update once the activity is finishing or destroyed, so views that are
                // being torn down are not touched.
                if (JniBridge.ji(isFinishing() ? 1 : 0, 1888202942, 2037560573, 962279731) != 0 || 
                    JniBridge.ji(isDestroyed() ? 1 : 0, -876893152, -1832476194, 1776234638) != 0) {
                    return;
                }

                // Clearing first means items reflects only the latest list, with no entries left
                // over from an earlier call.
                items.clear();

                if (JniBridge.jo(updatedItems, 1241750244, -726871448, -1374849540) != null) {
                    // Keep only the items of the current group
                    Iterator iterator = updatedItems.iterator();
                    while (JniBridge.ji(iterator.hasNext() ? 1 : 0, 2130804549, -1065437122, -1881277941) != 0) {
                        DownloadItem item = (DownloadItem) iterator.next();
                        // A null title is replaced by the StringEncrypt constant before trimming,
                        // so equals is never called on null. Only the item side is trimmed: an
                        // item titled " Foo " matches a groupTitle of "Foo".
                        String itemTitle = JniBridge.jo(item.getTitle(), 1186469437, -1691394552, -315263675) != null 
                            ? item.getTitle().trim() 
                            : StringEncrypt.r(new int[]{53691, 30770, 19858, 2876}, 1370801222);

                        if (JniBridge.ji(itemTitle.equals(groupTitle) ? 1 : 0, -1882098520, -1577034805, 494080531) != 0) {
                            items.add(item);
                        }
                    }
                }

                // Returning right after finish keeps distributeItems from pushing an empty list
                // into the adapters.
                if (JniBridge.ji(items.isEmpty() ? 1 : 0, -1065700050, 1116490682, -1303067676) != 0) {
                    finish();
                    return;
                }

                distributeItems();

                if (JniBridge.jo(statusText, -349114171, 1013250234, -403294961) != null && JniBridge.jo(manager, 2042840593, 730718290, 1659673395) != null) {
                    updateStatusView();
                }
                break;
            }
            case 1:
                FallbackHandler.recoverPrimary();
                break;
            case 2:
                ErrorReporter.abortSecondary();
                break;
            case 3:
                FallbackHandler.recoverSecondary();
                break;
            default:
                ErrorReporter.abortDefault();
                break;
        }
    }

    @Override
    public final int getLayoutId() {
        return ResIds.LayoutIds.activity_download_group;
    }

    /**
     * Moves the strip to label index. The index is checked against the ScaleAdapter's label count,
     * not the pager's page count. The label is preloaded before the scroll so its row is ready.
     * The posted DeferredActionRunnable runs on a later turn of the main thread, after the scroll
     * request has been handled.
     */
    public final void selectTab(int index) {
        switch (JniBridge.x(-1998348137)) {
            case 0: {
                if (JniBridge.jo(adapter, 1305317764, 1727743103, 462743691) == null || JniBridge.jo(listView, 1798865281, 1085425976, 455669193) == null || 
                    index < 0 || !JniBridge.jlt(index, adapter.getItemCount(), -1335550300, -1443992507, 690573201)) {
                    return;
                }

                adapter.preload(listView, index);
                currentPosition = index;
                RecyclerScrollHelper.scrollToPositionSafely(listView, index);

                if (JniBridge.jo(listView, 1892176730, -1761261496, -680581534) != null) {
                    listView.post(new DeferredActionRunnable(19, this));
                }
                break;
            }
            case 1:
                FallbackHandler.recoverPrimary();
                break;
            case 2:
                ErrorReporter.abortSecondary();
                break;
            case 3:
                FallbackHandler.recoverSecondary();
                break;
            default:
                ErrorReporter.abortDefault();
                break;
        }
    }

    /**
     * The title is read first because an empty one ends the activity before any manager work. The
     * listener is registered before reloadItems, so changes that arrive after the first load still
     * come back through onItemsChanged and onProgress.
     */
    @Override
    public final void initData() {
        groupTitle = getIntent().getStringExtra(StringEncrypt.r(new int[]{46838, 4005, 50235, 37848, 21129, 592, 64604, 46110, 32440, 6598, 57222}, 1370801222));

        if (JniBridge.ji(TextUtils.isEmpty(groupTitle) ? 1 : 0, 23879569, -1133106927, -1917301776) != 0) {
            finish();
            return;
        }

        // Stored for later use by the activity; nothing else in this method reads it.
        token = ResourceUtils.getStoragePath();
        manager = DownloadManager.getInstance(this);
        manager.addListener(this);
        updateTitle();
        reloadItems();
        updateStatusView();

        if (JniBridge.jo(totalView, -1909766125, -1312982055, 255069882) != null && JniBridge.jo(manager, 467215159, -1495064675, -1919417894) != null) {
            // Label text is the StringEncrypt prefix followed by the manager's maxRunning value.
            totalView.setText(StringEncrypt.r(new int[]{58013, 27169, 35423, 7376, 14217, 64789}, 1370801222) + manager.maxRunning);
        }
    }

    /**
     * Returns the adapter behind the page the pager is showing. Page 0 is assumed when the pager
     * is null. The result is null for an index outside the two adapters or for any non-zero
     * JniBridge.x1 result.
     */
    public final DownloadAdapter currentAdapter() {
        switch (JniBridge.x1(208112799)) {
            case 0: {
                int index = JniBridge.jo(pager, 1595300269, -1228541488, -646867699) != null ? pager.getCurrentItem() : 0;
                if (index < 0 || !JniBridge.jlt(index, tabAdapters.length, -662987731, 785745375, -972282750)) return null;
                return tabAdapters[index];
            }
            case 1:
                FallbackHandler.recoverPrimary();
                break;
            case 2:
                ErrorReporter.abortSecondary();
                break;
            case 3:
                FallbackHandler.recoverSecondary();
                break;
            default:
                ErrorReporter.abortDefault();
                break;
        }
        return null;
    }

    /**
     * Wires the screen together: the two page adapters and their pager, the tab-label strip bound
     * to that pager, the action buttons, back handling and bottom insets for the overlay. The
     * strip and the pager share the page index, so both start at 0 here.
     */
    @Override
    public final void initViews() {

        countView = findViewById(ResIds.Ids.text);
        overlayLayout = findViewById(ResIds.Ids.overlay);
        bottomBar = findViewById(ResIds.Ids.bottom_bar);
        listView = findViewById(ResIds.Ids.list);
        headerView = findViewById(ResIds.Ids.carousel_header);
        pager = findViewById(ResIds.Ids.view_pager);

        findViewById(ResIds.Ids.btn_back).setOnClickListener(new DownloadGroupClickListener(this, 6));
        findViewById(ResIds.Ids.btn_settings).setOnClickListener(new DownloadGroupClickListener(this, 7));

        // Builds one adapter per page; each reuses the same row layout and shows per-row actions.
        for (int i = 0; !JniBridge.jge(i, 2, 180679671, -406285742, -575775531); i++) {
            final DownloadAdapter adapter1 = new DownloadAdapter(ResIds.LayoutIds.item_download_task);
            adapter1.showActions = true;
            // Clicks and long clicks are each given their own listener bound to adapter1, so the
            // handler knows which page's list was touched.
            adapter1.itemClickListener = new DownloadItemClickListener(this, adapter1);
            adapter1.itemLongClickListener = new DownloadItemClickListener(this, adapter1);

            tabAdapters[i] = adapter1;
        }

        pager.setAdapter(new GroupPagerAdapter(this));
        // With only two pages, an offscreen limit of 1 keeps the other page built while one is
        // shown.
        pager.setOffscreenPageLimit(1);
        // Starts on page 0 without animation; on first load, distributeItems may move to page 1.
        pager.setCurrentItem(0, false);
        currentPosition = 0;

        pageCallback = new PageChangeListener2(this);
        pager.registerOnPageChangeCallback(pageCallback);

        // Tab-label adapter. Selected and normal text sizes are set before notifyDataSetChanged so
        // that every bound label picks them up.
        adapter = new ScaleAdapter(ResIds.LayoutIds.item_tab_label);
        float selectedTextSize = ConstEncrypt.c(-1769053042, -413378050);
        float normalTextSize = ConstEncrypt.c(-1301536512, -1013048208);
        adapter.selectedTextSize = selectedTextSize;
        adapter.normalTextSize = normalTextSize;
        adapter.notifyDataSetChanged();
        listView.setAdapter(adapter);

        AdapterBinder.bindAdapterWithConfig(this, listView, adapter);

        // Turning off clipping on the list and its parent lets scaled tab labels draw past their
        // bounds instead of being cut off.
        listView.setClipChildren(false);
        listView.setClipToPadding(false);

        ViewParent parent = listView.getParent();
        if (JniBridge.ji(JniBridge.i(parent, ViewGroup.class) ? 1 : 0, 1167612193, 1837826691, 414279378) != 0) {
            ((ViewGroup) parent).setClipChildren(false);
        }

        // Two fixed tab labels, one per page; only the first is checked, matching the pager's
        // start on page 0.
        List<TaskRecord> mockList = new ArrayList<>();
        TaskRecord recordY = new TaskRecord(0);
        recordY.setName(StringEncrypt.r(new int[]{60259, 21595, 42564}, 1370801222));
        recordY.setCheck(true);
        mockList.add(recordY);
        TaskRecord recordYt = new TaskRecord(0);
        recordYt.setName(StringEncrypt.r(new int[]{51586, 21647, 35449}, 1370801222));
        mockList.add(recordYt);
        adapter.submitList(mockList, null);
        // Preloads label 0 so the strip's first state matches page 0.
        adapter.preload(listView, 0);
        // scrollHelper is shared between this scroll listener and the DispatchTask set on the
        // rubber-band list below.
        listView.addOnScrollListener(new ScrollListenerAdapter(scrollHelper, new DeferredActionRunnable(19, this)));

        // Rubber-band binding and overlay sync apply only when the list is a
        // RubberBandHorizontalRecyclerView.
        if (JniBridge.ji(JniBridge.i(listView, RubberBandHorizontalRecyclerView.class) ? 1 : 0, -1062110342, -1672262010, 1816135820) != 0) {
            RubberBandHorizontalRecyclerView rubberBandHorizontalRecyclerView = (RubberBandHorizontalRecyclerView) listView;
            RubberBandBinder.attach(rubberBandHorizontalRecyclerView, new ClickListener2(2, pager));
            rubberBandHorizontalRecyclerView.setOverlaySyncRunnable(new DispatchTask(scrollHelper, new DeferredActionRunnable(19, this), new DownloadPageListener(this), 0));
        }
        // Tapping a label is handled by DownloadPageListener, the same listener class given to the
        // DispatchTask above.
        adapter.itemClickListener = new DownloadPageListener(this);
        // Initial sync after setup
        listView.post(new DeferredActionRunnable(19, this));

        // Cancel, delete, start and pause buttons share one listener class, told apart by the
        // codes 0 to 3.
        findViewById(ResIds.Ids.download_cancel).setOnClickListener(new DownloadGroupClickListener(this, 0));
        findViewById(ResIds.Ids.download_delete).setOnClickListener(new DownloadGroupClickListener(this, 1));
        findViewById(ResIds.Ids.download_start).setOnClickListener(new DownloadGroupClickListener(this, 2));
        findViewById(ResIds.Ids.download_pause).setOnClickListener(new DownloadGroupClickListener(this, 3));

        // A callback registered with this activity as its LifecycleOwner is removed automatically
        // when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(10, this));

        // Apply window insets to the overlay
        switch (JniBridge.x(1112320362)) {
            case 0: {
                if (JniBridge.jo(overlayLayout, -512164746, -1266171366, 1700594460) == null) return;
                float density = getResources().getDisplayMetrics().density;
                ViewCompat.setOnApplyWindowInsetsListener(overlayLayout, new BottomInsetsListener(this, density, 5));
                // Asking for insets now makes the listener run immediately instead of waiting for
                // the next change in insets.
                ViewCompat.requestApplyInsets(overlayLayout);
                break;
            }
            case 1:
                FallbackHandler.recoverPrimary();
                break;
            case 2:
                ErrorReporter.abortSecondary();
                break;
            case 3:
                FallbackHandler.recoverSecondary();
                break;
            default:
                ErrorReporter.abortDefault();
                break;
        }
    }

    /**
     * super.onDestroy runs first. After it, the page callback is unregistered, the activity is
     * removed from the manager's listeners so no later callback reaches a destroyed screen, and
     * every pending handler task is dropped.
     */
    @Override
    public final void onDestroy() {
        switch (JniBridge.x(-1195205021)) {
            case 0: {
                super.onDestroy();

                if (JniBridge.jo(pager, 1384423065, 756793002, 1329405251) != null && JniBridge.jo(pageCallback, -624496280, -1049619003, 722786781) != null) {
                    pager.unregisterOnPageChangeCallback(pageCallback);
                }

                if (JniBridge.jo(manager, 1067423069, -1993866218, -2045400005) != null) {
                    manager.listeners.remove(this);
                }

                handler.removeCallbacksAndMessages(null);
                break;
            }
            case 1:
                FallbackHandler.recoverPrimary();
                break;
            case 2:
                ErrorReporter.abortSecondary();
                break;
            case 3:
                FallbackHandler.recoverSecondary();
                break;
            default:
                ErrorReporter.abortDefault();
                break;
        }
    }

    /**
     * Re-registers and reloads on every resume, so changes made while the activity was in the
     * background show up. A non-empty title is then announced to the manager through
     * notifyTitleChanged.
     */
    @Override
    public final void onResume() {
        super.onResume();

        if (JniBridge.jo(manager, -2142958532, 2013846270, -923800654) != null) {
            manager.addListener(this);
            reloadItems();
            if (JniBridge.ji(TextUtils.isEmpty(groupTitle) ? 1 : 0, -654761179, -832853082, 637580787) == 0) {
                manager.notifyTitleChanged(groupTitle);
            }
        }
    }

    /**
     * Shows each page's placeholder with the StringEncrypt text when that page's adapter is
     * missing or empty. Otherwise the placeholder is set to the ConstEncrypt.a visibility.
     */
    public final void updateEmptyViews() {
        for (int i = 0; !JniBridge.jge(i, 2, 1156085371, 2026732129, 210186602); i++) {
            TextView emptyView = emptyViews[i];
            if (JniBridge.jo(emptyView, -538000243, 762744071, -1036356358) != null) {
                DownloadAdapter adapter = tabAdapters[i];
                boolean hasItems = JniBridge.jo(adapter, 1479288853, -216358296, -1684752627) != null && 
                                  JniBridge.ji(adapter.getItems().isEmpty() ? 1 : 0, 2085955524, -1556020487, -273278899) == 0;

                if (JniBridge.ji(hasItems ? 0 : 1, -1270436453, -1782356610, 287831445) != 0) {
                    emptyView.setText(StringEncrypt.r(new int[]{53267, 27191, 35423, 7376, 892, 22966}, 1370801222));
                    emptyView.setVisibility(View.VISIBLE);
                } else {
                    emptyView.setVisibility(ConstEncrypt.a(-90614618, -902075938));
                }
            }
        }
    }

    /**
     * Progress callback from the manager, keyed by URL. url must not be null, because url.equals
     * is called on it. Only the first matching item in items is updated, and at most one row per
     * page is refreshed.
     */
    @Override
    public final void onProgress(int progress, String url) {

        if (JniBridge.ji(isFinishing() ? 1 : 0, 747555563, 1506332484, 1172584671) != 0 || 
            JniBridge.ji(isDestroyed() ? 1 : 0, 1059172589, -1158684236, -1251185623) != 0) {
            return;
        }
        // Update the progress of the item with this URL
        Iterator<DownloadItem> iterator = items.iterator();
        while (JniBridge.ji(iterator.hasNext() ? 1 : 0, 2042342575, 290759444, 1481454283) != 0) {
            DownloadItem item = iterator.next();
            if (JniBridge.ji(url.equals(item.getUrl()) ? 1 : 0, -1926260775, -803649934, 1838476507) != 0) {
                item.setProgress(progress);
                break;
            }
        }

        // Refresh the matching row in every tab
        int length = tabAdapters.length;
        for (int t = 0; !JniBridge.jge(t, length, -479908441, 1655693535, -1318522872); t++) {
            DownloadAdapter tabAdapter = tabAdapters[t];
            if (JniBridge.jo(tabAdapter, -1677338893, 488790261, -1316637834) != null) {
                List adapterItems = tabAdapter.getItems();
                for (int i = 0; !JniBridge.jge(i, adapterItems.size(), 1332642720, -943479898, -1206968970); i++) {
                    DownloadItem item = (DownloadItem) adapterItems.get(i);
                    if (JniBridge.ji(url.equals(item.getUrl()) ? 1 : 0, 444438135, -766603722, -124705487) != 0) {
                        // Passing a payload to notifyItemChanged lets the adapter rebind just part
                        // of the row instead of redrawing all of it.
                        tabAdapter.notifyItemChanged(i, StringEncrypt.r(new int[]{46817, 4005, 50235, 37834, 21131, 618, 64603, 46084}, 1370801222));
                        break;
                    }
                }
            }
        }
    }

    /**
     * A null overlay is ignored. Hiding uses the ConstEncrypt.a visibility value rather than a
     * View constant.
     */
    public final void setOverlayVisible(boolean visible) {
        if (JniBridge.jo(overlayLayout, -753717342, 1674955348, -2140874618) != null) {
            overlayLayout.setVisibility(JniBridge.ji(visible ? 1 : 0, 1403216753, 1228527425, 708348224) != 0 ? View.VISIBLE : ConstEncrypt.a(-2027531029, -1216058989));
        }
    }

    @Override
    public final void onError(String message) {
        StringEncrypt.r(new int[]{46805, 4024, 50211, 37827, 21141, 608, 64585, 46099, 32395, 6616, 57228, 38202, 9044,
                24857, 45864, 60606, 9794, 28239, 59591, 11292, 26094, 45750, 41804, 43051, 50246, 56266, 6518, 63730},
                1370801222);
        Logger2.log();
    }

    /**
     * Rebuilds items from the manager's full task list, closes the activity if the group is empty,
     * and otherwise redistributes the items to the pages. A null manager returns at once. Two
     * nested JniBridge checks must both give 0 before any list work is done.
     */
    public final void reloadItems() {
        switch (JniBridge.x(-1383846668)) {
            case 0: {
                if (JniBridge.jo(manager, -201670201, 2075510893, -1192413990) == null) return;
                DownloadManager downloadManager = manager;
                switch (JniBridge.x2(1612690592)) {
                    case 0:
                        break;
                    case 1:
                        FallbackHandler.recoverPrimary();
                        return;
                    case 2:
                        ErrorReporter.abortSecondary();
                        return;
                    case 3:
                        FallbackHandler.recoverSecondary();
                        return;
                    default:
                        ErrorReporter.abortDefault();
                        return;
                }
                ArrayList allItems;
                // The copy is made while holding the tasks list's monitor. Code that modifies the
                // list under the same lock cannot change it during the copy, and the filtering
                // below then works on the private snapshot.
                synchronized (downloadManager.tasks) {
                    allItems = new ArrayList<>(downloadManager.tasks);
                }

                if (JniBridge.jo(allItems, -418056338, 1764997064, -1098547754) != null) {
                    items.clear();

                    // Keep only the items of the current group
                    Iterator iterator = allItems.iterator();
                    while (JniBridge.ji(iterator.hasNext() ? 1 : 0, 1628376078, -1111839247, -333996913) != 0) {
                        DownloadItem item = (DownloadItem) iterator.next();
                        String itemTitle = JniBridge.jo(item.getTitle(), 1557257368, 2042099648, 365172264) != null 
                            ? item.getTitle().trim() 
                            : StringEncrypt.r(new int[]{53691, 30770, 19858, 2876}, 1370801222);

                        if (JniBridge.ji(itemTitle.equals(groupTitle) ? 1 : 0, 354328638, -1520242247, -2132906761) != 0) {
                            items.add(item);
                        }
                    }

                    // As in onItemsChanged, an empty group finishes the activity before
                    // distributeItems runs.
                    if (JniBridge.ji(items.isEmpty() ? 1 : 0, -658243942, 442722176, -234707862) != 0) {
                        finish();
                        return;
                    }

                    distributeItems();
                }
                break;
            }
            case 1:
                FallbackHandler.recoverPrimary();
                break;
            case 2:
                ErrorReporter.abortSecondary();
                break;
            case 3:
                FallbackHandler.recoverSecondary();
                break;
            default:
                ErrorReporter.abortDefault();
                break;
        }
    }

    /**
     * Splits items between the two pages, sorts each side, hands the lists to the adapters,
     * refreshes the title count and placeholders, and makes the first-load page choice. Example:
     * states 3, 1 and 2 give page 0 one item and page 1 two items. Null items are skipped.
     */
    public final void distributeItems() {
        switch (JniBridge.x1(-1627703479)) {
            case 0: {
                ArrayList<DownloadItem> completedList = new ArrayList<>();
                ArrayList<DownloadItem> pendingList = new ArrayList<>();

                completedList.clear();
                pendingList.clear();

                // State 3 goes to the first tab, everything else to the second
                Iterator<DownloadItem> iterator = items.iterator();
                while (JniBridge.ji(iterator.hasNext() ? 1 : 0, 208819902, 1715602624, 1519546126) != 0) {
                    DownloadItem item = iterator.next();
                    if (JniBridge.jo(item, 894641369, 1826051180, 1764117957) == null) continue;
                    
                    if (JniBridge.jeq(item.getState(), 3, 1215880648, 1572519177, 627072433)) {
                        completedList.add(item);
                    } else {
                        pendingList.add(item);
                    }
                }

                // Each page gets its own SortComparator mode: 9 for the state-3 list and 8 for the
                // rest.
                completedList.sort(new SortComparator(this, 9));
                pendingList.sort(new SortComparator(this, 8));

                if (JniBridge.jo(tabAdapters[0], 2110357021, 1646586160, 793750109) != null) {
                    tabAdapters[0].replaceItems(completedList);
                }
                if (JniBridge.jo(tabAdapters[1], -1797806025, 358701042, -1324039499) != null) {
                    tabAdapters[1].replaceItems(pendingList);
                }

                // Called after the lists are replaced so the count reflects the current items.
                updateTitle();

                // On first load, open the second tab when it has items
                if (JniBridge.ji(initialized ? 1 : 0, -1807637841, 297291381, -1252273750) == 0 && JniBridge.jo(pager, -1408675178, 828374580, -1376480814) != null) {
                    DownloadAdapter completedAdapter = tabAdapters[0];
                    DownloadAdapter pendingAdapter = tabAdapters[1];

                    if (JniBridge.jo(completedAdapter, 89506521, -1838573712, -1482790695) != null && JniBridge.jo(pendingAdapter, 191699366, -1939444592, -1213642682) != null && 
                            JniBridge.ji(items.isEmpty() ? 1 : 0, 1069651332, 650641208, 698636236) == 0) {

                        boolean hasPending = JniBridge.ji(pendingAdapter.getItems().isEmpty() ? 1 : 0, 813616614, 113904999, 102170097) == 0;

                        // If the pending page has items on first load, the pager jumps to page 1
                        // and selectTab(1) moves the label strip with it.
                        if (hasPending) {
                            initialized = true;
                            pager.setCurrentItem(1, false);
                            selectTab(1);
                        } else if (JniBridge.ji(getIntent().getBooleanExtra(StringEncrypt.r(new int[]{46817, 4005, 50225, 37835, 21148, 637, 64631, 46100, 32429, 6601, 57227, 38182, 9034, 24895, 45844, 60606, 9802, 28251}, 1370801222), false) ? 1 : 0, 1965045755, -1017156123, -2032310418) != 0) {
                            // Only mark as initialized once every item is in state 3
                            Iterator<DownloadItem> iterator1 = items.iterator();
                            do {
                                if (JniBridge.ji(iterator1.hasNext() ? 1 : 0, 1968382951, 1208754378, 234700381) == 0) {
                                    initialized = true;
                                    break;
                                }
                            } while (JniBridge.jeq(iterator1.next().getState(), 3, -1603299518, 1251816779, -632250503));
                        } else {
                            // Without the intent flag, the first load keeps page 0 and marks the
                            // choice as made.
                            initialized = true;
                        }
                    }
                }

                // Runs after both adapters hold their new lists, so each placeholder reflects the
                // current contents.
                updateEmptyViews();
                break;
            }
            case 1:
                FallbackHandler.recoverPrimary();
                break;
            case 2:
                ErrorReporter.abortSecondary();
                break;
            case 3:
                FallbackHandler.recoverSecondary();
                break;
            default:
                ErrorReporter.abortDefault();
                break;
        }
    }

    /**
     * Moves the strip indicator for a page position plus a fractional positionOffset, using a
     * stroke of 1dp converted to pixels. Nothing is drawn when the strip has no labels or when any
     * of the views or the adapter is null.
     */
    public final void updateLayoutOffsets(float positionOffset, int position) {
        if (JniBridge.jo(headerView, -457196617, 14253909, -725288558) == null || JniBridge.jo(bottomBar, 1926587282, -406287978, -1514154124) == null
                || JniBridge.jo(listView, -1760606863, 738414578, -1951516685) == null || JniBridge.jo(adapter, 1287565124, -347630806, -1755643618) == null) {
            return;
        }

        int itemCount = adapter.getItemCount();

        if (itemCount > 0) {
            int strokeWidth = NativeAdViewBinder.dpToPx(this, 1.0F);
            CarouselHelper.updateIndicator(headerView, bottomBar, listView, position, positionOffset, itemCount, strokeWidth, 0);
        }
    }

    /**
     * Writes groupTitle, the StringEncrypt separator and the number of items to countView through
     * StringBuilders.applyFormatted. For example, a group of 3 items ends with 3. It is skipped
     * when the view or the title is null.
     */
    public final void updateTitle() {
        if (JniBridge.jo(countView, -1632920496, -1710318725, 872888923) != null && JniBridge.jo(groupTitle, -2067548799, -2003770250, 1022454919) != null) {
            StringBuilders.applyFormatted(new int[]{8279, 61662}, 1370801222, new StringBuilder().append(groupTitle).append(StringEncrypt.r(new int[]{18841}, 1370801222)).append(items.size()), countView);
        }
    }

    /**
     * Turns off selection mode in every adapter that has it. Each such adapter has its
     * visiblePositions cleared and is fully redrawn, and the overlay is then hidden.
     */
    public final void clearSelection() {
        switch (JniBridge.x(-635287284)) {
            case 0: {
                boolean changed = false;
                int length = tabAdapters.length;
                for (int i = 0; !JniBridge.jge(i, length, 43595774, 613140441, 380685655); i++) {
                    DownloadAdapter a = tabAdapters[i];
                    if (JniBridge.jo(a, -1987716634, 950380022, -2122170016) != null && JniBridge.ji(a.selectable ? 1 : 0, 1047179066, -865681801, -1028772803) != 0) {
                        a.selectable = false;
                        a.visiblePositions.clear();
                        a.notifyDataSetChanged();
                        changed = true;
                    }
                }

                // Hide the overlay if a selection was cleared or it is still visible
                if (JniBridge.ji(changed ? 1 : 0, 476215882, -229364646, -560698528) != 0 || JniBridge.ji(JniBridge.jo(overlayLayout, 147213065, 1057652758, 124712559) == null || JniBridge.ji(overlayLayout.getVisibility(), 183868186, -850606165, -149200447) != 0 ? 0 : 1, 238207569, -1589147821, -1613268878) != 0) {
                    setOverlayVisible(false);
                }
                break;
            }
            case 1:
                FallbackHandler.recoverPrimary();
                break;
            case 2:
                ErrorReporter.abortSecondary();
                break;
            case 3:
                FallbackHandler.recoverSecondary();
                break;
            default:
                ErrorReporter.abortDefault();
                break;
        }
    }
}
