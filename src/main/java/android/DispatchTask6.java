/*
 * Runnable that carries one of three jobs, picked by state, in loosely typed Object fields that
 * run casts back. States 0 and 1 come from the second constructor and work a banner ad through an
 * OfflineCache: state 0 tears down the current banner and schedules a new show, and state 1 shows
 * it directly. The first constructor always sets state 2, which runs a script request
 * synchronously inside run and posts the outcome to a NetworkListener through ScriptEngine.post.
 * The fields mean different things for each constructor, so the casts in run match only the state
 * each constructor is meant to set.
 */
package android;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

public final class DispatchTask6 implements Runnable {
    public final int state;
    public final Object source;
    public final String videoIdKey;
    public final String videoName;
    public final Object activity;
    public final Object adListener;
    public final Object adPlaceholder;
    public final Object adView;
    public final Object playerCallback;

    /**
     * The field names follow the ad constructor. Here activity, adListener, adPlaceholder and
     * adView hold the third to sixth strings, and playerCallback holds the listener.
     */
    public DispatchTask6(Context context, String str, String str2, String str3, String str4, String str5, String str6, NetworkListener networkListener) {
        this.state = 2;
        this.source = context;
        this.videoIdKey = str;
        this.videoName = str2;
        this.activity = str3;
        this.adListener = str4;
        this.adPlaceholder = str5;
        this.adView = str6;
        this.playerCallback = networkListener;
    }

    /**
     * Only 0 and 1 for i match the casts in run. Any other value sends run into the string branch,
     * which casts these fields as Context and Strings.
     */
    public DispatchTask6(OfflineCache taskStore, AppCompatActivity appCompatActivity, BannerAdListener bannerAdListener, String str, String str2, FrameLayout frameLayout, View view, AdStateListener playerEventListener, int i) {
        this.state = i;
        this.source = taskStore;
        this.activity = appCompatActivity;
        this.adListener = bannerAdListener;
        this.videoIdKey = str;
        this.videoName = str2;
        this.adPlaceholder = frameLayout;
        this.adView = view;
        this.playerCallback = playerEventListener;
    }

    @Override
    public final void run() {
        switch (this.state) {
            case 0: {
                OfflineCache taskStore = (OfflineCache) this.source;
                AppCompatActivity appCompatActivity = (AppCompatActivity) this.activity;
                BannerAdListener bannerAdListener = (BannerAdListener) this.adListener;
                FrameLayout frameLayout = (FrameLayout) this.adPlaceholder;
                View view = (View) this.adView;
                AdStateListener playerEventListener = (AdStateListener) this.playerCallback;
                switch (JniBridge.x(2009570444)) {
                    case 0:
                        // State 0 resets taskStore.names and then does three optional teardown
                        // steps: destroy the banner, hide the view, and deactivate the listener.
                        // Each step runs only when its check call on that object returns non-null.
                        // Afterwards the same arguments are passed to scheduleShowAd.
                        taskStore.names = null;
                        if (JniBridge.jo(bannerAdListener, 1166441402, -700529683, -1558543065) != null) {
                            bannerAdListener.destroyBanner();
                        }
                        if (JniBridge.jo(view, 745653761, -293179319, -229274824) != null) {
                            view.setVisibility(ConstEncrypt.a(-1015010177, -215871225));
                        }
                        if (JniBridge.jo(playerEventListener, -889134425, 886870029, -813805606) != null) {
                            playerEventListener.setActive(false);
                        }
                        taskStore.scheduleShowAd(appCompatActivity, bannerAdListener, this.videoIdKey, this.videoName, frameLayout, view, playerEventListener);
                        return;
                    case 1:
                        FallbackHandler.handleCodeOne();
                        return;
                    case 2:
                        ErrorReporter.handleCodeTwo();
                        return;
                    case 3:
                        FallbackHandler.handleCodeThree();
                        return;
                    default:
                        ErrorReporter.handleUnknownCode();
                        return;
                }
            }
            case 1: {
                OfflineCache taskStore = (OfflineCache) this.source;
                AppCompatActivity appCompatActivity = (AppCompatActivity) this.activity;
                BannerAdListener bannerAdListener = (BannerAdListener) this.adListener;
                FrameLayout frameLayout = (FrameLayout) this.adPlaceholder;
                View view = (View) this.adView;
                AdStateListener playerEventListener = (AdStateListener) this.playerCallback;
                switch (JniBridge.x1(1298397474)) {
                    case 0:
                        // State 1 skips the teardown and passes the same seven arguments straight
                        // to showAd.
                        taskStore.showAd(appCompatActivity, bannerAdListener, this.videoIdKey, this.videoName, frameLayout, view, playerEventListener);
                        return;
                    case 1:
                        FallbackHandler.handleCodeOne();
                        return;
                    case 2:
                        ErrorReporter.handleCodeTwo();
                        return;
                    case 3:
                        FallbackHandler.handleCodeThree();
                        return;
                    default:
                        ErrorReporter.handleUnknownCode();
                        return;
                }
            }
            default: {
                Context context = (Context) this.source;
                String str = (String) this.activity;
                String str2 = (String) this.adListener;
                String str3 = (String) this.adPlaceholder;
                String str4 = (String) this.adView;
                NetworkListener networkListener = (NetworkListener) this.playerCallback;
                switch (JniBridge.x2(113157293)) {
                    case 0:
                        try {
                            String r = StringEncrypt.r(new int[]{6536, 41167, 27485, 15537, 65005, 44318}, 1679591119);
                            PendingRequest create = PendingRequest.create();
                            ConfigOptions createDefault = ConfigOptions.createDefault();
                            // The request item is built on a default ConfigOptions. videoName
                            // becomes the message, and the constructor's third to sixth strings
                            // fill detail, token, label and sign.
                            createDefault.setMessage(this.videoName);
                            createDefault.detail = str;
                            // token falls back to a fixed string when the check on the fourth
                            // string returns null. sign becomes null when the call given the empty
                            // flag of the sixth string returns nonzero.
                            createDefault.token = JniBridge.jo(str2, -1445876273, -280256033, 1983394144) == null
                                    ? StringEncrypt.r(new int[]{6571, 41199, 27517}, 1679591119) : str2;
                            createDefault.label = str3;
                            createDefault.sign = JniBridge.ji(TextUtils.isEmpty(str4) ? 1 : 0, -541059932, 228591519, -490590645) != 0
                                    ? null : str4;
                            // The item is wrapped in a new ConfigOptions and params is cleared. A
                            // copy of the request, not the request itself, is passed to
                            // ScriptEngine.evaluate with videoIdKey.
                            create.item = new ConfigOptions(createDefault);
                            create.params = null;
                            String str5 = ScriptEngine.evaluate(context, this.videoIdKey, r, create.copy(), null).text;
                            // Failure code 0 is posted when the result text fails either check:
                            // the empty test or the comparison with one fixed string. Code 1 is
                            // posted when the parsed response has no groups. Otherwise the parsed
                            // response goes to TaskRunnable3 mode 3.
                            if (JniBridge.ji(TextUtils.isEmpty(str5) ? 1 : 0, 687619609, -1850088773, -1981292078) == 0
                                    && JniBridge.ji(StringEncrypt.r(new int[]{6530, 41183, 27461, 15548}, 1679591119).equals(str5) ? 1 : 0, -1724187425, -415739027, 1319146178) == 0) {
                                ResponseParser parsed = ResponseParser.parse(str5);
                                if (JniBridge.ji(parsed.groups.isEmpty() ? 1 : 0, 1700461646, -814017270, -1702636492) != 0) {
                                    ScriptEngine.post(() -> networkListener.fail(1, null));
                                } else {
                                    ScriptEngine.post(new TaskRunnable3(3, networkListener, parsed));
                                }
                            } else {
                                ScriptEngine.post(() -> networkListener.fail(0, null));
                            }
                        } catch (Throwable th) {
                            String message = JniBridge.jo(th.getMessage(), -1344244767, 2017167087, -411449218) != null
                                    ? th.getMessage() : th.toString();
                            ScriptEngine.post(new TaskRunnable3(4, networkListener, message));
                        }
                        return;
                    case 1:
                        FallbackHandler.handleCodeOne();
                        return;
                    case 2:
                        ErrorReporter.handleCodeTwo();
                        return;
                    case 3:
                        FallbackHandler.handleCodeThree();
                        return;
                    default:
                        ErrorReporter.handleUnknownCode();
                        return;
                }
            }
        }
    }
}
