/*
 * Resource and path helpers: setting an image from a resource looked up by name, reading and
 * comparing the app label, picking the notification icon, and building a path under external
 * storage. getAppLabel, matchesAppLabel and getNotificationIconRes each check JniBridge.x1 first.
 * When the result is not 0, they call a guard handler and return null, false or 0.
 */
package android;

import android.app.Service;
import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.ImageView;

import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

public abstract class ResourceUtils {

	public static void setImageByResId(ImageView imageView, int resId) {
		// A null view, as judged by JniBridge.jo, is ignored.
		if (JniBridge.jo(imageView, 246284002, -2015232676, -1175568690) == null) return;
		// resId serves only as the fallback; the image comes from the fixed name looked up in
		// resolveResId when that resource exists.
		imageView.setImageResource(resolveResId(resId, imageView.getContext()));
	}

	public static String getAppLabel(Context context) {
		int state = JniBridge.x1(-611678219);
		if (state != 0) {
			if (state != 1) {
				if (state != 2) {
					if (state != 3) {
						TamperGuard.onInvalidState();
						return null;
					}
					StateGuard.onCorruptState();
					return null;
				}
				TamperGuard.onUnexpectedState();
				return null;
			}
			StateGuard.onBadState();
			return null;
		}
		// The label is read through the application context, so an Activity or Service context
		// gives the same string.
		return context.getApplicationContext().getString(ResIds.StringIds.zg);
	}

	public static boolean matchesAppLabel(Context context, String label) {
		int state = JniBridge.x1(-1621403870);
		if (state != 0) {
			if (state != 1) {
				if (state != 2) {
					if (state != 3) {
						TamperGuard.onInvalidState();
					} else {
						StateGuard.onCorruptState();
					}
				} else {
					TamperGuard.onUnexpectedState();
				}
			} else {
				StateGuard.onBadState();
			}
			return false;
		}
		// An empty label never matches. Otherwise it must equal the app label exactly, with case
		// counted.
		return JniBridge.ji(TextUtils.isEmpty(label) ? 1 : 0, -1552972244, -265032233, 1677612683) == 0
				&& JniBridge.ji(getAppLabel(context).equals(label) ? 1 : 0, 1917389594, -1846509134, -753158184) != 0;
	}

	public static int getNotificationIconRes(Service service) {
		int state = JniBridge.x1(1478043104);
		if (state != 0) {
			if (state != 1) {
				if (state != 2) {
					if (state != 3) {
						TamperGuard.onInvalidState();
						return 0;
					}
					StateGuard.onCorruptState();
					return 0;
				}
				TamperGuard.onUnexpectedState();
				return 0;
			}
			StateGuard.onBadState();
			return 0;
		}
		// DrawableIds.dn is used when the named drawable is missing from the package.
		return resolveResId(ResIds.DrawableIds.dn, service);
	}

	public static String getStoragePath() {
		// The result is the external storage root followed by two fixed StringEncrypt segments
		// joined by TextFormatter.appendAndBuild.
		StringBuilder builder = new StringBuilder().append(Environment.getExternalStorageDirectory().getAbsolutePath())
				.append(StringEncrypt.r(new int[]{48781}, 1563827911));
		return TextFormatter.appendAndBuild(new int[]{48876, 1931, 52308, 39853, 23196, 2645, 62591, 48161,
				30352, 4573, 55231, 40203, 11129, 26887, 47895, 58520, 11900}, 1563827911, builder);
	}

	// 按名称查找资源，找不到时返回 fallbackResId
	public static int resolveResId(int fallbackResId, Context context) {
		// The name and type searched for are fixed and do not depend on fallbackResId.
		// getIdentifier returns 0 when nothing matches, and the JniBridge.ji result for that id
		// decides whether the found id or the fallback is returned.
		int resolved = context.getResources()
				.getIdentifier(StringEncrypt.r(new int[]{48833, 1937, 52244, 39914, 23205, 2641, 62532, 48165, 30351,
						4585, 55183, 40213, 11124, 26884, 47894, 58534, 11889, 26215, 57594}, 1563827911),
						StringEncrypt.r(new int[]{48838, 1942, 52230, 39913, 23211, 2654, 62583, 48161}, 1563827911),
						context.getPackageName());
		return JniBridge.ji(resolved, -1024793106, 1192427670, -1252272120) != 0 ? resolved : fallbackResId;
	}

}
