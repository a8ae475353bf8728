/*
 * Loads images into ImageViews with Glide. Whenever isEmptyValue treats the source as empty, the
 * loaders show a local placeholder or loading resource instead. Each loader clears the view's
 * pending Glide request before it sets a local resource. Every loader except firstNonEmpty catches
 * any exception and then calls reportError. loadImage tags the view with kind and value, so a
 * repeat request for the same source skips the clearing step. loadObject, loadImageDefault and
 * firstNonEmpty first ask JniBridge for a status and stop when it is non-zero.
 */
package android;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

public abstract class GlideImageLoader {

    /**
     * This is the default placeholder used by requestOptions, loadUrl and loadImageDefault.
     */
    public static final int placeholderId = Res.drawable.placeholder;

    /**
     * These options are shared and static. autoClone makes any later modifying call, such as the
     * error() in loadUrl, work on a copy, so this instance keeps its own settings across calls.
     */
    public static final RequestOptions requestOptions = new RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .centerCrop()
            .priority(Priority.HIGH)
            .autoClone()
            .placeholder(placeholderId);

    /**
     * For an empty value, this clears the view and shows the caller's placeholder. Otherwise it
     * loads the value with options from RequestFactory for the given kind. A null kind throws
     * inside the try and ends in reportError.
     */
    public static void loadImage(
            ImageView imageView,
            String value,
            ImageKind kind,
            int placeholder) {

        // A null view ends the call before any work, and no error is reported.
        if (JniBridge.jo(imageView, 1978627215, 569854872, 1689911911) == null) return;

        try {

            if (JniBridge.ji(isEmptyValue(value) ? 1 : 0, 1954110236, -1814570518, -687030394) != 0) {

                clearImage(imageView);

                // Clearing the tag means the next non-empty load never matches it, so that load
                // clears the view first.
                imageView.setTag(
                        Res.id.image_tag,
                        null
                );

                imageView.setImageResource(
                        placeholder
                );

                return;
            }

            // The tag joins the enum name, one separator character from ConstEncrypt.a, and the
            // raw value. For example, a kind named A with value b gives A, then the separator,
            // then b.
            String tag =
                    kind.name() + (char) ConstEncrypt.a(-1206636178, -2001335198) + value;

            // The old request is cleared and the new tag stored only when the stored tag differs.
            // The Glide load below runs in both cases.
            if (JniBridge.ji(tag.equals(
                    imageView.getTag(
                            Res.id.image_tag
                    )
            ) ? 1 : 0, -1532831163, -1341403793, 604711514) == 0) {

                clearImage(imageView);

                imageView.setTag(
                        Res.id.image_tag,
                        tag
                );
            }

            // The later placeholder and error calls replace the earlier Res.drawable.placeholder
            // ones, so the caller's placeholder is the one that shows.
            Glide.with(imageView)
                    .load(value)
                    .apply(
                            RequestFactory.create(imageView.getContext(),kind)
                                    .placeholder(Res.drawable.placeholder)
                                    .error(Res.drawable.placeholder)
                                    .placeholder(placeholder)
                                    .error(placeholder)
                    )
                    .into(imageView);

        } catch (Exception ignore) {

            StringEncrypt.r(new int[]{22940, 57561, 11092, 31912, 48592, 60673, 4900, 23411, 37373, 63140, 12529,
                    31322, 52256, 36427}, 2105159582);

            reportError();
        }
    }

    /**
     * This acts only when the ji result for PrefsNames.enabled is non-zero.
     */
    public static void reportError() {

        if(JniBridge.ji(PrefsNames.enabled ? 1 : 0, -1608114016, -1656543774, 231159858) != 0){
            StringEncrypt.r(new int[]{22967, 57562, 11100, 31912, 48637, 60706, 4902, 23415, 37321, 63134, 12534,
                    31303, 52265, 36426}, 2105159582);
        }
    }

    /**
     * Returns true for null. For a String, it is true when the trimmed text is empty or equals a
     * fixed StringEncrypt.r string, ignoring case. Other objects go through toString() instead.
     */
    public static boolean isEmptyValue(
            Object value) {

        if (JniBridge.jo(value, 696630786, 1886982947, 1767805009) == null) {

            return true;
        }

        if (JniBridge.ji(JniBridge.i(value, String.class) ? 1 : 0, 1603759177, -1344106559, -1059594504) != 0) {

            String text =
                    ((String) value).trim();

            return JniBridge.ji(text.isEmpty() ? 1 : 0, -1371181354, -888790447, 1440838135) != 0
                    || JniBridge.ji(StringEncrypt.r(new int[]{22942, 57539, 11097, 31904}, 2105159582)
                    .equalsIgnoreCase(text) ? 1 : 0, 1598471386, 644472976, 1234002234) != 0;
        }

        // Unlike the String branch, the emptiness test here uses the untrimmed text, and only the
        // comparison with the fixed string trims. So an object whose toString() is three spaces is
        // not treated as empty.
        String text =
                value.toString();

        return JniBridge.ji(TextUtils.isEmpty(text) ? 1 : 0, -1755610631, -214166195, 1422240196) != 0
                || JniBridge.ji(StringEncrypt.r(new int[]{22942, 57539, 11097, 31904}, 2105159582)
                .equalsIgnoreCase(text.trim()) ? 1 : 0, 870748904, -1411104985, -1465872193) != 0;
    }

    /**
     * Cancels any Glide request on a non-null view. Exceptions from Glide are ignored, so the
     * caller's next step, such as setImageResource, still runs.
     */
    public static void clearImage(
            ImageView imageView) {

        if (JniBridge.jo(imageView, 1892202537, 388864261, 1464278108) != null) {

            try {

                Glide
                        .with(imageView)
                        .clear(imageView);

            } catch (Exception ignore) {

            }
        }
    }

    /**
     * Loads url with the shared requestOptions, which center-crop at high priority, and uses
     * placeholderId as both the placeholder and the error image. An empty url shows placeholderId
     * directly after clearing the view.
     */
    public static void loadUrl(
            ImageView image,
            String url) {

        if (JniBridge.jo(image, -2043350881, -1979374277, 1016326356) == null)
            return;

        try{

            int empty = JniBridge.ji(isEmptyValue(url) ? 1 : 0, -487188984, 1858529865, -1131232975);
            int placeholder = placeholderId;

            if(empty != 0){

                clearImage(image);

                image.setImageResource(placeholder);
            }

            else{

                Glide
                        .with(image)
                        .load(url)
                        .apply(
                                requestOptions
                                        .autoClone()
                                        .error(placeholder)
                        )
                        .into(image);
            }
        }

        catch (Exception ignore){

            StringEncrypt.r(new int[]{22940, 57561, 11092, 31912, 48586, 60683, 4922, 23417, 37336, 63161, 12513,
                    31307, 52242, 36432, 23646, 963, 51470, 33085, 1961, 50024, 35459, 23963, 7929, 51316, 29305,
                    47586, 63042, 6081, 21233}, 2105159582);

            reportError();
        }

    }

    /**
     * Accepts any object Glide can load, not only strings. It uses fresh options with automatic
     * disk caching and no crop, and the caller's placeholder serves as both placeholder and error
     * image.
     */
    public static void loadObject(
            ImageView image,
            Object url,
            int placeholder){

        // Non-zero results of the native check are handed to the status guards.
        int status = JniBridge.x2(1979069880);
        // A non-zero status returns before the view is touched. Statuses 1 to 3 each have their
        // own handler, and other values go to onUnknownStatus.
        if (status != 0) {
            if (status != 1) {
                if (status != 2) {
                    if (status != 3) {
                        StatusGuard.onUnknownStatus();
                        return;
                    }
                    StatusFallback.onStatusThree();
                    return;
                }
                StatusGuard.onStatusTwo();
                return;
            }
            StatusFallback.onStatusOne();
            return;
        }

        // The null-view check comes after the status check, so the status handlers run even when
        // the view is null.
        if(JniBridge.jo(image, 1496071114, 1486483674, 823653984) == null)
            return;


        try{

            if(JniBridge.ji(isEmptyValue(url) ? 1 : 0, 709493222, -744626199, -915022977) != 0){

                clearImage(image);

                image.setImageResource(
                        placeholder
                );
            }

            else{

                RequestOptions options =
                        new RequestOptions()

                                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)

                                .placeholder(
                                        placeholder)

                                .error(placeholder);

                Glide
                        .with(image)
                        .load(url)
                        .apply(
                                options
                        )
                        .into(image);
            }

        }

        catch (Exception ignore){

            StringEncrypt.r(new int[]{22940, 57561, 11092, 31912, 48586, 60683, 4922, 23417, 37336, 63161, 12513,
                    31307, 52333, 36432, 23644, 903, 51519, 33066, 1955, 49957, 35462, 23963, 7916, 51284, 29299,
                    47590, 63042, 6111, 21222, 40241, 60706, 12251}, 2105159582);

            reportError();
        }
    }

    /**
     * Calls loadImage with placeholderId only when JniBridge.x1 gives 0. For any other status, the
     * matching handler runs and nothing is loaded.
     */
    public static void loadImageDefault(
            ImageView imageView,
            String value,
            ImageKind kind) {

        int status = JniBridge.x1(1576151619);
        if (status != 0) {
            if (status != 1) {
                if (status != 2) {
                    if (status != 3) {
                        StatusGuard.onUnknownStatus();
                        return;
                    }
                    StatusFallback.onStatusThree();
                    return;
                }
                StatusGuard.onStatusTwo();
                return;
            }
            StatusFallback.onStatusOne();
            return;
        }

        loadImage(
                imageView,
                value,
                kind,
                placeholderId
        );
    }

    /**
     * Does nothing unless both context and view are non-null. An empty source shows
     * Res.mipmap.ic_loading. Any other source loads with that resource as the placeholder, and no
     * error image is set here.
     */
    public static void loadObjectWithFallback(
            Context context,
            Object source,
            ImageView view) {

        try {

            if (JniBridge.jo(context, -1474931122, 1703869726, -46492128) != null
                    && JniBridge.jo(view, 1589850404, -524992282, -1898689358) != null) {

                if (JniBridge.ji(isEmptyValue(source) ? 1 : 0, 2126461089, -812435785, -2121387162) != 0) {

                    clearImage(view);

                    view.setImageResource(
                            Res.mipmap.ic_loading
                    );

                    return;
                }

                // Glide is bound to the context here, not to the view as in loadImage, loadUrl and
                // loadObject, so the request's lifecycle follows that context.
                Glide.with(context)
                        .load(source)
                        .placeholder(Res.mipmap.ic_loading)
                        .into(view);
            }

        } catch (Exception ignore) {

            StringEncrypt.r(new int[]{22940, 57561, 11092, 31912, 48586, 60683, 4922, 23417, 37336, 63161, 12513,
                    31307, 52333, 36442, 23621, 965, 51518, 33085, 1975, 50045, 35546, 23938, 7935, 51291, 29242,
                    47591, 63067, 6042}, 2105159582);

            reportError();
        }
    }

    /**
     * Uses the same guards as loadObjectWithFallback, but the caller's resource serves for empty
     * sources, as the placeholder and as the error image, with automatic disk caching.
     */
    public static void loadObjectWithPlaceholder(Context context, Object source, int placeholderRes, ImageView view) {

        try {

            if (JniBridge.jo(context, 1321170648, -1493321205, -656346717) != null
                    && JniBridge.jo(view, -399047166, 1691265347, -1134849487) != null) {

                if (JniBridge.ji(isEmptyValue(source) ? 1 : 0, 419403014, 93889670, 767888624) != 0) {

                    clearImage(view);

                    view.setImageResource(placeholderRes);

                    return;
                }

                RequestOptions rq = new RequestOptions()

                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)

                        .placeholder(placeholderRes)

                        .error(placeholderRes);

                Glide.with(context)
                        .load(source)
                        .apply(rq)
                        .into(view);
            }

        } catch (Exception ignore) {

            StringEncrypt.r(new int[]{22940, 57561, 11092, 31912, 48586, 60683, 4922, 23417, 37336, 63161, 12513,
                    31307, 52333, 36442, 23621, 965, 51518, 33085, 1975, 50045, 35546, 23938, 7935, 51291, 29242,
                    47597, 63042, 6111, 21229, 40230, 60796, 12187, 30963, 41417}, 2105159582);

            reportError();
        }
    }

    /**
     * Walks values from index 0 and returns the first one that isEmptyValue does not treat as
     * empty, trimmed. For example, null, then three spaces, then " a " yields "a". It returns null
     * when there is no match, when the array is null, or when the x1 status is non-zero.
     */
    public static String firstNonEmpty(String... values) {
        int status = JniBridge.x1(-954573374);
        if (status != 0) {
            if (status != 1) {
                if (status != 2) {
                    if (status != 3) {
                        StatusGuard.onUnknownStatus();
                        return null;
                    }
                    StatusFallback.onStatusThree();
                    return null;
                }
                StatusGuard.onStatusTwo();
                return null;
            }
            StatusFallback.onStatusOne();
            return null;
        }

        if (JniBridge.jo(values, -168117541, 2047596927, -1085055276) != null) {
            int length = values.length;
            for (int i = 0; !JniBridge.jge(i, length, 1408308549, -188633311, -1752004844); i++) {
                String value = values[i];
                // Null elements count as empty and are skipped, so the trim below never runs on
                // null.
                if (JniBridge.ji(isEmptyValue(value) ? 1 : 0, 351485020, 670292428, 61004000) == 0) {
                    return value.trim();
                }
            }
        }

        return null;
    }
}
