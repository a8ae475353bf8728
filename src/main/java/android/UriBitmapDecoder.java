/*
 * A decoder for Glide that turns a content, file or android.resource Uri into a Bitmap using the
 * platform ImageDecoder, and declines GIFs. handles checks the scheme and the resolver's MIME
 * type. decode builds an ImageDecoder.Source from the content resolver and passes it, with the
 * requested size and options, to BitmapImageDecoder.
 */
package android;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.util.Log;

import java.io.IOException;
import java.util.Objects;

public final class UriBitmapDecoder implements DataDecoder<Uri, Bitmap> {
   public final Context context;
   public final BitmapImageDecoder decoder;

   public UriBitmapDecoder(Context context) {
      this.decoder = new BitmapImageDecoder();
      // Keeps the application context instead of the caller's, so an activity passed in is not
      // retained by this decoder.
      this.context = context.getApplicationContext();
   }

   @Override
   public final boolean handles(Object source, Options2 options) {
      Uri uri = (Uri)source;
      String scheme = uri.getScheme();
      if ("content".equals(scheme) || "file".equals(scheme) || "android.resource".equals(scheme)) {
         String type = this.context.getContentResolver().getType(uri);
         // A null MIME type counts as decodable. Only exactly image/gif is refused, so image/png
         // returns true while any other scheme returns false.
         if (type == null || !type.equals("image/gif")) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final DecodedResource decode(Object source, int width, int height, Options2 options) throws IOException {
      Uri uri = (Uri)source;
      Context context = this.context;
      ImageDecoder.Source imageSource = ImageDecoder.createSource(context.getContentResolver(), uri);
      // Priority 2 is Log.VERBOSE, so this block runs only when verbose logging is enabled for the
      // tag.
      if (Log.isLoggable("UriBitmapDecoder", 2)) {
         context.getContentResolver().getType(uri);
         Objects.toString(uri);
      }

      return this.decoder.decode(imageSource, width, height, options);
   }
}
