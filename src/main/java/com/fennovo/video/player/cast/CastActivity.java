/*
 * Runs the cast screen and acts as the PlaybackUi that a CastController works through. initViews
 * binds the views, attaches the click handlers and the URL text watcher, creates the controller
 * and registers the back-press callback, and most other methods depend on the fields it sets.
 * setCastMode switches the control bar and cover and restyles the window, then calls
 * refreshControls so the back callback's enabled flag follows isPlaybackActive. connectionState,
 * currentUrl and deviceName hold the session that resetSession clears and that getVideoTitle and
 * getVideoKey expose, and onDestroy releases the controller.
 */
package com.fennovo.video.player.cast;

import android.BackPressCallback;
import android.CastClickListener;
import android.CastController;
import android.CastDocumentCallback;
import android.MediaControl;
import android.PlaybackUi;
import android.SearchMode;
import android.TextChangeHandler;
import android.WindowStyler;
import android.bp0;
import android.lm1;
import android.no2;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.textfield.TextInputEditText;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.base.BaseActivity;

/**
 * 投屏页面。
 */
public class CastActivity extends BaseActivity implements PlaybackUi {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Starts as IDLE, and resetSession is the place in this class that moves it back to IDLE.
     */
    public SearchMode connectionState = SearchMode.IDLE;
    /**
     * Returned by getVideoKey; it is null until assigned and again after resetSession clears an
     * ACTIVE session.
     */
    public String currentUrl;
    /**
     * When set, getVideoTitle returns it in place of the default title text.
     */
    public String deviceName;

    public LinearLayout controlBar;
    public TextInputEditText urlInput;
    public TextView statusText;
    public TextView resetButton;
    public TextView subtitleView;
    public TextView emptyView;
    public ImageView coverView;

    /**
     * Created in initViews and bound to the view found there; onDestroy calls destroy on it and
     * then sets it to null.
     */
    public CastController playerController;

    /** 返回键回调，可用性随播放控制器状态联动 */
    public BackPressCallback nextButton;

    public boolean dirty;

    /**
     * Layout resource id for this screen.
     */
    @Override
    public final int getLayoutId() {
        return lm1.fu.of;
    }

    /** The cast screen loads nothing up front: the media comes from the input or the picker. */
    @Override
    public final void initData() {
    }

    @Override
    public final void initViews() {
        controlBar = findViewById(lm1.gh.wa);

        urlInput = findViewById(lm1.gh.oc);
        statusText = findViewById(lm1.gh.Dx);
        resetButton = findViewById(lm1.gh.vx);
        subtitleView = findViewById(lm1.gh.Fx);
        emptyView = findViewById(lm1.gh.Ex);
        coverView = findViewById(lm1.gh.A2);

        ImageView backButton = findViewById(lm1.gh.l2);
        TextView tvTitle = findViewById(lm1.gh.UD);
        TextView tvAction = findViewById(lm1.gh.wC);

        // Each view is configured only when JniBridge.jo gives non-null for it, and the title uses
        // the same encoded text that getVideoTitle falls back to.
        if (JniBridge.jo(tvTitle, -1938916835, -1298970386, 241110915) != null) tvTitle.setText(StringEncrypt.r(new int[]{2124, 41053, 37338, 63737}, 49074460));
        // Each clickable view gets its own CastClickListener built with this activity and an
        // index: back 0, action 1, status 2, empty view 3.
        if (JniBridge.jo(backButton, 483647311, 145545069, 618476882) != null) backButton.setOnClickListener(new CastClickListener(this, 0));
        if (JniBridge.jo(tvAction, -252051574, -998845705, 70062093) != null) {
            tvAction.setText(StringEncrypt.r(new int[]{57997, 27547}, 49074460));
            tvAction.setOnClickListener(new CastClickListener(this, 1));
        }

        if (JniBridge.jo(statusText, 1854041385, 832854849, 1870924568) != null) statusText.setOnClickListener(new CastClickListener(this, 2));
        if (JniBridge.jo(emptyView, 1602846344, -1042853483, -1359211923) != null) emptyView.setOnClickListener(new CastClickListener(this, 3));

        if (JniBridge.jo(urlInput, 68174023, -1172125898, -1903117695) != null) {
            // Edits to the URL field are reported to a TextChangeHandler built with this activity
            // and the index 3.
            urlInput.addTextChangedListener(new TextChangeHandler(this, 3));
        }

        // The controller is built only after the views above are bound, and it receives the view
        // found by lm1.gh.ox.
        playerController = new CastController(this);
        playerController.bindViews(findViewById(lm1.gh.ox));

        // Added with this activity as the lifecycle owner, so the dispatcher removes it when the
        // activity is destroyed; refreshControls later sets its enabled state.
        nextButton = new BackPressCallback(9, this, false);
        getOnBackPressedDispatcher().addCallback(this, nextButton);
    }

    /** 处于 p2.ir 状态时回到 p2.du 并清空地址与设备名，然后刷新状态文字 */
    public final void resetSession() {
        // The three session fields are reset only when JniBridge.jac gives true for
        // connectionState and ACTIVE; in any other state they are left as they are.
        if (JniBridge.jac(connectionState, SearchMode.ACTIVE, 84268933, 2044636642, 1283016471)) {
            connectionState = SearchMode.IDLE;
            currentUrl = null;
            deviceName = null;
        }
        // Status text and reset button are updated on both paths, whether or not the session was
        // cleared.
        if (JniBridge.jo(statusText, 526150031, 1176020262, 1776742873) != null) statusText.setText(StringEncrypt.r(new int[]{4483, 23077, 37987, 50060, 60452, 44421}, 49074460));
        if (JniBridge.jo(resetButton, 1936036451, -975303175, -2045140246) != null) resetButton.setVisibility(ConstEncrypt.a(-675989560, -417920336));
    }

    @Override
    public final void refreshControls() {
        // Combines the JniBridge checks on the controller and on isPlaybackActive, and the result
        // is passed straight to the back callback's enabled flag.
        boolean active = JniBridge.jo(playerController, -1074517925, -1004038455, 1265730530) != null
                && JniBridge.ji(playerController.isPlaybackActive() ? 1 : 0, 1428971074, 390691207, 1925651125) != 0;
        if (JniBridge.jo(nextButton, -128403599, 1199498229, -1887147532) != null) nextButton.setEnabled(active);
    }

    @Override
    public final boolean canRetry() {
        // Returns false on every path; a non-zero x2 result first calls no2.qx for 1, bp0.fu for
        // 2, no2.uu for 3 and bp0.du for any other value.
        int check = JniBridge.x2(-1891776318);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        bp0.du();
                    } else {
                        no2.uu();
                    }
                } else {
                    bp0.fu();
                }
            } else {
                no2.qx();
            }
            return false;
        }
        return false;
    }

    @Override
    public final MediaControl getMediaControl() {
        // Only a zero result reaches CastMediaControl.INSTANCE; every other value calls its
        // handler and returns null, so callers must accept null.
        int check = JniBridge.x(-1951141225);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        bp0.du();
                        return null;
                    }
                    no2.uu();
                    return null;
                }
                bp0.fu();
                return null;
            }
            no2.qx();
            return null;
        }
        return CastMediaControl.INSTANCE;
    }

    @Override
    public final void retry() {
        // A zero result does nothing, and non-zero values only call the matching handler.
        int check = JniBridge.x(-2069915031);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        bp0.du();
                        return;
                    }
                    no2.uu();
                    return;
                }
                bp0.fu();
                return;
            }
            no2.qx();
        }
    }

    @Override
    public final void setCastMode(boolean controlsVisible, boolean isPlaying) {
        // When the controlsVisible check is zero the bar gets visibility 0, which is View.VISIBLE;
        // otherwise it gets the ConstEncrypt.a value.
        Object barRef = JniBridge.jo(controlBar, 1887900161, -1313025153, -241566706);
        // Never reassigned, so it supplies false as the second choice for lightStatusValue.
        boolean lightUiDefault = false;
        if (barRef != null) {
            controlBar.setVisibility(JniBridge.ji(controlsVisible ? 1 : 0, 1531289706, 2141015067, 343593217) != 0
                    ? ConstEncrypt.a(324328058, 603383554) : 0);
        }
        // The cover gets visibility 0 (visible) only when both checks are non-zero; for example
        // controlsVisible true with isPlaying false gives the ConstEncrypt.a value instead.
        if (JniBridge.jo(coverView, 1140111549, -103384839, -1971258060) != null) {
            coverView.setVisibility(JniBridge.ji(controlsVisible ? 1 : 0, 142583386, -1820225515, -1420031169) != 0
                    && JniBridge.ji(isPlaying ? 1 : 0, -2050430081, -2103523946, 938742681) != 0 ? 0
                    : ConstEncrypt.a(-1500726903, -1775336207));
        }
        int lightBg;
        // lightBg uses the same condition as the cover: both true gives 1, and any other mix gives
        // 0.
        if (JniBridge.ji(controlsVisible ? 1 : 0, -1896576812, -48319269, 1128792447) != 0
                && JniBridge.ji(isPlaying ? 1 : 0, 2010328416, 2073850199, 1022189895) != 0) {
            lightBg = 1;
        } else {
            lightBg = 0;
        }
        // All styler fields are set before applyWindow, which is called last.
        WindowStyler styler = new WindowStyler(this, getWindow(), true);
        styler.makeTransparent();
        // A zero check of lightBg sets lightStatusValue to true; otherwise it gets lightUiDefault,
        // which is false.
        styler.lightStatusValue = JniBridge.ji(lightBg, 1482692743, -1388345301, -973230628) == 0 ? true : lightUiDefault;
        styler.useLightStatusValue = true;
        // A non-zero check of lightBg picks the ConstEncrypt.a colour; a zero check picks
        // lm1.mg.Aa.
        styler.setStatusColor(JniBridge.ji(lightBg, -273943341, -733312313, 188957540) != 0 ? ConstEncrypt.a(-605692395, -364780695)
                : lm1.mg.Aa);
        styler.computeNavAppearance();
        styler.restoreSoftInput = true;
        styler.applyWindow();

        // Run after the restyle so the back callback reflects the current playback state.
        refreshControls();
    }

    @Override
    public final boolean isStandalone() {
        // True only for a zero x2 result; any other value calls its handler and returns false.
        int check = JniBridge.x2(-314002421);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        bp0.du();
                    } else {
                        no2.uu();
                    }
                } else {
                    bp0.fu();
                }
            } else {
                no2.qx();
            }
            return false;
        }
        return true;
    }

    @Override
    public final void hide() {}

    @Override
    public final boolean isRetrying() {
        // Same dispatch as isStandalone but through x1: zero gives true, anything else false.
        int check = JniBridge.x1(1565087714);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        bp0.du();
                    } else {
                        no2.uu();
                    }
                } else {
                    bp0.fu();
                }
            } else {
                no2.qx();
            }
            return false;
        }
        return true;
    }

    /** 设备名，未设置时返回默认名称 */
    @Override
    public final String getVideoTitle() {
        // A non-zero x1 result gives null; a zero result gives deviceName or the default title.
        int check = JniBridge.x1(842331368);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        bp0.du();
                        return null;
                    }
                    no2.uu();
                    return null;
                }
                bp0.fu();
                return null;
            }
            no2.qx();
            return null;
        }
        if (JniBridge.jo(deviceName, -502836926, 326210937, -1043007157) != null) {
            return deviceName;
        }
        return StringEncrypt.r(new int[]{2124, 41053, 37338, 63737}, 49074460);
    }

    @Override
    public final FragmentManager getHostFragmentManager() {
        // Only a zero x1 result yields the support FragmentManager; other values return null.
        int check = JniBridge.x1(-545620310);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        bp0.du();
                    } else {
                        no2.uu();
                    }
                } else {
                    bp0.fu();
                }
            } else {
                no2.qx();
            }
            return null;
        }
        return getSupportFragmentManager();
    }

    /**
     * Returns early when the subtitleView check gives null. Text that is null or empty hides the
     * view as INVISIBLE, which keeps its layout space; otherwise the text is set and coloured with
     * the ConstEncrypt.a colour when highlight is true or lm1.mg.bc when false, then shown.
     */
    public final void setStatusText(String text, boolean highlight) {
        if (JniBridge.jo(subtitleView, 1042530842, 1220742139, 1178793105) == null) return;
        if (JniBridge.ji(TextUtils.isEmpty(text) ? 1 : 0, -1115390021, 320109339, -1640875568) != 0) {
            subtitleView.setVisibility(View.INVISIBLE);
        } else {
            subtitleView.setText(text);
            subtitleView.setTextColor(JniBridge.ji(highlight ? 1 : 0, -1976029794, 1467289250, -303096244) != 0
                    ? ContextCompat.getColor(this, ConstEncrypt.a(-959751838, -143694843))
                    : ContextCompat.getColor(this, lm1.mg.bc));
            subtitleView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final String getPosterUrl() {
        // Returns null on every path; non-zero values also call their handler first.
        int check = JniBridge.x1(-892912365);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        bp0.du();
                    } else {
                        no2.uu();
                    }
                } else {
                    bp0.fu();
                }
            } else {
                no2.qx();
            }
            return null;
        }
        return null;
    }

    /** 返回自身，供共享类获取 Activity 引用。 */
    @Override
    public final FragmentActivity getActivity() {
        return this;
    }

    /**
     * Null before a URL is assigned and after resetSession clears an ACTIVE session.
     */
    @Override
    public final String getVideoKey() {
        return currentUrl;
    }

    /**
     * The same view whose visibility setCastMode switches; it is null until initViews has run.
     */
    @Override
    public final View getBottomPanel() {
        return coverView;
    }

    @Override
    public final void onDestroy() {
        // The controller is destroyed before the superclass teardown.
        if (JniBridge.jo(playerController, -269943769, -1826230353, 1282354936) != null) {
            playerController.destroy();
            playerController = null;
        }
        super.onDestroy();
    }

    /**
     * Registered in a field initializer, during construction, because ActivityResult launchers
     * must be registered before the activity is started; picked documents go to a
     * CastDocumentCallback built with 11 and this activity.
     */
    public final ActivityResultLauncher<String[]> openDocumentLauncher =
            registerForActivityResult(new ActivityResultContracts.OpenDocument(), new CastDocumentCallback(11, this));
}
