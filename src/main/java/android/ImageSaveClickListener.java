/*
 * Handles clicks on a card in two ways. Action 0 renders the card to a bitmap with
 * PosterPopup.captureCardBitmap and saves it as a PNG among the device's pictures. Any other
 * action writes the PNG into an app cache subdirectory and offers it through a share chooser,
 * using a FileProvider URI. The save path chooses between inserting a MediaStore row and writing a
 * file directly followed by a broadcast. Either action reports failures as a toast built from a
 * decoded prefix and the exception message.
 */
package android;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.FileProvider;

import com.fennovo.video.PlayerActivity;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

public final class ImageSaveClickListener implements View.OnClickListener {
   /**
    * Only 0 selects saving; every other value selects sharing.
    */
   public final int action;
   public final PlayerActivity activity;
   public final CardView card;

   public ImageSaveClickListener(PosterPopup popup, PlayerActivity activity, CardView card, int action) {
      this.action = action;
      this.activity = activity;
      this.card = card;
   }

   @Override
   public final void onClick(View view) {
      switch (this.action) {
         case 0: {
            // Save the card image to the picture gallery
            Context context = this.activity;
            CardView card = this.card;

            try {
               // The bitmap belongs to this method and is recycled once written; on an exception
               // it is not recycled.
               Bitmap bitmap = PosterPopup.captureCardBitmap(card);
               // The name is a decoded prefix, then the current time in milliseconds, then a
               // decoded suffix. At 12345 ms it would be prefix + "12345" + suffix, so saves
               // differ unless two fall in the same millisecond.
               String fileName = StringEncrypt.decrypt(new int[]{47370, 83, 52172, 39986, 23927, 3478, 62364}, -2095045783) + System.currentTimeMillis() + StringEncrypt.decrypt(new int[]{47444, 76, 52177, 39969}, -2095045783);
               // The result of this JniBridge call on the SDK version and a decoded constant picks
               // the path. False goes to the MediaStore insert; true writes a file under the
               // public pictures directory.
               if (!JniBridge.jlt(Build.VERSION.SDK_INT, ConstEncrypt.decode(-1679754254, -1421687137), -1383945150, -843404466, 1352284796)) {
                  // Newer releases write through the MediaStore
                  ContentValues values = new ContentValues();
                  // All three keys are decoded. Their values are the file name, a decoded string
                  // and a relative path made of DIRECTORY_PICTURES plus a decoded suffix.
                  values.put(StringEncrypt.decrypt(new int[]{47397, 88, 52182, 39989, 23906, 3464, 62370, 48101, 29048, 5679, 53353, 39625, 11434}, -2095045783), fileName);
                  // The value here is the same decoded string the share branch passes to
                  // intent.setType.
                  values.put(StringEncrypt.decrypt(new int[]{47383, 85, 52178, 39971, 23885, 3472, 62394, 48108, 28994}, -2095045783), StringEncrypt.decrypt(new int[]{47379, 81, 52190, 39969, 23927, 3531, 62387, 48114, 28992}, -2095045783));
                  values.put(StringEncrypt.decrypt(new int[]{47368, 89, 52179, 39975, 23910, 3469, 62389, 48121, 29048, 5681, 53353, 39632, 11431}, -2095045783), Environment.DIRECTORY_PICTURES + StringEncrypt.decrypt(new int[]{47445, 111, 52183, 39975, 23904, 3457, 62355, 48115, 29012, 5685, 53357, 39638}, -2095045783));
                  // When insert yields no URI, nothing is written and no toast appears, but the
                  // bitmap is still recycled after the branch.
                  Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                  if (JniBridge.jo(uri, -1405469829, -143499906, 1810520949) != null) {
                     // The catch below takes over closing the stream when writing fails; the
                     // success path closes it after the block.
                     OutputStream stream = context.getContentResolver().openOutputStream(uri);
                     try {
                        if (JniBridge.jo(stream, 377990934, -927514610, -292367768) != null) {
                           // PNG is lossless, so Bitmap.compress ignores the decoded quality
                           // argument.
                           bitmap.compress(Bitmap.CompressFormat.PNG, ConstEncrypt.decode(1648281636, 1386018096), stream);
                           stream.flush();
                        }
                     } catch (Throwable e) {
                        // On failure the stream is closed and the inserted row is deleted, so no
                        // empty entry stays behind. Errors from closing or deleting are attached
                        // as suppressed to the original error.
                        if (JniBridge.jo(stream, -698375430, 1528051317, -1108760065) != null) {
                           try {
                              stream.close();
                           } catch (Throwable closeError) {
                              e.addSuppressed(closeError);
                           }
                        }
                        try {
                           context.getContentResolver().delete(uri, null, null);
                        } catch (Throwable deleteError) {
                           e.addSuppressed(deleteError);
                        }
                        // The rethrown error goes to the outer catch, which turns any Exception
                        // into a toast.
                        throw e;
                     }

                     if (JniBridge.jo(stream, 1987227342, 569637053, 1730374403) != null) {
                        stream.close();
                     }

                     Toast.makeText(context, StringEncrypt.decrypt(new int[]{58504, 20449, 37095, 52854, 11242, 23656}, -2095045783), Toast.LENGTH_SHORT).show();
                  }
               } else {
                  // Fallback target: a subfolder with a decoded name under the public pictures
                  // directory.
                  File directory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), StringEncrypt.decrypt(new int[]{47401, 84, 52190, 39988, 23927, 3508, 62380, 48111, 29011, 5668, 53370}, -2095045783));
                  // The save is abandoned only when the directory neither exists nor can be
                  // created. The early return recycles the bitmap itself because it skips the
                  // recycle at the end of the branch.
                  if (JniBridge.ji(directory.exists() ? 1 : 0, 1425827085, 362159042, 1908949951) == 0 && JniBridge.ji(directory.mkdirs() ? 1 : 0, -2136402004, 442645452, -1435954928) == 0) {
                     bitmap.recycle();
                     Toast.makeText(context, StringEncrypt.decrypt(new int[]{63143, 23396, 37518, 4451, 23848, 3524, 38435, 55113, 9020, 18619, 42726, 50673}, -2095045783), Toast.LENGTH_SHORT).show();
                     return;
                  }

                  File imageFile = new File(directory, fileName);
                  // Try-with-resources closes the stream even if compress throws; a partly written
                  // file is then left in place.
                  try (FileOutputStream stream = new FileOutputStream(imageFile)) {
                     bitmap.compress(Bitmap.CompressFormat.PNG, ConstEncrypt.decode(-2007968775, -1192038675), stream);
                     stream.flush();
                  }

                  context.sendBroadcast(new Intent(StringEncrypt.decrypt(new int[]{47387, 82, 52187, 39988, 23933, 3469, 62375, 48050, 29006, 5679, 53372, 39617, 11425, 28359, 48270, 58176, 10659, 24998, 59180, 9196, 27154, 48467, 65098, 10488, 37592, 22861, 5862, 63334, 45659, 32157, 3483, 53046, 38977, 16687, 2096, 50837, 1205, 17112, 35848, 57225, 8101, 18830, 45427, 63442, 14083}, -2095045783), Uri.fromFile(imageFile)));
                  // This is the same decoded message as the MediaStore path's success toast.
                  Toast.makeText(context, StringEncrypt.decrypt(new int[]{58504, 20449, 37095, 52854, 11242, 23656}, -2095045783), Toast.LENGTH_SHORT).show();
               }

               // Reached after either path completes, including when insert returned no URI.
               bitmap.recycle();
            } catch (Exception e) {
               // Catches failures from capture, the content resolver and file writing. A null
               // message shows as "null" because of string concatenation.
               Toast.makeText(context, StringEncrypt.decrypt(new int[]{63143, 23396, 37518, 4451, 23848, 3524}, -2095045783) + e.getMessage(), Toast.LENGTH_SHORT).show();
            }
            break;
         }
         default: {
            // Share the card image through a chooser
            Context context = this.activity;
            CardView card = this.card;
            // Non-zero results of the native check are handed to the guard routines
            switch (JniBridge.x1(-510110534)) {
               case 0:
                  try {
                     // The share path repeats the capture-and-write steps, but into the app's
                     // cache directory, which needs no storage permission.
                     Bitmap bitmap = PosterPopup.captureCardBitmap(card);
                     File directory = new File(context.getCacheDir(), StringEncrypt.decrypt(new int[]{47369, 84, 52190, 39988, 23927, 3515, 62387, 48115, 29012, 5685, 53357, 39638, 11452}, -2095045783));
                     // When the cache subfolder cannot be created, only a toast is shown and no
                     // chooser opens.
                     if (JniBridge.ji(directory.exists() ? 1 : 0, 553467517, 867613059, 602520206) == 0 && JniBridge.ji(directory.mkdirs() ? 1 : 0, -2101963345, 304422069, -1607355286) == 0) {
                        bitmap.recycle();
                        Toast.makeText(context, StringEncrypt.decrypt(new int[]{60284, 20119, 37518, 4451, 23848, 3524, 38435, 55113, 9020, 18619, 44827, 49660, 23073, 12774}, -2095045783), Toast.LENGTH_SHORT).show();
                     } else {
                        // Uses a decoded prefix, the current milliseconds and the same decoded
                        // suffix as the save path's file name.
                        File imageFile = new File(directory, StringEncrypt.decrypt(new int[]{47369, 84, 52190, 39988, 23927, 3515, 62387, 48115, 29012, 5685, 53357, 39638, 11408}, -2095045783) + System.currentTimeMillis() + StringEncrypt.decrypt(new int[]{47444, 76, 52177, 39969}, -2095045783));
                        try (FileOutputStream stream = new FileOutputStream(imageFile)) {
                           bitmap.compress(Bitmap.CompressFormat.PNG, ConstEncrypt.decode(23562097, 835041893), stream);
                           stream.flush();
                        }

                        // Recycled once the file is closed; only the file is needed from here on.
                        bitmap.recycle();
                        // The authority is the package name plus a decoded suffix. getUriForFile
                        // throws IllegalArgumentException when no matching provider covers the
                        // cache folder, and the catch below turns that into a toast.
                        Uri uriForFile = FileProvider.getUriForFile(context, context.getPackageName() + StringEncrypt.decrypt(new int[]{47444, 76, 52173, 39977, 23908, 3469, 62375, 48121, 29013}, -2095045783), imageFile);
                        Intent intent = new Intent(StringEncrypt.decrypt(new int[]{47387, 82, 52187, 39988, 23933, 3469, 62375, 48050, 29006, 5679, 53372, 39617, 11425, 28359, 48270, 58176, 10659, 24998, 59180, 9196, 27154, 48467, 65108, 10488, 37586, 22848}, -2095045783));
                        intent.setType(StringEncrypt.decrypt(new int[]{47379, 81, 52190, 39969, 23927, 3531, 62387, 48114, 28992}, -2095045783));
                        intent.putExtra(StringEncrypt.decrypt(new int[]{47387, 82, 52187, 39988, 23933, 3469, 62375, 48050, 29006, 5679, 53372, 39617, 11425, 28359, 48270, 58180, 10680, 24998, 59191, 9186, 27218, 48430, 65107, 10479, 37593, 22853, 5866}, -2095045783), uriForFile);
                        // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the chosen
                        // app read the content URI.
                        intent.addFlags(1);
                        // Wrapping the intent in a chooser with a decoded title makes the user
                        // pick a target each time.
                        context.startActivity(Intent.createChooser(intent, StringEncrypt.decrypt(new int[]{60284, 20119, 42696, 65251}, -2095045783)));
                     }
                  } catch (Exception e) {
                     // A null exception message shows as "null" in the toast.
                     Toast.makeText(context, StringEncrypt.decrypt(new int[]{60284, 20119, 37518, 4451, 23848, 3524}, -2095045783) + e.getMessage(), Toast.LENGTH_SHORT).show();
                  }
                  break;
               case 1:
                  Diagnostics.onCheckResultOne();
                  break;
               case 2:
                  GuardActions.onCheckResultTwo();
                  break;
               case 3:
                  Diagnostics.onCheckResultThree();
                  break;
               default:
                  GuardActions.onCheckResultOther();
            }
            break;
         }
      }

   }
}
