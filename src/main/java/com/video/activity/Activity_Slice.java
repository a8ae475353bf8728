/*
 * Shows one slice's items in a three-column grid, with a collapsing header, pull-down refresh and
 * a load-more footer below the items. start puts the slice into the intent extras. initViews
 * builds the header, the grid and the adapter chain. initData reads the slice back, fills the
 * header and calls loadData, so it depends on headerHelper already existing from initViews.
 * loadData reads the shared fields needsLoad, refreshing and page to decide whether to show the
 * progress view, then runs a SlicePageTask for the current page on TaskExecutor.
 */
package com.video.activity;

import android.ErrorReporter;
import android.ConcatenatedAdapters;
import android.content.res.ColorStateList;
import android.ListResponse;
import android.SliceResponse;
import android.SlicePageTask;
import android.TaskExecutor;
import android.CollapsingHeaderHelper;
import android.ResIds;
import android.GridAdapter;
import android.RuleEntry;
import android.FallbackHandler;
import android.LoadMoreListener;
import android.LoadMoreState;
import android.os.Bundle;
import android.RemoteDataLoader;
import android.ResultReporter;
import android.SliceHolder;
import android.TextFormatter;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.FooterListAdapter;
import android.SliceActionListener;
import android.SliceListener;

import androidx.core.os.BundleCompat;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.base.BaseActivity;
import com.video.view.PullDownRefreshLayout;

import java.util.ArrayList;

public class Activity_Slice extends BaseActivity {
   public static final int PAGE_SIZE_UNUSED;
   /**
    * loadData reads this flag to keep the progress view hidden during a pull-down refresh, and
    * stopRefreshing clears it.
    */
   public boolean refreshing;
   public ProgressBar progressBar;
   public ConcatenatedAdapters concatAdapter;
   public ArrayList items;
   public CollapsingHeaderHelper headerHelper;
   public PullDownRefreshLayout refreshLayout;
   public ImageView coverImage;
   public ListResponse.SliceInfo sliceInfo;
   public GridAdapter itemAdapter;
   public View placeholderView;
   /**
    * Starts at 1 and is copied into each SlicePageTask; nothing in this class advances it.
    */
   public int page = 1;
   /**
    * Starts true; loadData shows the progress view only while this is set and the grid is still
    * empty.
    */
   public boolean needsLoad = true;

   static {
      PAGE_SIZE_UNUSED = 0;
   }

   /**
    * Clears the refreshing flag and then asks the refresh layout to end its refresh. Both steps
    * depend on the check of the flag, and the layout call also depends on the check of the
    * reference.
    */
   public static void stopRefreshing(Activity_Slice slice) {
      if (JniBridge.ji(slice.refreshing ? 1 : 0, 277789475, -1800252606, -1264659183) != 0) {
         slice.refreshing = false;
         PullDownRefreshLayout refreshLayout = slice.refreshLayout;
         if (JniBridge.jo(refreshLayout, -1956428619, 324209392, -1466797259) != null) {
            refreshLayout.tryFinishRefresh();
         }
      }
   }

   /**
    * Copies only the name, picture, id, rule id and three overlays. Every other RuleEntry field
    * keeps what the constructor sets from 0.
    */
   public static RuleEntry toVodInfo(SliceResponse.SliceItem sliceItem) {
      RuleEntry vodInfo = new RuleEntry(0);
      vodInfo.setVodName(sliceItem.getName());
      vodInfo.setVodPic(sliceItem.getPic());
      vodInfo.setVodId(sliceItem.getId());
      vodInfo.setRuleId(sliceItem.getRuleId());
      vodInfo.setOverlay1(sliceItem.getOverlay1());
      vodInfo.setOverlay2(sliceItem.getOverlay2());
      vodInfo.setOverlay3(sliceItem.getOverlay3());
      return vodInfo;
   }

   /**
    * Opens the slice's list. The slice goes in the extra initData reads.
    */
   public static void start(android.content.Context context, ListResponse.SliceInfo slice) {
      // The extra key must match the key initData reads; if the two differ, initData finds no
      // slice and loads nothing.
      android.content.Intent intent = new android.content.Intent(context, Activity_Slice.class);
      intent.putExtra(
         StringEncrypt.r(
            new int[]{8748, 39791, 20729, 1813, 50786, 38579, 26768, 8384}, 1685073917
         ),
         slice
      );
      context.startActivity(intent);
   }

   @Override
   public final int getLayoutId() {
      return ResIds.layout.activity_slice;
   }

   @Override
   public final void initData() {
      // A non-zero native check result aborts through the matching handler
      int guard = JniBridge.x1(623466712);
      if (guard != 0) {
         if (guard != 1) {
            if (guard != 2) {
               if (guard != 3) {
                  ErrorReporter.reportError();
                  return;
               }
               FallbackHandler.fallbackQuietly();
               return;
            }
            ErrorReporter.reportWarning();
            return;
         }
         FallbackHandler.fallback();
         return;
      }
      // getExtras returns null when the intent has no extras, so the typed lookup runs only under
      // the reference check.
      Bundle extras = getIntent().getExtras();
      ListResponse.SliceInfo info;
      if (JniBridge.jo(extras, 521857981, 1843144100, 1113912169) != null) {
         info = BundleCompat.getSerializable(
            extras,
            StringEncrypt.r(
               new int[]{8748, 39791, 20729, 1813, 50786, 38579, 26768, 8384}, 1685073917
            ),
            ListResponse.SliceInfo.class
         );
      } else {
         info = null;
      }
      this.sliceInfo = info;
      // Without a slice there is no id to request, so the header stays empty and no task is
      // started.
      if (JniBridge.jo(info, -1496420398, -856693131, 1518580951) == null) {
         return;
      }
      headerHelper.setTitle(sliceInfo.getSliceName());
      headerHelper.loadImage(sliceInfo.getSliceImg());
      loadData();
   }

   @Override
   public final void initViews() {
      // A non-zero native check result aborts through the matching handler
      int guard = JniBridge.x(-382621354);
      if (guard != 0) {
         if (guard != 1) {
            if (guard != 2) {
               if (guard != 3) {
                  ErrorReporter.reportError();
                  return;
               }
               FallbackHandler.fallbackQuietly();
               return;
            }
            ErrorReporter.reportWarning();
            return;
         }
         FallbackHandler.fallback();
         return;
      }
      // The helper is created first because the refresh setup and the adapter mode below both read
      // from it.
      headerHelper = new CollapsingHeaderHelper(this);
      headerHelper.initViews(findViewById(ResIds.id.header_layout));
      headerHelper.listener = new SliceListener(this);
      refreshLayout = findViewById(ResIds.id.refresh_layout);
      RecyclerView recyclerView = findViewById(ResIds.id.recycler_view);
      placeholderView = findViewById(ResIds.id.placeholder_view);
      progressBar = findViewById(ResIds.id.progress_bar);
      coverImage = findViewById(ResIds.id.cover_image);
      ProgressBar bar = progressBar;
      if (JniBridge.jo(bar, 474817371, -1150100573, -1751267960) != null) {
         // Tints the spinner with -1, which is the ARGB value 0xFFFFFFFF, opaque white.
         bar.setIndeterminateTintList(ColorStateList.valueOf(-1));
      }
      // The same listener class serves two roles, built with 0 here for refresh and with 1 further
      // down for the load-more footer.
      headerHelper.setupRefresh(refreshLayout, new SliceActionListener(this, 0));
      applyInsetsToViews(recyclerView);
      itemAdapter = new GridAdapter(ResIds.layout.item_slice);
      ResultReporter headerInfo = headerHelper.headerInfo;
      // The grid adapter takes the header helper's mode, so the two must be set up in this order.
      itemAdapter.setMode(headerInfo.mode);
      // Three spans, orientation 1 (vertical), not reversed.
      recyclerView.setLayoutManager(new GridLayoutManager(this, 3, 1, false));
      GridAdapter adapter = itemAdapter;
      SliceActionListener listener = new SliceActionListener(this, 1);
      if (JniBridge.jo(recyclerView, 1096632460, -1034727631, -1280558387) != null) {
         recyclerView.setItemAnimator(new DefaultItemAnimator());
      }
      LoadMoreListener footerAdapter = listener;
      int preload = ConstEncrypt.a(-974020036, -179069115);
      FooterListAdapter progressAdapter = new FooterListAdapter();
      progressAdapter.listener = footerAdapter;
      progressAdapter.enabled = true;
      if (preload > 0) {
         progressAdapter.threshold = preload;
      }
      ConcatAdapter.Config config = ConcatAdapter.Config.DEFAULT;
      progressAdapter.enabled = true;
      // This assignment is the threshold that stays in effect, replacing any value set from
      // preload above.
      progressAdapter.threshold = ConstEncrypt.a(-1325700215, -2141628688);
      // The item grid is placed first and the footer second, so the footer always comes after the
      // last item.
      ConcatenatedAdapters adapters = new ConcatenatedAdapters(adapter, progressAdapter, config);
      if (JniBridge.jo(recyclerView, 594868038, 295871346, 41183556) != null) {
         recyclerView.setAdapter(adapters.concatAdapter);
         FooterListAdapter.spanFullWidth(recyclerView, adapters.concatAdapter, progressAdapter);
      }
      // The footer starts in LoadMoreState(false) before any page has arrived.
      progressAdapter.setState(new LoadMoreState(false));
      concatAdapter = adapters;
      itemAdapter.itemClickListener = new SliceListener(this);
   }

   @Override
   public final void onResume() {
      super.onResume();
      // headerHelper stays null until initViews has run, so the status bar is set up only once it
      // exists.
      if (JniBridge.jo(this.headerHelper, -1734804381, 672909582, -2145318883) != null) {
         this.headerHelper.initStatusBar();
      }
   }

   public final void setLoading(boolean showProgress, boolean showEmpty) {
      // A non-zero native check result aborts through the matching handler
      int guard = JniBridge.x1(7788821);
      if (guard != 0) {
         if (guard != 1) {
            if (guard != 2) {
               if (guard != 3) {
                  ErrorReporter.reportError();
                  return;
               }
               FallbackHandler.fallbackQuietly();
               return;
            }
            ErrorReporter.reportWarning();
            return;
         }
         FallbackHandler.fallback();
         return;
      }
      // The placeholder, progress bar and cover image all switch together through
      // updateVisibility.
      CollapsingHeaderHelper.updateVisibility(this.placeholderView, this.progressBar, this.coverImage, showProgress, showEmpty);
   }

   public final void loadData() {
      // The progress view appears only on a first load, which needs needsLoad set, an empty grid
      // and no pull-down refresh running. For example, a refresh while items are already shown
      // skips it.
      if (JniBridge.ji(this.needsLoad ? 1 : 0, -1667327420, -1949655919, 670448549) != 0
            && JniBridge.ji(this.itemAdapter.getItems().isEmpty() ? 1 : 0, 173047606, -1240436237, -1931332683) != 0
            && JniBridge.ji(this.refreshing ? 1 : 0, -2010924502, 95885629, -1120493977) == 0) {
         this.setLoading(true, false);
      }

      RemoteDataLoader loader = new RemoteDataLoader();
      // The request path is built from the slice id, so sliceInfo must be non-null here; initData
      // returns before calling loadData when it is null.
      String path = TextFormatter.build(new int[0], 1685073917, new StringBuilder().append(this.sliceInfo.getId()));
      // The page number is copied now, so later changes to the field do not affect this request.
      int page = this.page;
      SliceHolder holder = new SliceHolder(this);
      // A non-zero native check result aborts through the matching handler
      int guard = JniBridge.x(628222345);
      if (guard != 0) {
         if (guard != 1) {
            if (guard != 2) {
               if (guard != 3) {
                  ErrorReporter.reportError();
                  return;
               }
               FallbackHandler.fallbackQuietly();
               return;
            }
            ErrorReporter.reportWarning();
            return;
         }
         FallbackHandler.fallback();
         return;
      }
      TaskExecutor.execute(new SlicePageTask(loader, path, page, holder));
   }
}
