/*
 * Runs the player's shared-viewing room: it asks the server to create or leave a room, sends chat
 * lines, turns incoming room events into changes to the shared member list and chat, and shows or
 * hides the chat panel laid over the player. State is shared through the public fields. session
 * holds the member list, settings and listeners, and chatController holds the chat messages.
 * broadcaster, playbackSync and heartbeat are helpers that leaving, ending and releasing stop or
 * reset. handleEvent takes server events and routes them through EventType.SWITCH_MAP into nine
 * cases, some of which call openRoom, lookupName, updateChatItems or resetSync. As a lifecycle
 * observer it leaves the room when the activity stops while finishing, and on destroy runs
 * release, which unhooks itself, leaves and nulls its helper and activity references; more than
 * half the methods also read a check value from JniBridge and go on only when it is 0.
 */
package com.fennovo.video.player.watchtogether;

import android.FormParams;
import android.RemoteDataLoader;
import android.ResolverWrapper;
import android.app.Activity;
import android.ErrorReporter;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.PlaybackCallbacks;
import android.InviteSource;
import android.ErrorLogger;
import android.ViewMode;
import android.PlaybackWindow;
import android.ItemListAdapter;
import android.SendCallback;
import android.PlaybackReporter;
import android.IntCallback;
import android.IntentExtras;
import android.TypeToken2;
import android.MessageSender;
import android.ResponseData;
import android.ScrollTask;
import android.ResIds;
import android.WatchTogetherTask;
import android.WatchTogetherCallback;
import android.PlayerControlClickListener;
import android.SourceStatus;
import android.WatchTogetherPanel;
import android.ErrorReporterB;
import android.ItemKind;
import android.WatchTogetherSync;
import android.KeyValuePair;
import android.os.SystemClock;
import android.CallbackAdapter;
import android.DownloadItem3;
import android.StringTriple;
import android.WatchTogetherPrefs;
import android.Item;
import android.EventType;
import android.WatchTogetherHandler;
import android.StringBuilders;
import android.TextFormatter;
import android.text.TextUtils;
import android.ContextKey;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.ItemState;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.ActionCallback;
import android.ClickHandler4;
import android.JsonParser2;
import android.GlobalLayoutHandler;
import android.ResponseCallback2;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fennovo.video.PlayerActivity;
import com.video.app.UrlCenter;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.main.login.LoginActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;
import java.util.UUID;

/**
 * Listens to playerActivity twice: through DefaultLifecycleObserver for onStop and onDestroy, and
 * through ComponentCallbacks for configuration changes and low memory. release undoes both
 * registrations on playerActivity, so teardown must go through release for the activity to stop
 * calling back into this object.
 */
public class WatchTogetherManager implements
        DefaultLifecycleObserver,
        ComponentCallbacks {

    public boolean hasPendingSync;
    /**
     * Holds the last room triple received by handleEvent case 9, stored whether or not the player
     * then switches to that room.
     */
    public StringTriple currentRoom;
    public PlayerActivity playerActivity;
    /**
     * Read only by setupPanel: while true, setupPanel skips the show path and instead dismisses
     * the panel if it is visible, even when the session and player are ready.
     */
    public boolean panelShown;
    /**
     * Once-only latch for leaveRoom. It is set before the leave request is built, and nothing in
     * this class clears it, so later calls from onStop, endSession or release do no further leave
     * work for this manager.
     */
    public boolean stopNotified;
    /**
     * Paused by createRoom before the create request goes out, and detached from the session's
     * listeners and the message sender by release when its registered flag is set.
     */
    public ResolverWrapper heartbeat;
    public MessageSender chatController;
    public PlaybackReporter playbackSync;
    public InviteSource session;
    public RemoteDataLoader apiClient;
    /**
     * Room offered while the session was inactive. handleEvent case 9 clears it on every room
     * event and sets it again only when the room neither matches the current video nor can be
     * opened at once.
     */
    public StringTriple pendingRoom;
    public WatchTogetherSync broadcaster;
    public WatchTogetherPanel panel;
    /**
     * Global layout listener on the activity's decor view; removeLayoutListener detaches and nulls
     * it, and release calls that before leaving the room.
     */
    public GlobalLayoutHandler layoutListener;

    /**
     * 启动同步会话
     */
    public static void startSession(WatchTogetherManager manager, String roomId) {
        // 运行环境校验，结果异常时上报并中止
        int check = JniBridge.x2(49691720);
        // Only a check value of 0 lets the method go on. Values 1, 2 and 3 each go to their own
        // reporter method, every other value goes to ErrorReporter.handleDefault, and all of them
        // return before the broadcaster is touched. The same ladder guards most methods below.
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        ErrorReporter.handleDefault();
                        return;
                    }
                    ErrorReporterB.handleCode3();
                    return;
                }
                ErrorReporter.handleCode2();
                return;
            }
            ErrorReporterB.handleCode1();
            return;
        }
        // When the JniBridge.jo check on broadcaster yields null nothing is changed, so after
        // release has nulled the field this call has no effect.
        if (JniBridge.jo(manager.broadcaster, -327395267, -1071220742, 486019767) == null) {
            return;
        }
        WatchTogetherSync sync = manager.broadcaster;
        // The sync is stopped before its room id, manager and version are overwritten for the new
        // room. The retry counter is then reset to 0 so the new room starts with a fresh count.
        sync.stop();
        sync.roomId = roomId;
        sync.manager = manager;
        sync.version = ConstEncrypt.b(122192355413694634L, 6521814221340124634L);
        sync.retryCount.set(0);
        // The flag is set before the sync is queued, so the sync already sees it enabled. The first
        // commit posts SyncRunnable(sync, manager, 0) first: that class is missing and no line says
        // what it does, so nothing is posted (README). The playback sync is the player's own.
        sync.active.set(true);
        sync.postSync();
    }

    /**
     * Decides whether a room's video is the one already playing. The three href tests come first,
     * and the platform matters only when they pass. When both platforms test non-empty, the result
     * is their equality. For example, hrefs "v1" and "v1" with platforms "a" and "b" reach the
     * equals at the bottom and give false. Any non-zero check value returns false. Both items must
     * be non-null, since their getters are called without a null check.
     */
    public static boolean isSameRoom(ResponseData.VideoItem current, ResponseData.VideoItem target) {
        int check = JniBridge.x2(-405703719);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        ErrorReporter.handleDefault();
                        return false;
                    }
                    ErrorReporterB.handleCode3();
                    return false;
                }
                ErrorReporter.handleCode2();
                return false;
            }
            ErrorReporterB.handleCode1();
            return false;
        }
        if (JniBridge.ji(TextUtils.isEmpty(current.getHref()) ? 1 : 0, 2108747760, -1440743555, -418566659) == 0
                && JniBridge.ji(TextUtils.isEmpty(target.getHref()) ? 1 : 0, 863863999, 1478020312, 1539798295) == 0
                && JniBridge.ji(current.getHref().equals(target.getHref()) ? 1 : 0, 455052736, -483155746,
                -930213778) != 0) {
            if (JniBridge.ji(TextUtils.isEmpty(current.getPlatform()) ? 1 : 0, -269466246, 1800711549, -1274620553) == 0
                    && JniBridge.ji(TextUtils.isEmpty(target.getPlatform()) ? 1 : 0, 1065194475, 20084715,
                    250468720) == 0) {
                // Reached only when both platforms pass their non-empty tests, so equals is not
                // called on a missing platform.
                return current.getPlatform().equals(target.getPlatform());
            }
            // Reached when either platform tests empty, so a missing platform on one side still
            // allows a match on href alone: "a" against "" gives true.
            return true;
        }
        // Reached when either href is empty or the two hrefs differ; no platform is looked at.
        return false;
    }

    /**
     * Walks the session's listeners without calling anything on them. Each step reads a check
     * value, and only the reporter ladder below acts on a non-zero value.
     */
    public final void notifyListeners() {
        if (JniBridge.jo(this.session, -1145411921, -347963634, 1616520401) != null) {
            InviteSource session = this.session;
            // A copy of session.listeners is walked, so changes to the list during the walk do not
            // disturb this iterator.
            Iterator iterator = new ArrayList<>(session.listeners).iterator();
            int check;
            do {
                if (JniBridge.ji(iterator.hasNext() ? 1 : 0, -364284698, -1731797408, 1110284278) == 0) {
                    return;
                }
                iterator.next();
                // Each listener visited reads a fresh JniBridge.x value. A 0 moves on to the next
                // listener, and the first non-zero value ends the walk through the reporter ladder
                // below. When the copy runs out, the method simply returns.
                check = JniBridge.x(-538090194);
            } while (check == 0);
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        ErrorReporter.handleDefault();
                        return;
                    }
                    ErrorReporterB.handleCode3();
                    return;
                }
                ErrorReporter.handleCode2();
                return;
            }
            ErrorReporterB.handleCode1();
        }
    }

    /**
     * Hands off to playbackSync.reportPlayback when the check on playbackSync allows it.
     * handleEvent case 3 calls this when the new host id equals the local id from
     * WatchTogetherPrefs.resolveSourceOrEmpty.
     */
    public final void resetSync() {
        if (JniBridge.jo(playbackSync, 2005223434, 1210190461, 252018439) != null) {
            playbackSync.reportPlayback();
        }
    }

    /**
     * Switches the player to a room's video by restarting PlayerActivity with a new Intent. The
     * triple's tertiary string must be JSON for a ResponseData.VideoItem, and its secondary string
     * is passed on as an extra. Nothing happens when the activity is missing or finishing or the
     * session is missing. A parse failure, or an item that fails the href test, ends in a toast
     * instead of a switch. handleEvent case 9 calls this when the session is active.
     */
    public final void openRoom(StringTriple roomInfo) {
        int check = JniBridge.x1(-314207186);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        ErrorReporter.handleDefault();
                        return;
                    }
                    ErrorReporterB.handleCode3();
                    return;
                }
                ErrorReporter.handleCode2();
                return;
            }
            ErrorReporterB.handleCode1();
            return;
        }
        if (JniBridge.jo(this.playerActivity, -372068045, 1956900658, -1378655375) != null
                && JniBridge.ji(this.playerActivity.isFinishing() ? 1 : 0, 971646770, 1898766304, 2019870114) == 0
                && JniBridge.jo(session, -1168171766, -547643216, 1436975306) != null) {
            // 从房间信息中解析视频
            ResponseData.VideoItem tempRoom;
            try {
                // Any exception from the parser, including one from a null or malformed tertiary
                // string, is caught here and ends in the toast and an early return.
                tempRoom = (ResponseData.VideoItem) new JsonParser2().fromJson(roomInfo.tertiary,
                        new TypeToken2<>(ResponseData.VideoItem.class));
            } catch (Throwable e) {
                PlayerActivity activity = this.playerActivity;
                ErrorLogger.toast(new int[]{64477, 21438, 36618, 57069, 62772, 19377, 35639, 6012}, -1362219540,
                        activity, 0);
                return;
            }
            if (JniBridge.jo(tempRoom, 1084034431, -618951697, -1423655968) != null
                    && JniBridge.ji(TextUtils.isEmpty(tempRoom.getHref()) ? 1 : 0, 683075507, 1708719301,
                    2110531078) == 0) {
                // The new Intent targets PlayerActivity itself. The extra names and one fixed
                // value come from StringEncrypt.r; the other values are the room's secondary
                // string, fields of the parsed item, the item itself and the session's source
                // name.
                Intent intent = new Intent(this.playerActivity, PlayerActivity.class);
                intent.putExtra(StringEncrypt.r(new int[]{39115, 8576, 59914, 48614}, -1362219540),
                        StringEncrypt.r(new int[]{39116, 8604, 59931, 48625, 31924, 11337}, -1362219540));
                intent.putExtra(StringEncrypt.r(new int[]{39115, 8592, 59918, 48623, 31922}, -1362219540),
                        roomInfo.secondary);
                intent.putExtra(StringEncrypt.r(new int[]{39131, 8600, 59918, 48610, 31896, 11347, 53871, 39486, 20619,
                        14314, 61868, 47885}, -1362219540), tempRoom.getDataOriginal());
                intent.putExtra(StringEncrypt.r(new int[]{39115, 8604, 59906, 48631}, -1362219540),
                        tempRoom.getPlayHeader());
                intent.putExtra(StringEncrypt.r(new int[]{39119, 8597, 59931, 48631, 31921, 11342, 53876, 39476},
                        -1362219540), tempRoom.getPlatform());
                intent.putExtra(StringEncrypt.r(new int[]{39131, 8600, 59918, 48610, 31893, 11332, 53863, 39479},
                        -1362219540), tempRoom);
                // IntentExtras.putVideoExtras adds further extras derived from the parsed item on
                // top of the ones set here, using the application context.
                IntentExtras.putVideoExtras(this.playerActivity.getApplicationContext(), tempRoom, intent);
                intent.putExtra(StringEncrypt.r(new int[]{39119, 8604, 59924, 48615, 31934, 11343, 53857, 39430, 20629,
                        14320, 61842, 47891, 3429, 20249, 40200, 49851, 2156, 16499}, -1362219540),
                        session.getSourceName());

                // 防止当前房间被销毁
                PlayerActivity activity = this.playerActivity;
                // roomSwitching is set before finish so that leaveRoom, reached later through
                // onStop while finishing or through onDestroy and release, takes its local-only
                // branch. That branch resets playbackSync and stops broadcaster but posts no leave
                // request for the room being switched away from.
                activity.roomSwitching = true;
                activity.finish();
                // startActivity is called on the same activity right after finish, using it as the
                // launching context for the replacement player.
                this.playerActivity.startActivity(intent);
                return;
            }
            PlayerActivity activity = this.playerActivity;
            // Reached when the parsed item or its href fails the checks above; no activity is
            // started.
            ErrorLogger.toast(new int[]{64477, 21438, 36618, 57069, 13018, 30637, 46962}, -1362219540, activity, 0);
            return;
        }
    }

    /**
     * Detaches layoutListener from the decor view's tree observer. It does nothing when the check
     * value is non-zero or when the activity or the listener fails its check.
     */
    public final void removeLayoutListener() {
        int check = JniBridge.x1(2120211808);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        ErrorReporter.handleDefault();
                        return;
                    }
                    ErrorReporterB.handleCode3();
                    return;
                }
                ErrorReporter.handleCode2();
                return;
            }
            ErrorReporterB.handleCode1();
            return;
        }
        if (JniBridge.jo(playerActivity, -1501419161, 2089832261, -357541038) != null
                && JniBridge.jo(layoutListener, -1984109686, 1644101689, -656286013) != null) {
            try {
                playerActivity.getWindow().getDecorView()
                        .getViewTreeObserver()
                        .removeOnGlobalLayoutListener(layoutListener);
            } catch (Throwable ignored) {
            }
            // Any error from the decor view or the observer has already been swallowed. The field
            // is cleared whatever the outcome, so a second call finds no listener and skips.
            layoutListener = null;
        }
    }

    /**
     * 结束会话
     */
    public final void endSession() {
        // Ends the local session only when a room is present. leaveRoom runs first, while
        // session.hasSource() still holds and getSourceName can still supply the room id it posts;
        // clearing the source first could make that check fail and skip the request. The session
        // fields are then cleared and notifySource is called, the panel is dismissed and a toast
        // is shown.
        if (JniBridge.jo(this.playerActivity, -1681006183, 1939326528, -654828887) != null
                && JniBridge.jo(this.session, 2038139669, 212299344, 1165940789) != null
                && JniBridge.ji(this.session.hasSource() ? 1 : 0, 1731767246, 189314994, 1557274892) != 0) {
            leaveRoom();

            // 清除会话源
            InviteSource session = this.session;
            session.source = null;
            session.active = false;
            session.settings = null;
            session.notifySource();

            if (JniBridge.jo(panel, -1964146251, -695611731, 1824944744) != null) {
                panel.dismiss();
            }
            PlayerActivity activity = this.playerActivity;
            ErrorLogger.toast(new int[]{50509, 22594, 46458, 57276, 59683}, -1362219540, activity, 0);
        }
    }

    /**
     * 创建房间
     */
    public final void createRoom(boolean showPanel) {
        // Asks the server to create a room for the video that is playing. It needs apiClient,
        // session and playerActivity. When the WatchTogetherPrefs.hasPlayableSource test fails, it
        // opens the login screen instead. The reply goes to a WatchTogetherCallback wrapped in
        // ResponseCallback2 with IntCallback(22), and showPanel is only handed on to that
        // callback.
        if (JniBridge.jo(this.apiClient, 1345277710, -789747378, -1335878864) != null
                && JniBridge.jo(session, -1571688334, -776882135, 1128428843) != null
                && JniBridge.jo(this.playerActivity, 612127688, -1708185606, -1896789694) != null) {
            // openLogin is the only action taken when this test fails; no request is sent and the
            // heartbeat is not paused.
            if (JniBridge.ji(WatchTogetherPrefs.hasPlayableSource() ? 1 : 0, -2024179522, 593783343, -1801506847) == 0) {
                openLogin();
                return;
            }

            // 序列化当前视频信息
            Object activityRef = JniBridge.jo(this.playerActivity, -401978303, -1601346453, 2015696218);
            String videoJson = null;
            if (activityRef != null
                    && JniBridge.jo(this.playerActivity.videoInfo, 1224708981, 588381177, 1531729404) != null) {
                try {
                    // Serialisation errors are swallowed and leave videoJson null. The next check
                    // turns that into a toast and an early return, so no create request is sent
                    // without a video description.
                    videoJson = new JsonParser2().toJson(this.playerActivity.videoInfo);
                } catch (Throwable ignored) {
                }
            }
            if (JniBridge.jo(videoJson, -1726479144, 1410026137, -38702287) == null) {
                PlayerActivity activity = this.playerActivity;
                ErrorLogger.toast(new int[]{51180, 29620, 29199, 10977, 13018, 18702, 45319, 51266, 3608, 31108, 31930,
                        52330}, -1362219540, activity, 0);
                return;
            }

            // The heartbeat is paused before the request goes out, and nothing in this class sets
            // it running again.
            if (JniBridge.jo(heartbeat, 538300602, -1528738381, -1269391239) != null) {
                heartbeat.setPaused(true);
            }

            // When the emptiness test on the activity's lastModified reports empty, a fixed
            // StringEncrypt.r value is sent in its place.
            String lastModified = JniBridge.ji(TextUtils.isEmpty(this.playerActivity.lastModified) ? 1 : 0,
                    -925653939, 1929506674, -1955563953) != 0
                    ? StringEncrypt.r(new int[]{65429, 30084, 48759}, -1362219540)
                    : this.playerActivity.lastModified;

            // 调用API创建房间
            RemoteDataLoader apiClient = this.apiClient;
            WatchTogetherCallback callback = new WatchTogetherCallback(this, showPanel);
            // Five form fields are posted: the local id from resolveSourceOrEmpty, the value of
            // resolveSource, the display name, lastModified and the video JSON. The field names
            // come from StringEncrypt.r with a shared key.
            FormParams.Builder form = RemoteDataLoader.newFormBuilder();
            form.add(StringEncrypt.r(new int[]{17847, 64749, 14179}, -457195656),
                    WatchTogetherPrefs.resolveSourceOrEmpty());
            form.add(StringEncrypt.r(new int[]{17836, 64749, 14180, 24725, 41412, 61757, 3862, 18241}, -457195656),
                    WatchTogetherPrefs.resolveSource());
            form.add(StringEncrypt.r(new int[]{17827, 64754, 14182, 24714, 41419, 61742, 3886, 18262, 36339},
                    -457195656), WatchTogetherPrefs.getDisplayName());
            form.add(StringEncrypt.r(new int[]{17844, 64749, 14179, 24731, 41413, 61704, 3858, 18256, 36339, 60060},
                    -457195656), lastModified);
            form.add(StringEncrypt.r(new int[]{17840, 64753, 14187, 24731, 41466, 61757, 3842, 18248, 36336, 60056,
                    11476, 26198, 53252, 37476, 16502}, -457195656), videoJson);
            // The post returns at once; the create result, success or failure, is handled only in
            // the callback.
            apiClient.post(UrlCenter.WATCH_TOGETHER_CREATE, form.build(),
                    new ResponseCallback2(callback, new IntCallback(22)));
        }
    }

    /**
     * 根据用户 id 查找其名称
     */
    public final String lookupName(String userId) {
        // Returns the label of the member whose key equals userId in session.source. It returns
        // null when the check value is non-zero, when session or its source is missing, or when no
        // member matches. handleEvent uses it to name members in leave, host-change and case 6
        // messages, each with its own fallback when null comes back.
        int check = JniBridge.x2(26710551);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        ErrorReporter.handleDefault();
                    } else {
                        ErrorReporterB.handleCode3();
                    }
                } else {
                    ErrorReporter.handleCode2();
                }
            } else {
                ErrorReporterB.handleCode1();
            }
            return null;
        }
        if (JniBridge.jo(session, 1839394798, 1124805183, 504101025) != null
                && JniBridge.jo(session.source, -2095227744, -1759887510, 614817466) != null) {
            Item item = session.source.findByKey(userId);
            if (JniBridge.jo(item, 1729273616, 1489369697, 259348481) == null) {
                return null;
            }
            return item.getLabel();
        }
        return null;
    }

    /**
     * 更新聊天列表中房间邀请消息的文案
     */
    public final void updateChatItems(String title) {
        // Gives each PROMPT_REPEAT chat entry with a non-empty url a new title. It replaces the
        // entry in chatController, keyed by getUrl(), with item.withTitle(title). Entries of other
        // kinds, or with a null or empty url, are left alone. handleEvent case 9 calls this before
        // adding its own prompt, so older room prompts are retitled while the new one keeps its
        // own text.
        int check = JniBridge.x1(878192980);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        ErrorReporter.handleDefault();
                        return;
                    }
                    ErrorReporterB.handleCode3();
                    return;
                }
                ErrorReporter.handleCode2();
                return;
            }
            ErrorReporterB.handleCode1();
            return;
        }
        if (JniBridge.jo(chatController, 68796856, -1693282992, -1347849832) != null) {
            Iterator iterator = chatController.getMessages().iterator();
            while (JniBridge.ji(iterator.hasNext() ? 1 : 0, 363953531, 471959374, 959629125) != 0) {
                DownloadItem3 item = (DownloadItem3) iterator.next();
                ItemKind type = item.type;
                String roomId = item.url;
                // isEmpty on roomId is evaluated only after the check on roomId itself, so a null
                // url is skipped rather than dereferenced.
                if (!JniBridge.jac(type, ItemKind.PROMPT_REPEAT, -554767032, -850038678, 588882002)
                        || JniBridge.jo(roomId, -1972491377, 1418023638, -297188311) == null
                        || JniBridge.ji(roomId.isEmpty() ? 1 : 0, -1798203479, -1386572703, 153697976) != 0) {
                    continue;
                }
                chatController.replaceMessage(item.getUrl(), item.withTitle(title));
            }
        }
    }

    /**
     * Shows the chat panel over the player, or hides it. The show path needs session.hasSource(),
     * isPlayerReady() and a false panelShown; when those fail and a visible panel exists, the
     * panel is dismissed instead. The show path creates the panel once, moves its frame into the
     * player controls' parent, builds the panel's views on the first showing, sizes the frame,
     * loads the current chat and sets the adapter's listener.
     */
    public final void setupPanel() {
        int check = JniBridge.x1(-1949076272);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        ErrorReporter.handleDefault();
                        return;
                    }
                    ErrorReporterB.handleCode3();
                    return;
                }
                ErrorReporter.handleCode2();
                return;
            }
            ErrorReporterB.handleCode1();
            return;
        }
        if (JniBridge.jo(this.playerActivity, 2063853, -332392395, -594716504) != null
                && JniBridge.jo(session, 1967780360, 43774099, 1198538731) != null) {
            if (JniBridge.ji(session.hasSource() ? 1 : 0, -1088275771, -133241688, 2005852957) != 0
                    && JniBridge.ji(isPlayerReady() ? 1 : 0, 580648956, 1205638726, 1441092810) != 0
                    && JniBridge.ji(panelShown ? 1 : 0, 418097864, -239534963, -638489803) == 0) {
                int check2 = JniBridge.x2(-2078746580);
                if (check2 != 0) {
                    if (check2 != 1) {
                        if (check2 != 2) {
                            if (check2 != 3) {
                                ErrorReporter.handleDefault();
                                return;
                            }
                            ErrorReporterB.handleCode3();
                            return;
                        }
                        ErrorReporter.handleCode2();
                        return;
                    }
                    ErrorReporterB.handleCode1();
                    return;
                }

                // 创建或获取面板实例
                if (JniBridge.jo(this.panel, 1940258554, 30169262, 1120639780) == null) {
                    // The panel is built once and reused on later calls, keeping its registered
                    // flag and the views already built.
                    this.panel = new WatchTogetherPanel(this.playerActivity, session, this.chatController, this);
                }

                // 把面板容器移到播放器控制层之前
                PlayerActivity activity = this.playerActivity;
                if (JniBridge.jo(activity.playerView, -2058692504, -2089998355, 914735861) != null) {
                    // The frame and the controls must both be found, and the controls' parent must
                    // be a FrameLayout. Otherwise the frame stays where it is and the show
                    // continues below.
                    View frameView = activity.findViewById(ResIds.id.watch_together_frame);
                    View anchor = activity.playerView.findViewById(ResIds.id.player_controls);
                    if (JniBridge.jo(frameView, -1893074105, -1886019128, 807299071) != null
                            && JniBridge.jo(anchor, -1425932100, 1784627881, -234913947) != null) {
                        ViewParent parent = anchor.getParent();
                        if (JniBridge.ji(JniBridge.i(parent, FrameLayout.class) ? 1 : 0, -1548179975, -1782899212,
                                111248765) != 0) {
                            ViewGroup group = (FrameLayout) parent;
                            int check3 = JniBridge.x2(455665695);
                            if (check3 != 0) {
                                if (check3 != 1) {
                                    if (check3 != 2) {
                                        if (check3 != 3) {
                                            ErrorReporter.handleDefault();
                                            return;
                                        }
                                        ErrorReporterB.handleCode3();
                                        return;
                                    }
                                    ErrorReporter.handleCode2();
                                    return;
                                }
                                ErrorReporterB.handleCode1();
                                return;
                            }
                            // Width and gravity come from ConstEncrypt.a, and the height of -1 is
                            // MATCH_PARENT. The ConstEncrypt.c margins are multiplied by density
                            // and rounded to whole pixels, so a value of 8 at a density of 2.75
                            // would give 22.
                            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ConstEncrypt.a(987129959,
                                    -175396119), -1, ConstEncrypt.a(1217294279, 2024559284));
                            float density = activity.getResources().getDisplayMetrics().density;
                            params.topMargin = Math.round(ConstEncrypt.c(313307555, 1677626579) * density);
                            params.bottomMargin = Math.round(ConstEncrypt.c(-1105306239, -809737999) * density);
                            int anchorIndex = group.indexOfChild(anchor);
                            // A FrameLayout draws later children on top, so the frame is kept
                            // directly before the controls and drawn beneath them. The index is
                            // recomputed after removeView because removal shifts the anchor. For
                            // example, with children video 0, frame 1, other 2 and controls 3, the
                            // frame is not at 2. It is removed, the controls move to 2, and the
                            // frame is re-added at 2, giving video, other, frame, controls.
                            if (JniBridge.jac(frameView.getParent(), group, -1640466703, -1893921946, 562512103)) {
                                if (!JniBridge.jeq(group.indexOfChild(frameView), anchorIndex - 1, 2058926041,
                                        524552368, 1432257049)) {
                                    group.removeView(frameView);
                                    group.addView(frameView, group.indexOfChild(anchor), params);
                                }
                            } else {
                                // A view can have only one parent, and addView rejects a child
                                // that still has one, so the frame is detached from any other
                                // parent before being added here.
                                ViewGroup oldParent = (ViewGroup) frameView.getParent();
                                if (JniBridge.jo(oldParent, 1785554136, -728205900, -1906889700) != null) {
                                    oldParent.removeView(frameView);
                                }
                                group.addView(frameView, group.indexOfChild(anchor), params);
                            }
                        }
                    }
                }

                // 显示面板
                if (JniBridge.ji(this.panel.visible ? 1 : 0, -1844486413, 2122801205, -601226314) == 0) {
                    WatchTogetherPanel panel = this.panel;
                    MessageSender sender = panel.callbacks;
                    Activity host = panel.activity;
                    if (JniBridge.ji(panel.visible ? 1 : 0, 233953914, 1614721193, 1567446947) == 0) {
                        // The frame must exist and hold at least one child. Its first child
                        // becomes the panel's anchorView, the root for every lookup below; without
                        // it nothing is shown, but the adapter listener is still set if a
                        // presenter exists.
                        WatchTogetherPassThroughFrame frame =
                                (WatchTogetherPassThroughFrame) host.findViewById(ResIds.id.watch_together_frame);
                        if (JniBridge.jo(frame, 182120391, 324059610, 690492269) != null
                                && JniBridge.jge(frame.getChildCount(), 1, -1657265271, 1038890004, -1871303955)) {
                            panel.passThroughFrame = frame;
                            panel.anchorView = frame.getChildAt(0);
                            // registered guards the one-time setup: view lookups, the adapter,
                            // click listeners and quick-reply chips are built only on the first
                            // showing, and later showings reuse them.
                            if (JniBridge.ji(panel.registered ? 1 : 0, -772824482, 1188772366, -1483299552) == 0) {
                                if (JniBridge.jo(panel.anchorView, 1889817679, -281473666, -1354800063) != null) {
                                    panel.titleView = (TextView) panel.anchorView.findViewById(ResIds.id.tv_title);
                                    panel.recyclerView =
                                            (RecyclerView) panel.anchorView.findViewById(ResIds.id.rv_messages);
                                    panel.hintView = panel.anchorView.findViewById(ResIds.id.iv_toggle);
                                    panel.searchInput = (EditText) panel.anchorView.findViewById(ResIds.id.et_input);
                                    panel.container =
                                            (LinearLayout) panel.anchorView.findViewById(ResIds.id.ll_quick_replies);
                                    (panel.presenter = new ItemListAdapter(ViewMode.CHAT))
                                            .filter = new CallbackAdapter(27, panel);
                                    LinearLayoutManager manager = new LinearLayoutManager(host);
                                    // Stacking from the end keeps the list filled from the bottom,
                                    // so the newest messages sit next to the input.
                                    manager.setStackFromEnd(true);
                                    panel.recyclerView.setLayoutManager(manager);
                                    panel.recyclerView.setAdapter(panel.presenter);
                                    panel.hintView.setOnClickListener(new PlayerControlClickListener(panel, 0));
                                    int check4 = JniBridge.x(1911606626);
                                    if (check4 != 0) {
                                        if (check4 != 1) {
                                            if (check4 != 2) {
                                                if (check4 != 3) {
                                                    ErrorReporter.handleDefault();
                                                    return;
                                                }
                                                ErrorReporterB.handleCode3();
                                                return;
                                            }
                                            ErrorReporter.handleCode2();
                                            return;
                                        }
                                        ErrorReporterB.handleCode1();
                                        return;
                                    }
                                    // 输入框不直接获取焦点，点击后另行处理
                                    if (JniBridge.jo(panel.searchInput, 1654722626, -1813209563, -1041255657) != null) {
                                        // The input cannot take focus or show a cursor, so a tap
                                        // reaches the PlayerControlClickListener with code 1
                                        // instead of starting text entry in place.
                                        panel.searchInput.setFocusable(false);
                                        panel.searchInput.setFocusableInTouchMode(false);
                                        panel.searchInput.setCursorVisible(false);
                                        panel.searchInput.setOnClickListener(new PlayerControlClickListener(panel, 1));
                                    }
                                    // 快捷回复
                                    if (JniBridge.jo(panel.container, -814540275, -2104590340, 2103400577)
                                            != null) {
                                        // The container is cleared before the chips are added, so
                                        // only the chips built from WatchTogetherPanel.labels
                                        // remain, one per label in array order.
                                        panel.container.removeAllViews();
                                        String[] replies = WatchTogetherPanel.labels;
                                        int length = replies.length;
                                        for (int i = 0; !JniBridge.jge(i, length, 1807512669, 1288454346, 399641063);
                                                i++) {
                                            String reply = replies[i];
                                            TextView view = new TextView(host);
                                            view.setText(reply);
                                            // -1 is the colour int for opaque white; the text
                                            // size, margins, width, height and gravity of each
                                            // chip come from ConstEncrypt values.
                                            view.setTextColor(-1);
                                            view.setTextSize(ConstEncrypt.c(-1567718679, -747847783));
                                            view.setBackgroundResource(ResIds.drawable.bg_quick_reply);
                                            // Horizontal padding comes from ConstEncrypt values
                                            // and vertical padding is 4, each converted by
                                            // panel.dpToPx.
                                            view.setPadding(panel.dpToPx(ConstEncrypt.a(1412847651, 1687446873)),
                                                    panel.dpToPx(4),
                                                    panel.dpToPx(ConstEncrypt.a(1264840149, 2076299439)),
                                                    panel.dpToPx(4));
                                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                                    ConstEncrypt.a(225447576, -1037186026),
                                                    ConstEncrypt.a(696085280, -434067026));
                                            params.setMarginEnd(panel.dpToPx(ConstEncrypt.a(-1128207563, -1939679677)));
                                            params.gravity = ConstEncrypt.a(765445683, 490601299);
                                            view.setLayoutParams(params);
                                            // Each chip's click handler carries its own label
                                            // text, so a tap acts on that exact reply.
                                            view.setOnClickListener(new ClickHandler4(13, panel, reply));
                                            panel.container.addView(view);
                                        }
                                    }
                                }
                                panel.registered = true;
                            }
                            // Registration with the panel model and the message sender's listeners
                            // happens on every showing, after the one-time setup.
                            panel.model.addListener(panel);
                            sender.listeners.add(panel);
                            // Each showing restores the expanded look: every child of the anchor
                            // is made visible, the title is shown and the toggle's rotation
                            // returns to 0.
                            panel.expanded = true;
                            View content = panel.anchorView;
                            if (JniBridge.ji(JniBridge.i(content, ViewGroup.class) ? 1 : 0, 433408415, 149785448,
                                    563806087) != 0) {
                                ViewGroup group = (ViewGroup) content;
                                for (int i = 0; !JniBridge.jge(i, group.getChildCount(), 460735349, 1817245086,
                                        1199868827); i++) {
                                    group.getChildAt(i).setVisibility(View.VISIBLE);
                                }
                            }
                            if (JniBridge.jo(panel.titleView, -881633317, -1525473123, 1589791286) != null) {
                                panel.titleView.setVisibility(View.VISIBLE);
                            }
                            if (JniBridge.jo(panel.hintView, -438837629, 1309378206, -1686215315) != null) {
                                panel.hintView.setRotation(0.0F);
                            }
                            // 竖屏全屏时面板占半屏宽度
                            PlayerActivity playerHost;
                            int portrait;
                            // The portrait layout is chosen only when the host is a PlayerActivity
                            // whose videoPlayer exists and reports portrait full screen; any other
                            // case uses the default layout.
                            if (JniBridge.ji(JniBridge.i(host, PlayerActivity.class) ? 1 : 0, -1748164247, 726013311,
                                    -1943467674) != 0 && JniBridge.jo((playerHost = (PlayerActivity) host).videoPlayer,
                                    -1222932442, -1698158534, 493985132) != null
                                    && JniBridge.ji(playerHost.videoPlayer.isPortraitFullScreen() ? 1 : 0,
                                    -1643028491, -170284229, 1533725118) != 0) {
                                portrait = 1;
                            } else {
                                portrait = 0;
                            }
                            DisplayMetrics displayMetrics = host.getResources().getDisplayMetrics();
                            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) frame.getLayoutParams();
                            if (JniBridge.jo(layoutParams, 900735338, -72183645, -23032647) == null) {
                                layoutParams = new FrameLayout.LayoutParams(0, 0,
                                        ConstEncrypt.a(-1724866581, -1458396520));
                            }
                            int width;
                            if (JniBridge.ji(portrait, 168982683, 1369911075, 1796696776) != 0) {
                                // In portrait, the width is half the screen plus a dp amount. For
                                // example, with a widthPixels of 1080, this gives 540 plus dpToPx
                                // of the ConstEncrypt value. Otherwise the width is a fixed dp
                                // amount.
                                int halfWidth = displayMetrics.widthPixels / 2;
                                width = panel.dpToPx(ConstEncrypt.a(-264610047, -1063755163)) + halfWidth;
                            } else {
                                width = panel.dpToPx(ConstEncrypt.a(-1682858355, -1424776421));
                            }
                            layoutParams.width = width;
                            int height;
                            if (JniBridge.ji(portrait, 144275996, 1457109095, 1860370187) != 0) {
                                // In portrait, the height is a ConstEncrypt.c factor times the
                                // screen height, truncated by the int cast. For example, a factor
                                // of 0.5 on a 2400-pixel screen gives 1200. Otherwise the height
                                // is -1, filling the parent.
                                float screenHeight = displayMetrics.heightPixels;
                                height = (int) (ConstEncrypt.c(-570217469, -802300482) * screenHeight);
                            } else {
                                height = -1;
                            }
                            layoutParams.height = height;
                            int gravityKey;
                            int gravitySalt;
                            // Gravity and bottom margin each take one of two ConstEncrypt key
                            // pairs chosen by portrait. The top margin is 0 in portrait and a dp
                            // amount otherwise.
                            if (JniBridge.ji(portrait, -1855761297, -1003585778, 1710167569) != 0) {
                                gravityKey = 2060257351;
                                gravitySalt = 1257190756;
                            } else {
                                gravityKey = -114653444;
                                gravitySalt = -922174577;
                            }
                            layoutParams.gravity = ConstEncrypt.a(gravityKey, gravitySalt);
                            layoutParams.topMargin = JniBridge.ji(portrait, -959180210, 1241004783, -1081207343) != 0
                                    ? 0
                                    : panel.dpToPx(ConstEncrypt.a(-1010203081, -211043495));
                            int marginKey;
                            int marginSalt;
                            if (JniBridge.ji(portrait, -1128178498, -1726076716, 360532250) != 0) {
                                marginKey = -2143953352;
                                marginSalt = -1332223227;
                            } else {
                                marginKey = 2001262492;
                                marginSalt = 1206577892;
                            }
                            layoutParams.bottomMargin = panel.dpToPx(ConstEncrypt.a(marginKey, marginSalt));
                            // panel.mode keeps the width just chosen. setLayoutParams then applies
                            // every field set above in one call.
                            panel.mode = layoutParams.width;
                            frame.setLayoutParams(layoutParams);
                            // Start padding is a dp amount in portrait and the
                            // watch_together_padding_start dimension otherwise; the other three
                            // paddings are kept as they were.
                            int paddingStart = JniBridge.ji(portrait, 729196621, -478492090, -122790021) != 0
                                    ? panel.dpToPx(ConstEncrypt.a(2138330005, 1339453160))
                                    : host.getResources().getDimensionPixelSize(
                                    ResIds.dimen.watch_together_padding_start);
                            View contentView = panel.anchorView;
                            // anchorView was set from the frame's first child above;
                            // requireNonNull throws a NullPointerException if that child was null.
                            Objects.requireNonNull(contentView);
                            contentView.setPaddingRelative(paddingStart, contentView.getPaddingTop(),
                                    contentView.getPaddingEnd(), contentView.getPaddingBottom());
                            frame.setPortraitFullScreen(portrait != 0);
                            frame.setVisibility(View.VISIBLE);
                            panel.visible = true;
                            panel.refreshTitle();
                            panel.updateAlphas();
                            // The adapter's items are replaced by the sender's current messages on
                            // every showing, so messages that arrived while the panel was hidden
                            // appear.
                            ItemListAdapter adapter = panel.presenter;
                            ArrayList messages = sender.getMessages();
                            ArrayList items = adapter.items;
                            items.clear();
                            items.addAll(messages);
                            adapter.notifyDataSetChanged();
                            if (JniBridge.jo(panel.recyclerView, 660293379, -1965626815, -1657827278) != null) {
                                // The scroll task is posted, so it runs after this pass of the
                                // main thread, once the list has taken in the new items.
                                panel.recyclerView.post(new ScrollTask(panel, 0));
                            }
                        }
                    }
                    ItemListAdapter adapter = this.panel.presenter;
                    if (JniBridge.jo(adapter, -1853746164, 893203478, -1810031254) != null) {
                        // The listener is set on each pass through the show path, including when
                        // the panel was already visible, and the method returns.
                        adapter.listener = new WatchTogetherHandler(this);
                        return;
                    }
                }
            } else if (JniBridge.jo(this.panel, 1703125449, -42157089, -1470290074) != null
                    && JniBridge.ji(this.panel.visible ? 1 : 0, 1094828637, -1111013304, -870008987) != 0) {
                // Reached when any show condition fails. Only a panel that exists and is visible
                // is dismissed.
                this.panel.dismiss();
            }
        }
    }

    /**
     * 离开房间
     */
    public final void leaveRoom() {
        // Leaves the current room at most once per manager. It needs stopNotified false, apiClient
        // and session present, and session.hasSource(). During a room switch it only resets
        // playbackSync and stops broadcaster. Otherwise it posts a leave request and then does the
        // same local resets.
        int check = JniBridge.x1(1356251680);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        ErrorReporter.handleDefault();
                        return;
                    }
                    ErrorReporterB.handleCode3();
                    return;
                }
                ErrorReporter.handleCode2();
                return;
            }
            ErrorReporterB.handleCode1();
            return;
        }
        if (JniBridge.ji(stopNotified ? 1 : 0, -920004549, -1931188331, 1970242270) == 0
                && JniBridge.jo(this.apiClient, 1204275344, -1252265649, -1036122961) != null
                && JniBridge.jo(session, 584040788, 792337331, 1029171095) != null
                && JniBridge.ji(session.hasSource() ? 1 : 0, -218413826, 231295008, -812633682) != 0) {
            // 防重入：标记已执行
            stopNotified = true;

            // roomSwitching is set by openRoom just before the activity finishes. In that case the
            // room is not left on the server; only the local sync helpers are reset and stopped.
            if (JniBridge.jo(playerActivity, -30653616, 1842901126, -1554641242) != null
                    && JniBridge.ji(playerActivity.roomSwitching ? 1 : 0, 674317956, -899878051, -758150999) != 0) {
                if (JniBridge.jo(playbackSync, 1745186684, -1055446249, -1716487909) != null) {
                    playbackSync.reset();
                }
                if (JniBridge.jo(broadcaster, 1222999447, -533075587, -1736529510) != null) {
                    broadcaster.stop();
                    return;
                }
            } else {
                RemoteDataLoader apiClient = this.apiClient;
                String roomId = session.getSourceName();
                // A null source name throws here, after stopNotified is already set and before
                // anything is posted.
                Objects.requireNonNull(roomId);
                ContextKey stopCallback = new ContextKey(27);
                FormParams.Builder form = RemoteDataLoader.newFormBuilder();
                form.add(StringEncrypt.r(new int[]{17840, 64747, 14184, 24723, 41443, 61752}, -457195656), roomId);
                form.add(StringEncrypt.r(new int[]{17847, 64749, 14179}, -457195656),
                        WatchTogetherPrefs.resolveSourceOrEmpty());
                form.add(StringEncrypt.r(new int[]{17846, 64758, 14182, 24720, 41433, 61754, 3870, 18262, 36299, 60054,
                        11509, 26237, 53253, 37479, 16497, 8188, 54539, 40222}, -457195656), String.valueOf(true));
                // The form carries the room id, the local id and the string "true" from
                // String.valueOf(true). The reply goes to ContextKey(27) through ResponseCallback2
                // with IntCallback(21).
                apiClient.post(UrlCenter.WATCH_TOGETHER_LEAVE, form.build(),
                        new ResponseCallback2(stopCallback, new IntCallback(21)));

                // playbackSync and broadcaster are reset right after the request is queued,
                // without waiting for the server's reply.
                if (JniBridge.jo(playbackSync, 1454100504, 321769014, 1965302622) != null) {
                    playbackSync.reset();
                }
                if (JniBridge.jo(broadcaster, 393366600, -1556134403, -2064698171) != null) {
                    broadcaster.stop();
                }
            }
        }
    }

    /**
     * Full teardown, run from onDestroy. It unhooks this object from the activity, removes the
     * layout listener, leaves the room, dismisses the panel, detaches the heartbeat, resets the
     * sync helpers and finally drops every helper and activity reference. A non-zero check value
     * at the start, or at the heartbeat step, returns early and skips everything after it.
     */
    public final void release() {
        int check = JniBridge.x2(-1552335686);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        ErrorReporter.handleDefault();
                        return;
                    }
                    ErrorReporterB.handleCode3();
                    return;
                }
                ErrorReporter.handleCode2();
                return;
            }
            ErrorReporterB.handleCode1();
            return;
        }
        if (JniBridge.jo(playerActivity, -819309976, -3694031, 5229865) == null) {
            return;
        }

        try {
            // Both unregistrations come first, and their errors are swallowed, so no further
            // configuration or lifecycle callbacks arrive while the rest of the teardown runs.
            playerActivity.unregisterComponentCallbacks(this);
        } catch (Throwable ignored) {
        }

        try {
            playerActivity.getLifecycle().removeObserver(this);
        } catch (Throwable ignored) {
        }

        // 移除布局监听器
        removeLayoutListener();

        // leaveRoom must run before the fields are nulled below, because it needs apiClient and
        // session to post the leave request.
        leaveRoom();

        if (JniBridge.jo(panel, 1479659440, 250624695, 1717815415) != null) {
            panel.dismiss();
        }

        if (JniBridge.jo(this.heartbeat, -1200335269, 156199747, -2120679320) != null) {
            ResolverWrapper heartbeat = this.heartbeat;
            // A non-zero value here returns before the resets and the nulling below, leaving the
            // manager's references in place.
            int check2 = JniBridge.x2(353410978);
            if (check2 != 0) {
                if (check2 != 1) {
                    if (check2 != 2) {
                        if (check2 != 3) {
                            ErrorReporter.handleDefault();
                            return;
                        }
                        ErrorReporterB.handleCode3();
                        return;
                    }
                    ErrorReporter.handleCode2();
                    return;
                }
                ErrorReporterB.handleCode1();
                return;
            }
            // The heartbeat is detached from the session's listeners and the message sender only
            // when its registered flag says it was attached, and the flag is then cleared.
            if (JniBridge.ji(heartbeat.registered ? 1 : 0, 1842384445, 1411823124, 156501337) != 0) {
                heartbeat.session.listeners.remove(heartbeat);
                heartbeat.messageSender.removeListener(heartbeat);
                heartbeat.registered = false;
            }
        }

        // These repeat the resets leaveRoom does, because leaveRoom skips them when stopNotified
        // is already set or the session has no source.
        if (JniBridge.jo(playbackSync, 789446340, 407249005, 132768729) != null) {
            playbackSync.reset();
        }

        if (JniBridge.jo(broadcaster, 1103360909, -1168888716, -885661047) != null) {
            broadcaster.stop();
        }

        // 清理所有引用
        panel = null;
        // Once these fields are null, the checks at the top of the other methods stop most later
        // calls. layoutListener was already cleared by removeLayoutListener, while currentRoom and
        // pendingRoom are left as they were.
        this.heartbeat = null;
        playbackSync = null;
        broadcaster = null;
        apiClient = null;
        chatController = null;
        session = null;
        playerActivity = null;
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        if (JniBridge.jo(playerActivity, -464839266, 38824058, -692500332) == null) {
            return;
        }

        // The work is posted to the decor view as WatchTogetherTask(this, 1) rather than run here,
        // so it runs from the main thread's queue after this callback returns. Nothing happens
        // once release has cleared playerActivity.
        playerActivity.getWindow().getDecorView().post(
                new WatchTogetherTask(this, 1)
        );
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        // Destroying the owner runs the full teardown, which also removes this observer from the
        // lifecycle.
        release();
    }

    /**
     * Required by ComponentCallbacks; a low-memory signal causes no work here.
     */
    @Override
    public final void onLowMemory() {
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        // A stop that is not part of finishing, such as going to the background, keeps the room.
        // Only a finishing activity leaves it, and with roomSwitching set by openRoom that leave
        // is local-only.
        if (JniBridge.jo(playerActivity, -1247918432, 1226639971, -870223437) != null
                && JniBridge.ji(playerActivity.isFinishing() ? 1 : 0, 584759143, -101322940, -343055021) != 0) {
            leaveRoom();
        }
    }

    /**
     * 检查播放器是否准备就绪
     */
    public final boolean isPlayerReady() {
        // True only when the activity exists and its videoPlayer exists and reports ready. Any
        // Throwable from those calls gives false, so setupPanel treats an unready player as not
        // ready rather than failing.
        if (JniBridge.jo(playerActivity, 1688028530, -2061233853, -786732735) == null) {
            return false;
        }
        try {
            if (JniBridge.jo(playerActivity.videoPlayer, -72531377, 1889617758, -1146210207) != null
                    && JniBridge.ji(playerActivity.videoPlayer.isReady() ? 1 : 0, -1927673407, -848579261,
                    1892909554) != 0) {
                return true;
            }
        } catch (Throwable ignored) {
        }
        return false;
    }

    /**
     * Sends one chat line to the current room. It needs chatController and a room id from the
     * sender's session. The text is trimmed, cut to a maximum length and rate-limited. It is then
     * added to the local chat at once and posted to WATCH_TOGETHER_SEND, and the reply handling is
     * given the local message id.
     */
    public final void sendChatMessage(String rawText) {
        int check = JniBridge.x1(234467902);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        ErrorReporter.handleDefault();
                        return;
                    }
                    ErrorReporterB.handleCode3();
                    return;
                }
                ErrorReporter.handleCode2();
                return;
            }
            ErrorReporterB.handleCode1();
            return;
        }
        if (JniBridge.jo(this.chatController, 1158908194, -1867933312, -451400238) != null) {
            MessageSender sender = this.chatController;
            InviteSource senderSession = sender.session;
            String roomId = senderSession.getSourceName();
            if (JniBridge.jo(roomId, -1342366194, 967895315, -1494234515) != null) {
                // trim() needs a non-null rawText. Text made only of spaces becomes empty and is
                // dropped without a toast or message.
                String trimmed = rawText.trim();
                // The length test and the cut length come from two separate ConstEncrypt.a calls.
                // For example, if both were 200, a 250-character line would be sent as its first
                // 200 characters.
                if (JniBridge.ji(TextUtils.isEmpty(trimmed) ? 1 : 0, -1312705761, 885576202, -1247060891) == 0) {
                    // 超长内容截断
                    String content = !JniBridge.jle(trimmed.length(), ConstEncrypt.a(1663315927, 1401295183),
                            1738093802, 503019720, 1254125906)
                            ? trimmed.substring(0, ConstEncrypt.a(570104575, 291054695)) : trimmed;
                    // 发送频率限制
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    // elapsedRealtime counts from boot and is not moved by wall-clock changes, so
                    // the gap between sends cannot be faked by changing the clock. A send that
                    // comes too soon shows a toast and leaves lastSendTime unchanged, so a
                    // rejected attempt does not lengthen the wait.
                    if (elapsedRealtime - sender.lastSendTime
                            < ConstEncrypt.b(8034673188156512043L, 3796774762497092019L)) {
                        Context context = sender.context;
                        StringBuilders.toast(new int[]{18612, 12834, 58983, 28887, 26524, 53690, 44752, 37492, 43317,
                                57424, 9114, 45934}, -1950965045, context, 0);
                        return;
                    }
                    // The send time is recorded before the request is made, so a send that later
                    // fails still counts toward the rate limit.
                    sender.lastSendTime = elapsedRealtime;
                    // The local id is a StringEncrypt.r prefix followed by a random UUID, so each
                    // local message gets a fresh id.
                    String messageId = StringEncrypt.r(new int[]{6933, 41542, 27086, 15933, 65380, 44949, 20923, 6574},
                            -1950965045) + UUID.randomUUID();
                    String userId = WatchTogetherPrefs.resolveSourceOrEmpty();
                    int check2 = JniBridge.x2(1341263466);
                    if (check2 != 0) {
                        if (check2 != 1) {
                            if (check2 != 2) {
                                if (check2 != 3) {
                                    ErrorReporter.handleDefault();
                                    return;
                                }
                                ErrorReporterB.handleCode3();
                                return;
                            }
                            ErrorReporter.handleCode2();
                            return;
                        }
                        ErrorReporterB.handleCode1();
                        return;
                    }
                    String userName;
                    // The sender's name is the local user's label in session.source. It falls back
                    // to the local id when there is no source or no matching member.
                    if (JniBridge.jo(senderSession.source, -105325677, 1369127700, -1736319497) == null) {
                        userName = WatchTogetherPrefs.resolveSourceOrEmpty();
                    } else {
                        Item item = senderSession.source.findByKey(WatchTogetherPrefs.resolveSourceOrEmpty());
                        userName = JniBridge.jo(item, 2077674167, -1768640160, -572504409) == null
                                ? WatchTogetherPrefs.resolveSourceOrEmpty() : item.getLabel();
                    }
                    long currentTimeMillis = System.currentTimeMillis();
                    // The message is added locally before the request is sent, so it appears at
                    // once whatever the server answers.
                    sender.addMessage(new DownloadItem3(messageId, ItemKind.DEFAULT, userId, userName, content,
                            currentTimeMillis));
                    RemoteDataLoader api = sender.api;
                    // SendCallback is given the sender and the local message id, so the reply can
                    // be matched to the entry just added.
                    SendCallback sendCallback = new SendCallback(sender, messageId);
                    // sender.api must be an RemoteDataLoader, or this cast throws.
                    RemoteDataLoader client = (RemoteDataLoader) api;
                    FormParams.Builder form = RemoteDataLoader.newFormBuilder();
                    form.add(StringEncrypt.r(new int[]{17840, 64747, 14184, 24723, 41443, 61752}, -457195656), roomId);
                    form.add(StringEncrypt.r(new int[]{17847, 64749, 14179}, -457195656),
                            WatchTogetherPrefs.resolveSourceOrEmpty());
                    form.add(StringEncrypt.r(new int[]{17825, 64747, 14185, 24714, 41423, 61746, 3855}, -457195656),
                            content);
                    client.post(UrlCenter.WATCH_TOGETHER_SEND, form.build(),
                            new ResponseCallback2(sendCallback, new IntCallback(25)));
                }
            }
        }
    }

    /**
     * createRoom calls this when the prefs test fails. The login screen is started from the player
     * activity.
     */
    public final void openLogin() {
        // playerActivity 为空时直接返回
        if (JniBridge.jo(this.playerActivity, -484624275, -1177091804, 1785201721) == null) {
            return;
        }

        try {
            this.playerActivity.startActivity(new Intent(this.playerActivity, LoginActivity.class));
            return;
        } catch (Throwable e) {
            // 启动失败时弹出提示
            PlayerActivity activity = this.playerActivity;
            ErrorLogger.toast(new int[]{4936, 28849, 39937, 58070}, -1362219540, activity, 0);
            return;
        }
    }

    /**
     * Applies one server event to the local room state. The event's first value is mapped through
     * EventType.SWITCH_MAP by its ordinal, and any entry outside 1 to 9 does nothing. The session
     * must be present, and each case checks the payload's type before casting it. Cases cover
     * member join or update, member leave, host change, playback settings, incoming chat, case 6
     * header messages, case 7 messages for the local user, session end and room assignment.
     */
    public final void handleEvent(KeyValuePair event) {
        if (JniBridge.jo(this.session, 562149428, 929999051, 642592143) != null) {
            int[] eventCases = EventType.SWITCH_MAP;
            int check = JniBridge.x(-611973154);
            int found = 1;
            if (check != 0) {
                if (check != 1) {
                    if (check != 2) {
                        if (check != 3) {
                            ErrorReporter.handleDefault();
                            return;
                        }
                        ErrorReporterB.handleCode3();
                        return;
                    }
                    ErrorReporter.handleCode2();
                    return;
                }
                ErrorReporterB.handleCode1();
                return;
            }
            int eventCase = eventCases[event.first.ordinal()];
            Item current = null;
            // found starts at 1 and is cleared by cases 1, 2 and 9 to mark an unknown member or a
            // different room. hostChanged is used only by case 3.
            int hostChanged = 0;
            switch (eventCase) {
                case 1: {
                    // 成员加入或更新
                    Object payload = event.getSecond();
                    if (JniBridge.ji(JniBridge.i(payload, Item.class) ? 1 : 0, -742106518, 1309145439,
                            -1386111419) != 0) {
                        Item newItem = (Item) payload;
                        // found is worked out before the merge below, so it says whether the
                        // member was known before this event: 0 means new, and a join message will
                        // be added.
                        if (JniBridge.jo(this.session.source, -2066307309, -249564071, 1164668474) == null
                                || JniBridge.jo(this.session.source.findByKey(newItem.id), -37242977, 1310519793,
                                -2089190626) == null) {
                            found = 0;
                        }
                        InviteSource session = this.session;
                        if (JniBridge.jo(session.source, 2092845312, 366603761, 1506122113) != null) {
                            Item existing = session.source.findByKey(newItem.id);
                            if (JniBridge.jo(existing, 1162895628, 418233298, 1830807470) == null) {
                                // A new member is appended, and a known one only has its label and
                                // active flag copied over. When source is null the member is not
                                // stored, but found is 0, so the join message still appears.
                                session.source.items.add(newItem);
                            } else {
                                existing.label = newItem.getLabel();
                                existing.active = newItem.active;
                            }
                            session.notifyPages();
                        }
                        // The join message is the member's label followed by a fixed suffix from
                        // TextFormatter.appendDecrypted, with a random UUID as its id.
                        if (JniBridge.ji(found, -993725412, 115679990, -226235494) == 0) {
                            MessageSender sender = this.chatController;
                            String messageId = UUID.randomUUID().toString();
                            StringBuilder builder = new StringBuilder().append(newItem.getLabel());
                            String text = TextFormatter.appendDecrypted(new int[]{39071, 29529, 47903, 62213, 7912,
                                    47573}, -1362219540, builder);
                            sender.addMessage(DownloadItem3.create(System.currentTimeMillis(), messageId, text));
                        }
                    }
                    break;
                }
                case 2: {
                    // 成员离开
                    Object payload = event.getSecond();
                    if (JniBridge.ji(JniBridge.i(payload, String.class) ? 1 : 0, -361751632, -638424356,
                            52448284) != 0) {
                        String userId = (String) payload;
                        // When there is no source, or the member is not found, the value tested is
                        // 0, and the member is removed without any chat message. A known member
                        // goes on to the named leave message.
                        if (JniBridge.ji(JniBridge.jo(this.session.source, -1091942747, -1984026345, 133583554) == null
                                || JniBridge.jo(this.session.source.findByKey(userId), -241706867, 1296193605,
                                -1938309704) == null ? 0 : found, -1328945389, 1226674732, -914995121) == 0) {
                            this.session.removePage(userId);
                            return;
                        }
                        // The name is read before removePage is called, so the label is taken
                        // while the session still holds the member. A missing name falls back to a
                        // fixed StringEncrypt.r value.
                        String displayName = lookupName(userId);
                        this.session.removePage(userId);
                        MessageSender sender = this.chatController;
                        String messageId = UUID.randomUUID().toString();
                        StringBuilder builder = new StringBuilder()
                                .append(JniBridge.jo(displayName, 4551461, -18585262, -838654201) == null
                                        ? StringEncrypt.r(new int[]{65462, 28483}, -1362219540) : displayName);
                        String text = TextFormatter.appendDecrypted(new int[]{39071, 22594, 46458, 62213, 7912, 47573},
                                -1362219540, builder);
                        sender.addMessage(DownloadItem3.create(System.currentTimeMillis(), messageId, text));
                        return;
                    }
                    break;
                }
                case 3: {
                    // 房主变更
                    Object payload = event.getSecond();
                    if (JniBridge.ji(JniBridge.i(payload, String.class) ? 1 : 0, 1401557132, 547231002,
                            1136015590) != 0) {
                        String hostId = (String) payload;
                        if (JniBridge.jo(this.session.source, -686376390, 1717293708, -2115021370) != null) {
                            // current is the first active member before this change.
                            current = this.session.source.findFirstActive();
                        }
                        // The host counts as changed when there was no active member or its id
                        // differs from hostId.
                        if (JniBridge.jo(current, 168387532, -1360420425, -1807548661) == null
                                || JniBridge.ji(hostId.equals(current.id) ? 1 : 0, -1964725196, -77206445,
                                1092844823) == 0) {
                            hostChanged = 1;
                        }
                        InviteSource session = this.session;
                        int check2 = JniBridge.x1(770776966);
                        if (check2 != 0) {
                            if (check2 != 1) {
                                if (check2 != 2) {
                                    if (check2 != 3) {
                                        ErrorReporter.handleDefault();
                                        return;
                                    }
                                    ErrorReporterB.handleCode3();
                                    return;
                                }
                                ErrorReporter.handleCode2();
                                return;
                            }
                            ErrorReporterB.handleCode1();
                            return;
                        }
                        if (JniBridge.jo(session.source, -1141269075, 1250221872, -1042317331) != null) {
                            Iterator iterator = session.source.items.iterator();
                            while (JniBridge.ji(iterator.hasNext() ? 1 : 0, 1753922263, 427335022, 1095768777) != 0) {
                                Item item = (Item) iterator.next();
                                // Every member's active flag is rewritten to whether its id equals
                                // hostId. For example, with A active and hostId "B", A becomes
                                // inactive, B becomes active and a host message naming B is added.
                                // With hostId "A", the flags are still rewritten but no message is
                                // added.
                                item.active = JniBridge.ji(item.id.equals(hostId) ? 1 : 0, 456370061, 1054281335,
                                        356947082) != 0;
                            }
                            session.refreshActive();
                            session.notifyPages();
                        }
                        if (JniBridge.ji(hostChanged, 1793001338, -2006830315, -769717985) != 0) {
                            String displayName = lookupName(hostId);
                            MessageSender sender = this.chatController;
                            String messageId = UUID.randomUUID().toString();
                            String text = new StringBuilder()
                                    .append(StringEncrypt.r(new int[]{64128, 28610, 46984, 13039, 526, 11265},
                                            -1362219540))
                                    .append(JniBridge.jo(displayName, 341325000, 996396569, 530171809) == null
                                            ? hostId : displayName)
                                    .toString();
                            sender.addMessage(DownloadItem3.create(System.currentTimeMillis(), messageId, text));
                        }
                        // When the new host is the local user, resetSync reports playback through
                        // playbackSync, and the method returns.
                        if (JniBridge.ji(hostId.equals(WatchTogetherPrefs.resolveSourceOrEmpty()) ? 1 : 0, 284802377,
                                1784011120, 1242454345) != 0) {
                            resetSync();
                            return;
                        }
                    }
                    break;
                }
                case 4: {
                    Object payload = event.getSecond();
                    if (JniBridge.ji(JniBridge.i(payload, PlaybackWindow.class) ? 1 : 0, -750095940, 615297008,
                            -951786692) != 0) {
                        PlaybackWindow settings = (PlaybackWindow) payload;
                        InviteSource session = this.session;
                        // The settings are stored on the session first, so each listener's
                        // onSettingsChanged can read the new value. Listeners are walked over a
                        // copy and each one must be a PlaybackCallbacks, or the cast throws.
                        session.settings = settings;
                        Iterator iterator = new ArrayList<>(session.listeners).iterator();
                        while (JniBridge.ji(iterator.hasNext() ? 1 : 0, 254694282, -912897524, -166058762) != 0) {
                            ((PlaybackCallbacks) iterator.next()).onSettingsChanged();
                        }
                    }
                    break;
                }
                case 5: {
                    // 新消息：按 id 去重，自己的消息与本地刚发出的同内容消息比对
                    Object payload = event.getSecond();
                    if (JniBridge.ji(JniBridge.i(payload, DownloadItem3.class) ? 1 : 0, 1635048832, 1997268039,
                            652018871) != 0) {
                        // The first scan drops a message whose url equals an existing message's
                        // url; a message with a null url passes this scan. A message that passes
                        // is added, except for one from the local user. For that one, the second
                        // scan looks for a local entry with a url that starts with a
                        // StringEncrypt.r prefix and the same title, and with a timestamp not
                        // below JniBridge.v of the message's timestamp. If one is found, the
                        // message is dropped as an echo.
                        DownloadItem3 message = (DownloadItem3) payload;
                        if (JniBridge.jo(this.chatController, -274265365, -1289247493, 1814205280) != null
                                && JniBridge.jo(this.session, -213404576, -172925343, 911529841) != null) {
                            Iterator iterator = this.chatController.getMessages().iterator();
                            DownloadItem3 existing;
                            do {
                                if (JniBridge.ji(iterator.hasNext() ? 1 : 0, 383429011, 1340378154, 1771837641) == 0) {
                                    if (JniBridge.jo(message.path, -235811014, 1795122508, -1414752506) != null) {
                                        String senderId = message.path;
                                        if (JniBridge.ji(senderId.equals(WatchTogetherPrefs.resolveSourceOrEmpty()) ? 1
                                                : 0, 1882255414, -77723220, -1144208150) != 0) {
                                            Iterator ownIterator = this.chatController.getMessages().iterator();
                                            DownloadItem3 own;
                                            do {
                                                if (JniBridge.ji(ownIterator.hasNext() ? 1 : 0, -1056924551,
                                                        -551285894, 780577395) == 0) {
                                                    this.chatController.addMessage(message);
                                                    return;
                                                }
                                                own = (DownloadItem3) ownIterator.next();
                                            } while (JniBridge.jo(own.getUrl(), -613982266, 1147724930, -1347582412)
                                                    == null || JniBridge.ji(own.getUrl()
                                                    .startsWith(StringEncrypt.r(new int[]{39119, 8604, 59924, 48615,
                                                    31934, 11343, 53857, 39540}, -1362219540)) ? 1 : 0, 1554767438,
                                                    1323417427, 585653357) == 0 || own.timestamp < JniBridge.v(message.timestamp,
                                                    ConstEncrypt.b(-1667650803364742871L, -5482166796608956463L))
                                                    || JniBridge.ji(TextUtils.equals(own.getTitle(),
                                                    message.getTitle()) ? 1 : 0, 148316416, -644736567,
                                                    -504953415) == 0);
                                            break;
                                        }
                                    }
                                    // Messages from other users, and messages whose sender id is
                                    // null, are added once they pass the url scan.
                                    this.chatController.addMessage(message);
                                    return;
                                }
                                existing = (DownloadItem3) iterator.next();
                            } while (JniBridge.jo(message.getUrl(), 1291328314, 764766291, 1372540441) == null
                                    || JniBridge.ji(message.getUrl().equals(existing.getUrl()) ? 1 : 0, -184224470,
                                    -1062575880, 84715682) == 0);
                        }
                    }
                    break;
                }
                case 6: {
                    Object payload = event.getSecond();
                    if (JniBridge.ji(JniBridge.i(payload, String.class) ? 1 : 0, 430901904, 2061694425,
                            1408221753) != 0) {
                        String userId = (String) payload;
                        // Only while the session is active is a HEADER message added. It carries
                        // the user id and display name, and the name falls back to the raw id when
                        // lookup fails.
                        if (JniBridge.ji(this.session.active ? 1 : 0, 427505648, -25451718, -677205574) != 0) {
                            String displayName = lookupName(userId);
                            if (JniBridge.jo(displayName, 226670107, 1371986214, 1827033677) == null) {
                                displayName = userId;
                            }
                            MessageSender sender = this.chatController;
                            String messageId = UUID.randomUUID().toString();
                            StringBuilder builder = StringBuilders.of(displayName);
                            String text = TextFormatter.appendDecrypted(new int[]{39071, 21706, 24973, 57276, 13036},
                                    -1362219540, builder);
                            long currentTimeMillis = System.currentTimeMillis();
                            sender.addMessage(new DownloadItem3(messageId, ItemKind.HEADER, null, null, text,
                                    currentTimeMillis, userId, displayName));
                            return;
                        }
                    }
                    break;
                }
                case 7: {
                    Object payload = event.getSecond();
                    if (JniBridge.ji(JniBridge.i(payload, String.class) ? 1 : 0, -624352232, -716410582,
                            1059547202) != 0) {
                        String userId = (String) payload;
                        // Acts only when the payload is the local user's id. It adds a fixed
                        // message and then walks the listeners over a copy, reading a check value
                        // for each one, and a non-zero value ends the method through the reporter
                        // ladder.
                        if (JniBridge.ji(userId.equals(WatchTogetherPrefs.resolveSourceOrEmpty()) ? 1 : 0, -198541702,
                                -84477429, 1048492289) != 0) {
                            MessageSender sender = this.chatController;
                            String messageId = UUID.randomUUID().toString();
                            String text = StringEncrypt.r(new int[]{64128, 28610, 34984, 50014, 12881, 25409, 42114,
                                    61290, 56085}, -1362219540);
                            sender.addMessage(DownloadItem3.create(System.currentTimeMillis(), messageId, text));
                            InviteSource session = this.session;
                            Iterator iterator = new ArrayList<>(session.listeners).iterator();
                            while (JniBridge.ji(iterator.hasNext() ? 1 : 0, -2058721822, -1813600401, 638517245)
                                    != 0) {
                                iterator.next();
                                int check2 = JniBridge.x2(-1535506566);
                                if (check2 != 0) {
                                    if (check2 != 1) {
                                        if (check2 != 2) {
                                            if (check2 != 3) {
                                                ErrorReporter.handleDefault();
                                                return;
                                            }
                                            ErrorReporterB.handleCode3();
                                            return;
                                        }
                                        ErrorReporter.handleCode2();
                                        return;
                                    }
                                    ErrorReporterB.handleCode1();
                                    return;
                                }
                            }
                        }
                    }
                    break;
                }
                case 8: {
                    // 会话结束
                    if (JniBridge.jo(broadcaster, -1147673460, 505666073, -1793719323) != null) {
                        broadcaster.stop();
                    }
                    if (JniBridge.jo(panel, 1178843484, -958089006, -1341833986) != null) {
                        panel.dismiss();
                    }
                    Object payload = event.getSecond();
                    String reason;
                    if (JniBridge.ji(JniBridge.i(payload, String.class) ? 1 : 0, -1681166510, -1300897775,
                            421311027) != 0) {
                        reason = (String) payload;
                    } else {
                        reason = StringEncrypt.r(new int[]{64128, 46093, 46984, 13408, 6580}, -1362219540);
                    }
                    InviteSource session = this.session;
                    // The session is cleared before the listeners are told, so each onSessionEnded
                    // call already sees no source, no settings and an inactive session.
                    session.source = null;
                    session.active = false;
                    session.settings = null;
                    session.notifySource();
                    Iterator iterator = new ArrayList<>(session.listeners).iterator();
                    while (JniBridge.ji(iterator.hasNext() ? 1 : 0, -1975310129, 1310850982, -188683751) != 0) {
                        ((PlaybackCallbacks) iterator.next()).onSessionEnded(reason);
                    }
                    if (JniBridge.jo(this.playerActivity, -1488587179, -1480388955, 807716224) != null) {
                        // The reason is also shown as a short toast when the activity is still
                        // attached.
                        Toast.makeText(this.playerActivity, reason, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    break;
                }
                case 9: {
                    // 分配到房间
                    Object payload = event.getSecond();
                    if (JniBridge.ji(JniBridge.i(payload, StringTriple.class) ? 1 : 0, -223237762, 624477236,
                            -416591814) != 0) {
                        StringTriple roomInfo = (StringTriple) payload;
                        // Each room event is recorded in currentRoom, retitles older room prompts
                        // and clears pendingRoom before anything else is decided.
                        currentRoom = roomInfo;
                        if (JniBridge.jo(this.chatController, -642299660, 1166806177, -1399228123) != null) {
                            updateChatItems(StringEncrypt.r(new int[]{64128, 28610, 46984, 61316, 8117, 32273, 33648,
                                    54415, 3987, 17859, 3777, 59646, 40330, 50305, 49303, 39893, 27981}, -1362219540));
                        }
                        pendingRoom = null;
                        int check2 = JniBridge.x1(-1531945255);
                        if (check2 != 0) {
                            if (check2 != 1) {
                                if (check2 != 2) {
                                    if (check2 != 3) {
                                        ErrorReporter.handleDefault();
                                        return;
                                    }
                                    ErrorReporterB.handleCode3();
                                    return;
                                }
                                ErrorReporter.handleCode2();
                                return;
                            }
                            ErrorReporterB.handleCode1();
                            return;
                        }
                        // 检查是否已经在同一个房间
                        if (JniBridge.jo(this.playerActivity, -1295464071, 507072951, -1672239682) != null
                                && JniBridge.jo(this.playerActivity.videoInfo, 1183598086, 612162857, 1381148255)
                                != null) {
                            try {
                                ResponseData.VideoItem roomVideo = (ResponseData.VideoItem) new JsonParser2()
                                        .fromJson(roomInfo.tertiary, new TypeToken2<>(ResponseData.VideoItem.class));
                                // found stays 1 only when the activity and its videoInfo exist,
                                // the room JSON parses and isSameRoom passes. A missing activity,
                                // a parse error or a different video clears it.
                                if (JniBridge.jo(roomVideo, 453901345, -1226627968, -1655904815) == null
                                        || JniBridge.ji(isSameRoom(this.playerActivity.videoInfo, roomVideo) ? 1 : 0,
                                        1773576524, -1888805076, -696286448) == 0) {
                                    found = 0;
                                }
                            } catch (Throwable e) {
                                found = 0;
                            }
                        } else {
                            found = 0;
                        }
                        // A room showing the video already playing needs no action, so nothing
                        // else happens.
                        if (JniBridge.ji(found, 1363748597, -66722756, -1645281351) != 0) {
                            break;
                        }
                        // With an active session the player switches straight to the room through
                        // openRoom.
                        if (JniBridge.jo(this.session, 217216628, -1590982607, -1652833483) != null
                                && JniBridge.ji(this.session.active ? 1 : 0, -943537114, -871331600, 997224870) != 0) {
                            openRoom(roomInfo);
                            break;
                        }
                        // With an inactive session the room is kept in pendingRoom and offered as
                        // a chat prompt. Its text is a fixed prefix, the room's secondary string
                        // and a fixed suffix.
                        pendingRoom = roomInfo;
                        if (JniBridge.jo(this.chatController, 1401359923, 307436404, 1903568951) != null) {
                            MessageSender sender = this.chatController;
                            String roomId = roomInfo.primary;
                            String roomName = roomInfo.secondary;
                            StringBuilder builder = new StringBuilder()
                                    .append(StringEncrypt.r(new int[]{64128, 28610, 31482, 13940, 13239, 25121,
                                            24433, 51294, 13184, 26036, 49607}, -1362219540))
                                    .append(roomInfo.secondary);
                            String text = TextFormatter.appendDecrypted(new int[]{43188}, -1362219540, builder);
                            long currentTimeMillis = System.currentTimeMillis();
                            // The room id is passed as the prompt's id and again with the room
                            // name, and the kind is PROMPT_REPEAT, which updateChatItems retitles
                            // on the next room event.
                            sender.addMessage(new DownloadItem3(roomId, ItemKind.PROMPT_REPEAT, null, null, text,
                                    currentTimeMillis, roomId, roomName));
                        }
                    }
                    break;
                }
                // Map entries outside 1 to 9 land here and leave the state unchanged.
                default:
                    break;
            }
        }
    }
}
