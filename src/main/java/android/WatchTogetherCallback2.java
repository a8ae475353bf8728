/*
 * A ResultCallback3 for a WatchTogetherManager whose behaviour is chosen by mode. On success, mode
 * 0 installs the KeyedItemList result as the session's source, starts the session with its key,
 * reports playback and, when the session is not active, sends a chat message that carries the key.
 * On failure, every mode shows a toast made from a fixed text plus the error string, and mode 0
 * also clears the activity's requestPending flag. The one-argument constructor fixes mode 0.
 */
package android;

import android.widget.Toast;

import com.fennovo.video.player.watchtogether.WatchTogetherManager;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.UUID;

public final class WatchTogetherCallback2 implements ResultCallback3 {
    public final int mode;
    public final WatchTogetherManager manager;

    public WatchTogetherCallback2(WatchTogetherManager watchTogetherManager) {
        this.mode = 0;
        // getClass throws NullPointerException on a null manager, so a null manager fails at
        // construction.
        watchTogetherManager.getClass();
        this.manager = watchTogetherManager;
    }

    @Override
    public final void onSuccess(final Object result) {
        switch (mode) {
            case 0: {
                int nIx = JniBridge.x2(972752062);
                // Status 1, 2 and 3 each go to their own handler, other nonzero values go to
                // reportUnexpected, and the result is ignored.
                if (nIx != 0) {
                    if (1 == nIx) {
                        FallbackHandler.onCheckFailed();
                    } else if (2 == nIx) {
                        ErrorReporter.reportCheckError();
                    } else if (3 == nIx) {
                        FallbackHandler.onCheckBlocked();
                    } else {
                        ErrorReporter.reportUnexpected();
                    }
                } else {
                    // A result of any other type throws ClassCastException here.
                    KeyedItemList keyedItemList = (KeyedItemList) result;
                    if (JniBridge.jo(manager.playerActivity, -357361716, 1567944788, -2023367960) != null &&
                            JniBridge.jo(manager.session, -119128852, -1831486818, 1519500034) != null) {
                        // The pending flag is cleared before the session is updated, so the
                        // activity can make a new request.
                        manager.playerActivity.requestPending = false;
                        InviteSource session = manager.session;
                        // The source must be assigned before the notify calls so that they see the
                        // new list.
                        session.source = keyedItemList;
                        session.notifySource();
                        session.notifyPages();
                        session.refreshActive();
                        // The session is started with the key of the list that was just installed.
                        WatchTogetherManager.startSession(manager, keyedItemList.key);
                        if (JniBridge.jo(manager.playbackSync, -963548801, -820532271, 958726110) != null) {
                            manager.playbackSync.reportPlayback();
                        }
                        // The chat message is sent only when a chat controller exists and ji
                        // reports the session as not active.
                        if (JniBridge.jo(manager.chatController, -2064108990, -1812716371, 665725855) != null &&
                                JniBridge.jo(manager.session, -87318590, 1468413823, -1645242931) != null &&
                                JniBridge.ji(manager.session.active ? 1 : 0, -1454860646, 411642519, -2124185219) == 0) {
                            MessageSender chatController = manager.chatController;
                            // Each message gets a fresh random UUID as its id.
                            final String messageId = UUID.randomUUID().toString();
                            StringBuilder builder = new StringBuilder()
                                    .append(StringEncrypt.r(new int[]{50509, 29529, 47903, 57276, 59683, 11265}, -1362219540))
                                    .append(keyedItemList.key);
                            // The message is the prefix, then the key, then text that
                            // TextFormatter.appendChunks appends from a chunk table using the same
                            // key number.
                            final String message = TextFormatter.appendChunks(new int[]{
                                    43197, 20800, 48001, 61040, 13021, 42483,
                                    57866, 52821, 15239, 47199, 44907, 35692,
                                    22259, 53286, 65370, 36063, 14343
                            }, -1362219540, builder);

                            // The current wall-clock time is used as the message timestamp.
                            chatController.send(DownloadItem3.create(System.currentTimeMillis(), messageId, message));
                        }
                    }
                }
                break;
            }
            case 1:
                break;
            default:
                // Void can only hold null, so any non-null result throws ClassCastException in
                // this branch.
                Void encode = (Void) result;
                break;
        }
    }

    @Override
    public final void onFail(final String s) {
        switch (mode) {
            case 0: {
                int nIx = JniBridge.x1(160385305);
                if (nIx != 0) {
                    if (1 == nIx) {
                        FallbackHandler.onCheckFailed();
                    } else if (2 == nIx) {
                        ErrorReporter.reportCheckError();
                    } else if (3 == nIx) {
                        FallbackHandler.onCheckBlocked();
                    } else {
                        ErrorReporter.reportUnexpected();
                    }
                } else {
                    // Clearing the flag and showing the toast are guarded separately; each one
                    // needs the activity to be non-null.
                    if (JniBridge.jo(manager.playerActivity, 1453554815, -1771375602, -261376767) != null) {
                        manager.playerActivity.requestPending = false;
                    }
                    if (JniBridge.jo(manager.playerActivity, 2039047100, -1639562074, -680715670) != null) {
                        // The toast text is built by TextFormatter.appendChunk from a coded chunk
                        // and the error string s.
                        String text = TextFormatter.appendChunk(new int[]{
                                24247, 58420, 10211, 41998, 5989
                        }, -1110931779, new StringBuilder(), s);
                        Toast.makeText(manager.playerActivity, text, Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            }
            case 1: {
                // Mode 1 has no status check and only shows a toast with its own text.
                if (JniBridge.jo(manager.playerActivity, 692692094, -74637262, -496584388) != null) {
                    String text = TextFormatter.appendChunk(new int[]{
                            50846, 21210, 46190, 14211, 34024
                    }, 454843295, new StringBuilder(), s);
                    Toast.makeText(manager.playerActivity, text, Toast.LENGTH_SHORT).show();
                }
                break;
            }
            default: {
                WatchTogetherManager watchTogetherManager = manager;
                // The default mode shows its toast only after a zero status from JniBridge.x.
                final int n = JniBridge.x(42753460);
                if (n != 0) {
                    if (1 == n) {
                        FallbackHandler.onCheckFailed();
                    } else if (2 == n) {
                        ErrorReporter.reportCheckError();
                    } else if (3 == n) {
                        FallbackHandler.onCheckBlocked();
                    } else {
                        ErrorReporter.reportUnexpected();
                    }
                } else if (JniBridge.jo(watchTogetherManager.playerActivity, -19177218, -395204673, 638122545) != null) {
                    String text = TextFormatter.appendChunk(new int[]{
                            56922, 39384, 32925, 880, 45083
                    }, 936719318, new StringBuilder(), s);
                    Toast.makeText(watchTogetherManager.playerActivity, text, Toast.LENGTH_SHORT).show();
                }
                break;
            }
        }
    }

    /**
     * Unlike the one-argument constructor, this one does not check manager for null.
     */
    public WatchTogetherCallback2(WatchTogetherManager manager, int mode) {
        this.mode = mode;
        this.manager = manager;
    }
}
