/*
 * Loads images into view backgrounds through Glide and keeps shared state in three static maps.
 * bitmapCache maps each cacheKey to soft-referenced bitmaps per position, loadedFlags maps each
 * cacheKey to a Boolean per position, and viewUrls records the request key each view last asked
 * for. loadBackground drives the flow: it registers the view's key, then shows a fixed drawable
 * for a flagged position, applies a cached bitmap, or starts a Glide request into a
 * BackgroundTarget. getCachedBitmap, setBitmapBackground and loadBackground first read a JniBridge
 * state and stop unless it is 0. blurBitmap separately crops, downscales and blurs a bitmap.
 */
package android;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.renderscript.Toolkit;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.lang.ref.SoftReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class ImageLoader {
    /**
     * 回收图片，防止内存泄漏
     */
    public static void recycleBitmap(Bitmap bitmap) {
        // recycle releases the pixel memory without waiting for garbage collection; it runs only
        // when the jo check passes and the ji check on isRecycled returns 0.
        if (JniBridge.jo(bitmap, 1151000909, -1129849418, -929103477) != null
                && JniBridge.ji(bitmap.isRecycled() ? 1 : 0, 1311650615, 1469281921, 689928390) == 0) {
            bitmap.recycle();
        }
    }

    /**
     * Returns null when the state check fails, no map exists for cacheKey, no reference exists for
     * position, or the stored bitmap is gone; otherwise returns the live bitmap.
     */
    public static Bitmap getCachedBitmap(int position, String cacheKey) {
        int state = JniBridge.x2(-1460994008);
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        CheckFailure.handleDefault();
                        return null;
                    }
                    CheckAbort.handleCaseThree();
                    return null;
                }
                CheckFailure.handleCaseTwo();
                return null;
            }
            CheckAbort.handleCaseOne();
            return null;
        }
        Map map = (Map) bitmapCache.get(cacheKey);
        if (JniBridge.jo(map, -659822451, -1468394843, 1081329496) != null) {
            SoftReference softReference = (SoftReference) map.get(Integer.valueOf(position));
            if (JniBridge.jo(softReference, -902856414, -425232956, 472566166) != null) {
                // SoftReference.get returns null once the collector has reclaimed the bitmap under
                // memory pressure.
                Bitmap bitmap = (Bitmap) softReference.get();
                if (JniBridge.jo(bitmap, 811945946, -1113875592, -1117984302) != null
                        && JniBridge.ji(bitmap.isRecycled() ? 1 : 0, 2133890487, -1253608218, -86647775) == 0) {
                    return bitmap;
                }
                // A cleared or recycled entry is dropped, so later lookups for this position miss
                // at once and loadBackground falls through to a fresh Glide request.
                map.remove(Integer.valueOf(position));
                return null;
            }
        }
        return null;
    }

    /**
     * Wraps the bitmap in a BitmapDrawable built with the view's own resources, so density scaling
     * follows the view's context; nothing changes unless view and bitmap pass the checks.
     */
    public static void setBitmapBackground(Bitmap bitmap, View view) {
        int state = JniBridge.x(737095455);
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        CheckFailure.handleDefault();
                        return;
                    }
                    CheckAbort.handleCaseThree();
                    return;
                }
                CheckFailure.handleCaseTwo();
                return;
            }
            CheckAbort.handleCaseOne();
            return;
        }
        if (JniBridge.jo(view, -570627199, -1312376159, 1553493072) != null
                && JniBridge.jo(bitmap, 247770987, -1173974319, -2074083126) != null
                && JniBridge.ji(bitmap.isRecycled() ? 1 : 0, -1423653867, -730786899, 1341647560) == 0) {
            Context context = view.getContext();
            view.setBackground(new BitmapDrawable(context.getResources(), bitmap));
        }
    }

    /**
     * Runnables posted here execute on the UI thread whichever thread posts them.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper()); // 关键点：获取主线程 Looper
    /**
     * Keyed by cacheKey; each value is a Map from Integer position to a SoftReference of a Bitmap,
     * as getCachedBitmap reads it.
     */
    public static final HashMap bitmapCache = new HashMap<>();
    /**
     * Keyed by cacheKey; each value maps Integer position to the Boolean returned by
     * getLoadedFlag.
     */
    public static final HashMap loadedFlags = new HashMap<>();
    /**
     * Weak keys let an entry vanish once its View is collected, and the synchronized wrapper
     * serializes puts and gets made from different threads.
     */
    public static final Map viewUrls = Collections.synchronizedMap(new WeakHashMap<>());


    // 同步获取 loaded 标志位
    public static synchronized Boolean getLoadedFlag(int position, String cacheKey) {
        // A non-zero state ends the call with an exception whose type depends on whether the state
        // is 1, 2, 3 or any other value.
        int state = JniBridge.x(-1719807388);
        if (state != 0) {
            if (state == 1) {
                throw new RuntimeException();
            }
            if (state == 2) {
                throw new Error();
            }
            if (state != 3) {
                throw new UnsupportedOperationException();
            }
            throw new IllegalStateException();
        }
        Map map = (Map) loadedFlags.get(cacheKey);

        // Null comes back both when cacheKey has no map and when position has no entry;
        // loadBackground treats null like false through Boolean.TRUE.equals.
        if (JniBridge.jo(map, -1099813730, 1985000500, -125786662) == null) {
            return null;
        } else {
            return (Boolean) map.get(Integer.valueOf(position));
        }

    }

    /**
     * Blurs the top half of the input at reduced size and returns a new bitmap, or null when the
     * input fails the checks, has a zero side, or the blur fails. Example: a 400x300 input is
     * cropped to 400x150 before scaling.
     */
    public static Bitmap blurBitmap(Bitmap bitmap) {
        if (JniBridge.jo(bitmap, 1307013162, -1397359745, -772753883) != null
                && JniBridge.ji(bitmap.isRecycled() ? 1 : 0, 1897043742, 598493656, 1646060470) == 0) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            if (width > 0 && height > 0) {
                // For a one-pixel-high bitmap height / 2 is 0, so the max keeps the crop at 1 row,
                // which createBitmap requires.
                int targetHeight = Math.max(1, height / 2);
                Bitmap pre = Bitmap.createBitmap(bitmap, 0, 0, width, targetHeight);
                // 压缩一下,会增加模糊效果
                int scaleFactor = Math.max(1, ConstEncrypt.a(1820370461, 1545771883));
                // Both scaled sides are forced to at least 1 because createScaledBitmap rejects a
                // zero width or height; the factor is at least 1, so the division never divides by
                // zero.
                int scaledWidth = Math.max(1, width / scaleFactor);
                int scaledHeight = Math.max(1, JniBridge.j(targetHeight, scaleFactor));

                Bitmap scaledBitmap;
                try {

                    scaledBitmap = Bitmap.createScaledBitmap(pre, scaledWidth, scaledHeight, true);
                } catch (Throwable e) {
                    // The cropped copy is recycled before rethrowing so a failed scale does not
                    // leave it allocated.
                    if (JniBridge.ji(pre.isRecycled() ? 1 : 0, 751871192, 931539637, 737456925) == 0) {
                        pre.recycle();
                    }
                    throw e;
                }
                // The crop is no longer needed once the scaled copy exists.
                if (JniBridge.ji(pre.isRecycled() ? 1 : 0, 1447806504, -1199367927, -563420591) == 0) {
                    pre.recycle();
                }


                Bitmap blurredBitmap;
                try {
                    // 高斯模糊半径
                    int radius = 1;
                    // Radius starts at 1 and takes the rounded configured value only when the jge
                    // check against 1 passes; the jle check then may swap in a fixed bound, since
                    // Toolkit.blur accepts radii from 1 to 25 only.
                    int round = Math.round(ConstEncrypt.c(-216815833, -2105959849));
                    if (JniBridge.jge(round, 1, -310312221, -1483271823, 2058628834)) {
                        radius = round;
                    }
                    int clampedRadius = !JniBridge.jle(radius, ConstEncrypt.a(1392576506, 1671641747), 1955921554,
                            -135420826, -1277466748) ? ConstEncrypt.a(789891389, 532083796) : radius;
                    Toolkit toolkit = Toolkit.INSTANCE;
                    blurredBitmap = toolkit.blur(scaledBitmap, clampedRadius);
                } catch (Throwable e) {
                    // On a blur failure the error is recorded through StatsTracker, the scaled
                    // bitmap is recycled unless the jac check against the input holds, and null is
                    // returned; if recording itself throws, the same cleanup runs and that second
                    // throwable propagates.
                    try {
                        StringEncrypt.decode(new int[]{23906, 58399, 12188, 30822, 47413, 59841, 6139, 24560, 65354, 36551, 27462, 8400, 51385, 35551}, -1298964638);
                        e.getMessage();
                        StatsTracker.record();
                    } catch (Throwable e1) {
                        if (!JniBridge.jac(scaledBitmap, bitmap, -1786188702, -348020995, 1315655663)
                                && JniBridge.ji(scaledBitmap.isRecycled() ? 1 : 0, -262844890, -702234814, 382979092) == 0) {
                            scaledBitmap.recycle();
                        }
                        throw e1;
                    }
                    if (!JniBridge.jac(scaledBitmap, bitmap, -428440138, -1314871393, 1735663449)
                            && JniBridge.ji(scaledBitmap.isRecycled() ? 1 : 0, 1419247547, 47959143, 1726877356) == 0) {
                        scaledBitmap.recycle();
                    }
                    return null;
                }
                // On success the scaled intermediate is freed under the same jac condition,
                // leaving only the blurred result for the caller.
                if (!JniBridge.jac(scaledBitmap, bitmap, -1119726820, -1044718623, 1281013133)
                        && JniBridge.ji(scaledBitmap.isRecycled() ? 1 : 0, -503829554, -1100512397, 1866307021) == 0) {
                    scaledBitmap.recycle();
                }
                return blurredBitmap;
            }
        }
        return null;
    }

    /**
     * 专门用于背景设置的加载
     */
    public static void loadBackground(FragmentActivity activity, String url, int position, View view, String cacheKey) {
        // An empty url returns without touching the view; a failed activity or view check skips to
        // the recording step at the end.
        if (JniBridge.jo(activity, 644675504, 11984604, 376968220) != null
                && JniBridge.jo(view, -1109258956, -2098523322, 262873858) != null) {
            if (JniBridge.ji(TextUtils.isEmpty(url) ? 1 : 0, 791993569, -273564729, -265856426) == 0) {
                // A non-zero state runs the matching handler and returns before the view is
                // registered in viewUrls.
                int state = JniBridge.x1(-1834785757);
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            if (state != 3) {
                                CheckFailure.handleDefault();
                                return;
                            }
                            CheckAbort.handleCaseThree();
                            return;
                        }
                        CheckFailure.handleCaseTwo();
                        return;
                    }
                    CheckAbort.handleCaseOne();
                    return;
                }

                //!!避免重复加载的问题
                StringBuilder builder = StringBuilders.builderOf(cacheKey);
                // The key joins cacheKey, position and url, so a list view rebound to another
                // position or url gets a different key. Registering it before any loading lets the
                // check further down tell whether the view still wants this image.
                StringBuilders.appendCount(new int[]{23829}, -1298964638, builder, position);
                String stringPlus = TextFormatter.appendAndBuild(new int[]{23829}, -1298964638, builder, url);
                viewUrls.put(view, stringPlus);
                // A position already flagged loaded gets the fixed loadedBackground drawable and
                // no lookup or request.
                if (JniBridge.ji(Boolean.TRUE.equals(getLoadedFlag(position, cacheKey)) ? 1 : 0, -405644358, 722325259, -58873407) != 0) {
                    if (JniBridge.jo(view, 1782903408, -155816937, -1404001513) != null) {
                        view.setBackgroundResource(AppRes.DrawableIds.loadedBackground);
                        return;
                    }

                } else {
                    // 检查缓存
                    Bitmap cachedBitmap = getCachedBitmap(position, cacheKey);
                    // A cache miss, or a bitmap recycled since the lookup, starts a Glide request
                    // sized by two ConstEncrypt values; the target is handed the view, the key,
                    // position and cacheKey.
                    if (JniBridge.jo(cachedBitmap, 1119168570, 622750605, 1460240071) == null
                            || JniBridge.ji(cachedBitmap.isRecycled() ? 1 : 0, -1293970651, 1452539688, -722579075) != 0) {


                        try {
                            RequestBuilder<Bitmap> request = (RequestBuilder<Bitmap>) ((RequestBuilder<Bitmap>) Glide.with(activity).asBitmap().load(url).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                                    .override(ConstEncrypt.a(757475803, 495195771), ConstEncrypt.a(448316786, 706410738));
                            request.into(new BackgroundTarget(view, stringPlus, position, cacheKey));
                            return;
                        } catch (Exception e) {
                            ErrorLogger.logError(new int[]{14103, 39098, 44863, 7781, 58972, 46992, 6069, 24560}, -1298964638, e);
                            return;
                        }


                    }
                    // 验证当前View是否还需要此图片
                    if (JniBridge.ji(stringPlus.equals((String) viewUrls.get(view)) ? 1 : 0, -1000299844, 172384392, -24838332) != 0) {
                        setBitmapBackground(cachedBitmap, view);
                    }
                }
            }
            return;
        }
        // Reached only when the activity or view check fails: a message is decoded,
        // StatsTracker.record runs, and no image is loaded.
        StringEncrypt.decode(new int[]{23898, 58399, 12178, 30830, 47391, 59846, 6123, 24465, 38171, 62077, 13352, 32401,
                51393, 35475, 22681, 1823, 52652, 54876, 26233, 41519, 60280, 22801, 6758, 52433, 30387, 48423, 62085,
                4865, 22049, 39402, 59874, 18722, 31777, 42311, 60493, 8941, 57549, 42661, 26730, 15358, 64472, 44512,
                21792, 5051, 54127, 45150, 12437, 14518, 2703, 17485, 40431}, -1298964638);
        StatsTracker.record();
    }

    /**
     * Loads url into imageView with Glide, showing placeholderRes while it loads and when it fails
     * (PosterItemAdapter's posters).
     */
    public static void loadWithPlaceholder(Context context, String url, int placeholderRes, android.widget.ImageView imageView) {
        // Unlike loadBackground this touches neither the static maps nor viewUrls; Glide binds the
        // request to the ImageView, and placeholderRes is shown both while loading and on error.
        Glide.with(context).load(url).placeholder(placeholderRes).error(placeholderRes).into(imageView);
    }
}
