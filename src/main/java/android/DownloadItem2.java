/*
 * Presents a RequestRecord through the DownloadItem interface, mapping each getter and setter to
 * one record field. Most accessors first call a JniBridge check. A nonzero code calls one of the
 * Tamper methods and returns null, 0 or false, and only code 0 reaches the field. getFilePath
 * resolves a local file in three steps. It tries the cached filePath first, then
 * item.parent.cache, then a path built under the storage directory. Whichever file qualifies is
 * stored back into filePath and, where possible, into the parent cache.
 */
package android;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.io.File;

public final class DownloadItem2 implements DownloadItem {
   /**
    * Holds the result of the last successful lookup, or whatever setFilePath stored. It is reused
    * only while that file exists and is longer than the ConstEncrypt threshold.
    */
   public String filePath;
   public final RequestRecord item;

   public DownloadItem2(RequestRecord item) {
      this.item = item;
   }

   @Override
   public final String getCover() {
      // Code 0 returns item.sourceId. Codes 1, 2 and 3 and any other value each call a different
      // Tamper method and return null. Most accessors below repeat this pattern.
      int check = JniBridge.x1(-762278700);
      if (check != 0) {
         if (check != 1) {
            if (check != 2) {
               if (check != 3) {
                  TamperResponse.reject();
                  return null;
               }
               TamperAlarm.shutdown();
               return null;
            }
            TamperResponse.abort();
            return null;
         }
         TamperAlarm.trigger();
         return null;
      }
      return item.sourceId;
   }

   @Override
   public final String getName() {
      int check = JniBridge.x2(-436205566);
      if (check != 0) {
         if (check != 1) {
            if (check != 2) {
               if (check != 3) {
                  TamperResponse.reject();
                  return null;
               }
               TamperAlarm.shutdown();
               return null;
            }
            TamperResponse.abort();
            return null;
         }
         TamperAlarm.trigger();
         return null;
      }
      // Returns item.mediaId, the episode name (its folder).
      return item.mediaId;
   }

   @Override
   public final long getTotalSize() {
      // The total size is read from item.timestamp with no check.
      return item.timestamp;
   }

   @Override
   public final String getFilePath() {
      // The first step reuses filePath when the jo and ji guards pass and the file exists with a
      // length above the threshold.
      if (JniBridge.jo(filePath, 416943603, -1168149654, -1842920471) != null
            && JniBridge.ji(filePath.isEmpty() ? 1 : 0, -271045562, 634374476, -88745862) == 0) {
         File file = new File(filePath);
         if (JniBridge.ji(file.exists() ? 1 : 0, 123697463, -809288741, -130121828) != 0
               && file.length() > ConstEncrypt.b(7899084625382324565L, 3940387627962434597L)) {
            return filePath;
         }
      }

      if (JniBridge.jo(item, 1800904502, -1592530716, -85570910) != null) {
         // The second step reads item.parent.cache as a path and applies the same existence and
         // length test.
         if (JniBridge.jo(item.parent, 1140430283, 652824275, 1437787752) != null
               && JniBridge.jo((String)item.parent.cache, -1935058452, -1428020188, 384385208) != null) {
            String cachedPath = (String)item.parent.cache;
            File cachedFile = new File(cachedPath);
            if (JniBridge.ji(cachedFile.exists() ? 1 : 0, -1050396593, -1709114731, 1810300842) != 0
                  && cachedFile.length() > ConstEncrypt.b(4089154336812250683L, 7174135259176569675L)) {
               // The adopted cache path is copied into filePath, so the next call succeeds at the
               // first step.
               filePath = cachedPath;
               return cachedPath;
            }
         }

         try {
            // The third step builds a directory from the storage path, fileName and name, then
            // looks for a fixed file name inside it. Any Exception is logged and the search falls
            // through to the final return.
            String directory = Logger2.buildPath(ResourceUtils.getStoragePath(), this.item.fileName, this.item.name);
            File file = new File(directory, StringEncrypt.r(new int[]{35693, 12852, 63930, 44610, 28444, 16299, 49615, 35213, 17266}, -566781755));
            if (JniBridge.ji(file.exists() ? 1 : 0, 1030379605, 236341674, 64892047) != 0
                  && file.length() > ConstEncrypt.b(-228012954245386776L, -6348437910221090664L)) {
               filePath = file.getAbsolutePath();
               // A missing parent is created with OfflineCache(5), so the found path can be
               // recorded in its cache.
               if (JniBridge.jo(item.parent, 350396727, 1424683955, 1890217972) == null) {
                  item.parent = new OfflineCache(5);
               }

               item.parent.cache = filePath;
               return filePath;
            }
         } catch (Exception e) {
            ErrorLogger.log(
               new int[]{
                  35670,
                  12910,
                  63883,
                  44575,
                  28489,
                  16293,
                  16917,
                  55851,
                  9921,
                  27350,
                  28550,
                  63297,
                  16812,
                  746,
                  36603,
                  53600
               },
               -566781755,
               e
            );
         }
      }

      // When no candidate qualifies, filePath is left unchanged and the result of StringEncrypt.r
      // on an empty array is returned.
      return StringEncrypt.r(new int[0], -566781755);
   }

   @Override
   public final int getProgress() {
      int check = JniBridge.x2(-1773084054);
      if (check != 0) {
         if (check != 1) {
            if (check != 2) {
               if (check != 3) {
                  TamperResponse.reject();
                  return 0;
               }
               TamperAlarm.shutdown();
               return 0;
            }
            TamperResponse.abort();
            return 0;
         }
         TamperAlarm.trigger();
         return 0;
      }
      // Progress is read from item.getSortOrder(), the counterpart of setProgress.
      return item.getSortOrder();
   }

   @Override
   public final long getCreateTime() {
      int check = JniBridge.x(-1001200917);
      if (check != 0) {
         if (check != 1) {
            if (check != 2) {
               if (check != 3) {
                  TamperResponse.reject();
                  return 0L;
               }
               TamperAlarm.shutdown();
               return 0L;
            }
            TamperResponse.abort();
            return 0L;
         }
         TamperAlarm.trigger();
         return 0L;
      }
      // Returns item.getCreatedTime() as the creation time.
      return item.getCreatedTime();
   }

   @Override
   public final int getState() {
      int check = JniBridge.x2(442265129);
      if (check != 0) {
         if (check != 1) {
            if (check != 2) {
               if (check != 3) {
                  TamperResponse.reject();
                  return 0;
               }
               TamperAlarm.shutdown();
               return 0;
            }
            TamperResponse.abort();
            return 0;
         }
         TamperAlarm.trigger();
         return 0;
      }
      // State is kept in item.pageIndex, which setState writes without a check.
      return item.pageIndex;
   }

   @Override
   public final String getTitle() {
      int check = JniBridge.x1(-1357513717);
      if (check != 0) {
         if (check != 1) {
            if (check != 2) {
               if (check != 3) {
                  TamperResponse.reject();
                  return null;
               }
               TamperAlarm.shutdown();
               return null;
            }
            TamperResponse.abort();
            return null;
         }
         TamperAlarm.trigger();
         return null;
      }
      return item.fileName;
   }

   @Override
   public final String getUrl() {
      // The URL comes straight from the record with no check.
      return item.getUrl();
   }

   @Override
   public final boolean isSegmented() {
      // The result is true only when the check code is 0. Every other code calls a Tamper method
      // and yields false.
      int check = JniBridge.x2(-956491942);
      if (check != 0) {
         if (check != 1) {
            if (check != 2) {
               if (check != 3) {
                  TamperResponse.reject();
               } else {
                  TamperAlarm.shutdown();
               }
            } else {
               TamperResponse.abort();
            }
         } else {
            TamperAlarm.trigger();
         }
         return false;
      }
      return true;
   }

   @Override
   public final void setFilePath(String path) {
      // filePath is always updated. The parent cache is written only when item and item.parent
      // pass the jo checks, and no parent is created here, unlike in getFilePath.
      filePath = path;
      if (JniBridge.jo(item, -1787666713, -48135443, 1492246906) != null
            && JniBridge.jo(item.parent, 1296304496, -1029121532, -1085346300) != null) {
         item.parent.cache = path;
      }
   }

   @Override
   public final void setProgress(int position) {
      int check = JniBridge.x2(1934057836);
      if (check != 0) {
         if (check != 1) {
            if (check != 2) {
               if (check != 3) {
                  TamperResponse.reject();
                  return;
               }
               TamperAlarm.shutdown();
               return;
            }
            TamperResponse.abort();
            return;
         }
         TamperAlarm.trigger();
         return;
      }
      // Progress is stored as item.sortOrder, which getProgress reads back.
      item.sortOrder = position;
   }

   @Override
   public final void setState(int state) {
      // The state is written to item.pageIndex without the check that getState performs.
      item.pageIndex = state;
   }
}
