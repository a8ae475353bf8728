/*
 * Handles clicks on player controls. Many buttons share this one class, and each instance is fixed
 * to an action code when it is built. onClick switches on that code and works on the shared
 * PlayerControlsController state. Several actions first ask JniBridge for a status and act only on
 * 0. Others toggle fullscreen, schedule delayed actions, post ActionRunnable2 or PlayerActionTask2
 * work, or drive the exit flow through the controller's canFinish and exitRequested flags.
 */
package android;

import android.text.TextUtils;
import android.view.View;

import com.fennovo.video.PlayerActivity;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

public final class PlayerClickListener implements View.OnClickListener {

    public final PlayerControlsController controller;
    /**
     * Selects the branch in onClick. Values 0 to 11 have their own case, and any other value takes
     * the default exit path.
     */
    public final int action;

    public PlayerClickListener(PlayerControlsController c, int a) {
        this.controller = c;
        this.action     = a;
    }

    @Override
    public void onClick(View v) {
        PlayerControlsController c = controller;
        switch (action) {
            case 0:
                // A locked player reports through ErrorLogger instead of toggling the panel. A
                // missing primaryBinding or sidePanel makes the click do nothing.
                if (JniBridge.jo(c.primaryBinding, -1690755315, -2083371654, 675899143) != null) {
                    PlayerActivity activity = c.primaryBinding.activity;
                    if (JniBridge.ji(activity.isLocked() ? 1 : 0, -1197734418, -427925702, 1849714596) != 0) {
                        ErrorLogger.report(new int[]{40893, 58764, 54387, 40608, 27354, 11048, 54537, 46708, 31457,
                                8841, 49752}, -818851741, activity, 0);
                    } else if (JniBridge.jo(activity.sidePanel, -1447296726, -1320743221, 676934289) != null) {
                        activity.sidePanel.toggle();
                    }
                }
                break;
            case 1:
                if (JniBridge.jo(c.secondaryBinding, -392492015, -1520571519, 2103761632) != null) {
                    PlayerActivity activity = c.secondaryBinding.activity;
                    // Non-zero results of the native check are handed to the status guards.
                    int status = JniBridge.x2(-1644532027);
                    // The dialog path runs only for status 0. Each non-zero status goes to its
                    // handler and the click ends there.
                    if (status != 0) {
                        if (status != 1) {
                            if (status != 2) {
                                if (status != 3) {
                                    StatusGuard.onUnknownStatus();
                                } else {
                                    StatusFallback.onStatusThree();
                                }
                            } else {
                                StatusGuard.onStatusTwo();
                            }
                        } else {
                            StatusFallback.onStatusOne();
                        }
                    } else if (JniBridge.jo(activity.pendingDialog, 148484273, 426628597, 555112500) != null) {
                        // A DialogFragment that is already added cannot be shown again, so this
                        // reports through ErrorLogger instead.
                        if (JniBridge.ji(activity.pendingDialog.isAdded() ? 1 : 0, 239367323, 1217784757, 1987289694)
                                != 0) {
                            ErrorLogger.report(new int[]{36590, 15030, 51227, 41897, 22336, 14700, 54569},
                                    -818851741, activity, 0);
                        } else {
                            // Fall back to the current episode's url when no direct url is set.
                            String url = JniBridge.ji(TextUtils.isEmpty(activity.videoUrl) ? 1 : 0,
                                    -1615035918, -1112061598, 313128416) == 0 ? activity.videoUrl
                                    : JniBridge.jo(activity.currentUrl, 1679180882, -1246684903, -519741381)
                                    != null ? activity.currentUrl : null;
                            // url is videoUrl when that is non-empty, otherwise currentUrl when
                            // non-null, otherwise null. An empty result is reported and nothing
                            // else happens.
                            if (JniBridge.ji(TextUtils.isEmpty(url) ? 1 : 0, 1421709830, -195821983, -1874046697)
                                    != 0) {
                                ErrorLogger.report(new int[]{46911, 4049, 8399, 42839, 26597, 60645, 917, 18341,
                                        31301}, -818851741, activity, 0);
                            } else if (JniBridge.jo(activity.controls, -1580514254, 553123810, -1315010912) != null
                                    && JniBridge.ji(activity.controls.isPlayerActive() ? 1 : 0, -514530139, -237807583,
                                    539329012) != 0) {
                                // With an active player, the exit flags are set and the state is
                                // reset. Then PlayerActionTask2 with code 20 runs after the
                                // ConstEncrypt.b delay, in place of showing the dialog.
                                PlayerControlsController controls = activity.controls;
                                controls.canFinish = false;
                                controls.exitRequested = true;
                                controls.resetState();
                                activity.handler.postDelayed(new PlayerActionTask2(activity, 20),
                                        ConstEncrypt.b(387604937129127062L, 6796268927378182328L));
                            } else {
                                // Passing null as the tag adds the fragment without a tag.
                                activity.pendingDialog.show(activity.getSupportFragmentManager(), null);
                            }
                        }
                    }
                }
                break;
            case 2: {
                PlayerActivity activity = c.activity;
                if (JniBridge.ji(JniBridge.i(activity, PlayerActivity.class) ? 1 : 0, -639774802, 1235748755,
                        -1596459699) != 0) {
                    // Posting to the view runs task 24 after the current click handling returns,
                    // not inside it.
                    v.post(new PlayerActionTask2(activity, 24));
                }
                break;
            }
            case 3: {
                int status = JniBridge.x1(-1923547224);
                if (status != 0) {
                    if (status != 1) {
                        if (status != 2) {
                            if (status != 3) {
                                StatusGuard.onUnknownStatus();
                            } else {
                                StatusFallback.onStatusThree();
                            }
                        } else {
                            StatusGuard.onStatusTwo();
                        }
                    } else {
                        StatusFallback.onStatusOne();
                    }
                } else {
                    // Cases 3 and 4 both call goBack on status 0, but case 3 reads the status from
                    // x1 and case 4 from x2.
                    c.navigator.goBack();
                }
                break;
            }
            case 4: {
                int status = JniBridge.x2(-1806329712);
                if (status != 0) {
                    if (status != 1) {
                        if (status != 2) {
                            if (status != 3) {
                                StatusGuard.onUnknownStatus();
                            } else {
                                StatusFallback.onStatusThree();
                            }
                        } else {
                            StatusGuard.onStatusTwo();
                        }
                    } else {
                        StatusFallback.onStatusOne();
                    }
                } else {
                    c.navigator.goBack();
                }
                break;
            }
            case 5: {
                int status = JniBridge.x2(1896660195);
                if (status != 0) {
                    if (status != 1) {
                        if (status != 2) {
                            if (status != 3) {
                                StatusGuard.onUnknownStatus();
                            } else {
                                StatusFallback.onStatusThree();
                            }
                        } else {
                            StatusGuard.onStatusTwo();
                        }
                    } else {
                        StatusFallback.onStatusOne();
                    }
                } else {
                    // Case 5 needs two statuses of 0, first from x2 and then from x, before
                    // restoreLayout runs. A null mainBinding turns it into a no-op.
                    int innerStatus = JniBridge.x(911939419);
                    if (innerStatus != 0) {
                        if (innerStatus != 1) {
                            if (innerStatus != 2) {
                                if (innerStatus != 3) {
                                    StatusGuard.onUnknownStatus();
                                } else {
                                    StatusFallback.onStatusThree();
                                }
                            } else {
                                StatusGuard.onStatusTwo();
                            }
                        } else {
                            StatusFallback.onStatusOne();
                        }
                    } else if (JniBridge.jo(c.mainBinding, -945734612, -1880854122, 2028433610) != null) {
                        c.mainBinding.activity.restoreLayout();
                    }
                }
                break;
            }
            case 6: {
                // isFullscreen becomes true exactly when the ji result for its old value is 0.
                // updateLayout receives the new value before applyFullscreen runs on the activity.
                c.isFullscreen = JniBridge.ji(c.isFullscreen ? 1 : 0, -1271172273, 733384308, -1355825077) == 0;
                c.updateLayout(c.isFullscreen);
                PlayerActivity activity = c.activity;
                if (JniBridge.ji(JniBridge.i(activity, PlayerActivity.class) ? 1 : 0, 541183307, 700266066,
                        962512489) != 0) {
                    activity.applyFullscreen();
                }
                break;
            }
            case 7:
                // The scheduleAction delay comes from ConstEncrypt.b. Case 11 uses a different
                // constant pair and also requires status 0.
                c.scheduleAction(ConstEncrypt.b(3999098941879307938L, -7804625431155001670L));
                break;
            case 8:
                v.post(new ActionRunnable2(c, 1));
                break;
            case 9: {
                PlayerActivity activity = c.activity;
                if (JniBridge.ji(JniBridge.i(activity, PlayerActivity.class) ? 1 : 0, 643147375, 1767322321,
                        2141235662) != 0) {
                    // When the check above fails, the canFinish branch acts only outside
                    // fullscreen, clearing canFinish, setting exitRequested and dismissing the
                    // source dialog. With canFinish false, finish() is called on the activity
                    // instead.
                    activity.handleBack();
                } else if (JniBridge.ji(c.canFinish ? 1 : 0, -191099849, 996929400, -11149761) != 0) {
                    if (JniBridge.ji(c.isFullscreen ? 1 : 0, -969620882, -557403526, 676351332) == 0) {
                        c.canFinish = false;
                        c.exitRequested = true;
                        c.resetState();
                        if (JniBridge.jo(c.sourceBinding, -695198496, -222548260, 344854348) != null) {
                            c.sourceBinding.activity.dismissDialog();
                        }
                    }
                } else {
                    activity.finish();
                }
                break;
            }
            case 10:
                // Exit proceeds when the navigator exists and hasRenderedFirstFrame() is true, or
                // when exitRequested is already set. canFinish is then set and ActionRunnable2
                // with code 4 is posted. In all other cases a toast is shown.
                if ((JniBridge.jo(c.navigator, -1926766635, 953926924, -2057427031) != null
                        && JniBridge.ji(PlaybackListener.hasRenderedFirstFrame() ? 1 : 0, 1692773416, -1379795049,
                        -108630321) != 0)
                        || JniBridge.ji(c.exitRequested ? 1 : 0, 1750335851, -556430979, -2044480154) != 0) {
                    c.canFinish = true;
                    v.post(new ActionRunnable2(c, 4));
                    break;
                }
                ToastUtil.show(c.activity, StringEncrypt.r(new int[]{62709, 27007, 39380, 53182}, -2069325260));
                break;
            case 11: {
                int status = JniBridge.x2(1226184937);
                if (status != 0) {
                    if (status != 1) {
                        if (status != 2) {
                            if (status != 3) {
                                StatusGuard.onUnknownStatus();
                            } else {
                                StatusFallback.onStatusThree();
                            }
                        } else {
                            StatusGuard.onStatusTwo();
                        }
                    } else {
                        StatusFallback.onStatusOne();
                    }
                } else {
                    c.scheduleAction(ConstEncrypt.b(3738093001864104369L, 7552644265396522585L));
                }
                break;
            }
            default:
                // Unknown action codes clear canFinish, set exitRequested and post the same
                // ActionRunnable2 code 4 that case 10 posts.
                c.canFinish = false;
                c.exitRequested = true;
                v.post(new ActionRunnable2(c, 4));
                break;
        }
    }
}
