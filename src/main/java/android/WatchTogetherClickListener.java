/*
 * Handles clicks for five watch-together controls, all acting on holder.manager, with kind picking
 * the control. Kind 0 creates a room, 1 opens login or the join screen, 2 copies the session key,
 * 3 resumes playback or announces the room's media, and any other kind builds and shows the invite
 * dialog. Most branches first call JniBridge.x or x1, and only a result of 0 goes on. Results 1
 * and 3 go to ErrorReporterB, while 2 or any other value goes to ErrorHandler, ending the click.
 * Null guards compare JniBridge.jo results to null, and flags pass through JniBridge.ji as 1 or 0.
 */
package android;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fennovo.video.PlayerActivity;
import com.fennovo.video.player.watchtogether.WatchTogetherJoinActivity;
import com.fennovo.video.player.watchtogether.WatchTogetherManager;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public final class WatchTogetherClickListener implements View.OnClickListener {
    /**
     * Selects the branch; every value above 3 falls to the invite-dialog branch.
     */
    public final int kind;
    public final WatchTogetherPlayerHolder holder;

    public WatchTogetherClickListener(WatchTogetherPlayerHolder watchTogetherPlayerHolder, int i) {
        this.kind = i;
        this.holder = watchTogetherPlayerHolder;
    }

    @Override
    public final void onClick(View view) {
        // Used only by kind 3 as a flag that the room's media should be announced. It starts at 1
        // and is cleared when the ids are missing or equal.
        int i = 1;
        WatchTogetherPlayerHolder watchTogetherPlayerHolder = this.holder;
        switch (this.kind) {
            case 0: {
                // Native check: 0 means go on, any other result is handed to the error handlers.
                int check = JniBridge.x(-1995987720);
                if (check != 0) {
                    if (check != 1) {
                        if (check != 2) {
                            if (check != 3) {
                                ErrorHandler.handleUnexpected();
                                return;
                            } else {
                                ErrorReporterB.reportCheckAborted();
                                return;
                            }
                        } else {
                            ErrorHandler.handleCheckError();
                            return;
                        }
                    } else {
                        ErrorReporterB.reportCheckFailed();
                        return;
                    }
                }
                WatchTogetherManager watchTogetherManager = watchTogetherPlayerHolder.manager;
                // A second check with its own key must also give 0 before the room is created. Its
                // failure codes go to the same handlers as the first check.
                int innerCheck = JniBridge.x1(-1832461215);
                if (innerCheck == 0) {
                    watchTogetherManager.createRoom(false);
                    return;
                } else if (innerCheck != 1) {
                    if (innerCheck != 2) {
                        if (innerCheck != 3) {
                            ErrorHandler.handleUnexpected();
                            return;
                        } else {
                            ErrorReporterB.reportCheckAborted();
                            return;
                        }
                    } else {
                        ErrorHandler.handleCheckError();
                        return;
                    }
                } else {
                    ErrorReporterB.reportCheckFailed();
                    return;
                }
            }
            case 1: {
                WatchTogetherManager watchTogetherManager2 = watchTogetherPlayerHolder.manager;
                // Only a result of 0 reaches the activity. Results 1, 2, 3 and any other value are
                // reported as in the other branches.
                int check = JniBridge.x1(-2057037843);
                if (check == 0) {
                    // Without a player activity there is nothing to start from, so the click does
                    // nothing.
                    if (JniBridge.jo(watchTogetherManager2.playerActivity, -1724962928, -1364546164, 120043372) != null) {
                        // A user who is not logged in is sent to login instead of the join screen.
                        if (JniBridge.ji(DeepLinkHelper.isLoggedIn() ? 1 : 0, -495568692, 604244634, -154136794) == 0) {
                            watchTogetherManager2.openLogin();
                        } else {
                            Context context = watchTogetherManager2.playerActivity;
                            int requestCode = WatchTogetherJoinActivity.requestCode;
                            // Starts WatchTogetherJoinActivity with the player activity as the
                            // context.
                            context.startActivity(new Intent(context, WatchTogetherJoinActivity.class));
                        }
                    }
                    return;
                } else if (check == 1) {
                    ErrorReporterB.reportCheckFailed();
                    return;
                } else if (check != 2) {
                    if (check != 3) {
                        ErrorHandler.handleUnexpected();
                        return;
                    } else {
                        ErrorReporterB.reportCheckAborted();
                        return;
                    }
                } else {
                    ErrorHandler.handleCheckError();
                    return;
                }
            }
            case 2: {
                WatchTogetherManager watchTogetherManager3 = watchTogetherPlayerHolder.manager;
                // This branch runs no native check. The key is read through session.source, so the
                // activity, the session and the source must all be present, or the click is
                // ignored.
                if (JniBridge.jo(watchTogetherManager3.playerActivity, -1819260094, -1022562851, 1614715887) != null && JniBridge.jo(watchTogetherManager3.session, 658158430, 1525853503, 1298801425) != null && JniBridge.jo(watchTogetherManager3.session.source, 431389486, -1563903214, -1948451508) != null) {
                    String str = watchTogetherManager3.session.source.key;
                    // The system service is looked up by an encoded name and cast to
                    // ClipboardManager. A null result skips both the copy and the toast.
                    ClipboardManager clipboardManager = (ClipboardManager) watchTogetherManager3.playerActivity.getSystemService(StringEncrypt.r(new int[]{39132, 8597, 59923, 48627, 31925, 11342, 53863, 39467, 20614}, -1362219540));
                    if (JniBridge.jo(clipboardManager, -445939748, 1608002684, -1978569008) != null) {
                        // The clip's label is an encoded text, and its content is the raw key.
                        clipboardManager.setPrimaryClip(ClipData.newPlainText(StringEncrypt.r(new int[]{39112, 8600, 59918, 48608, 31935, 11390, 53874, 39478, 20613, 14305, 61881, 47881, 3439, 20228, 40250, 49814, 2154, 16504, 50925, 537, 19408, 40156}, -1362219540), str));
                        // The toast text is built by TextFormatter.appendDecoded from an encoded
                        // part and the key, and shown for Toast.LENGTH_SHORT.
                        Toast.makeText(watchTogetherManager3.playerActivity, TextFormatter.appendDecoded(new int[]{64128, 29198, 46984, 58510, 12001, 54075}, -1362219540, new StringBuilder(), str), Toast.LENGTH_SHORT).show();
                    }
                }
                return;
            }
            case 3: {
                // This check guards the whole branch; a non-zero result is reported and playback
                // is left untouched.
                int check = JniBridge.x1(-1094013428);
                if (check != 0) {
                    if (check != 1) {
                        if (check != 2) {
                            if (check != 3) {
                                ErrorHandler.handleUnexpected();
                                return;
                            } else {
                                ErrorReporterB.reportCheckAborted();
                                return;
                            }
                        } else {
                            ErrorHandler.handleCheckError();
                            return;
                        }
                    } else {
                        ErrorReporterB.reportCheckFailed();
                        return;
                    }
                }
                WatchTogetherManager watchTogetherManager4 = watchTogetherPlayerHolder.manager;
                // A missing sync controller, activity or session ends the click with no message.
                if (JniBridge.jo(watchTogetherManager4.playbackSync, -758531308, -1811904117, 1986727919) == null || JniBridge.jo(watchTogetherManager4.playerActivity, 1244529189, -518878389, -1684098018) == null || JniBridge.jo(watchTogetherManager4.session, 1059375024, 6669612, 266551276) == null) {
                    return;
                }
                // The announce path is tried only when JniBridge.ji gives 0 for session.active.
                // Otherwise control goes straight to the resume at the end.
                if (JniBridge.ji(watchTogetherManager4.session.active ? 1 : 0, 593359691, -475245601, -262955548) == 0) {
                    // A second check must give 0 before the room's media is compared; other
                    // results are reported and the click returns.
                    int innerCheck = JniBridge.x1(1244867524);
                    if (innerCheck != 0) {
                        if (innerCheck != 1) {
                            if (innerCheck != 2) {
                                if (innerCheck != 3) {
                                    ErrorHandler.handleUnexpected();
                                    return;
                                } else {
                                    ErrorReporterB.reportCheckAborted();
                                    return;
                                }
                            } else {
                                ErrorHandler.handleCheckError();
                                return;
                            }
                        } else {
                            ErrorReporterB.reportCheckFailed();
                            return;
                        }
                    }
                    // The room's media is only announced when it differs from the one playing here.
                    if (JniBridge.jo(watchTogetherManager4.currentRoom, -1218088638, 1549548809, -610569925) != null && JniBridge.jo(watchTogetherManager4.playerActivity, -434150957, -1147804501, 1831385096) != null) {
                        String str2 = watchTogetherManager4.currentRoom.secondary;
                        String str3 = watchTogetherManager4.playerActivity.mediaId;
                        // i is cleared when either id is empty or the two match. With room id A
                        // and local id B it stays 1 and the room is announced, while A and A falls
                        // through to resume.
                        if (JniBridge.ji(TextUtils.isEmpty(str2) ? 1 : 0, -699585497, 1101680903, -1488633776) != 0 || JniBridge.ji(TextUtils.isEmpty(str3) ? 1 : 0, 933615169, 2034683532, 2118198717) != 0 || JniBridge.ji(str2.equals(str3) ? 1 : 0, 390482512, 1382850155, 1971906891) != 0) {
                            i = 0;
                        }
                    } else {
                        i = 0;
                    }
                    // Announcing ends the click here, so playback is not resumed, even when the
                    // guard below skips the send.
                    if (JniBridge.ji(i, -1332130909, 1660242651, -489800696) != 0) {
                        StringTriple roomInfo = watchTogetherManager4.currentRoom;
                        // Sending needs the room, the chat controller and the activity; if any of
                        // them is missing, nothing is sent.
                        if (JniBridge.jo(roomInfo, -225942338, 1784661242, -1468687052) != null && JniBridge.jo(watchTogetherManager4.chatController, 2023303829, 13227848, 1223868589) != null && JniBridge.jo(watchTogetherManager4.playerActivity, -163470315, -699694704, 279451893) != null) {
                            // The chat list is updated with an encoded text before the message
                            // goes out.
                            watchTogetherManager4.updateChatItems(StringEncrypt.r(new int[]{50509, 45108, 36810, 13921, 59705, 54061, 23025, 52593, 13650, 16640, 37405, 49755, 17191, 14104, 5825}, -1362219540));
                            // The announced room is remembered as pendingRoom before the message
                            // is sent.
                            watchTogetherManager4.pendingRoom = roomInfo;
                            MessageSender messageSender = watchTogetherManager4.chatController;
                            // A fresh random UUID gives each announcement its own message id.
                            String uuid = UUID.randomUUID().toString();
                            String str4 = roomInfo.primary;
                            String str5 = roomInfo.secondary;
                            StringBuilder sb = new StringBuilder();
                            sb.append(StringEncrypt.r(new int[]{55263, 28663, 34885, 62392, 9092, 32364, 36215, 59422, 7919, 25480, 3777, 56654, 22828, 7537, 65031, 37076, 14351}, -1362219540));
                            sb.append(roomInfo.secondary);
                            // The message is a HEADER item stamped with the current time and
                            // carrying the room's primary and secondary strings. Its text is built
                            // from an encoded prefix, the room's secondary string and an encoded
                            // ending.
                            messageSender.send(new DownloadItem3(uuid, ItemKind.HEADER, null, null, TextFormatter.appendDecoded(new int[]{43188, 57062}, -1362219540, sb), System.currentTimeMillis(), str4, str5));
                            PlayerActivity playerActivity3 = watchTogetherManager4.playerActivity;
                            // A toast with an encoded text follows the send.
                            ErrorLogger.showToast(new int[]{50509, 30417, 27184, 58538, 13050, 32172, 47399, 4539, 50444, 20907, 42475, 59750, 28264, 4103, 61218}, -1362219540, playerActivity3, 0);
                        }
                        return;
                    }
                }
                // Reached when the session is flagged active, or when the media ids are missing or
                // equal. It resumes shared playback and shows an encoded toast.
                watchTogetherManager4.playbackSync.resume();
                PlayerActivity playerActivity = watchTogetherManager4.playerActivity;
                ErrorLogger.showToast(new int[]{62428, 30417, 48758, 55014, 7912, 25114, 24029, 50431, 28868}, -1362219540, playerActivity, 0);
                return;
            }
            default: {
                // Two checks with different keys must both give 0 before the dialog is built.
                int check = JniBridge.x1(-1629271537);
                if (check != 0) {
                    if (check != 1) {
                        if (check != 2) {
                            if (check != 3) {
                                ErrorHandler.handleUnexpected();
                                return;
                            } else {
                                ErrorReporterB.reportCheckAborted();
                                return;
                            }
                        } else {
                            ErrorHandler.handleCheckError();
                            return;
                        }
                    } else {
                        ErrorReporterB.reportCheckFailed();
                        return;
                    }
                }
                WatchTogetherManager watchTogetherManager5 = watchTogetherPlayerHolder.manager;
                int innerCheck = JniBridge.x1(-1313406785);
                if (innerCheck == 0) {
                    // The dialog needs the player activity as its context and the session as its
                    // data; without either one the click ends.
                    if (JniBridge.jo(watchTogetherManager5.playerActivity, -1492338119, 333125070, -2072669561) != null && JniBridge.jo(watchTogetherManager5.session, -374659541, 1811455635, -1292794424) != null) {
                        PlayerActivity playerActivity4 = watchTogetherManager5.playerActivity;
                        InviteSource session = watchTogetherManager5.session;
                        // A new presenter is created on every click, tied to the activity, the
                        // session and the manager.
                        WatchTogetherPresenter inviteDialogController = new WatchTogetherPresenter(playerActivity4, session, watchTogetherManager5);
                        // If the presenter's dialog is already showing, no second dialog is built.
                        if (JniBridge.jo(inviteDialogController.dialog, 247227964, -737882044, -367359224) != null && JniBridge.ji(inviteDialogController.dialog.isShowing() ? 1 : 0, -351601940, -1425004645, 1891164167) != 0) {
                            return;
                        }
                        inviteDialogController.dialog = new InviteDialog(playerActivity4);
                        // The layout is inflated without a parent, then set as the dialog's
                        // content so the lookups below find its views.
                        View inflate = LayoutInflater.from(playerActivity4).inflate(ResourceIds.Layouts.inviteDialog, null);
                        inviteDialogController.dialog.setContentView(inflate);
                        // The count, placeholder and footer views are kept on the presenter for
                        // later updates, while the two action views and the list stay local here.
                        inviteDialogController.countView = (TextView) inflate.findViewById(ResourceIds.Ids.countText);
                        TextView textView = (TextView) inflate.findViewById(ResourceIds.Ids.primaryAction);
                        TextView textView2 = (TextView) inflate.findViewById(ResourceIds.Ids.secondaryAction);
                        inviteDialogController.placeholderView = (TextView) inflate.findViewById(ResourceIds.Ids.placeholderText);
                        inviteDialogController.listView = (TextView) inflate.findViewById(ResourceIds.Ids.footerText);
                        RecyclerView recyclerView = (RecyclerView) inflate.findViewById(ResourceIds.Ids.inviteList);
                        ((ImageView) inflate.findViewById(ResourceIds.Ids.closeButton)).setOnClickListener(new InviteDialogClickListener(inviteDialogController, 0));
                        // The adapter is created before it is attached to the list, which uses a
                        // vertical LinearLayoutManager.
                        inviteDialogController.adapter = new HistoryAdapter(inviteDialogController);
                        recyclerView.setLayoutManager(new LinearLayoutManager(playerActivity4));
                        recyclerView.setAdapter(inviteDialogController.adapter);
                        // Each InviteDialogClickListener gets the presenter and a kind: 0 for the
                        // close button, 1 and 2 for the two actions, 3 for the placeholder and 4
                        // for the footer.
                        textView.setOnClickListener(new InviteDialogClickListener(inviteDialogController, 1));
                        textView2.setOnClickListener(new InviteDialogClickListener(inviteDialogController, 2));
                        inviteDialogController.placeholderView.setOnClickListener(new InviteDialogClickListener(inviteDialogController, 3));
                        inviteDialogController.listView.setOnClickListener(new InviteDialogClickListener(inviteDialogController, 4));
                        // The presenter is registered as a listener on the session before the
                        // first fill.
                        session.addListener(inviteDialogController);
                        // With no source, the count and the list are left unset and only
                        // visibility is updated.
                        if (JniBridge.jo(session.source, -43965380, -657441179, 353576745) != null) {
                            inviteDialogController.showCount(session.source);
                            KeyedItemList inviteData = session.source;
                            // The adapter gets an unmodifiable snapshot copied from the source
                            // items, so later changes to that list do not alter the rows shown.
                            List unmodifiableList = Collections.unmodifiableList(new ArrayList<>(inviteData.items));
                            if (JniBridge.jo(inviteDialogController.adapter, -1541252842, 1945800915, -411372363) != null) {
                                HistoryAdapter inviteListAdapter = inviteDialogController.adapter;
                                // showAll follows the session's active flag, and the old rows are
                                // replaced rather than appended to.
                                inviteListAdapter.showAll = session.active;
                                inviteListAdapter.items.clear();
                                inviteListAdapter.items.addAll(unmodifiableList);
                                inviteListAdapter.notifyDataSetChanged();
                            }
                        }
                        // Visibility is refreshed only after the data is in place.
                        inviteDialogController.updateVisibility();
                        // A DismissHandler of kind 2 is attached before the dialog is shown.
                        inviteDialogController.dialog.setOnDismissListener(new DismissHandler(2, inviteDialogController));
                        // The dialog is shown last, once its views, listeners and data are set.
                        inviteDialogController.dialog.show();
                    }
                    return;
                } else if (innerCheck == 1) {
                    ErrorReporterB.reportCheckFailed();
                    return;
                } else if (innerCheck != 2) {
                    if (innerCheck != 3) {
                        ErrorHandler.handleUnexpected();
                        return;
                    } else {
                        ErrorReporterB.reportCheckAborted();
                        return;
                    }
                } else {
                    ErrorHandler.handleCheckError();
                    return;
                }
            }
        }
    }
}
