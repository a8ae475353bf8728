/*
 * Turns stored video-history rows into VideoListResponse2.VideoItem objects and works out which
 * page or episode an item points to. currentHistory reads the newest row through the app's DAO and
 * hands it to toHistoryRecord. parsePageNumber first tries to read the number from the item's href
 * with pagePattern. If that fails, it falls back to the episode count. The shared state is only
 * the two precompiled patterns.
 */
package android;

import android.text.TextUtils;

import com.video.app.YcApp;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.db.AppDatabase;
import com.video.db.VideoHistoryDB;

import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class HistoryUtils {
   /**
    * Compiled once when the class loads. parsePageNumber reads capture group 1 of the first match.
    */
   public static final Pattern pagePattern = Pattern.compile(StringEncrypt.r(new int[]{20739, 59441, 9098, 29756, 46442},
         88264709));
   public static final Pattern fullPattern = Pattern.compile(StringEncrypt.r(
      new int[]{
         20739,
         59441,
         9098,
         29756,
         46442,
         58857,
         7137,
         21479,
         39257,
         65100,
         14378,
         29407,
         50358,
         34494,
         21653,
         2907,
         49592
      },
      88264709
   ));

   /**
    * Returns the number captured from the href when one is found and accepted by the JniBridge.jlt
    * check against 1. Otherwise it returns the JniBridge.f result for a non-negative episode
    * count, or null when episodes is negative.
    */
   public static Integer parsePageNumber(VideoListResponse2.VideoItem item) {
      String videoHref = item.getVideoHref();
      if (JniBridge.ji(TextUtils.isEmpty(videoHref) ? 1 : 0, 554510501, -1176130393, -1471497870) == 0) {
         Matcher matcher = pagePattern.matcher(videoHref);
         if (JniBridge.ji(matcher.find() ? 1 : 0, -1936826596, 2125628062, -1029775118) != 0) {
            try {
               String number = matcher.group(1);
               // A match with no group 1 throws NullPointerException here, which the
               // NumberFormatException handler below does not catch.
               Objects.requireNonNull(number);
               int page = Integer.parseInt(number);
               if (!JniBridge.jlt(page, 1, -555330040, -379362206, 120000282)) {
                  return page;
               }
            } catch (NumberFormatException e) {
               // fall back to the episode count below
            }
         }
      }

      int episodes = item.getEpisodes();
      // A negative episode count means no page can be derived, so null is returned, not a number.
      if (episodes < 0) {
         return null;
      }

      return JniBridge.f(episodes, 1);
   }

   /**
    * Copies each history column into a setter of the new item, pairing them exactly as listed
    * (title into uid, imageUrl into videoName, quality into episodes, and so on). Callers that
    * read the item must follow this mapping.
    */
   public static VideoListResponse2.VideoItem toHistoryRecord(VideoHistoryDB history) {
      VideoListResponse2.VideoItem ret = new VideoListResponse2.VideoItem();
      ret.setItemId(history.getIndex());
      ret.setUid(history.getTitle());
      ret.setVideoName(history.getImageUrl());
      ret.setAddress(history.getPath());
      ret.setPicture(history.getVideoUrl());
      ret.setRealNumber(history.getReleaseYear());
      ret.setEpisodes(history.getQuality());
      ret.setApiSource(history.isCompleted());
      ret.setPlatform(history.getCoverUrl());
      ret.setApiRuleId(history.getSubtitleUrl());
      long progress = history.getProgress();
      // Progress only counts when it is above the ConstEncrypt.b threshold. Otherwise seconds
      // stays null, so readers can tell "no saved position" apart from a value.
      long minProgress = ConstEncrypt.b(-6208115252770723552L, -943391800464731056L);
      ret.setSeconds(progress > minProgress ? Long.valueOf(history.getProgress()) : null);
      // The update time is treated the same way: duration is set only above its own threshold,
      // else null.
      ret.setDuration(history.getUpdatedAt() > ConstEncrypt.b(2414713783066729828L, 8841400951807713300L)
            ? Long.valueOf(history.getUpdatedAt()) : null);
      return ret;
   }

   public static VideoListResponse2.VideoItem currentHistory() {
      // Integrity gate. Only code 0 goes on to the lookup; every other code runs its reaction
      // handler and returns null.
      switch (JniBridge.x(30054562)) {
         case 0:
            break;
         case 1:
            IntegrityReaction.react();
            return null;
         case 2:
            IntegrityFailure.halt();
            return null;
         case 3:
            IntegrityReaction.terminate();
            return null;
         default:
            IntegrityFailure.trigger();
            return null;
      }

      // Any exception from the app, database or DAO calls is swallowed, and the method returns
      // null, the same as "no history".
      try {
         YcApp app = YcApp.sharedInstance();
         AppDatabase database;
         switch (JniBridge.x(-434516613)) {
            case 0:
               database = app.getDatabase();
               break;
            case 1:
               IntegrityReaction.react();
               database = null;
               break;
            case 2:
               IntegrityFailure.halt();
               database = null;
               break;
            case 3:
               IntegrityReaction.terminate();
               database = null;
               break;
            default:
               IntegrityFailure.trigger();
               database = null;
               break;
         }

         if (JniBridge.jo(database, 1424623730, -1961913980, -280517498) != null) {
            // The DAO comes from getSettingsDao. getLatest supplies the single row that is
            // converted.
            VideoHistoryDao dao = YcApp.sharedInstance().getSettingsDao();
            if (JniBridge.jo(dao, 1868030493, -479042715, -1131955192) != null) {
               VideoHistoryDB current = dao.getLatest();
               if (JniBridge.jo(current, -801720081, 252007749, -275656486) != null) {
                  return toHistoryRecord(current);
               }
            }
         }
      } catch (Exception e) {
         // no history available
      }

      return null;
   }
}
