package android;

import android.graphics.PorterDuff;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

/**
 * Runs deferred player-page work on a PlayerPageController: action 0 syncs the list selection and
 * any other action rebuilds the player controller UI. The rebuild caches controller views, wires
 * PageControlClickListener codes 0 to 5, adds a close button and a spacer to bottomLayout, then
 * moves the visible controls from controlsLayout to bottomLayout before showing the controller.
 * Native state checks run before the rebuild and again midway; a non-zero result goes to a guard
 * handler and skips all remaining steps, showController included.
 */
public final class ViewBinderTask implements Runnable {
    /**
     * 0 means syncListSelection; every other value runs the full rebuild.
     */
    public final int action;
    public final PlayerPageController controller;

    public ViewBinderTask(PlayerPageController playerPageController, int i) {
        this.action = i;
        this.controller = playerPageController;
    }

    @Override
    public final void run() {
        int i = this.action;
        PlayerPageController playerPageController = this.controller;
        switch (i) {
            case 0:
                playerPageController.syncListSelection();
                return;
            default:
                // Native state check; any non-zero state is handed to the guard handlers
                int state = JniBridge.x2(-352872906);
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            if (state != 3) {
                                GuardActions.handleFallback();
                                return;
                            }
                            GuardTraps.handleCodeThree();
                            return;
                        }
                        GuardActions.handleCodeTwo();
                        return;
                    }
                    GuardTraps.handleCodeOne();
                    return;
                }
                // A locked page or a playerView failing the jo check ends the task here, so the
                // controller is not shown.
                if (JniBridge.ji(playerPageController.isLocked ? 1 : 0, 881442052, -1111484694, -1175742818) != 0 || JniBridge.jo(playerPageController.playerView, 1630159991, -92845996, -1409339053) == null) {
                    return;
                }
                // If this check fails the rebuild is skipped but showController still runs at the
                // end.
                if (JniBridge.jo(playerPageController.playerView, 2099301804, -1956862435, -958507327) != null) {
                    int[] altIconIds = PlayerPageController.altIconIds;
                    int length = altIconIds.length;
                    // Hides each view listed in altIconIds that the player view contains; the loop
                    // stops once jge reports i2 has reached length.
                    for (int i2 = 0; !JniBridge.jge(i2, length, 685371277, -586376805, -982037658); i2++) {
                        PlayerPageController.hideView(playerPageController.playerView.findViewById(altIconIds[i2]));
                    }
                    playerPageController.infoPanel = playerPageController.playerView.findViewById(AppRes.id.info_panel);
                    playerPageController.topBar = playerPageController.playerView.findViewById(AppRes.id.top_bar);
                    playerPageController.bottomControls = playerPageController.playerView.findViewById(AppRes.id.bottom_controls);
                    // topBar and bottomControls are stored as bottomLayout and controlsLayout only
                    // when they are LinearLayouts; otherwise those fields become null and the
                    // layout changes below are skipped.
                    playerPageController.bottomLayout = JniBridge.ji(JniBridge.i(playerPageController.topBar, LinearLayout.class) ? 1 : 0, -932676109, -385435604, 298645679) != 0 ? (LinearLayout) playerPageController.topBar : null;
                    playerPageController.controlsLayout = JniBridge.ji(JniBridge.i(playerPageController.bottomControls, LinearLayout.class) ? 1 : 0, -602781148, 1751991541, -2065878111) != 0 ? (LinearLayout) playerPageController.bottomControls : null;
                    // These casts assume the ids resolve to a TextView and ImageViews; any other
                    // view type throws ClassCastException.
                    playerPageController.titleView = (TextView) playerPageController.playerView.findViewById(AppRes.id.title);
                    playerPageController.playPauseButton = (ImageView) playerPageController.playerView.findViewById(AppRes.id.play_pause);
                    playerPageController.fullscreenButton = (ImageView) playerPageController.playerView.findViewById(AppRes.id.fullscreen);
                    View findViewById = playerPageController.playerView.findViewById(AppRes.id.more_button);
                    View findViewById2 = playerPageController.playerView.findViewById(AppRes.id.back_button);
                    View findViewById3 = playerPageController.playerView.findViewById(AppRes.id.pip_button);
                    View findViewById4 = playerPageController.playerView.findViewById(AppRes.id.controller_overlay);
                    if (JniBridge.jo(findViewById4, 369883296, 1076848313, 1720099689) != null) {
                        findViewById4.setVisibility(View.VISIBLE);
                    }
                    View findViewById5 = playerPageController.playerView.findViewById(AppRes.id.controller_root);
                    // Turning off clipping on the controller root lets its children draw outside
                    // their bounds.
                    if (JniBridge.ji(JniBridge.i(findViewById5, ViewGroup.class) ? 1 : 0, -1949511153, -1677176261, 661044548) != 0) {
                        ((ViewGroup) findViewById5).setClipChildren(false);
                    }
                    // Titles are refreshed after titleView has been looked up, since updateTitles
                    // runs on the controller's cached fields.
                    playerPageController.updateTitles();
                    // Listener codes follow the view: 0 back_button, 1 more_button, 2 pip_button,
                    // 3 play_pause, 4 fullscreen, and 5 the close button added below.
                    if (JniBridge.jo(findViewById2, 840016600, 707827927, 679675775) != null) {
                        findViewById2.setOnClickListener(new PageControlClickListener(playerPageController, 0));
                    }
                    if (JniBridge.jo(findViewById, -1123408358, 452910984, -1755921182) != null) {
                        findViewById.setOnClickListener(new PageControlClickListener(playerPageController, 1));
                    }
                    if (JniBridge.jo(findViewById3, 38601309, -1695535165, -1474359058) != null) {
                        // When the SDK level fails the ConstEncrypt-derived threshold, the pip
                        // button gets a ConstEncrypt-derived visibility and no listener.
                        if (!JniBridge.jge(Build.VERSION.SDK_INT, ConstEncrypt.a(354599433, 629210979), 1959754399, -889433869, -1903093988)) {
                            findViewById3.setVisibility(ConstEncrypt.a(459767798, 734347918));
                        } else {
                            findViewById3.setOnClickListener(new PageControlClickListener(playerPageController, 2));
                        }
                    }
                    if (JniBridge.jo(playerPageController.playPauseButton, 935746208, -631699612, -583180108) != null) {
                        playerPageController.playPauseButton.setOnClickListener(new PageControlClickListener(playerPageController, 3));
                    }
                    if (JniBridge.jo(playerPageController.fullscreenButton, -1005871413, 1153074169, -1340923838) != null) {
                        playerPageController.fullscreenButton.setOnClickListener(new PageControlClickListener(playerPageController, 4));
                    }
                    // Second native check; any non-zero state goes to a guard handler and returns
                    // before the layout changes, updateMargins and showController.
                    int x = JniBridge.x(250626674);
                    if (x != 0) {
                        if (x != 1) {
                            if (x != 2) {
                                if (x != 3) {
                                    GuardActions.handleFallback();
                                    return;
                                }
                                GuardTraps.handleCodeThree();
                                return;
                            }
                            GuardActions.handleCodeTwo();
                            return;
                        }
                        GuardTraps.handleCodeOne();
                        return;
                    }
                    LinearLayout linearLayout = playerPageController.bottomLayout;
                    // The close button is built only when bottomLayout, playPauseButton and
                    // fullscreenButton all pass their checks; clipping is off so it may draw past
                    // the row.
                    if (JniBridge.jo(linearLayout, -2065859216, -2105591824, 906000368) != null && JniBridge.jo(playerPageController.playPauseButton, 698568676, -910291017, -792756957) != null && JniBridge.jo(playerPageController.fullscreenButton, 1435990909, 1224768280, 741686549) != null) {
                        linearLayout.setClipChildren(false);
                        playerPageController.closeButton = new ImageView(playerPageController.activity);
                        playerPageController.closeButton.setImageResource(AppRes.drawable.ic_close);
                        playerPageController.closeButton.setColorFilter(-1, PorterDuff.Mode.SRC_IN);
                        playerPageController.closeButton.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        playerPageController.closeButton.setContentDescription(StringEncrypt.r(new int[]{52508, 17373}, 306546218));
                        playerPageController.closeButton.setOnClickListener(new PageControlClickListener(playerPageController, 5));
                        // indexOfChild gives -1 when play/pause is not a direct child of this row,
                        // and then the close button is not added here.
                        int indexOfChild = linearLayout.indexOfChild(playerPageController.playPauseButton);
                        if (indexOfChild >= 0) {
                            linearLayout.addView(playerPageController.closeButton, indexOfChild + 1, playerPageController.createButtonLayoutParams());
                        }
                        int indexOfChild2 = linearLayout.indexOfChild(playerPageController.fullscreenButton);
                        if (indexOfChild2 >= 0) {
                            // A spacer with width 0, weight 1 and 4dp margins goes just before the
                            // fullscreen button, taking the row's spare space when the row is
                            // horizontal.
                            View view = new View(playerPageController.activity);
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, -1, 1.0f);
                            layoutParams.setMarginStart(playerPageController.dpToPx(4));
                            layoutParams.setMarginEnd(playerPageController.dpToPx(4));
                            linearLayout.addView(view, indexOfChild2, layoutParams);
                        }
                    }
                    LinearLayout linearLayout2 = playerPageController.bottomLayout;
                    LinearLayout linearLayout3 = playerPageController.controlsLayout;
                    // With both layouts present, controlsLayout gets a ConstEncrypt-derived
                    // visibility and bottomLayout is shown, so the controls move into
                    // bottomLayout.
                    if (JniBridge.jo(linearLayout2, 1730437237, -2030459114, -780142061) != null && JniBridge.jo(linearLayout3, -212315387, -1445471848, 1781381101) != null) {
                        linearLayout3.setVisibility(ConstEncrypt.a(1694944771, 1436873595));
                        linearLayout2.setVisibility(View.VISIBLE);
                        if (JniBridge.jo(playerPageController.playPauseButton, 2053012271, 514518936, 1414965703) != null) {
                            playerPageController.playPauseButton.setVisibility(View.VISIBLE);
                        }
                        if (JniBridge.jo(playerPageController.fullscreenButton, -346115344, -1815024871, 1210868889) != null) {
                            playerPageController.fullscreenButton.setVisibility(View.VISIBLE);
                            // Fullscreen stays in place but switches to the alternate icon.
                            playerPageController.fullscreenButton.setImageResource(AppRes.drawable.ic_fullscreen_alt);
                        }
                        if (JniBridge.jo(playerPageController.closeButton, -224506779, 174148084, -933414687) != null && JniBridge.jo(playerPageController.playPauseButton, -1044024740, 907401787, -948792041) != null) {
                            // The close button is detached from its current parent first, because
                            // addView throws IllegalStateException for a view that already has
                            // one; here it was just added to the same row.
                            ViewParent parent = playerPageController.closeButton.getParent();
                            if (JniBridge.ji(JniBridge.i(parent, ViewGroup.class) ? 1 : 0, 1540964880, 744658707, 1192880243) != 0) {
                                ((ViewGroup) parent).removeView(playerPageController.closeButton);
                            }
                            // It is reinserted right after play/pause, where
                            // createButtonLayoutParams gives it the same params as the first
                            // insert.
                            int indexOfChild3 = linearLayout2.indexOfChild(playerPageController.playPauseButton);
                            if (indexOfChild3 >= 0) {
                                linearLayout2.addView(playerPageController.closeButton, indexOfChild3 + 1, playerPageController.createButtonLayoutParams());
                            }
                            playerPageController.closeButton.setVisibility(View.VISIBLE);
                        }
                        // Each child of controlsLayout gets the ConstEncrypt-derived visibility,
                        // and the loop stops when jge reports i3 has reached the child count.
                        for (int i3 = 0; !JniBridge.jge(i3, linearLayout3.getChildCount(), -1453211697, 1777710568, -264882345); i3++) {
                            linearLayout3.getChildAt(i3).setVisibility(ConstEncrypt.a(-1626646453, -1347853005));
                        }
                        // The play/pause icon is refreshed after the swap, once the button is
                        // visible in bottomLayout.
                        playerPageController.updatePlayPauseIcon();
                    }
                    // Runs whenever the rebuild gets past the second check, even if the layout
                    // swap above was skipped.
                    playerPageController.updateMargins(false);
                }
                // Reached after the rebuild, or directly when the check before it fails; a locked
                // page or a playerView failing the first check never gets here.
                playerPageController.playerView.showController();
                return;
        }
    }
}
