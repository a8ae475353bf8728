/*
 * Keeps the watch-together UI in step with the player. onSourceChanged updates the overlay's
 * inline mode and refreshes controls, then takes one of two branches depending on whether the jo
 * check on the new data is non-null. When it is, a global layout listener is attached once and the
 * panel is set up; otherwise the listener is removed and pending chat messages are cleared. Both
 * branches can stop early on a nonzero JniBridge state, using the same
 * IntegrityAlarm/IntegrityGuard dispatch.
 */
package android;

import com.fennovo.video.player.watchtogether.WatchTogetherManager;
import com.video.app.utils.JniBridge;

/** Player callbacks that keep the watch-together UI in sync with the player state. */
public final class WatchTogetherCallback3 implements PlaybackCallbacks {
    public final WatchTogetherManager manager;

    public WatchTogetherCallback3(WatchTogetherManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onSourceChanged(KeyedItemList data) {
        // The fullscreen flag is true when the jo check on the incoming data is non-null, and
        // inline becomes 1 when the ji check on that flag is zero.
        boolean isFullscreen = JniBridge.jo(data, -289998074, 360088590, -882752904) != null;
        int inline = 0;
        if (JniBridge.jo(manager.playerActivity, 1110856623, -208893893, -2129074460) != null
                && JniBridge.jo(manager.playerActivity.playerOverlay, 1643018679, -1974461130, -618898959) != null) {
            PlayerOverlay overlay = manager.playerActivity.playerOverlay;
            if (JniBridge.ji(isFullscreen ? 1 : 0, -371920438, 1256503767, -1819118227) == 0) {
                inline = 1;
            }
            // The overlay is touched only when the jeq comparison of its current inline mode and
            // the new value fails. A scale of 2.0 is applied only if the player exists and the jeq
            // check on its state against 2 passes.
            if (!JniBridge.jeq(overlay.inlineMode ? 1 : 0, inline, -1486685886, 878397859, -1550086767)) {
                overlay.inlineMode = inline != 0;
                if (JniBridge.jo(overlay.player, -1209474044, 119393391, -2141776613) != null
                        && JniBridge.jeq(overlay.player.getState(), 2, -520543783, 252520100, -547997171)) {
                    overlay.applyScale(2.0F);
                }
            }
        }
        if (JniBridge.jo(manager.playerActivity, -566083373, -478758115, 227985086) != null) {
            // Controls are refreshed on both branches, before the state check, whenever a player
            // activity exists.
            manager.playerActivity.refreshControls();
        }

        if (JniBridge.ji(isFullscreen ? 1 : 0, 328114807, -1215469201, -1801324952) != 0) {
            int state = JniBridge.x2(1229801202);
            if (state != 0) {
                if (state == 1) {
                    IntegrityAlarm.raise();
                } else if (state == 2) {
                    IntegrityGuard.lock();
                } else if (state == 3) {
                    IntegrityAlarm.escalate();
                } else {
                    IntegrityGuard.reject();
                }
                return;
            }
            if (JniBridge.jo(manager.playerActivity, -983616728, 543235219, -711191861) != null
                    && JniBridge.jo(manager.layoutListener, -209235586, -657710079, 468273167) == null) {
                manager.layoutListener = new GlobalLayoutHandler(manager, 1);
                manager.playerActivity.getWindow().getDecorView()
                        .getViewTreeObserver()
                        .addOnGlobalLayoutListener(manager.layoutListener);
            }
            manager.setupPanel();
            return;
        }

        // The layout listener is removed before the state check, so it is gone even when a nonzero
        // state returns and leaves the chat messages in place.
        manager.removeLayoutListener();
        if (JniBridge.jo(manager.chatController, 802590787, 360050749, 167861518) != null) {
            MessageSender mc = manager.chatController;
            int state = JniBridge.x(989065441);
            if (state != 0) {
                if (state == 1) {
                    IntegrityAlarm.raise();
                } else if (state == 2) {
                    IntegrityGuard.lock();
                } else if (state == 3) {
                    IntegrityAlarm.escalate();
                } else {
                    IntegrityGuard.reject();
                }
                return;
            }
            mc.messages.clear();
        }
    }

    @Override
    public final void onActiveChanged(boolean visible) {
        // Sync is reset only when the room becomes active (InviteSource.refreshActive).
        if (JniBridge.ji(visible ? 1 : 0, -87766161, 1273710888, -2121416905) != 0) {
            manager.resetSync();
        }
    }
}
