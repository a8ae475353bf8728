/*
 * Routes a back press to one of many screens, chosen by the action code given at construction, and
 * casts the stored target to that screen's type. Many branches first ask JniBridge.x, x1 or x2 for
 * a status and carry on only when it is 0. Any other value goes to FallbackHandler or
 * ErrorReporter and consumes the press. Where a screen is in a selection, edit, overlay or nested
 * web state, the press leaves that state. Otherwise the screen finishes or the press is handed
 * back to the activity's dispatcher.
 */
package android;

import android.app.Activity;
import android.content.Intent;
import android.os.Process;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentActivity;

import com.fennovo.video.PlayerActivity;
import com.fennovo.video.player.cast.CastActivity;
import com.video.activity.Activity_App_Style;
import com.video.activity.Activity_Download;
import com.video.activity.Activity_Font_Scale;
import com.video.activity.Activity_Historys;
import com.video.activity.Activity_LocalVideo;
import com.video.activity.Activity_Regular_Add;
import com.video.activity.Activity_Theme_Mode;
import com.video.activity.Activity_WebView;
import com.video.activity.DownloadGroupActivity;
import com.video.activity.RuleAddApiActivity;
import com.video.app.SecurityErrorActivity;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.main.MainActivity;
import com.video.main.shortdrama.Activity_ShortDrama;

import java.util.Objects;
import java.util.regex.Pattern;

public final class BackPressCallback extends OnBackPressedCallback {
    /**
     * Selects the branch in handleOnBackPressed. Each value expects target to be one specific
     * type, so a mismatched pair throws ClassCastException on the first back press.
     */
    public final int action;
    /**
     * Screen, fragment or activity the callback acts on. It is typed as Object so one class can
     * serve every action.
     */
    public final Object target;

    /**
     * Starts disabled through super(false), so the dispatcher skips this callback until
     * setEnabled(true) is called. The boolean argument is not read.
     */
    public BackPressCallback(int i, Object obj, boolean z) {
        super(false);
        this.action = i;
        this.target = obj;
    }

    @Override // androidx.activity.OnBackPressedCallback
    public final void handleOnBackPressed() {
        switch (this.action) {
            case 0:
                Activity_App_Style appStyle = (Activity_App_Style) this.target;
                int styleCode = Activity_App_Style.INITIAL_ZERO;
                appStyle.finishWithResult();
                return;
            case 1:
                Activity_Download download = (Activity_Download) this.target;
                // A selectable download list is reset instead of closing the screen. The adapter
                // check comes first, so selectable is read only when an adapter is present.
                if (JniBridge.jo(download.adapter, 128841787, 283348310, 669796381) != null && JniBridge.ji(download.adapter.selectable ? 1 : 0, 397584633, 344756929, 865863496) != 0) {
                    download.resetList();
                    return;
                } else {
                    download.finish();
                    return;
                }
            case 2:
                Activity_Font_Scale fontScale = (Activity_Font_Scale) this.target;
                int fontIndex = Activity_Font_Scale.FLAGS;
                fontScale.saveFontScale();
                return;
            case 3:
                Activity_Historys historys = (Activity_Historys) this.target;
                // Status 0 lets the history logic run. Codes 1 and 3 go to FallbackHandler, and 2
                // or any other value goes to ErrorReporter; the press is then consumed without
                // closing the screen.
                int historyCheck = JniBridge.x(75443673);
                if (historyCheck != 0) {
                    if (historyCheck != 1) {
                        if (historyCheck != 2) {
                            if (historyCheck != 3) {
                                ErrorReporter.onDefaultCode();
                            } else {
                                FallbackHandler.onCode3();
                            }
                        } else {
                            ErrorReporter.onCode2();
                        }
                    } else {
                        FallbackHandler.onCode1();
                    }
                    return;
                } else if (JniBridge.jo(historys.historyAdapter, 450492585, -215041534, -648708133) != null && JniBridge.ji(historys.historyAdapter.needsRefresh ? 1 : 0, -130586135, 773640489, -427194960) != 0) {
                    // Reached when the adapter is present and reports needsRefresh. The history is
                    // cleared and the screen stays open.
                    historys.clearHistory();
                    return;
                } else {
                    historys.finish();
                    return;
                }
            case 4:
                Activity_LocalVideo localVideo = (Activity_LocalVideo) this.target;
                int localVideoCheck = JniBridge.x(-106446390);
                if (localVideoCheck != 0) {
                    if (localVideoCheck != 1) {
                        if (localVideoCheck != 2) {
                            if (localVideoCheck != 3) {
                                ErrorReporter.onDefaultCode();
                            } else {
                                FallbackHandler.onCode3();
                            }
                        } else {
                            ErrorReporter.onCode2();
                        }
                    } else {
                        FallbackHandler.onCode1();
                    }
                    return;
                } else if (JniBridge.ji(localVideo.selectionMode ? 1 : 0, -644041105, -70583126, 318011317) != 0) {
                    // In selection mode the first back press only leaves selection, and a second
                    // press finishes the screen.
                    localVideo.resetSelection();
                    return;
                } else {
                    localVideo.finish();
                    return;
                }
            case 5:
                Activity_Regular_Add regularAdd = (Activity_Regular_Add) this.target;
                // In edit mode, back leaves edit mode. Otherwise the screen saves before it
                // finishes.
                if (JniBridge.ji(regularAdd.editMode ? 1 : 0, -680491248, -1597999982, 1192414962) != 0) {
                    regularAdd.exitEditMode();
                    return;
                } else {
                    regularAdd.saveAndFinish();
                    return;
                }
            case 6:
                Activity_ShortDrama shortDrama = (Activity_ShortDrama) this.target;
                JsonParser2 jsonParser2 = Activity_ShortDrama.helper;
                shortDrama.hideOverlay();
                return;
            case 7:
                Activity themeMode = (Activity_Theme_Mode) this.target;
                int[] modes = Activity_Theme_Mode.MODES;
                // Result code -1 is Activity.RESULT_OK, so the caller sees a normal close of the
                // theme screen.
                themeMode.setResult(-1);
                themeMode.finish();
                return;
            case 8:
                Activity_WebView webViewActivity = (Activity_WebView) this.target;
                int webViewIndex = Activity_WebView.DEFAULT_FLAGS;
                webViewActivity.handleBack();
                return;
            case 9:
                CastActivity cast = (CastActivity) this.target;
                // The cast screen stays open only when the controller is present and
                // dispatchPendingCast returns true. dispatchPendingCast is called only after the
                // null check passes.
                if (JniBridge.jo(cast.playerController, 552026773, 1525949919, 1253136954) == null || JniBridge.ji(cast.playerController.dispatchPendingCast() ? 1 : 0, -2039035241, -1444998077, 520872868) == 0) {
                    cast.finish();
                    return;
                }
                return;
            case 10:
                DownloadGroupActivity groupActivity = (DownloadGroupActivity) this.target;
                DownloadAdapter[] tabAdapters = groupActivity.tabAdapters;
                int length = tabAdapters.length;
                int found = 0;
                // Scans the tab adapters and stops at the first one that is present and
                // selectable. For three tabs where only the second is selectable, found becomes 1
                // at i = 1. The loop ends when JniBridge.jge returns true for i against length.
                for (int i = 0; !JniBridge.jge(i, length, 1382762508, -148593999, -1779574835); i++) {
                    DownloadAdapter tabAdapter = tabAdapters[i];
                    if (JniBridge.jo(tabAdapter, 375177737, -1486966497, -2120200602) != null && JniBridge.ji(tabAdapter.selectable ? 1 : 0, 771088451, -1687116490, -2044233723) != 0) {
                        found = 1;
                        break;
                    }
                }
                // If any tab is selectable, back clears the selection rather than closing the
                // screen.
                if (JniBridge.ji(found, -1526884762, 1047638841, -1439819729) != 0) {
                    groupActivity.clearSelection();
                    return;
                } else {
                    groupActivity.finish();
                    return;
                }
            case 11:
                GridListFragment fragment = (GridListFragment) this.target;
                int gridCheck = JniBridge.x1(204169271);
                if (gridCheck != 0) {
                    if (gridCheck != 1) {
                        if (gridCheck != 2) {
                            if (gridCheck != 3) {
                                ErrorReporter.onDefaultCode();
                            } else {
                                FallbackHandler.onCode3();
                            }
                        } else {
                            ErrorReporter.onCode2();
                        }
                    } else {
                        FallbackHandler.onCode1();
                    }
                    return;
                } else if (JniBridge.jo(fragment.adapter, 1507984887, -443715083, -1932703374) != null && JniBridge.ji(fragment.adapter.selectionMode ? 1 : 0, -479453121, 739571951, -2431584) != 0) {
                    fragment.reset();
                    return;
                } else {
                    // Disabling this callback before re-dispatching keeps the dispatcher from
                    // calling it again, which would recurse. Re-enabling it afterwards restores it
                    // for the next press.
                    setEnabled(false);
                    fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                    setEnabled(true);
                    return;
                }
            case 12:
                PagerFragment pagerFragment = (PagerFragment) this.target;
                int pagerCheck = JniBridge.x1(-514968115);
                if (pagerCheck != 0) {
                    if (pagerCheck != 1) {
                        if (pagerCheck != 2) {
                            if (pagerCheck != 3) {
                                ErrorReporter.onDefaultCode();
                            } else {
                                FallbackHandler.onCode3();
                            }
                        } else {
                            ErrorReporter.onCode2();
                        }
                    } else {
                        FallbackHandler.onCode1();
                    }
                    return;
                }
                // Without a pager, the press falls through to the re-dispatch below.
                if (JniBridge.jo(pagerFragment.pager, -1698081087, -1059281212, 1790430581) != null) {
                    FragmentActivity activity = pagerFragment.getActivity();
                    // The web-back step applies only inside MainActivity, and only when the main
                    // pager is on item 0.
                    if (JniBridge.ji(JniBridge.i(activity, MainActivity.class) ? 1 : 0, -1951862443, 1202390197, -56506224) != 0) {
                        MainActivity mainActivity = (MainActivity) activity;
                        Objects.requireNonNull(mainActivity);
                        int onFirstPage = 0;
                        // Any exception while reading the main pager leaves onFirstPage at 0, so
                        // the press is handed to the dispatcher instead.
                        try {
                            if (JniBridge.ji(mainActivity.getPager().getCurrentItem(), 463619256, 657147751, 204160687) == 0) {
                                onFirstPage = 1;
                            }
                        } catch (Exception ignored) {
                        }
                        if (JniBridge.ji(onFirstPage, 359329076, 441199939, 1065680135) != 0) {
                            EpisodeFragment currentFragment = pagerFragment.getFragment(pagerFragment.pager.getCurrentItem());
                            if (JniBridge.jo(currentFragment, 2080625120, -1194519262, -194184782) != null) {
                                int homeCheck = JniBridge.x2(-805255012);
                                if (homeCheck != 0) {
                                    if (homeCheck != 1) {
                                        if (homeCheck != 2) {
                                            if (homeCheck != 3) {
                                                ErrorReporter.onDefaultCode();
                                                return;
                                            }
                                            FallbackHandler.onCode3();
                                            return;
                                        }
                                        ErrorReporter.onCode2();
                                        return;
                                    }
                                    FallbackHandler.onCode1();
                                    return;
                                }
                                WebPageController webPageController = currentFragment.pullController;
                                int handled;
                                // The web view goes back only when the controller is active, has a
                                // web view, and that view can go back. The conditions are checked
                                // left to right, so webView is not read when the controller is
                                // inactive.
                                if (JniBridge.ji(webPageController.isActive() ? 1 : 0, -1195010665, -1797072680, 478507071) == 0 || JniBridge.jo(webPageController.webView, -201906189, 1409909612, -1755538961) == null || JniBridge.ji(webPageController.webView.canGoBack() ? 1 : 0, 1076529809, -753079145, -1550558346) == 0) {
                                    handled = 0;
                                } else {
                                    webPageController.webView.goBack();
                                    handled = 1;
                                }
                                // A handled web-back consumes the press. Every other path reaches
                                // the re-dispatch below.
                                if (JniBridge.ji(handled, 774632161, 404822735, 111727966) != 0) {
                                    return;
                                }
                            }
                        }
                    }
                }
                // Uses the same disable, dispatch and re-enable steps as the grid fragment, so the
                // activity's other callbacks or default back handling run without recursing here.
                setEnabled(false);
                pagerFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                setEnabled(true);
                return;
            case 13:
                // The card is hidden only when it is shown and not animating. Otherwise the press
                // is consumed with no effect.
                if (JniBridge.ji(CardAnimator.shown ? 1 : 0, -646345778, -887859920, 584049550) != 0 && JniBridge.ji(CardAnimator.animating ? 1 : 0, 819172324, -1824792970, -1823837982) == 0) {
                    CardAnimator.hide((Activity) this.target);
                    return;
                }
                return;
            case 14:
                ((PlayerActivity) this.target).handleBack();
                return;
            case 15:
                RuleAddApiActivity ruleAdd = (RuleAddApiActivity) this.target;
                Pattern[] patterns = RuleAddApiActivity.stringPatterns;
                // Unsaved edits prompt an exit dialog, and unchanged text closes the screen
                // directly. Edits are found by comparing the editor text with originalText through
                // Objects.equals, which treats two nulls as equal.
                if (JniBridge.ji(Objects.equals(ruleAdd.getEditorText(), ruleAdd.originalText) ? 1 : 0, -1287707849, 2049970368, -106099065) == 0) {
                    ruleAdd.showExitDialog();
                    return;
                } else {
                    ruleAdd.finish();
                    return;
                }
            default:
                // The default branch casts target to SecurityErrorActivity, so any action code not
                // listed above must be paired with that type.
                SecurityErrorActivity securityError = (SecurityErrorActivity) this.target;
                int securityCheck = JniBridge.x(265256117);
                if (securityCheck != 0) {
                    if (securityCheck != 1) {
                        if (securityCheck != 2) {
                            if (securityCheck != 3) {
                                ErrorReporter.onDefaultCode();
                            } else {
                                FallbackHandler.onCode3();
                            }
                        } else {
                            ErrorReporter.onCode2();
                        }
                    } else {
                        FallbackHandler.onCode1();
                    }
                    return;
                }
                // After a 0 status, the task's activities are finished and an intent is started
                // whose action, category and flags are built at run time. The process is then
                // killed, so nothing from this session keeps running.
                securityError.finishAffinity();
                securityError.startActivity(new Intent(StringEncrypt.r(new int[]{33736, 14977, 61704, 42727, 26542, 14174, 51572, 33121, 19357, 11516, 60079, 40978, 5746, 21524, 34397, 55699, 4976, 23413, 56831, 6463, 20673, 34688, 50329, 4655, 43014, 25497}, 1180874741)).addCategory(StringEncrypt.r(new int[]{33736, 14977, 61704, 42727, 26542, 14174, 51572, 33121, 19357, 11516, 60079, 40978, 5746, 21524, 34397, 55697, 4978, 23413, 56819, 6455, 20672, 34780, 50349, 4672, 43015, 25496, 11321, 52655}, 1180874741)).addFlags(ConstEncrypt.a(-650606551, -107301543)));
                Process.killProcess(Process.myPid());
                return;
        }
    }

    /**
     * Starts enabled, so this callback takes back presses as soon as it is registered.
     */
    public BackPressCallback(int i, Object obj) {
        super(true);
        this.action = i;
        this.target = obj;
    }
}
