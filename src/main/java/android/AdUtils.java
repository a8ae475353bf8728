/*
 * Gathers static helpers for an Android app's ad flow and a set of small runtime utilities. The ad
 * path turns a JSON config into named, immutable lists of AdSource entries. It shows a one-time
 * confirm dialog on the main screen, starts the ad SDK, loads splash ads into a container through
 * SplashAdController and ATSplashAd, and loads reward videos through RewardState and
 * ATRewardVideoAd. detachAdListeners later marks a splash slot finished and clears its SDK
 * listeners. Shared state is the static splashShown flag, plus the RewardState.active flag that
 * blocks a second reward load while one is in flight. Most ad entry points first ask JniBridge for
 * a status code and, when it is non-zero, hand off to IntegrityTrap or IntegrityGuard and return
 * without doing their work. The rest are independent helpers for formatting, null handling, stack
 * traces, range removal and JVM-to-Kotlin type names.
 */
package android;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.widget.FrameLayout;

import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.splashad.api.ATSplashAd;
import com.video.app.UrlCenter;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.main.MainActivity;
import com.video.main.view.AnimatedBottomBar;

import java.lang.reflect.Method;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Splash and reward ad helpers together with shared runtime utilities.
 */
public abstract class AdUtils {
    /**
     * Set by launchSplash just before the dialog is built and never cleared in this class, so the
     * dialog appears at most once for as long as this class stays loaded in the process.
     */
    public static boolean splashShown;
    public static Method reflectedMethod;
    public static final Marker4 closedSentinel = new Marker4("CLOSED", 4);
    public static final Marker4 nullSentinel = new Marker4("NULL", 4);

    /**
     * Reads the named lists of ad sources from the config; empty or invalid groups are skipped.
     */
    public static Map parseAdGroups(JSONObject config) {
        // Every early exit in this method returns the shared immutable empty map rather than null,
        // so callers can iterate the result without a null check.
        if (JniBridge.jo(config, -583354974, -1153747533, 1453571425) == null) {
            return Collections.emptyMap();
        }
        // optJSONObject yields null both when the key is missing and when its value is not a JSON
        // object, so both cases end in the empty map through the next guard.
        JSONObject groupsJson = config.optJSONObject(StringEncrypt.r(new int[]{36059,13696,65044,43490,26810,14408,50789,36361,17539,9206,58814,44804,6520,23301,35111,54941,7255,21624,54005,5682,24540}, 759080548));
        // A groups object with no entries also gives the empty map, before any key handling
        // starts.
        if (JniBridge.jo(groupsJson, 433987881, 501488837, 882376860) == null
                || JniBridge.ji(groupsJson.length(), -250029932, -1346615413, 1845928559) == 0) {
            return Collections.emptyMap();
        }
        // names() returns null for an object without keys, so it is guarded here as well as
        // checked for zero length.
        JSONArray keys = groupsJson.names();
        if (JniBridge.jo(keys, 174775424, 1440838452, 1864995524) == null
                || JniBridge.ji(keys.length(), -1081087343, -1278830200, 1022053993) == 0) {
            return Collections.emptyMap();
        }
        // LinkedHashMap keeps groups in the order names() lists them. Two raw keys that trim to
        // the same text, such as " a" and "a", collapse into one entry: the later list replaces
        // the earlier, but the key keeps its first position.
        Map result = new LinkedHashMap();
        for (int i = 0; !JniBridge.jge(i, keys.length(), -1308416255, -716685269, 1474910810); i++) {
            // The group is looked up by the key as stored; the trimmed key is used for the empty
            // check and as the group name.
            String rawKey = keys.optString(i, StringEncrypt.r(new int[]{}, 759080548));
            String key = rawKey.trim();
            // Keys that are empty or only whitespace are skipped, so a group must have a visible
            // name to be kept.
            if (JniBridge.ji(TextUtils.isEmpty(key) ? 1 : 0, 1945448435, 313820573, 1373869854) != 0) {
                continue;
            }
            // The raw key is used here because only the untrimmed key exists in the JSON. A value
            // that is not an array gives null and the group becomes empty.
            JSONArray sourcesJson = groupsJson.optJSONArray(rawKey);
            List sources;
            if (JniBridge.jo(sourcesJson, 412203769, -2102464419, -1432520748) == null
                    || JniBridge.ji(sourcesJson.length(), -1273252077, 1811031230, -280252707) == 0) {
                // An empty group is not stored; the check after the inner loop drops it.
                sources = Collections.emptyList();
            } else {
                // One parser instance is reused for every entry of this group. The list is created
                // fresh per group so groups never share storage.
                JsonParser2 parser = new JsonParser2();
                List newSources = new ArrayList();
                sources = newSources;
                for (int j = 0; !JniBridge.jge(j, sourcesJson.length(), 828346874, 711835766, 730885372); j++) {
                    // Array items that are not JSON objects, such as bare strings or numbers, give
                    // null and are skipped without affecting the other items.
                    JSONObject sourceJson = sourcesJson.optJSONObject(j);
                    if (JniBridge.jo(sourceJson, 193458606, -1055084830, -96902596) == null) {
                        continue;
                    }
                    // Any Throwable from parsing or from applyTargetType is swallowed. Only that
                    // one entry is lost, and the loop goes on with the next item.
                    try {
                        // Each entry is re-serialized to a string and parsed into an AdSource,
                        // using TypeToken2 to name the target class.
                        AdSource item = (AdSource) parser.fromJson(sourceJson.toString(), new TypeToken2(AdSource.class));
                        // Entries that parse to null or carry an empty source id are dropped, so
                        // every stored AdSource has a non-empty id.
                        if (JniBridge.jo(item, -1016091413, 1416699358, -1480815547) == null
                                || JniBridge.ji(TextUtils.isEmpty(item.getSourceId()) ? 1 : 0, -309648905, 785106601, -203236818) != 0) {
                            continue;
                        }
                        // Runs after parsing and reads the type from the raw JSON. It only
                        // overwrites the parsed target type when the JSON carries a non-blank
                        // value.
                        applyTargetType(item, sourceJson);
                        // Flags each kept source as coming from this config, as opposed to sources
                        // built elsewhere.
                        item.fromConfig = true;
                        newSources.add(item);
                    } catch (Throwable ignored) {
                    }
                }
            }
            // Only groups with at least one valid source are stored. For example, with groups "a"
            // (whose only entry lacks an id) and "b" (one entry with an id), the result holds just
            // "b".
            if (JniBridge.ji(sources.isEmpty() ? 1 : 0, 116307611, 687850831, 515067556) == 0) {
                result.put(key, sources);
            }
        }
        // A non-empty result is wrapped read-only, so callers cannot add or remove groups. An
        // all-empty parse returns the shared empty map instead of an empty wrapper.
        return JniBridge.ji(result.isEmpty() ? 1 : 0, 1608882129, -1246185699, -620814916) != 0
                ? Collections.emptyMap() : Collections.unmodifiableMap(result);
    }

    /**
     * Shows the one-time confirm dialog on the main screen when the server flag allows it.
     */
    public static void launchSplash(final MainActivity activity) {
        // Returns without effect when the activity is null, finishing or destroyed, when the
        // dialog was already shown once, or when UrlCenter.adsEnabled is false.
        if (JniBridge.jo(activity, -1333072602, -1499139122, 646718360) == null
                || JniBridge.ji(activity.isFinishing() ? 1 : 0, 525534017, 652334508, 152103837) != 0
                || JniBridge.ji(activity.isDestroyed() ? 1 : 0, -1343491835, 213900970, -1812589857) != 0
                || JniBridge.ji(splashShown ? 1 : 0, -1189242988, 2017236524, -243057464) != 0
                || JniBridge.ji(UrlCenter.adsEnabled ? 1 : 0, 843317769, 725756589, 698619348) == 0) {
            return;
        }
        // The flag is raised before any UI work, so a second call during or after this one returns
        // early. It stays set even if showing the dialog later fails.
        splashShown = true;
        // The main screen's fragment is hidden before the dialog is added on top of it.
        activity.hideFragment();
        ConfirmDialog dialog = new ConfirmDialog();
        // Title, message and confirm label are strings built by StringEncrypt.r. The cancel label
        // comes from an empty input array.
        dialog.title = StringEncrypt.r(new int[]{31743,63253,2229,23608,46743,64387,9059}, -1108499276);
        dialog.message = StringEncrypt.r(new int[]{36287,56026,2362,27503,44786,52974,13245,31732,47226,15383,5669,49184,51018,37962,19941,9729,59179,39522,51983,61696,65526,29590,3239,53512,26879,40174,59938,44477,17519,41563,64604,15229,46674,54496}, -1108499276);
        dialog.confirmText = StringEncrypt.r(new int[]{32483,53841,65124,30536}, -1108499276);
        dialog.cancelText = StringEncrypt.r(new int[]{}, -1108499276);
        // ActivityAction receives the activity and the value 0; what happens on confirm or cancel
        // is decided there.
        dialog.listener = new ActivityAction(activity, 0);
        // The dialog is attached through the activity's support FragmentManager, so the activity
        // must still be alive, which the guard above checks.
        dialog.show(activity.getSupportFragmentManager());
    }

    /**
     * Starts the ad SDK only after the integrity status code is zero. Otherwise the code's handler
     * runs and the SDK is not started.
     */
    public static void initializeSdk(Context context) {
        int check = JniBridge.x1(422929172);
        // non-zero check codes hand off to the integrity handlers
        if (check != 0) {
            switch (check) {
                case 1:
                    IntegrityTrap.trip();
                    break;
                case 2:
                    IntegrityGuard.abort();
                    break;
                case 3:
                    IntegrityTrap.halt();
                    break;
                default:
                    IntegrityGuard.fail();
                    break;
            }
            return;
        }
        // A null context skips initialization silently. The context is passed as given here, while
        // the ad loaders below pass the application context.
        if (JniBridge.ji(1, -1218379881, 644010889, -1583345298) != 0
                && JniBridge.jo(context, 2024650139, 1526613506, 317837033) != null) {
            AdSdkInitializer.initAdSdk(context);
        }
    }

    /**
     * Returns the shared CrashHandler from CrashHandler.lazyInstance, but only after two status
     * checks both return zero. Either non-zero check dispatches its handler and returns null, so
     * callers must allow for a null result.
     */
    public static CrashHandler getInstance() {
        int check = JniBridge.x1(-1423202105);
        if (check != 0) {
            switch (check) {
                case 1:
                    IntegrityTrap.trip();
                    break;
                case 2:
                    IntegrityGuard.abort();
                    break;
                case 3:
                    IntegrityTrap.halt();
                    break;
                default:
                    IntegrityGuard.fail();
                    break;
            }
            return null;
        }
        // The second check is reached only when the first returned zero; the two checks use
        // different arguments.
        int secondCheck = JniBridge.x1(-762071066);
        if (secondCheck != 0) {
            switch (secondCheck) {
                case 1:
                    IntegrityTrap.trip();
                    break;
                case 2:
                    IntegrityGuard.abort();
                    break;
                case 3:
                    IntegrityTrap.halt();
                    break;
                default:
                    IntegrityGuard.fail();
                    break;
            }
            return null;
        }
        // getValue creates the handler on first use and returns the same object afterwards; the
        // cast assumes the holder stores a CrashHandler.
        return (CrashHandler) CrashHandler.lazyInstance.getValue();
    }

    /**
     * Loads the splash ad into the container, or runs onSuccess straight away when splash ads are off.
     *
     * @param activity      current Activity
     * @param container     ad container
     * @param onSuccess     callback run once the splash is done
     * @param eventCallback event callback
     * @return the AdSlot, or null when no slot was created
     */
    public static SplashAdController loadSplashAd(Activity activity,
                                FrameLayout container,
                                Runnable onSuccess,
                                ActivityPanelTask eventCallback) {
        // A non-zero code returns null without running onSuccess, so a caller that waits for
        // onSuccess before moving on never gets it on this path.
        int check = JniBridge.x1(488512342);
        if (check != 0) {
            switch (check) {
                case 1:
                    IntegrityTrap.trip();
                    break;
                case 2:
                    IntegrityGuard.abort();
                    break;
                case 3:
                    IntegrityTrap.halt();
                    break;
                default:
                    IntegrityGuard.fail();
                    break;
            }
            return null;
        }
        // Branch for splash ads turned off: onSuccess runs at once on the calling thread and null
        // is returned. With a null onSuccess, control falls through to the final null return.
        if (JniBridge.ji(1, -1910338358, -803129611, 1856079695) == 0) {
            if (JniBridge.jo(onSuccess, 793256829, 1829061426, 1928289599) != null) {
                onSuccess.run();
                return null;
            }
        } else {
            // This check uses JniBridge.x rather than x1; a non-zero code ends the call with null
            // before any slot is created.
            int secondCheck = JniBridge.x(-1417220764);
            if (secondCheck != 0) {
                switch (secondCheck) {
                    case 1:
                        IntegrityTrap.trip();
                        break;
                    case 2:
                        IntegrityGuard.abort();
                        break;
                    case 3:
                        IntegrityTrap.halt();
                        break;
                    default:
                        IntegrityGuard.fail();
                        break;
                }
                return null;
            }
            if (JniBridge.ji(1, 551219946, -1674408231, -1941290685) != 0) {
                // onSuccess is wrapped so the slot can run it later. A null onSuccess leaves the
                // slot's callback null, and the completion steps below then do nothing.
                RunnableHolder callback = JniBridge.jo(onSuccess, 1289479138, -273177138, -1815184548) == null
                        ? null : new RunnableHolder(onSuccess);
                // The placement comes from the static AppIds.openScreenId at call time, so
                // changing that field affects only slots created afterwards.
                String placementId = AppIds.openScreenId;
                SplashAdController slot = new SplashAdController(activity, placementId, callback);
                // This check runs after the slot exists. On a non-zero code the slot is dropped,
                // null is returned, and the callback is never run.
                int thirdCheck = JniBridge.x(843822600);
                if (thirdCheck != 0) {
                    switch (thirdCheck) {
                        case 1:
                            IntegrityTrap.trip();
                            break;
                        case 2:
                            IntegrityGuard.abort();
                            break;
                        case 3:
                            IntegrityTrap.halt();
                            break;
                        default:
                            IntegrityGuard.fail();
                            break;
                    }
                    return null;
                }
                // The container is stored on the slot before any ad object exists, so later slot
                // code can place the ad in it.
                slot.adContainer = container;
                if (JniBridge.jo(eventCallback, 2001192947, 74477713, 1133873682) != null) {
                    // eventCallback only replaces the slot's adListener when non-null; otherwise
                    // the field keeps whatever SplashAdController set.
                    slot.adListener = eventCallback;
                }
                // A remote switch picks the real load path. When it is off, the slot completes at
                // once in the compareAndSet block below without any ad request.
                if (JniBridge.ji(RemoteConfigClient.isSwitchOn(StringEncrypt.r(new int[]{60344,21217,39287,52869,4076,24362,41244,59732,9199,17538}, -1036395626)) ? 1 : 0,
                        -828528065, 564815792, -543821569) != 0) {
                    // Sizing uses the slot's activity resources, so it reflects the activity's
                    // current configuration rather than the application's.
                    Context context = slot.activity;
                    Configuration configuration = context.getResources().getConfiguration();
                    DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
                    int width;
                    int height;
                    // landscape scales the width, portrait scales the height
                    if (JniBridge.jeq(configuration.orientation, 2, -1857769816, -2101091769, 589656479)) {
                        double d = displayMetrics.widthPixels;
                        // width is a factor from ConstEncrypt.d times widthPixels, truncated
                        // toward zero by the int cast. For a factor f and a 2400-pixel width,
                        // width is (int)(f × 2400), while height stays the full heightPixels.
                        width = (int) (ConstEncrypt.d(8561752534109844115L, 1299985120387398864L) * d);
                        height = displayMetrics.heightPixels;
                    } else {
                        width = displayMetrics.widthPixels;
                        double d = displayMetrics.heightPixels;
                        // In portrait the width stays full and only the height is scaled, by a
                        // second factor from ConstEncrypt.d, and truncated the same way.
                        height = (int) (ConstEncrypt.d(1147710888517031972L, 7725487546091099751L) * d);
                    }
                    // The listener gets the slot, so SDK events can reach the slot's container,
                    // callback and state.
                    SplashAdListener listener = new SplashAdListener(slot);
                    // This int from ConstEncrypt.a is passed to ATSplashAd as its fetch-timeout
                    // argument.
                    int fetchTimeout = ConstEncrypt.a(657685703, 395399743);
                    String slotPlacementId = slot.placementId;
                    // The splash ad is stored on the slot so detachAdListeners can later reach it
                    // through the same slot.
                    slot.splashAd = new ATSplashAd(context, slotPlacementId, listener, fetchTimeout);
                    HashMap<String, Object> localExtras = new HashMap<>();
                    // The computed width and height go into the local extras under keys built by
                    // StringEncrypt.r. They are set before loadAd so the request carries the size.
                    localExtras.put(StringEncrypt.r(new int[]{60348,21236,39275,52916,4040,24352,41226,59717,9186}, -1036395626), width);
                    localExtras.put(StringEncrypt.r(new int[]{60348,21236,39275,52916,4055,24364,41223,59734,9186,17560}, -1036395626), height);
                    slot.splashAd.setLocalExtra(localExtras);
                    // All listeners and the custom render are attached before loadAd, so no early
                    // callback is missed.
                    slot.splashAd.setAdSourceStatusListener(new AdSourceStatusLogger());
                    slot.splashAd.setAdMultipleLoadedListener(new AdCallback(8));
                    slot.splashAd.setAdRevenueListener(new AdCallback(9));
                    slot.splashAd.setNativeAdCustomRender(new VendorOaidSource(context, 8));
                    // The SDK is initialized with the application context right before loading, so
                    // this path works even if initializeSdk was never called.
                    AdSdkInitializer.initAdSdk(context.getApplicationContext());
                    slot.splashAd.loadAd();
                    // The slot returns while the load is still in progress. Its outcome reaches
                    // the caller only through the listeners and callback.
                    return slot;
                }
                // compareAndSet lets the callback run at most once per slot, even if another path
                // has already set loaded; a slot already marked loaded skips it.
                if (JniBridge.ji(slot.loaded.compareAndSet(false, true) ? 1 : 0, 206047317, -238529750, -853383665) != 0) {
                    RunnableHolder pending = slot.callback;
                    // The callback is skipped when the slot reports its activity gone. In that
                    // case onSuccess never runs, yet the slot is still returned.
                    if (JniBridge.jo(pending, 251115908, 195445893, 905166961) != null
                            && JniBridge.ji(slot.isActivityGone() ? 1 : 0, 101727704, 1730738581, 1369110845) == 0) {
                        // The wrapped runnable runs on the calling thread before this method
                        // returns.
                        pending.runnable.run();
                    }
                }
                return slot;
            }
            // Path where no slot is built: onSuccess runs at once, and null is returned.
            if (JniBridge.jo(onSuccess, 460299092, 631078301, 240180153) != null) {
                onSuccess.run();
            }
        }
        return null;
    }

    /**
     * Loads and shows a reward video; the callback hears of failure when reward ads are off.
     */
    public static void showRewardVideo(Activity activity,
                                String placementId,
                                RewardCallback callback) {
        // Branch for reward ads turned off: a non-null callback hears onAdFailed and then
        // onFinished(false), in that order. A null callback makes the call a no-op.
        if (JniBridge.ji(1, -545127707, -260073580, 526362625) == 0) {
            if (JniBridge.jo(callback, 1029278321, -637134106, -671240729) != null) {
                callback.onAdFailed();
                callback.onFinished(false);
                return;
            }
        } else {
            // Each call builds a fresh RewardState that carries the activity, callback holder,
            // placement, loading dialog and ad for this one request, so concurrent calls never
            // share these fields.
            RewardState rewardState = new RewardState();
            rewardState.rewarded = false;
            // The callback is wrapped in an ActivityHolder tagged 10. The fallback failure path
            // below and the state's listener report through this holder rather than the raw
            // callback.
            ActivityHolder safeCallback = new ActivityHolder(10, callback);
            // On a non-zero code the call returns before the state is filled, and the callback
            // hears nothing at all.
            int check = JniBridge.x(1046118088);
            if (check != 0) {
                switch (check) {
                    case 1:
                        IntegrityTrap.trip();
                        break;
                    case 2:
                        IntegrityGuard.abort();
                        break;
                    case 3:
                        IntegrityTrap.halt();
                        break;
                    default:
                        IntegrityGuard.fail();
                        break;
                }
                return;
            }
            rewardState.activity = activity;
            rewardState.holder = safeCallback;
            rewardState.placementId = placementId;
            if (JniBridge.ji(1, -631742858, -1735355392, 1919612678) != 0
                    && JniBridge.ji(RemoteConfigClient.isSwitchOn(StringEncrypt.r(new int[]{23356,57981,10723,32281,48980,61369,4485,22983}, -1747586142)) ? 1 : 0,
                    -1498721935, -903144679, 1545762584) != 0) {
                // a reward ad is already loading
                if (JniBridge.ji(RewardState.active.booleanValue() ? 1 : 0, 1414034121, 1079208397, 616113780) != 0) {
                    StringEncrypt.r(new int[]{13461,45218,41046,59128,16423,61433,4511,22931,49805,26019,27434,61805,40241,53614,370,29803,13543,58862,36098,45596,50793,12267,21166,42547,9086,58815,2945}, -1747586142);
                    Logger2.log();
                    // A duration of 0 equals Toast.LENGTH_SHORT. Neither the callback nor the
                    // holder is told about this rejected request.
                    ToastUtil.show(activity, StringEncrypt.r(new int[]{1322,46681,17139,10561,60829,24758,61152,53828,59653,42103}, -1747586142), 0);
                    return;
                }
                // The flag is raised before the ad is created, so a call arriving during setup is
                // already turned away.
                RewardState.active = Boolean.TRUE;
                // The delayed task is posted to the main looper, so it runs on the UI thread
                // whatever thread called this method. Its delay comes from ConstEncrypt.b.
                new Handler(Looper.getMainLooper()).postDelayed(new DelayedTaskRunnable(3), ConstEncrypt.b(-5820757267513147243L, -862234626562115019L));
                // PrefsNames.adShowing is a static flag shared with code outside this method, and
                // it is raised before loading starts.
                PrefsNames.adShowing = true;
                (rewardState.loadingDialog = new GifLoadingDialog((androidx.fragment.app.FragmentActivity) activity)).show();
                (rewardState.ad = new ATRewardVideoAd(rewardState.activity, rewardState.placementId)).setAdRevenueListener(new AdCallback(9));
                // The listener gets the whole RewardState, so it can reach the loading dialog, the
                // callback holder and the ad when events arrive.
                rewardState.ad.setAdListener(new RewardVideoAdListener(rewardState));
                rewardState.ad.setAdSourceStatusListener(new AdSourceStatusLogger());
                rewardState.ad.setAdMultipleLoadedListener(new AdCallback(8));
                // This check uses JniBridge.x2. A non-zero code returns after the dialog is shown
                // and the flags are set.
                int secondCheck = JniBridge.x2(1460234635);
                if (secondCheck != 0) {
                    switch (secondCheck) {
                        case 1:
                            IntegrityTrap.trip();
                            break;
                        case 2:
                            IntegrityGuard.abort();
                            break;
                        case 3:
                            IntegrityTrap.halt();
                            break;
                        default:
                            IntegrityGuard.fail();
                            break;
                    }
                    return;
                }
                // The SDK is initialized with the application context before load, matching the
                // splash path.
                AdSdkInitializer.initAdSdk(rewardState.activity.getApplicationContext());
                // When no ad object is available, close on the state ends the attempt instead of
                // calling load.
                if (JniBridge.jo(rewardState.ad, 1035720242, -300184474, -486381788) == null) {
                    StringEncrypt.r(new int[]{23316,57927,10690,32268,48970,61354,4510,22999,37726,62471,12867,30958,52879,36061,24299,302,52102,33678,1354,49602,34876,24358,7176,51963,28893,47938,62716,5432}, -1747586142);
                    Logger2.log();
                    rewardState.close();
                    return;
                }
                // Two values built by StringEncrypt.r go into the ad's local extras under two keys
                // built the same way; they are set before load so the request carries them.
                String firstValue = StringEncrypt.r(new int[]{23329,57974,10723,32285,48994,61374,4511,22998,37754,62471,12867,30932,52944,36012,24254}, -1747586142);
                String secondValue = StringEncrypt.r(new int[]{23329,57974,10723,32285,48994,61374,4511,22998,37754,62474,12870,30975,52865,36035,24255,318,52190}, -1747586142);
                HashMap<String, Object> localExtras = new HashMap<>();
                localExtras.put(StringEncrypt.r(new int[]{23328,57952,10741,32283,48994,61346,4488}, -1747586142), firstValue);
                localExtras.put(StringEncrypt.r(new int[]{23328,57952,10741,32283,48994,61352,4505,22976,37756,62465,12874,30932,52868,36093,24315,367}, -1747586142), secondValue);
                rewardState.ad.setLocalExtra(localExtras);
                // load only starts the request. Showing the ad, the reward and the final callback
                // all depend on RewardVideoAdListener working with rewardState.
                rewardState.ad.load();
                return;
            }
            // Path with the remote switch off: the holder hears notifyFailed and then notifyClosed
            // with false and 0.0, unless it is null.
            if (JniBridge.jo(safeCallback, -34489343, 894349593, -132304792) != null) {
                safeCallback.notifyFailed();
                safeCallback.notifyClosed(false, 0.0);
            }
        }
    }

    /**
     * Normalizes the type read from the source JSON before it is stored on the source.
     */
    public static void applyTargetType(AdSource sourceConfig, JSONObject sourceJson) {
        // A missing key gives the empty default. The value is trimmed and lowercased with the
        // default locale before comparison, so " Foo " becomes "foo".
        String targetType = sourceJson.optString(StringEncrypt.r(new int[]{36043,13696,65034,43494}, 759080548), StringEncrypt.r(new int[]{}, 759080548)).trim().toLowerCase();
        // A blank type leaves the source's existing target type, as set by parsing, untouched.
        if (JniBridge.ji(targetType.isEmpty() ? 1 : 0, -1445214780, -1182032232, 552756780) != 0) {
            return;
        }
        // One recognized value is replaced by a different canonical string, and a second
        // recognized value is stored as the same text. Any other non-blank value is stored
        // lowercased as read.
        if (JniBridge.ji(StringEncrypt.r(new int[]{36044,13719,65043,43493,26801}, 759080548).equals(targetType) ? 1 : 0,
                1804530304, 73054189, 1601599517) != 0) {
            sourceConfig.setTargetType(StringEncrypt.r(new int[]{36044,13719,65043,43493,26801,14404,50804}, 759080548));
        } else if (JniBridge.ji(StringEncrypt.r(new int[]{36053,13706,65045,43501}, 759080548).equals(targetType) ? 1 : 0,
                594560729, -674858548, -1005321627) != 0) {
            sourceConfig.setTargetType(StringEncrypt.r(new int[]{36053,13706,65045,43501}, 759080548));
        } else {
            sourceConfig.setTargetType(targetType);
        }
    }

    /**
     * Releases the splash ad listeners.
     */
    public static void detachAdListeners(SplashAdController slot) {
        // A non-zero code returns before anything is touched, leaving the slot unfinished and its
        // listeners attached.
        int check = JniBridge.x(-1947388276);
        if (check != 0) {
            switch (check) {
                case 1:
                    IntegrityTrap.trip();
                    break;
                case 2:
                    IntegrityGuard.abort();
                    break;
                case 3:
                    IntegrityTrap.halt();
                    break;
                default:
                    IntegrityGuard.fail();
                    break;
            }
            return;
        }
        // A null slot is ignored.
        if (JniBridge.ji(1, 272612106, 1607112545, 2136412443) != 0
                && JniBridge.jo(slot, -2086991967, -738076209, 1731781406) != null) {
            // finished is set even when no splash ad was ever created, so any later slot code sees
            // the slot as done.
            slot.finished = true;
            if (JniBridge.jo(slot.splashAd, -1974266630, 2094266744, -970796814) != null) {
                // The four SDK listeners are set to null so the SDK stops calling into the slot.
                // The revenue listener and native render set in loadSplashAd are not touched here.
                slot.splashAd.setAdListener(null);
                slot.splashAd.setAdDownloadListener(null);
                slot.splashAd.setAdSourceStatusListener(null);
                slot.splashAd.setAdMultipleLoadedListener(null);
            }
        }
    }

    /**
     * With arguments, the tag is used as a format pattern under Locale.ENGLISH, so a malformed
     * pattern throws IllegalFormatException. Neither the formatted text nor the thread id is kept
     * or written anywhere.
     */
    public static void printLog(String tag, Object... args) {
        if (args.length > 0) {
            String.format(Locale.ENGLISH, tag, args);
            Thread.currentThread().getId();
            return;
        }
        Thread.currentThread().getId();
    }

    public static void logWarning(String tag, Object... args) {
        // All three level helpers gate on Log.isLoggable at DEBUG, whatever their names say. On
        // older Android releases a tag longer than 23 characters makes isLoggable throw
        // IllegalArgumentException.
        if (android.util.Log.isLoggable(tag, android.util.Log.DEBUG)) {
            printLog(tag, args);
        }
    }

    public static void logInfo(String tag, Object... args) {
        if (android.util.Log.isLoggable(tag, android.util.Log.DEBUG)) {
            printLog(tag, args);
        }
    }

    public static void logDebug(String tag, Object... args) {
        if (android.util.Log.isLoggable(tag, android.util.Log.DEBUG)) {
            printLog(tag, args);
        }
    }

    /**
     * Colors the tab area from the color value num: first the frame background, then the bottom
     * bar. The bar gets a dark-color factor and a readable-contrast result, both derived from num
     * and the activity.
     */
    public static final void applyTabState(FrameLayout frameLayout, AnimatedBottomBar animatedBottomBar, MainActivity mainActivity, Integer num) {
        StringEncrypt.r(new int[]{16054,34815,19563,7095,56004,35380,29704,15438}, -1119460508);
        StringEncrypt.r(new int[]{16058,34801,19561,7056,56031,35371,29743,15455,63219}, -1119460508);
        StringEncrypt.r(new int[]{16057,34813,19561,7053,56006,35375,29717,15431}, -1119460508);
        // getClass forces a NullPointerException for a null activity before any view is changed,
        // so a bad call leaves the UI untouched.
        mainActivity.getClass();
        ActivityColorHelper.applyBackground(frameLayout, num);
        animatedBottomBar.applyColors(ColorUtils2.darkColorFactor(num), ColorUtils2.hasReadableContrast(mainActivity, num));
    }

    /**
     * Sets the slots from index i up to but not including i2 to null. fillNulls(a, 2, 5) clears
     * a[2], a[3] and a[4].
     */
    public static final void fillNulls(Object[] objArr, int i, int i2) {
        // A null array fails here at once. Otherwise, when i >= i2 nothing changes, and an index
        // past the end throws only after the earlier slots are cleared.
        objArr.getClass();
        while (i < i2) {
            objArr[i] = null;
            i++;
        }
    }

    public static boolean equalsNullable(Object obj, Object obj2) {
        // Two nulls are equal, and a null paired with a non-null is not. Otherwise the first
        // object's equals decides, so any asymmetry in equals carries over.
        return obj == null ? obj2 == null : obj.equals(obj2);
    }

    public static void throwUninitialized(String str) {
        // The message names the property, for example "lateinit property view has not been
        // initialized".
        String message = StringBuilders.concat("lateinit property ", str, " has not been initialized");
        kotlin.UninitializedPropertyAccessException exception = new kotlin.UninitializedPropertyAccessException(message);
        // Frames from this class are cut away, so the reported trace starts at the code that read
        // the property.
        trimStackTrace(AdUtils.class.getName(), exception);
        throw exception;
    }

    public static void throwReifiedOnly() {
        throw new UnsupportedOperationException("This function has a reified type parameter and thus can only be inlined at compilation time, not called directly.");
    }

    /**
     * Returns -1, 0 or 1 through comparisons instead of subtraction, which could overflow.
     * compareInts(Integer.MIN_VALUE, 1) gives -1, whereas MIN_VALUE - 1 would wrap to a positive
     * number.
     */
    public static int compareInts(int a, int b) {
        if (a < b) {
            return -1;
        }
        if (a > b) {
            return 1;
        }
        return 0;
    }

    public static Object firstOrDefault(AbstractCollection collection, String defaultValue) {
        // "First" means first in the collection's iterator order. An empty collection returns
        // defaultValue, and a null collection throws NullPointerException.
        Iterator iterator = collection.iterator();
        if (iterator.hasNext()) {
            return iterator.next();
        }
        return defaultValue;
    }

    /**
     * Cuts the stack trace down to the frames below the last frame of the given class.
     */
    public static void trimStackTrace(String str, RuntimeException runtimeException) {
        StackTraceElement[] stackTrace = runtimeException.getStackTrace();
        int length = stackTrace.length;
        // i ends at the last frame whose class matches, not the first. With no match i stays -1
        // and the copy starts at 0, keeping the whole trace.
        int i = -1;
        for (int i2 = 0; i2 < length; i2++) {
            if (str.equals(stackTrace[i2].getClassName())) {
                i = i2;
            }
        }
        // Example: frames [Lib, AdUtils, AdUtils, Caller] give i = 2, and the trace becomes
        // [Caller].
        runtimeException.setStackTrace((StackTraceElement[]) Arrays.copyOfRange(stackTrace, i + 1, length));
    }

    public static java.util.Set ensureNonEmpty(kotlin.collections.builders.SetBuilder setView) {
        // The backing map is frozen before the size check, even when the shared empty view is
        // returned instead (Kotlin's SetBuilder.build, of which SetView is a copy).
        return setView.build();
    }

    /**
     * Throws ArithmeticException when the caller found that rounding was needed; returns quietly
     * otherwise.
     */
    public static void checkRoundingUnnecessary(boolean exact) {
        if (!exact) {
            throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
        }
    }

    /**
     * Zero passes. checkNonNegative(-3, "count") throws with the message "count (-3) must be >=
     * 0".
     */
    public static void checkNonNegative(long value, String name) {
        if (value < 0L) {
            throw new IllegalArgumentException(name + " (" + value + ") must be >= 0");
        }
    }

    /**
     * Removes matching elements after toIndex, then every element from fromIndex up to toIndex - 1.
     */
    public static void removeMatchingAndRange(List list, com.google.common.base.Predicate filter, int fromIndex, int toIndex) {
        // Walks from the end down toward toIndex, so removing element i never shifts an index
        // still to be tested. The element at toIndex itself is never tested or removed.
        for (int i = list.size() - 1; i > toIndex; i--) {
            // When toIndex is at or past the last index, this loop does not run and only the range
            // removal happens.
            if (filter.apply(list.get(i))) {
                list.remove(i);
            }
        }
        // The range is removed after the upper pass; doing it first would shift the upper
        // elements. Example: [a,b,c,d,e,f] with from 1, to 3 and a filter matching e gives
        // [a,b,c,d,f], then [a,d,f].
        for (int i = toIndex - 1; i >= fromIndex; i--) {
            list.remove(i);
        }
    }

    /**
     * Maps a JVM class name to the simple Kotlin name, or null when there is none.
     */
    public static String kotlinSimpleName(String className) {
        // Switches on hashCode, then confirms with equals, so a different name with a colliding
        // hash returns null instead of a wrong result. Unlisted names fall through the nested
        // default switches and end in null.
        int hashCode = className.hashCode();
        switch (hashCode) {
            case -2061550653:
                // Each kotlin.jvm.internal companion class maps to the same simple name,
                // "Companion", so the result alone does not say which companion it was.
                if (!className.equals("kotlin.jvm.internal.DoubleCompanionObject")) {
                    return null;
                }
                return "Companion";
            case -2056817302:
                if (!className.equals("java.lang.Integer")) {
                    return null;
                }
                return "Int";
            case -2034166429:
                if (!className.equals("java.lang.Cloneable")) {
                    return null;
                }
                return "Cloneable";
            case -1979556166:
                if (!className.equals("java.lang.annotation.Annotation")) {
                    return null;
                }
                return "Annotation";
            case -1571515090:
                if (!className.equals("java.lang.Comparable")) {
                    return null;
                }
                return "Comparable";
            case -1383349348:
                if (!className.equals("java.util.Map")) {
                    return null;
                }
                return "Map";
            case -1383343454:
                if (!className.equals("java.util.Set")) {
                    return null;
                }
                return "Set";
            case -1325958191:
                if (!className.equals("double")) {
                    return null;
                }
                return "Double";
            case -1182275604:
                if (!className.equals("kotlin.jvm.internal.ByteCompanionObject")) {
                    return null;
                }
                return "Companion";
            case -1062240117:
                if (!className.equals("java.lang.CharSequence")) {
                    return null;
                }
                return "CharSequence";
            case -688322466:
                if (!className.equals("java.util.Collection")) {
                    return null;
                }
                return "Collection";
            case -527879800:
                if (!className.equals("java.lang.Float")) {
                    return null;
                }
                return "Float";
            case -515992664:
                if (!className.equals("java.lang.Short")) {
                    return null;
                }
                return "Short";
            case -246476834:
                if (!className.equals("kotlin.jvm.internal.CharCompanionObject")) {
                    return null;
                }
                return "Companion";
            case -207262728:
                if (!className.equals("kotlin.jvm.internal.LongCompanionObject")) {
                    return null;
                }
                return "Companion";
            case -165139126:
                if (!className.equals("java.util.Map$Entry")) {
                    return null;
                }
                return "Entry";
            // The primitive name and its wrapper class map to the same Kotlin name, here "Int" for
            // both int and java.lang.Integer.
            case 104431:
                if (!className.equals("int")) {
                    return null;
                }
                return "Int";
            case 3039496:
                if (!className.equals("byte")) {
                    return null;
                }
                return "Byte";
            case 3052374:
                if (!className.equals("char")) {
                    return null;
                }
                return "Char";
            case 3327612:
                if (!className.equals("long")) {
                    return null;
                }
                return "Long";
            case 64711720:
                if (!className.equals("boolean")) {
                    return null;
                }
                // boolean and java.lang.Boolean break out of the switch instead of returning, and
                // share the "Boolean" return at the end of the method.
                break;
            case 65821278:
                if (!className.equals("java.util.List")) {
                    return null;
                }
                return "List";
            case 77230534:
                if (!className.equals("kotlin.jvm.internal.ShortCompanionObject")) {
                    return null;
                }
                return "Companion";
            case 97526364:
                if (!className.equals("float")) {
                    return null;
                }
                return "Float";
            case 109413500:
                if (!className.equals("short")) {
                    return null;
                }
                return "Short";
            case 155276373:
                if (!className.equals("java.lang.Character")) {
                    return null;
                }
                return "Char";
            case 226173651:
                if (!className.equals("kotlin.jvm.internal.EnumCompanionObject")) {
                    return null;
                }
                return "Companion";
            case 344809556:
                if (!className.equals("java.lang.Boolean")) {
                    return null;
                }
                break;
            case 398507100:
                if (!className.equals("java.lang.Byte")) {
                    return null;
                }
                return "Byte";
            case 398585941:
                if (!className.equals("java.lang.Enum")) {
                    return null;
                }
                return "Enum";
            case 398795216:
                if (!className.equals("java.lang.Long")) {
                    return null;
                }
                return "Long";
            case 482629606:
                if (!className.equals("kotlin.jvm.internal.FloatCompanionObject")) {
                    return null;
                }
                return "Companion";
            case 499831342:
                if (!className.equals("java.util.Iterator")) {
                    return null;
                }
                return "Iterator";
            case 577341676:
                if (!className.equals("java.util.ListIterator")) {
                    return null;
                }
                return "ListIterator";
            case 599019395:
                if (!className.equals("kotlin.jvm.internal.StringCompanionObject")) {
                    return null;
                }
                return "Companion";
            case 761287205:
                if (!className.equals("java.lang.Double")) {
                    return null;
                }
                return "Double";
            case 1052881309:
                if (!className.equals("java.lang.Number")) {
                    return null;
                }
                return "Number";
            case 1063877011:
                if (!className.equals("java.lang.Object")) {
                    return null;
                }
                // java.lang.Object maps to Kotlin's "Any", not to "Object".
                return "Any";
            case 1195259493:
                if (!className.equals("java.lang.String")) {
                    return null;
                }
                return "String";
            case 1275614662:
                if (!className.equals("java.lang.Iterable")) {
                    return null;
                }
                return "Iterable";
            case 1383693018:
                if (!className.equals("kotlin.jvm.internal.BooleanCompanionObject")) {
                    return null;
                }
                return "Companion";
            case 1630335596:
                if (!className.equals("java.lang.Throwable")) {
                    return null;
                }
                return "Throwable";
            case 1877171123:
                if (!className.equals("kotlin.jvm.internal.IntCompanionObject")) {
                    return null;
                }
                return "Companion";
            default:
                // Names not handled above reach this chained switch. Each of these android classes
                // maps to one fixed FunctionN name as listed.
                switch (hashCode) {
                    case 936382463:
                        if (!className.equals("android.tf0")) {
                            return null;
                        }
                        return "Function10";
                    case 936384385:
                        if (!className.equals("android.vf0")) {
                            return null;
                        }
                        return "Function11";
                    case 936385346:
                        if (!className.equals("android.wf0")) {
                            return null;
                        }
                        return "Function12";
                    case 936386307:
                        if (!className.equals("android.xf0")) {
                            return null;
                        }
                        return "Function13";
                    case 936387268:
                        if (!className.equals("android.yf0")) {
                            return null;
                        }
                        return "Function14";
                    case 936388229:
                        if (!className.equals("android.zf0")) {
                            return null;
                        }
                        return "Function15";
                    case 936364235:
                        if (!className.equals("android.ag0")) {
                            return null;
                        }
                        return "Function16";
                    case 936365196:
                        if (!className.equals("android.bg0")) {
                            return null;
                        }
                        return "Function17";
                    case 936366157:
                        if (!className.equals("android.cg0")) {
                            return null;
                        }
                        return "Function18";
                    case 936367118:
                        if (!className.equals("android.dg0")) {
                            return null;
                        }
                        return "Function19";
                    default:
                        switch (hashCode) {
                            case 936369040:
                                if (!className.equals("android.fg0")) {
                                    return null;
                                }
                                return "Function20";
                            case 936370001:
                                if (!className.equals("android.gg0")) {
                                    return null;
                                }
                                return "Function21";
                            case 936370962:
                                if (!className.equals("android.hg0")) {
                                    return null;
                                }
                                return "Function22";
                            default:
                                switch (hashCode) {
                                    // Last table of the chain: Function0 through Function9. A hash
                                    // that matches nowhere ends here with null.
                                    case 936381502:
                                        if (!className.equals("android.sf0")) {
                                            return null;
                                        }
                                        return "Function0";
                                    case 936383424:
                                        if (!className.equals("android.uf0")) {
                                            return null;
                                        }
                                        return "Function1";
                                    case 936371923:
                                        if (!className.equals("android.ig0")) {
                                            return null;
                                        }
                                        return "Function2";
                                    case 936372884:
                                        if (!className.equals("android.jg0")) {
                                            return null;
                                        }
                                        return "Function3";
                                    case 936373845:
                                        if (!className.equals("android.kg0")) {
                                            return null;
                                        }
                                        return "Function4";
                                    case 936374806:
                                        if (!className.equals("android.lg0")) {
                                            return null;
                                        }
                                        return "Function5";
                                    case 936375767:
                                        if (!className.equals("android.mg0")) {
                                            return null;
                                        }
                                        return "Function6";
                                    case 936376728:
                                        if (!className.equals("android.ng0")) {
                                            return null;
                                        }
                                        return "Function7";
                                    case 936377689:
                                        if (!className.equals("android.og0")) {
                                            return null;
                                        }
                                        return "Function8";
                                    case 936378650:
                                        if (!className.equals("android.pg0")) {
                                            return null;
                                        }
                                        return "Function9";
                                    default:
                                        return null;
                                }
                        }
                }
        }
        // Reached only through the two boolean breaks.
        return "Boolean";
    }

    /**
     * Maps a JVM class name to the qualified Kotlin name, or null when there is none.
     */
    public static String kotlinQualifiedName(String className) {
        // Covers the same class names and hashes as kotlinSimpleName, with the same collision
        // check and nested chain, but returns fully qualified names. An entry added to one table
        // has no effect on the other.
        int hashCode = className.hashCode();
        switch (hashCode) {
            case -2061550653:
                if (!className.equals("kotlin.jvm.internal.DoubleCompanionObject")) {
                    return null;
                }
                // Companion classes map to the qualified companion of their type, so these
                // results, unlike the simple names, stay distinct.
                return "kotlin.Double.Companion";
            case -2056817302:
                if (!className.equals("java.lang.Integer")) {
                    return null;
                }
                return "kotlin.Int";
            case -2034166429:
                if (!className.equals("java.lang.Cloneable")) {
                    return null;
                }
                return "kotlin.Cloneable";
            case -1979556166:
                if (!className.equals("java.lang.annotation.Annotation")) {
                    return null;
                }
                return "kotlin.Annotation";
            case -1571515090:
                if (!className.equals("java.lang.Comparable")) {
                    return null;
                }
                return "kotlin.Comparable";
            case -1383349348:
                if (!className.equals("java.util.Map")) {
                    return null;
                }
                return "kotlin.collections.Map";
            case -1383343454:
                if (!className.equals("java.util.Set")) {
                    return null;
                }
                return "kotlin.collections.Set";
            case -1325958191:
                if (!className.equals("double")) {
                    return null;
                }
                return "kotlin.Double";
            case -1182275604:
                if (!className.equals("kotlin.jvm.internal.ByteCompanionObject")) {
                    return null;
                }
                return "kotlin.Byte.Companion";
            case -1062240117:
                if (!className.equals("java.lang.CharSequence")) {
                    return null;
                }
                return "kotlin.CharSequence";
            case -688322466:
                if (!className.equals("java.util.Collection")) {
                    return null;
                }
                return "kotlin.collections.Collection";
            case -527879800:
                if (!className.equals("java.lang.Float")) {
                    return null;
                }
                return "kotlin.Float";
            case -515992664:
                if (!className.equals("java.lang.Short")) {
                    return null;
                }
                return "kotlin.Short";
            case -246476834:
                if (!className.equals("kotlin.jvm.internal.CharCompanionObject")) {
                    return null;
                }
                return "kotlin.Char.Companion";
            case -207262728:
                if (!className.equals("kotlin.jvm.internal.LongCompanionObject")) {
                    return null;
                }
                return "kotlin.Long.Companion";
            case -165139126:
                if (!className.equals("java.util.Map$Entry")) {
                    return null;
                }
                return "kotlin.collections.Map.Entry";
            case 104431:
                if (!className.equals("int")) {
                    return null;
                }
                return "kotlin.Int";
            case 3039496:
                if (!className.equals("byte")) {
                    return null;
                }
                return "kotlin.Byte";
            case 3052374:
                if (!className.equals("char")) {
                    return null;
                }
                return "kotlin.Char";
            case 3327612:
                if (!className.equals("long")) {
                    return null;
                }
                return "kotlin.Long";
            case 64711720:
                if (!className.equals("boolean")) {
                    return null;
                }
                // boolean and java.lang.Boolean break out of the switch and share the
                // "kotlin.Boolean" return at the end.
                break;
            case 65821278:
                if (!className.equals("java.util.List")) {
                    return null;
                }
                return "kotlin.collections.List";
            case 77230534:
                if (!className.equals("kotlin.jvm.internal.ShortCompanionObject")) {
                    return null;
                }
                return "kotlin.Short.Companion";
            case 97526364:
                if (!className.equals("float")) {
                    return null;
                }
                return "kotlin.Float";
            case 109413500:
                if (!className.equals("short")) {
                    return null;
                }
                return "kotlin.Short";
            case 155276373:
                if (!className.equals("java.lang.Character")) {
                    return null;
                }
                return "kotlin.Char";
            case 226173651:
                if (!className.equals("kotlin.jvm.internal.EnumCompanionObject")) {
                    return null;
                }
                return "kotlin.Enum.Companion";
            case 344809556:
                if (!className.equals("java.lang.Boolean")) {
                    return null;
                }
                break;
            case 398507100:
                if (!className.equals("java.lang.Byte")) {
                    return null;
                }
                return "kotlin.Byte";
            case 398585941:
                if (!className.equals("java.lang.Enum")) {
                    return null;
                }
                return "kotlin.Enum";
            case 398795216:
                if (!className.equals("java.lang.Long")) {
                    return null;
                }
                return "kotlin.Long";
            case 482629606:
                if (!className.equals("kotlin.jvm.internal.FloatCompanionObject")) {
                    return null;
                }
                return "kotlin.Float.Companion";
            case 499831342:
                if (!className.equals("java.util.Iterator")) {
                    return null;
                }
                return "kotlin.collections.Iterator";
            case 577341676:
                if (!className.equals("java.util.ListIterator")) {
                    return null;
                }
                return "kotlin.collections.ListIterator";
            case 599019395:
                if (!className.equals("kotlin.jvm.internal.StringCompanionObject")) {
                    return null;
                }
                return "kotlin.String.Companion";
            case 761287205:
                if (!className.equals("java.lang.Double")) {
                    return null;
                }
                return "kotlin.Double";
            case 1052881309:
                if (!className.equals("java.lang.Number")) {
                    return null;
                }
                return "kotlin.Number";
            case 1063877011:
                if (!className.equals("java.lang.Object")) {
                    return null;
                }
                return "kotlin.Any";
            case 1195259493:
                if (!className.equals("java.lang.String")) {
                    return null;
                }
                return "kotlin.String";
            case 1275614662:
                if (!className.equals("java.lang.Iterable")) {
                    return null;
                }
                return "kotlin.collections.Iterable";
            case 1383693018:
                if (!className.equals("kotlin.jvm.internal.BooleanCompanionObject")) {
                    return null;
                }
                return "kotlin.Boolean.Companion";
            case 1630335596:
                if (!className.equals("java.lang.Throwable")) {
                    return null;
                }
                return "kotlin.Throwable";
            case 1877171123:
                if (!className.equals("kotlin.jvm.internal.IntCompanionObject")) {
                    return null;
                }
                return "kotlin.Int.Companion";
            default:
                // Unmatched hashes fall through to the FunctionN tables, in the same order as in
                // kotlinSimpleName.
                switch (hashCode) {
                    case 936382463:
                        if (!className.equals("android.tf0")) {
                            return null;
                        }
                        return "kotlin.Function10";
                    case 936384385:
                        if (!className.equals("android.vf0")) {
                            return null;
                        }
                        return "kotlin.Function11";
                    case 936385346:
                        if (!className.equals("android.wf0")) {
                            return null;
                        }
                        return "kotlin.Function12";
                    case 936386307:
                        if (!className.equals("android.xf0")) {
                            return null;
                        }
                        return "kotlin.Function13";
                    case 936387268:
                        if (!className.equals("android.yf0")) {
                            return null;
                        }
                        return "kotlin.Function14";
                    case 936388229:
                        if (!className.equals("android.zf0")) {
                            return null;
                        }
                        return "kotlin.Function15";
                    case 936364235:
                        if (!className.equals("android.ag0")) {
                            return null;
                        }
                        return "kotlin.Function16";
                    case 936365196:
                        if (!className.equals("android.bg0")) {
                            return null;
                        }
                        return "kotlin.Function17";
                    case 936366157:
                        if (!className.equals("android.cg0")) {
                            return null;
                        }
                        return "kotlin.Function18";
                    case 936367118:
                        if (!className.equals("android.dg0")) {
                            return null;
                        }
                        return "kotlin.Function19";
                    default:
                        switch (hashCode) {
                            case 936369040:
                                if (!className.equals("android.fg0")) {
                                    return null;
                                }
                                return "kotlin.Function20";
                            case 936370001:
                                if (!className.equals("android.gg0")) {
                                    return null;
                                }
                                return "kotlin.Function21";
                            case 936370962:
                                if (!className.equals("android.hg0")) {
                                    return null;
                                }
                                return "kotlin.Function22";
                            default:
                                switch (hashCode) {
                                    case 936381502:
                                        if (!className.equals("android.sf0")) {
                                            return null;
                                        }
                                        return "kotlin.Function0";
                                    case 936383424:
                                        if (!className.equals("android.uf0")) {
                                            return null;
                                        }
                                        return "kotlin.Function1";
                                    case 936371923:
                                        if (!className.equals("android.ig0")) {
                                            return null;
                                        }
                                        return "kotlin.Function2";
                                    case 936372884:
                                        if (!className.equals("android.jg0")) {
                                            return null;
                                        }
                                        return "kotlin.Function3";
                                    case 936373845:
                                        if (!className.equals("android.kg0")) {
                                            return null;
                                        }
                                        return "kotlin.Function4";
                                    case 936374806:
                                        if (!className.equals("android.lg0")) {
                                            return null;
                                        }
                                        return "kotlin.Function5";
                                    case 936375767:
                                        if (!className.equals("android.mg0")) {
                                            return null;
                                        }
                                        return "kotlin.Function6";
                                    case 936376728:
                                        if (!className.equals("android.ng0")) {
                                            return null;
                                        }
                                        return "kotlin.Function7";
                                    case 936377689:
                                        if (!className.equals("android.og0")) {
                                            return null;
                                        }
                                        return "kotlin.Function8";
                                    case 936378650:
                                        if (!className.equals("android.pg0")) {
                                            return null;
                                        }
                                        return "kotlin.Function9";
                                    default:
                                        return null;
                                }
                        }
                }
        }
        // Reached only through the two boolean breaks.
        return "kotlin.Boolean";
    }

    /**
     * Throws a checked exception without declaring it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter T is erased at run time, so the Throwable is thrown as
        // is. A checked exception leaves the method without the caller having to declare it. The
        // method never returns normally; the RuntimeException return type lets callers write throw
        // sneakyThrow(e).
        throw (T) thrown;
    }
}
