/*
 * Binds video items into banner cells of a RecyclerView. Each bind fills a title, an episode
 * label, a tag area and a cover image from one VideoListResponse2.VideoItem. The adapter hands
 * BaseListAdapter an empty list, and every holder it creates uses the view type given to the
 * constructor. Every bind sets each of these views again, clearing or hiding it when the item
 * lacks a value, so a recycled holder keeps no data from the item it showed before.
 */
package android;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class BannerAdapter extends BaseListAdapter {
   /**
    * Layout type stored once and used for every holder, whatever type RecyclerView passes in.
    */
   public final int viewType;

   public BannerAdapter(int viewType) {
      super((List) new ArrayList());
      this.viewType = viewType;
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, Context context) {
      // The viewType argument is ignored in favour of the field, so all cells share one layout.
      return new ItemViewHolder(this.viewType, parent);
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, Object item) {
      ItemViewHolder vh = (ItemViewHolder)holder;
      VideoListResponse2.VideoItem videoItem = (VideoListResponse2.VideoItem)item;
      // A null item fails here with NullPointerException before any view is touched; an item of
      // another type has already failed at the cast above.
      Objects.requireNonNull(videoItem);
      // A nonzero result from the check on the empty name selects a fixed title string; otherwise
      // the name is shown unchanged.
      if (JniBridge.ji(TextUtils.isEmpty(videoItem.getVideoName()) ? 1 : 0, 1408263659, -1568609972, -1043156521) != 0) {
         vh.setText(ResIds.ViewIds.titleText, StringEncrypt.r(new int[]{50479, 31846, 47081, 57368}, 585205780));
      } else {
         vh.setText(ResIds.ViewIds.titleText, videoItem.getVideoName());
      }

      // The href takes priority over the episode count and is used only when both checks on it
      // pass.
      if (JniBridge.jo(videoItem.getVideoHref(), -1423586215, 1992432473, -314185104) != null
              && JniBridge.ji(TextUtils.isEmpty(videoItem.getVideoHref()) ? 1 : 0, 1547619448, -954336464, -1417606600) == 0) {
         String hrefPath = videoItem.getVideoHref();
         // When the href contains both single-character tokens, and the second is the same encoded
         // value appended as a suffix below, the label is the prefix plus the href without its
         // first character, and no suffix is added because the href already holds that token.
         if (JniBridge.ji(hrefPath.contains(StringEncrypt.r(new int[]{48749}, 585205780)) ? 1 : 0, -818634163, -1597794510, 1599408143) != 0
                 && JniBridge.ji(hrefPath.contains(StringEncrypt.r(new int[]{21383}, 585205780)) ? 1 : 0, -903089518, 816303156, -902954026) != 0) {
            vh.setText(ResIds.ViewIds.episodeText, StringEncrypt.r(new int[]{19587, 2828, 13943}, 585205780) + videoItem.getVideoHref().substring(1));
            vh.setVisible(ResIds.ViewIds.episodeText, true);
         } else {
            vh.setText(ResIds.ViewIds.episodeText, StringEncrypt.r(new int[]{19587, 2828, 13943}, 585205780) + videoItem.getVideoHref() + StringEncrypt.r(new int[]{21383}, 585205780));
            vh.setVisible(ResIds.ViewIds.episodeText, true);
         }
      } else if (JniBridge.ji(TextUtils.isEmpty(videoItem.getEpisodes() + StringEncrypt.r(new int[0], 585205780)) ? 1 : 0, -487739685, -1211047984, 1704938619) == 0) {
         vh.setText(ResIds.ViewIds.episodeText, StringEncrypt.r(new int[]{19587, 2828, 13943}, 585205780) + JniBridge.f(videoItem.getEpisodes(), 1) + StringEncrypt.r(new int[]{21383}, 585205780));
         vh.setVisible(ResIds.ViewIds.episodeText, true);
      } else {
         // With neither value, the label text is reset and setGone hides the view, so it takes no
         // space in the cell.
         vh.setText(ResIds.ViewIds.episodeText, StringEncrypt.r(new int[0], 585205780));
         vh.setGone(ResIds.ViewIds.episodeText, true);
      }

      // The badge is hidden for every item, whatever its data.
      vh.setGone(ResIds.ViewIds.badgeView, true);
      View corner = vh.getView(ResIds.ViewIds.cornerView);
      corner.setVisibility(ConstEncrypt.a(694681562, 432390818));
      LayoutVisibility.updateVisibility((FrameLayout)vh.getView(ResIds.ViewIds.tagFrame), vh.getView(ResIds.ViewIds.tagContent), videoItem);
      ImageView coverImage = (ImageView)vh.getView(ResIds.ViewIds.coverImage);
      // An empty picture clears the drawable so a recycled cell does not keep the previous item's
      // cover; otherwise Glide loads the URL into the view.
      if (JniBridge.ji(TextUtils.isEmpty(videoItem.getPicture()) ? 1 : 0, -56870694, -2015821520, 1273431194) != 0) {
         coverImage.setImageDrawable(null);
      } else {
         GlideImageLoader.loadUrl(coverImage, videoItem.getPicture());
      }
   }
}
