/*
 * Runs one of many small jobs, chosen by an integer kind, as a Runnable that carries up to three
 * untyped payload objects. The jobs apply parsed server JSON to profile, invite, rule and login
 * screens, refresh history, grid, search and cast-device lists, queue downloads, cache files,
 * dismiss a popup, show confirm dialogs and forward a DRM error to its listener. What first,
 * second and third hold depends only on kind: each branch casts them to the types it expects, so a
 * task built with the wrong kind fails with ClassCastException. Several branches first read a
 * value from JniBridge and continue only when it is zero, otherwise returning through
 * ErrorReporter or FallbackHandler. Kind 13 does its work and then posts a new kind-14 task
 * through runOnUiThread.
 */
package android;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.media.AudioTrack;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransitionImpl;
import androidx.media3.common.Format;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.preload.BasePreloadManager;

import com.fennovo.video.player.cast.DLNADevice;
import com.video.activity.Activity_ApiRuleDoc;
import com.video.activity.Activity_Historys;
import com.video.activity.Activity_Integral;
import com.video.activity.Activity_InviteFriends;
import com.video.activity.Activity_JsRuleDebug;
import com.video.activity.Activity_Regular;
import com.video.activity.Activity_UserProfile;
import com.video.activity.Activity_Video_Search;
import com.video.activity.DownloadGroupActivity;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.utils.aes.AesNative;
import com.video.view.PullDownRefreshLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Immutable once built: all four fields are final, so one instance always performs the same job on
 * the same payload each time run() is called.
 */
public final class ApiCallTask implements Runnable {
    // selects which task run() performs
    public final int kind;
    /**
     * Usually the receiver of the job, such as a callback, activity, manager, dispatcher or flag
     * array; for kind 23 it is the file name string.
     */
    public final Object first;
    /**
     * Second payload slot; its role depends on kind, for example the DAO for kinds 0 and 1, the
     * optional dismiss action for kind 3 or the exception for kind 27.
     */
    public final Object second;
    /**
     * Third payload slot, most often the raw response text that the branch parses, but a list,
     * handler, folder name or listener in some kinds.
     */
    public final Object third;

    /**
     * Dispatches on kind. Kinds with no case (2, 15, 16, 17, 22, 26, and any value below 0 or
     * above 27) fall to the default branch, so for example a task built with kind 16 is treated as
     * a grid refresh and casts first to GridListFragment.
     */
    @Override
    public final void run() {
        int kind = this.kind;
        // Only case 8 uses this; it starts null so that a null parsed response leaves it null and
        // the later null check swaps in an empty list.
        List list = null;
        switch (kind) {
            case 0:
                // Note the argument order: the text held in third is passed before the DAO held in
                // second.
                HistoryCallback.parseHistory((HistoryCallback) this.first, (String) this.third, (VideoHistoryDao) this.second);
                return;
            case 1:
                // Same shape as kind 0, but for collections: callback, then the text from third,
                // then the DAO from second.
                CollectionCallback.parseCollections((CollectionCallback) this.first, (String) this.third, (VideoCollectionDao) this.second);
                return;
            case 3:
                {
                    // Kind 3 applies a new history list to the activity and then runs an optional
                    // follow-up action.
                    Activity_Historys activity = (Activity_Historys) this.first;
                    ArrayList uris = (ArrayList) this.third;
                    Runnable dismiss = (Runnable) this.second;
                    int keyAniamtor = Activity_Historys.FLAGS;
                    // The list is applied only when JniBridge.ji on the finishing flag gives zero
                    // and JniBridge.jo on the adapter is non-null; otherwise nothing happens, and
                    // the dismiss action is skipped as well.
                    if (JniBridge.ji(activity.isFinishing() ? 1 : 0, 1013575317, 1665607028, 1871509137) == 0 && JniBridge.jo(activity.historyAdapter, -1801271081, -1558550224, 119184535) != null) {
                        // A null commit callback is passed, so the empty-state update below runs
                        // right after submission is requested, not after the diff completes.
                        activity.historyAdapter.submitList(uris, null);
                        activity.updateEmptyState();
                        // The dismiss action is optional; it runs only after the list and empty
                        // state have been updated.
                        if (JniBridge.jo(dismiss, 346780580, 2130832769, 1527292757) != null) {
                            dismiss.run();
                        }
                    }
                    return;
                }
            case 4:
                {
                    FragmentActivity activity = (Activity_Integral) this.first;
                    String title = (String) this.third;
                    String taskType = (String) this.second;
                    int[] keyAniamtor = Activity_Integral.tabIds;
                    // Kind 4 shows a confirm dialog whose title comes from third and whose message
                    // comes from second, with a fixed confirm label.
                    ConfirmDialog dialog = new ConfirmDialog();
                    dialog.title = title;
                    dialog.message = taskType;
                    dialog.confirmText = StringEncrypt.r(new int[]{22759, 49749}, -1912294603);
                    // Confirming only closes the dialog (the original's listener kind 4; GUESSED no-op).
                    dialog.listener = new ConfirmListener() { };
                    // The dialog is shown through the activity's support fragment manager, so the
                    // activity must still be able to host fragments when this runs.
                    dialog.show(activity.getSupportFragmentManager());
                    return;
                }
            case 5:
                {
                    // Kind 5 handles the response to an invite-code change; third is the JSON body
                    // and second an optional follow-up action.
                    InviteCodeCallback this$0 = (InviteCodeCallback) this.first;
                    String jsonStr = (String) this.third;
                    DispatchRunnable3 onSuccess = (DispatchRunnable3) this.second;
                    Activity_InviteFriends inviteActivity = this$0.activity;
                    try {
                        // Malformed JSON throws here and is handled by the catch below, which
                        // shows a fixed error toast and changes no state.
                        JSONObject json = new JSONObject(jsonStr);
                        // A missing code field reads as 0, which is then compared with the success
                        // constant.
                        int code = json.optInt(StringEncrypt.r(new int[]{9898, 40928, 21608, 912}, -749425360), 0);
                        String message = json.optString(StringEncrypt.r(new int[]{9892, 40956, 21611}, -749425360), StringEncrypt.r(new int[0], -749425360));
                        // Success is decided by JniBridge.jeq on the code and a constant from
                        // ConstEncrypt.a; any other result shows the server message instead.
                        if (JniBridge.jeq(code, ConstEncrypt.a(-1993337553, -1181603689), -1248342770, 1269734653, -828674941)) {
                            String newCode = json.optString(StringEncrypt.r(new int[]{9901, 40942, 21624, 916}, -749425360), StringEncrypt.r(new int[0], -749425360));
                            // When the activity has no user loaded yet, the cached user from
                            // PrefsNames is adopted so the new value can still be stored.
                            if (JniBridge.jo(inviteActivity.currentUser, -1723374039, 1994673680, -553577143) == null) {
                                inviteActivity.currentUser = PrefsNames.cachedToken;
                            }
                            if (JniBridge.jo(inviteActivity.currentUser, -1956009451, 1085381661, -75887752) != null) {
                                // The returned value is stored through setNickname and the user is
                                // written back to PrefsNames.cachedToken so other screens read the
                                // same object.
                                inviteActivity.currentUser.setNickname(newCode);
                                PrefsNames.cachedToken = inviteActivity.currentUser;
                            }
                            inviteActivity.refreshInviteStats();
                            ToastUtil.show(inviteActivity, StringEncrypt.r(new int[]{46665, 5240, 11277, 30442, 41137, 61511, 16111}, -749425360), 0);
                            // The follow-up action runs only if it exists, a user is present and
                            // its nickname is non-empty; if the action exists but those checks
                            // fail, loadInviteInfo reloads instead, and if the action is null
                            // neither happens.
                            if (JniBridge.jo(onSuccess, 2130447880, 1374062528, 532198584) != null && JniBridge.jo(inviteActivity.currentUser, -595096592, -448616354, 157753054) != null && JniBridge.ji(TextUtils.isEmpty(inviteActivity.currentUser.getNickname()) ? 1 : 0, -1217188548, -36589244, 2046861576) == 0) {
                                onSuccess.run();
                            } else if (JniBridge.jo(onSuccess, -1142560005, -514058116, 1780207607) != null) {
                                inviteActivity.loadInviteInfo();
                            }
                        } else {
                            // The server message is shown when it is non-empty; an empty message
                            // falls back to a fixed text.
                            ToastUtil.show(inviteActivity, JniBridge.ji(TextUtils.isEmpty(message) ? 1 : 0, -511000399, 1836748684, -1135447475) != 0 ? StringEncrypt.r(new int[]{21462, 64927, 3389, 36560}, -749425360) : message, 0);
                        }
                    } catch (JSONException e) {
                        ToastUtil.show(inviteActivity, StringEncrypt.r(new int[]{21462, 64927, 3389, 36560}, -749425360), 0);
                    }
                    return;
                }
            case 6:
                {
                    // Kind 6 builds and shares an invite message; third is the response body and
                    // second the text to fill into the template.
                    InviteCallback this$02 = (InviteCallback) this.first;
                    String responseBody = (String) this.third;
                    String shareMessage = (String) this.second;
                    Activity_InviteFriends inviteActivity = this$02.activity;
                    try {
                        InviteInfoResponse inviteInfo = (InviteInfoResponse) new JsonParser2().fromJson(responseBody, new TypeToken2<>(InviteInfoResponse.class));
                        // Sharing needs four things to hold: a parsed response, a status equal to
                        // a fixed text, a non-null data object and a non-empty template; failing
                        // any shows a fixed toast.
                        if (JniBridge.jo(inviteInfo, -341946150, 1528111170, -2144776728) != null && JniBridge.ji(StringEncrypt.r(new int[]{42455, 7319, 55042, 33019, 16809, 4425, 61294}, -1642440232).equals(inviteInfo.getStatus()) ? 1 : 0, 1226903601, -1661230229, -445084118) != 0 && JniBridge.jo(inviteInfo.getData(), 581542604, 907620815, 605204083) != null && JniBridge.ji(TextUtils.isEmpty(inviteInfo.getData().getTemplate()) ? 1 : 0, -1869766136, -1120343387, 488076765) == 0) {
                            String template = inviteInfo.getData().getTemplate();
                            // The template is passed through fillTemplate only when it contains
                            // one of two marker texts; otherwise it is shared unchanged.
                            String shareContent = JniBridge.ji(template.contains(StringEncrypt.r(new int[]{42463, 7297, 55054, 33020, 16809, 4423}, -1642440232)) ? 1 : 0, -639138200, 101570843, -280468989) != 0 || JniBridge.ji(template.contains(StringEncrypt.r(new int[]{42463, 7297, 55054, 33020, 16809, 4430, 61285, 42806, 28036}, -1642440232)) ? 1 : 0, -370947130, 1656682245, -1140915789) != 0 ? Activity_InviteFriends.fillTemplate(inviteActivity, template, shareMessage) : template;
                            Activity_InviteFriends.shareText(inviteActivity, shareContent);
                        } else {
                            ToastUtil.show(inviteActivity, StringEncrypt.r(new int[]{9747, 20276, 34151, 52787, 54578, 29343, 46636, 10855}, -1642440232), 0);
                        }
                    } catch (Exception e) {
                        ErrorLogger.log(new int[]{42434, 7303, 55061, 33019, 16804, 4457, 61301, 42787, 28043, 2810, 52378, 34323, 12415, 29190, 41023, 65425, 13690, 32095, 64499, 16188, 30416, 41414, 58105, 13331, 36387, 17832, 2570, 60290, 44780, 24864}, -1642440232, e);
                        ToastUtil.show(inviteActivity, StringEncrypt.r(new int[]{11335, 31602, 34151, 52787, 54578, 29343, 46636, 10855}, -1642440232), 0);
                    }
                    return;
                }
            case 7:
                {
                    // Kind 7 prints a rule-debug result: a header, one summary line, then one card
                    // per video object.
                    Activity_JsRuleDebug debugActivity = (Activity_JsRuleDebug) this.first;
                    JSONArray videos = (JSONArray) this.third;
                    ParsedResult result = (ParsedResult) this.second;
                    MediaType desc = Activity_JsRuleDebug.ruleDefinition;
                    debugActivity.addHeader(StringEncrypt.r(new int[]{33341, 7921, 54530, 22660, 4504, 16889, 48969, 63322, 15844, 23192, 40150, 54830, 61361, 29895}, -1410961914));
                    int videoCount = videos.length();
                    StringBuilder summary = new StringBuilder();
                    // The video count is appended to the summary builder before it is turned into
                    // text.
                    StringBuilders.appendCount(new int[]{42145, 19638}, -1410961914, summary, videoCount);
                    String summaryText = TextFormatter.build(new int[]{62960, 11255}, -1410961914, summary);
                    // Extra summary text is added only when the result carries a detail object.
                    if (JniBridge.jo(result.detail, 1116384077, 1071303408, 1307729101) != null) {
                        StringBuilder builder = StringBuilders.builderOf(summaryText);
                        summaryText = TextFormatter.build(new int[]{2763, 19698, 34663, 53389, 4565, 16687, 48933, 63327, 15870, 23199, 40177, 54906, 24580, 8813, 61551, 44971, 14488, 22631, 51711, 36897, 29904, 27042, 16046, 61378, 43806, 60071}, -1410961914, builder);
                    }
                    // A further suffix is added only when there is at least one video.
                    if (videoCount > 0) {
                        StringBuilder builder = StringBuilders.builderOf(summaryText);
                        summaryText = TextFormatter.build(new int[]{2780, 15407, 57460, 42498, 40547, 51880, 57260}, -1410961914, builder);
                    }
                    debugActivity.addTextLine(summaryText);
                    // The loop ends when JniBridge.jge on the index and the count returns true.
                    for (int i = 0; !JniBridge.jge(i, videoCount, -1138141381, 773867245, -1565840218); i++) {
                        JSONObject obj = videos.optJSONObject(i);
                        // Entries that are not JSON objects are skipped but keep their index, so
                        // for an array [object, 5, object] cards are added with indexes 0 and 2.
                        if (JniBridge.jo(obj, -791706010, 623387752, -985292930) != null) {
                            // Each of the four text fields is read with its own fallback, so a
                            // missing key gives a card with that field defaulted instead of
                            // failing.
                            debugActivity.addItemCard(i, obj.optString(StringEncrypt.r(new int[]{62884, 19711, 34657, 53376, 4573}, -1410961914), StringEncrypt.r(new int[0], -1410961914)), obj.optString(StringEncrypt.r(new int[]{62884, 19699, 34669, 53400}, -1410961914), StringEncrypt.r(new int[0], -1410961914)), obj.optString(StringEncrypt.r(new int[]{62884, 19699, 34669, 53400, 4490}, -1410961914), StringEncrypt.r(new int[0], -1410961914)), obj.optString(StringEncrypt.r(new int[]{62904, 19684, 34672, 53386}, -1410961914), StringEncrypt.r(new int[0], -1410961914)));
                        }
                    }
                    // Scrolling happens once, after every card has been added.
                    debugActivity.scrollToBottom();
                    return;
                }
            case 8:
                {
                    // Kind 8 imports a rule source: third holds an encoded payload and second an
                    // optional update URL.
                    RegularCallback this$03 = (RegularCallback) this.first;
                    String hash = (String) this.third;
                    String url = (String) this.second;
                    Activity_Regular regularActivity = this$03.activity;
                    // Only a zero value from JniBridge.x2 lets the import run; values 1 to 3 and
                    // any other value are routed to ErrorReporter or FallbackHandler and return
                    // without touching the list.
                    int textColor = JniBridge.x2(-1403129533);
                    if (textColor != 0) {
                        if (textColor != 1) {
                            if (textColor != 2) {
                                if (textColor != 3) {
                                    ErrorReporter.handleDefault();
                                    return;
                                }
                                FallbackHandler.handleState3();
                                return;
                            }
                            ErrorReporter.handleState2();
                            return;
                        }
                        FallbackHandler.handleState1();
                        return;
                    }
                    try {
                        // The payload goes through AesNative.decrypt and the result is parsed as a
                        // single RuleSource with the activity's shared parser.
                        String resp = AesNative.decrypt(hash);
                        JsonParser2 parser2 = Activity_Regular.jsonParser;
                        RuleSourceResponse.RuleSource sourceResp = (RuleSourceResponse.RuleSource) parser2.fromJson(resp, new TypeToken2<>(RuleSourceResponse.RuleSource.class));
                        if (JniBridge.jo(sourceResp, 1655199282, -326958220, -1098291146) != null) {
                            list = sourceResp.getData();
                        }
                        // A null list becomes an empty list so one emptiness check covers both
                        // cases.
                        List sources = JniBridge.jo(list, -1533312533, -1468047221, 1011276816) == null ? new ArrayList<>() : list;
                        if (JniBridge.ji(sources.isEmpty() ? 1 : 0, -969001900, 397416385, -517202203) == 0) {
                            // The update URL is stored, trimmed, only when it is non-empty.
                            if (JniBridge.ji(TextUtils.isEmpty(url) ? 1 : 0, 979448946, -166962500, -53521474) == 0) {
                                // Reaching this point means the list was non-empty, which is only
                                // possible when sourceResp was non-null, so this check does not
                                // fire.
                                Objects.requireNonNull(sourceResp);
                                sourceResp.setRuleUpdateUrl(url.trim());
                            }
                            // Every existing rule is unchecked first, so the newly added one ends
                            // up as the only checked entry.
                            Iterator iterator = regularActivity.ruleAdapter.getItems().iterator();
                            while (JniBridge.ji(iterator.hasNext() ? 1 : 0, -1123422555, 1243079779, -943966282) != 0) {
                                ((RuleSourceResponse.RuleSource) iterator.next()).setCheck(false);
                            }
                            Objects.requireNonNull(sourceResp);
                            sourceResp.setCheck(true);
                            BaseListAdapter adapter = regularActivity.ruleAdapter;
                            adapter.addItem(sourceResp);
                            // The new rule is last, so with three rules before the import it lands
                            // at index 3 and selectedIndex becomes 3, the position reported as
                            // inserted.
                            regularActivity.selectedIndex = regularActivity.ruleAdapter.getItemCount() - 1;
                            regularActivity.ruleAdapter.notifyItemInserted(regularActivity.selectedIndex);
                            // The whole adapter list, including the new rule, is wrapped in a
                            // RuleSourceResponse, serialized with the shared parser and persisted
                            // through PrefsProvider.persistToken.
                            RuleSourceResponse sourceResponse = new RuleSourceResponse(0);
                            sourceResponse.setSources(regularActivity.ruleAdapter.getItems());
                            PrefsProvider.persistToken(Activity_Regular.jsonParser.toJson(sourceResponse));
                            ToastUtil.show(regularActivity, StringEncrypt.r(new int[]{9713, 18282, 45835, 56233, 10829, 18996}, 911588455), 0);
                        } else {
                            // An empty source list only shows a toast; nothing is added or
                            // persisted.
                            ToastUtil.show(regularActivity, StringEncrypt.r(new int[]{9713, 18282, 45835, 56233, 4460, 38286, 6550, 10007, 13937, 26238, 42537, 49617, 17402}, 911588455), 0);
                        }
                    } catch (Exception e2) {
                        StringEncrypt.r(new int[]{51905, 28867, 22324, 56080, 18440, 6393, 59072, 61905, 14928, 820, 50535}, 911588455);
                        e2.getMessage();
                        Logger2.log();
                        // Any failure in decoding, parsing or updating lands here and shows a
                        // toast with the exception message appended.
                        ToastUtil.show(regularActivity, StringEncrypt.r(new int[]{9713, 18282, 45835, 56233, 4460, 38286, 6550}, 911588455) + e2.getMessage(), 0);
                    }
                    return;
                }
            case 9:
                {
                    // Kind 9 applies a changed code to the user profile; third is the JSON body
                    // and second the value the user entered.
                    ProfileToastHolder this$04 = (ProfileToastHolder) this.first;
                    String jsonStr = (String) this.third;
                    String newNickname = (String) this.second;
                    Activity_UserProfile profileActivity = this$04.activity;
                    try {
                        JSONObject json = new JSONObject(jsonStr);
                        int code = json.optInt(StringEncrypt.r(new int[]{15304, 33410, 18698, 7922}, -1838669623), 0);
                        String message = json.optString(StringEncrypt.r(new int[]{15302, 33438, 18697}, -1838669623), StringEncrypt.r(new int[0], -1838669623));
                        if (JniBridge.jeq(code, ConstEncrypt.a(-2117784426, -1318645458), 1658268085, -1976693619, -665118648)) {
                            // The server's value is preferred; the entered value is used only when
                            // the response lacks that field.
                            String newNickname2 = json.optString(StringEncrypt.r(new int[]{15311, 33420, 18714, 7926}, -1838669623), newNickname);
                            // State changes only when both userInfo and statusView exist;
                            // otherwise a success response leaves the screen and cache unchanged
                            // and shows no toast.
                            if (JniBridge.jo(profileActivity.userInfo, -1562562134, 702171108, -1146795202) != null && JniBridge.jo(profileActivity.statusView, 377386410, -1295681187, -1810288249) != null) {
                                profileActivity.userInfo.setCode(newNickname2);
                                profileActivity.userInfo.markInviteCodeModified();
                                // The assignment runs first, so PrefsNames.cachedToken and the
                                // object passed to DeepLinkHelper.cacheUserId are the same
                                // userInfo.
                                DeepLinkHelper.cacheUserId(PrefsNames.cachedToken = profileActivity.userInfo);
                                profileActivity.statusView.setText(newNickname2);
                                // The text colour is reset to the normal colour resource after the
                                // new value is shown.
                                profileActivity.statusView.setTextColor(ContextCompat.getColor(profileActivity, ResIds.ColorRes.textNormal));
                                ToastUtil.show(profileActivity, StringEncrypt.r(new int[]{43819, 2330, 12655, 20857, 47866, 60709, 9101}, -1838669623), 0);
                            }
                        } else {
                            ToastUtil.show(profileActivity, JniBridge.ji(TextUtils.isEmpty(message) ? 1 : 0, 1890529958, 1460246144, 386177366) != 0 ? StringEncrypt.r(new int[]{29765, 59348, 4191, 37810}, -1838669623) : message, 0);
                        }
                    } catch (JSONException e2) {
                        ToastUtil.show(profileActivity, StringEncrypt.r(new int[]{29765, 59348, 4191, 37810}, -1838669623), 0);
                    }
                    return;
                }
            case 10:
                {
                    // Kind 10 applies a changed signature; third is the JSON body and second the
                    // new value.
                    ToastHolder this$05 = (ToastHolder) this.first;
                    String jsonStr = (String) this.third;
                    String newWechat = (String) this.second;
                    Activity_UserProfile profileActivity = this$05.activity;
                    try {
                        JSONObject json = new JSONObject(jsonStr);
                        int code = json.optInt(StringEncrypt.r(new int[]{23623, 58637, 11909, 31101}, -2109293401), 0);
                        String message = json.optString(StringEncrypt.r(new int[]{23625, 58641, 11910}, -2109293401), StringEncrypt.r(new int[0], -2109293401));
                        if (JniBridge.jeq(code, ConstEncrypt.a(1000308467, 188564299), -825323777, 621150305, -613764114)) {
                            // The activity's userInfo is preferred and cached; when it is null the
                            // cached user from PrefsNames is updated directly instead.
                            if (JniBridge.jo(profileActivity.userInfo, 31741023, -1010733350, -226031627) != null) {
                                profileActivity.userInfo.setSignature(newWechat);
                                PrefsNames.cachedToken = profileActivity.userInfo;
                            } else if (JniBridge.jo(PrefsNames.cachedToken, -675313588, 1141917549, -1559367087) != null) {
                                PrefsNames.cachedToken.setSignature(newWechat);
                            }
                            // shareProfile is called on success even when neither user object was
                            // present.
                            Activity_UserProfile.shareProfile(profileActivity);
                            ToastUtil.show(profileActivity, StringEncrypt.r(new int[]{1296, 46509, 29459, 14021, 58132}, -2109293401), 0);
                        } else {
                            ToastUtil.show(profileActivity, JniBridge.ji(TextUtils.isEmpty(message) ? 1 : 0, 232243644, -1767417947, -1412256919) != 0 ? StringEncrypt.r(new int[]{1296, 46509, 24892, 8768, 57725, 26015}, -2109293401) : message, 0);
                        }
                    } catch (JSONException e) {
                        // Parse failures show a fixed text followed by the exception message.
                        ToastUtil.show(profileActivity, StringEncrypt.r(new int[]{1296, 46509, 24892, 8768, 57725, 26015, 59783}, -2109293401) + e.getMessage(), 0);
                    }
                    return;
                }
            case 11:
                {
                    // Kind 11 applies a changed nickname; third is the JSON body and second the
                    // new name.
                    UserProfileRef this$06 = (UserProfileRef) this.first;
                    String jsonStr = (String) this.third;
                    String newName = (String) this.second;
                    Activity_UserProfile profileActivity = this$06.activity;
                    // Only a zero value from JniBridge.x lets the update proceed; the other values
                    // are handled by ErrorReporter or FallbackHandler.
                    int colorForeground = JniBridge.x(-476241130);
                    if (colorForeground != 0) {
                        if (colorForeground != 1) {
                            if (colorForeground != 2) {
                                if (colorForeground != 3) {
                                    ErrorReporter.handleDefault();
                                    return;
                                }
                                FallbackHandler.handleState3();
                                return;
                            }
                            ErrorReporter.handleState2();
                            return;
                        }
                        FallbackHandler.handleState1();
                        return;
                    }
                    try {
                        JSONObject json = new JSONObject(jsonStr);
                        int code = json.optInt(StringEncrypt.r(new int[]{33701, 15087, 61799, 42655}, -2113387272), 0);
                        String message = json.optString(StringEncrypt.r(new int[]{33707, 15091, 61796}, -2113387272), StringEncrypt.r(new int[0], -2113387272));
                        if (JniBridge.jeq(code, ConstEncrypt.a(-1105268194, -1900228698), -1892642281, -632042123, 1707172370)) {
                            // The success toast is shown first, then the name is stored on
                            // userInfo, cached in PrefsNames.cachedToken, shown in nameView and
                            // shared.
                            ToastUtil.show(profileActivity, StringEncrypt.r(new int[]{52251, 25048, 37651, 62565}, -2113387272), 0);
                            profileActivity.userInfo.setNickname(newName);
                            PrefsNames.cachedToken = profileActivity.userInfo;
                            profileActivity.nameView.setText(newName);
                            Activity_UserProfile.shareProfile(profileActivity);
                        } else {
                            // An empty server message falls back to a fixed failure text.
                            ToastUtil.show(profileActivity, JniBridge.ji(TextUtils.isEmpty(message) ? 1 : 0, -1935750230, -1956875291, 929072447) != 0 ? StringEncrypt.r(new int[]{52251, 25048, 43058, 11231}, -2113387272) : message, 0);
                        }
                    } catch (JSONException e) {
                        ToastUtil.show(profileActivity, StringEncrypt.r(new int[]{52251, 25048, 43058, 11231, 39092}, -2113387272) + e.getMessage(), 0);
                    }
                    return;
                }
            case 12:
                {
                    handleProfileResponse();
                    return;
                }
            case 13:
                {
                    // Kind 13 takes the link of the first item in the response and hands it, with
                    // the raw text in third, to a kind-14 task on the UI thread.
                    Activity activity = (Activity_Video_Search) this.first;
                    String accountName = (String) this.third;
                    ResponseData videoResponse = (ResponseData) this.second;
                    int keyAniamtor2 = Activity_Video_Search.STATE_DEFAULT;
                    try {
                        // An empty or null item list throws here; the catch logs and no kind-14
                        // task is posted.
                        String videoUrl = ((ResponseData.VideoItem) videoResponse.getItems().get(0)).getHref();
                        // The activity is not a String, so this resolves to the Object
                        // constructor: activity goes to first, the text to third and the link to
                        // second, matching what applySearchResults reads.
                        activity.runOnUiThread(new ApiCallTask(activity, accountName, videoUrl, 14));
                    } catch (Exception e) {
                        StringEncrypt.r(new int[]{14876, 33656, 18668, 7944, 56899, 36522, 28816, 14530, 62047, 38192, 21318, 6631, 44941, 60923, 16344, 24661, 43650, 58004, 25616, 41159, 59699, 15994, 63134, 54516, 19549, 38276, 61680, 6000, 26654, 29660}, -1825077411);
                        Logger2.log();
                    }
                    return;
                }
            case 14:
                {
                    applySearchResults();
                    return;
                }
            case 18:
                {
                    updateDeviceList();
                    return;
                }
            case 19:
                {
                    // Kind 19 stops a pending cast and shows the share address in a dialog.
                    NetworkListener this$08 = (NetworkListener) this.first;
                    PlaybackUi play = (PlaybackUi) this.second;
                    String shareUrl = (String) this.third;
                    // Nothing happens unless the controller still has castPending set.
                    if (JniBridge.ji(((CastController) this$08.holder).castPending ? 1 : 0, 1705893708, 817521114, 1706394598) != 0) {
                        ((CastController) this$08.holder).castPending = false;
                        ((CastController) this$08.holder).castStarted = false;
                        ((CastController) this$08.holder).refreshUi();
                        ((CastController) this$08.holder).mediaPlayer.pause();
                        // Pending and started flags are cleared, the UI refreshed and playback
                        // paused before the play UI is hidden and the dialog is shown.
                        play.hide();
                        CastController playback = (CastController) this$08.holder;
                        ConfirmDialog dialog2 = new ConfirmDialog();
                        dialog2.title = StringEncrypt.r(new int[]{14741, 48649, 28916, 62233}, -1764806470);
                        dialog2.message = shareUrl;
                        dialog2.confirmText = StringEncrypt.r(new int[]{9070, 47580}, -1764806470);
                        dialog2.listener = null; // the address is only shown: nothing to run on confirm
                        // The dialog, carrying the address from third as its message, is handed to
                        // startCasting for display.
                        playback.startCasting(dialog2);
                    }
                    return;
                }
            case 20:
                {
                    handleLoginResponse();
                    return;
                }
            case 21:
                {
                    dismissPopup();
                    return;
                }
            case 23:
                {
                    cacheFile();
                    return;
                }
            case 24:
                {
                    handleDownloadResult();
                    return;
                }
            case 25:
                {
                    queueDownload();
                    return;
                }
            case 27:
                {
                    handleDrmError();
                    return;
                }
            default:
                {
                    // The default branch refreshes a grid: third is the item list and second an
                    // optional pull-down layout.
                    GridListFragment grid = (GridListFragment) this.first;
                    ArrayList items = (ArrayList) this.third;
                    PullDownRefreshLayout dismiss2 = (PullDownRefreshLayout) this.second;
                    grid.submitItems(items);
                    // The refresh indicator is finished only when a layout was supplied; the items
                    // are applied either way.
                    if (JniBridge.jo(dismiss2, 73354268, 1794338568, 1577983588) != null) {
                        dismiss2.tryFinishRefresh();
                    }
                    return;
                }
        }
    }

    /**
     * Applies the response to an email change; third is the JSON body and second the entered
     * address.
     */
    private final void handleProfileResponse() {
        DefaultHolder this$0 = (DefaultHolder) this.first;
        String jsonStr = (String) this.third;
        String accountName = (String) this.second;
        Activity_UserProfile profileActivity = this$0.activity;
        try {
            JSONObject json = new JSONObject(jsonStr);
            // A missing code reads as 0 and is compared against two constants: one for success and
            // one for a specific failure with its own toast.
            int code = json.optInt(StringEncrypt.r(new int[]{53902, 27588, 41036, 63412}, 580252601), 0);
            String message = json.optString(StringEncrypt.r(new int[]{53888, 27608, 41039}, 580252601), StringEncrypt.r(new int[0], 580252601));
            if (JniBridge.jeq(code, ConstEncrypt.a(-81436378, -880321378), 720952782, -1281116236, -1443277046)) {
                // An empty address is shown as a fixed placeholder text, while the raw address is
                // what gets stored.
                profileActivity.emailView.setText(JniBridge.ji(TextUtils.isEmpty(accountName) ? 1 : 0, -1864851964, -1610068766, 7532438) != 0 ? StringEncrypt.r(new int[]{46535, 57365, 57158}, 580252601) : accountName);
                if (JniBridge.jo(profileActivity.userInfo, -709832269, -1776804730, 1930096709) != null) {
                    // The user is updated and cached only when userInfo exists; shareProfile and
                    // the toast follow either way.
                    profileActivity.userInfo.setEmail(accountName);
                    PrefsNames.cachedToken = profileActivity.userInfo;
                }
                Activity_UserProfile.shareProfile(profileActivity);
                ToastUtil.show(profileActivity, StringEncrypt.r(new int[]{16963, 4122, 50908, 37473, 21653, 13548}, 580252601), 0);
            } else if (JniBridge.jeq(code, ConstEncrypt.a(1966853598, 1167716663), -1031496586, -540444806, 770692732)) {
                // This second code gets its own fixed message instead of the server's text.
                ToastUtil.show(profileActivity, StringEncrypt.r(new int[]{22792, 64261, 56217, 43555, 28125, 12635}, 580252601), 0);
            } else {
                // Any other code shows the server message, or a fixed text when that message is
                // empty.
                ToastUtil.show(profileActivity, JniBridge.ji(TextUtils.isEmpty(message) ? 1 : 0, 630882111, 312479958, 127423129) != 0 ? StringEncrypt.r(new int[]{16963, 4122, 50908, 37473, 28596, 60246}, 580252601) : message, 0);
            }
        } catch (JSONException e) {
            // Malformed JSON shows the same fixed failure text and changes no state.
            ToastUtil.show(profileActivity, StringEncrypt.r(new int[]{16963, 4122, 50908, 37473, 28596, 60246}, 580252601), 0);
        }
    }

    /**
     * Merges one search response into the search screen: third is the JSON body and second the
     * link of its first item, as set up by kind 13.
     */
    private final void applySearchResults() {
        Activity_Video_Search activity = (Activity_Video_Search) this.first;
        String accountName = (String) this.third;
        String videoUrl = (String) this.second;
        int l = Activity_Video_Search.STATE_DEFAULT;
        try {
            // Holds at most one source per response, built from the first item's platform and the
            // given link.
            List<VideoSource> sourceList = new ArrayList<>();
            ResponseData response = (ResponseData) new JsonParser2().fromJson(accountName, new TypeToken2<>(ResponseData.class));
            // The two branches differ by whether earlier results exist: the first batch replaces
            // the adapter list, later batches append to it.
            if (JniBridge.ji(activity.resultItems.isEmpty() ? 1 : 0, -344526557, 1808426547, -1340167584) != 0) {
                if (JniBridge.jo(response, 1144279100, 2031477, 1955107385) != null && JniBridge.jo(response.getItems(), 91692238, 1904435023, 1146519281) != null && JniBridge.ji(response.getItems().isEmpty() ? 1 : 0, -1895198114, -1807534994, 736664384) == 0) {
                    // All items of the response are added to selectedItems, the pool that is later
                    // grouped by platform.
                    activity.selectedItems.addAll(response.getItems());
                    String platform = ((ResponseData.VideoItem) response.getItems().get(0)).getPlatform();
                    VideoSource source = new VideoSource(0);
                    // resultItems has not changed since the outer check, so the first batch's
                    // source is always marked checked; later sources are added unchecked.
                    if (JniBridge.ji(activity.resultItems.isEmpty() ? 1 : 0, -1718972517, 1145285212, -311748425) != 0) {
                        source.setChecked(true);
                    }
                    source.setVideoUrl(videoUrl);
                    source.setPlatform(platform);
                    sourceList.add(source);
                }
                // hotList visibility follows showingHot: VISIBLE when it is false, otherwise a
                // value from ConstEncrypt.a.
                if (JniBridge.ji(activity.showingHot ? 1 : 0, 1605899979, 1015958, 1863691053) != 0) {
                    activity.hotList.setVisibility(ConstEncrypt.a(1080543818, 1892022066));
                } else {
                    activity.hotList.setVisibility(View.VISIBLE);
                }
                // Submitting replaces the list even when sourceList is empty, which clears the
                // adapter for an empty first batch.
                activity.videoAdapter.submitList(sourceList, null);
                activity.hotList.scrollToPosition(0);
            } else {
                if (JniBridge.jo(response, -2134979414, 109619373, -1231791753) != null && JniBridge.jo(response.getItems(), -341388238, 668239859, -53449039) != null && JniBridge.ji(response.getItems().isEmpty() ? 1 : 0, -710203534, 901080978, -792953456) == 0) {
                    activity.selectedItems.addAll(response.getItems());
                    String platform2 = ((ResponseData.VideoItem) response.getItems().get(0)).getPlatform();
                    VideoSource source2 = new VideoSource(0);
                    source2.setChecked(false);
                    source2.setVideoUrl(videoUrl);
                    source2.setPlatform(platform2);
                    sourceList.add(source2);
                }
                if (JniBridge.ji(activity.showingHot ? 1 : 0, 2123322705, -1749617903, -644113616) != 0) {
                    activity.hotList.setVisibility(ConstEncrypt.a(418861008, 676688552));
                } else {
                    activity.hotList.setVisibility(View.VISIBLE);
                }
                // Later batches append only when a source was built, so an empty response leaves
                // the adapter untouched.
                if (JniBridge.ji(sourceList.isEmpty() ? 1 : 0, -166851986, 361526970, -752860764) == 0) {
                    activity.videoAdapter.addItems(sourceList);
                }
            }
            // resultItems grows by zero or one entry per call.
            activity.resultItems.addAll(sourceList);
            // Grouping runs only when a source was added by this call.
            if (JniBridge.ji(activity.resultItems.isEmpty() ? 1 : 0, 1264865750, -1632765414, -445933892) == 0 && JniBridge.ji(sourceList.isEmpty() ? 1 : 0, 558079374, -1385181941, -1131516427) == 0) {
                // While a search is active the suggestions are hidden and the panel is shown with
                // its icon given a ConstEncrypt.a visibility.
                if (JniBridge.ji(activity.searchActive ? 1 : 0, -1993238542, 1358891982, -378756788) != 0) {
                    activity.hideSuggestions();
                    activity.emptyStatePanel.setVisibility(View.VISIBLE);
                    activity.emptyIcon.setVisibility(ConstEncrypt.a(-335738075, -614517155));
                }
                // The map is created lazily on the first successful batch.
                if (JniBridge.jo(activity.resultMap, 958050115, -1612574442, -1772453083) == null) {
                    activity.resultMap = new HashMap<>();
                }
                // group the collected items by the platform of each source
                for (int sourceCount = 0; !JniBridge.jge(sourceCount, activity.videoAdapter.getItems().size(), -1661002627, 748901620, -2130807303); sourceCount++) {
                    ArrayList filteredItems = new ArrayList<>();
                    String sourcePlatform = ((VideoSource) activity.videoAdapter.getItems().get(sourceCount)).getPlatform();
                    // A platform is grouped only once: if batch one puts items a1 and a2 under
                    // platform A, a later batch with a3 on A finds A already mapped, so a3 is not
                    // added to that group.
                    if (JniBridge.ji(activity.resultMap.containsKey(sourcePlatform) ? 1 : 0, -445308041, 1557074747, -1994912452) == 0) {
                        for (int i = 0; !JniBridge.jge(i, activity.selectedItems.size(), 1866540614, 467053175, 1144369473); i++) {
                            if (JniBridge.ji(sourcePlatform.equals(((ResponseData.VideoItem) activity.selectedItems.get(i)).getPlatform()) ? 1 : 0, -1619624715, 843901175, -1650939534) != 0) {
                                filteredItems.add((ResponseData.VideoItem) activity.selectedItems.get(i));
                            }
                        }
                        // Empty groups are not stored, so a platform with no matching items can be
                        // grouped again on a later call.
                        if (JniBridge.ji(filteredItems.isEmpty() ? 1 : 0, 920395067, -171922232, -205615997) == 0) {
                            activity.resultMap.put(sourcePlatform, filteredItems);
                        }
                    }
                }
            } else {
                // With no new source, the panel gets a visibility value from ConstEncrypt.a.
                activity.emptyStatePanel.setVisibility(ConstEncrypt.a(-1346469202, -1625505834));
            }
            // The hot list is filled at most once: firstLoad is cleared before the checks, so a
            // first call that finds nothing to show still uses up the chance.
            if (JniBridge.ji(activity.firstLoad ? 1 : 0, -1444039410, 1524943219, -1012186867) != 0) {
                activity.firstLoad = false;
                if (JniBridge.jo(activity.resultMap, -954678736, 721968416, -592272800) != null && JniBridge.ji(activity.resultMap.isEmpty() ? 1 : 0, 1112222267, 20461415, 1943085100) == 0 && JniBridge.ji(sourceList.isEmpty() ? 1 : 0, -413070501, -1697558549, 1293056448) == 0) {
                    // The group shown is the one for this call's own source platform.
                    List itemList = (List) activity.resultMap.get(sourceList.get(0).getPlatform());
                    if (JniBridge.jo(itemList, -655354083, -1941402165, 1679468454) != null && JniBridge.ji(itemList.isEmpty() ? 1 : 0, -1314772603, -196889499, 1967366288) == 0) {
                        activity.hotAdapter.submitList(itemList, null);
                        activity.hotRecycler.scrollToPosition(0);
                        activity.hotRecycler.setVisibility(View.VISIBLE);
                        // Returning here skips the fallback visibility change below.
                        return;
                    }
                    // When that group is missing or empty, hotRecycler gets a visibility value
                    // from ConstEncrypt.a.
                    activity.hotRecycler.setVisibility(ConstEncrypt.a(-1821475609, -1546894945));
                }
            }
        } catch (Exception e) {
            // Any failure while parsing or updating views is caught here and logged; the screen is
            // left as far as it got.
            StringEncrypt.r(new int[]{14876, 33656, 18668, 7944, 56899, 36522, 28816, 14530, 62047, 38192, 21318, 6631, 44941, 60923, 16344, 24661, 43650, 58004, 25616, 41159, 59699, 15994, 9252, 57244, 30119, 42753, 60243, 4994, 21599, 40343, 55244, 49530}, -1825077411);
            Logger2.log();
        }
    }

    private final void dismissPopup() {
        // The one-element array is a shared mutable flag, so whichever caller dismisses first sets
        // it and every later call does nothing.
        boolean[] dismissed = (boolean[]) this.first;
        Handler dismissHandler = (Handler) this.third;
        View popupView = (View) this.second;
        // Only a zero value from JniBridge.x2 lets the dismissal run; other values are handled by
        // ErrorReporter or FallbackHandler and leave the popup in place.
        int gapHeight = JniBridge.x2(1791122185);
        if (gapHeight != 0) {
            if (gapHeight != 1) {
                if (gapHeight != 2) {
                    if (gapHeight != 3) {
                        ErrorReporter.handleDefault();
                        return;
                    }
                    FallbackHandler.handleState3();
                    return;
                }
                ErrorReporter.handleState2();
                return;
            }
            FallbackHandler.handleState1();
            return;
        }
        if (JniBridge.ji(dismissed[0] ? 1 : 0, -39211284, 1334265433, -2104699451) == 0) {
            dismissed[0] = true;
            // Pending callbacks and messages on the handler are dropped so nothing queued for this
            // popup runs after it is removed.
            dismissHandler.removeCallbacksAndMessages(null);
            ViewGroup parent = (ViewGroup) popupView.getParent();
            // The parent can be null if the view was already detached; removal is then skipped.
            if (JniBridge.jo(parent, -334555221, -1640222084, 1116805287) != null) {
                parent.removeView(popupView);
            }
            // The shared AdViewHelper state is cleared only when JniBridge.jac returns true for
            // the stored view and this popup view.
            if (JniBridge.jac(AdViewHelper.mAdView, popupView, 442335170, 2127927439, 1412094525)) {
                AdViewHelper.mAdView = null;
                AdViewHelper.mHandler = null;
                // The dispatcher is read before the static fields are cleared and run afterwards,
                // so the code it runs sees the cleared state.
                ActionDispatcher banner = AdViewHelper.mActionDispatcher;
                AdViewHelper.mActionDispatcher = null;
                if (JniBridge.jo(banner, 278364134, 713167518, 179785736) != null) {
                    banner.run();
                }
            }
        }
    }

    /**
     * Applies a verification response to a dismissible view: third is the JSON body and second the
     * account name entered.
     */
    private final void handleLoginResponse() {
        NetworkListener this$0 = (NetworkListener) this.first;
        String jsonStr = (String) this.third;
        String accountName = (String) this.second;
        Dismissible view = (Dismissible) this$0.target;
        // Only a zero value from JniBridge.x1 lets the response be applied; other values return
        // early, leaving requesting set and the button untouched.
        int toastGravity = JniBridge.x1(-331295702);
        if (toastGravity != 0) {
            if (toastGravity != 1) {
                if (toastGravity != 2) {
                    if (toastGravity != 3) {
                        ErrorReporter.handleDefault();
                        return;
                    }
                    FallbackHandler.handleState3();
                    return;
                }
                ErrorReporter.handleState2();
                return;
            }
            FallbackHandler.handleState1();
            return;
        }
        // The request state and the button are reset before parsing, so the button is re-enabled
        // whether the response succeeds, fails or cannot be parsed.
        view.requesting = false;
        if (JniBridge.jo(view.submitButton, 807441302, 470168266, 478452780) != null) {
            view.submitButton.setText(StringEncrypt.r(new int[]{187, 31277}, 1401992270));
            view.submitButton.setEnabled(true);
        }
        try {
            JSONObject json = new JSONObject(jsonStr);
            // A missing code and a missing message each fall back to a fixed value instead of
            // failing.
            int code = json.optInt(StringEncrypt.r(new int[]{21257, 59971, 8651, 30259}, 1401992270), ConstEncrypt.a(-1010336697, -211468093));
            String message = json.optString(StringEncrypt.r(new int[]{21255, 59999, 8648}, 1401992270), StringEncrypt.r(new int[]{1460, 45857, 30878, 64371}, 1401992270));
            if (JniBridge.jeq(code, ConstEncrypt.a(2103946956, 1304793972), -1379164016, 815259292, -1375845508)) {
                if (JniBridge.jo(view.inputField, -2058031401, 242332370, -1148755595) != null) {
                    // On success the input is cleared along with all four pending fields, so stale
                    // values cannot be submitted again.
                    view.inputField.setText(StringEncrypt.r(new int[0], 1401992270));
                    view.pendingValue = null;
                    view.pendingKey = null;
                    view.pendingExtra = null;
                    view.pendingData = null;
                    view.inputField.setHint(StringEncrypt.r(new int[]{1460, 45857, 43627, 65004}, 1401992270));
                    View dialogView = view.inputField;
                    if (JniBridge.jo(dialogView, 2071226696, -443399786, -1371269714) != null && JniBridge.jo(view.getContext(), 630149706, 63060031, 384784133) != null) {
                        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(StringEncrypt.r(new int[]{28122, 54427, 7942, 18682, 35247, 55666, 10087, 28464, 42394, 49888, 1198, 19977}, -181346670));
                        // The keyboard is hidden only when the manager exists and the field has a
                        // window token, that is, while it is attached to a window.
                        if (JniBridge.jo(imm, 985403638, -1164537619, -1333215893) != null && JniBridge.jo(dialogView.getWindowToken(), 1264322633, -1095775536, -984481815) != null) {
                            imm.hideSoftInputFromWindow(dialogView.getWindowToken(), 0);
                        }
                    }
                }
                // verified is set on success even when inputField is null and the clearing above
                // was skipped.
                view.verified = true;
                try {
                    JSONObject data = json.optJSONObject(StringEncrypt.r(new int[]{21262, 59981, 8667, 30263}, 1401992270));
                    // When the data object carries the id key, the id is stored and no pending
                    // account is kept; otherwise the id is cleared and the entered account name is
                    // kept for later use.
                    if (JniBridge.jo(data, 511434520, 589201960, 231170112) != null && JniBridge.ji(data.has(StringEncrypt.r(new int[]{21272, 59977, 8671, 30266, 46971, 59325, 6583}, 1401992270)) ? 1 : 0, -1174445264, 2135681401, -166283463) != 0) {
                        // The id's fallback value comes from ConstEncrypt.b, used if the key is
                        // present but its value does not read as a number.
                        view.resultId = data.optLong(StringEncrypt.r(new int[]{21272, 59977, 8671, 30266, 46971, 59325, 6583}, 1401992270), ConstEncrypt.b(-1955740529904852555L, -4617334829568107323L));
                        view.pendingAccount = null;
                    } else {
                        view.resultId = null;
                        view.pendingAccount = accountName;
                    }
                } catch (Exception e) {
                    view.resultId = null;
                    view.pendingAccount = accountName;
                }
                // Views are refreshed first so the listener sees the updated view when it is
                // called with the current state value.
                view.updateViews();
                if (JniBridge.jo(view.listener, -530888137, -2042678995, 1455834730) != null) {
                    view.listener.onChanged(view.state.getValue());
                }
            } else {
                // A non-success code shows the server message, or its fixed fallback, without
                // changing any other state.
                Toast.makeText(view.getContext(), message, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e2) {
            // Unparseable JSON shows a fixed toast; the earlier reset of the button still stands.
            Context context = view.getContext();
            StringBuilders.toast(new int[]{55453, 34414, 30878, 64371}, 1401992270, context, 0);
        }
    }

    private final void updateDeviceList() {
        // Removes a device that went away from the cast device list and reports it; third is the
        // device URL and second its display name.
        ActivityHolder this$0 = (ActivityHolder) this.first;
        String deviceUrl = (String) this.third;
        String deviceName = (String) this.second;
        DeviceFragment fragment = (DeviceFragment) this$0.callback;
        // Nothing is done once the fragment is no longer added, so its views are not touched after
        // it leaves its activity.
        if (JniBridge.ji(fragment.isAdded() ? 1 : 0, 726360165, 1931974702, 1758381371) == 0) {
            return;
        }
        DeviceAdapter adapter = fragment.adapter;
        // Only a zero value from JniBridge.x lets the list change; other values are handled by
        // ErrorReporter or FallbackHandler.
        int listScroll = JniBridge.x(-651889501);
        if (listScroll != 0) {
            if (listScroll != 1) {
                if (listScroll != 2) {
                    if (listScroll != 3) {
                        ErrorReporter.handleDefault();
                        return;
                    }
                    FallbackHandler.handleState3();
                    return;
                }
                ErrorReporter.handleState2();
                return;
            }
            FallbackHandler.handleState1();
            return;
        }
        // The scan runs from the end and stops at the first match, so with devices [A, B, A] and
        // the URL of A only index 2 is removed; a null URL removes nothing.
        for (int i = adapter.devices.size() - 1; i >= 0; i--) {
            if (JniBridge.jo(deviceUrl, -33594907, 600574756, -292464719) != null && JniBridge.ji(deviceUrl.equals(((DLNADevice) adapter.devices.get(i)).url) ? 1 : 0, 511136338, -1961969392, -1512319438) != 0) {
                adapter.devices.remove(i);
                adapter.notifyItemRemoved(i);
                break;
            }
        }
        // The status line is updated even when no device matched.
        fragment.statusText.setText(StringEncrypt.r(new int[]{47022, 56401, 14190, 26515, 55362, 34990}, 240009407) + deviceName);
    }

    /**
     * Writes a list of URLs under a folder in the manager's download directory; third is the
     * folder name and second the URL list.
     */
    private final void queueDownload() {
        DownloadManager manager = (DownloadManager) this.first;
        String folderName = (String) this.third;
        ArrayList urls = (ArrayList) this.second;
        // Only a zero value from JniBridge.x lets the write run; other values are handled by
        // ErrorReporter or FallbackHandler.
        int colorResId = JniBridge.x(798346217);
        if (colorResId != 0) {
            if (colorResId != 1) {
                if (colorResId != 2) {
                    if (colorResId != 3) {
                        ErrorReporter.handleDefault();
                        return;
                    }
                    FallbackHandler.handleState3();
                    return;
                }
                ErrorReporter.handleState2();
                return;
            }
            FallbackHandler.handleState1();
            return;
        }
        try {
            // Failures are only logged through ErrorLogger; the caller is not told the write
            // failed.
            PatternHolder.writeList(manager.downloadDir, folderName, urls);
        } catch (Exception e) {
            ErrorLogger.log(new int[]{27700, 54838, 7336, 19138, 48319, 13878, 6472, 34051, 49831, 42459}, 176450129, e);
        }
    }

    /**
     * Finishes a batch download request: refreshes the manager, closes the loading popup, reports
     * the count and clears the selection.
     */
    private final void handleDownloadResult() {
        DownloadGroupActivity this$0 = (DownloadGroupActivity) this.first;
        LoadingFragment loadingPopup = (LoadingFragment) this.third;
        ArrayList videoUrls = (ArrayList) this.second;
        Pattern scale = DownloadGroupActivity.numberPattern;
        // Only a zero value from JniBridge.x1 lets this run; other values return early and leave
        // the loading popup open.
        int selectedCount = JniBridge.x1(-682988168);
        if (selectedCount != 0) {
            if (selectedCount != 1) {
                if (selectedCount != 2) {
                    if (selectedCount != 3) {
                        ErrorReporter.handleDefault();
                        return;
                    }
                    FallbackHandler.handleState3();
                    return;
                }
                ErrorReporter.handleState2();
                return;
            }
            FallbackHandler.handleState1();
            return;
        }
        // The manager refresh is skipped when no manager is attached, but the popup and selection
        // are still handled.
        if (JniBridge.jo(this$0.manager, -249597285, -733299194, 368570861) != null) {
            this$0.manager.refresh();
        }
        loadingPopup.dismiss();
        // The toast shows the number of queued links between two fixed texts, so three links give
        // a message containing 3.
        ToastUtil.show(this$0, StringEncrypt.r(new int[]{60259, 24055, 21040, 932, 7380, 29835, 64520}, 1370801222) + videoUrls.size() + StringEncrypt.r(new int[]{46769, 16893, 35423, 7376, 55625, 23898}, 1370801222), 0);
        this$0.clearSelection();
    }

    /**
     * Fills a cache file from a path or inline content; first is the file name, third the folder
     * and second the source text.
     */
    private final void cacheFile() {
        String folderDir = (String) this.third;
        String fileName = (String) this.first;
        String filePath = (String) this.second;
        File cacheDir = Logger2.getCacheFile(folderDir, fileName);
        // Work is done only when the cache file is missing or its length is at most a threshold
        // from ConstEncrypt.b; a larger existing file is kept as is.
        if (JniBridge.ji(cacheDir.exists() ? 1 : 0, 937860826, -1589565547, -1509587905) == 0 || cacheDir.length() <= ConstEncrypt.b(-2642030828930829540L, -9194766301685330324L)) {
            File parentDir = cacheDir.getParentFile();
            // mkdirs is tried only when the parent is missing; if it fails the problem is logged
            // and nothing is written.
            if (JniBridge.jo(parentDir, 1532645789, 548205136, 1263836861) != null && JniBridge.ji(parentDir.exists() ? 1 : 0, 751133487, -1647250917, -2118669244) == 0 && JniBridge.ji(parentDir.mkdirs() ? 1 : 0, -327606074, -113221892, 630932298) == 0) {
                StringBuilders.logFile(new int[]{35255, 15376, 50206, 39989, 18730, 12391, 51236, 21615, 5067, 29879}, -809909880, parentDir);
                return;
            }
            // The path is trimmed so surrounding whitespace does not stop the prefix checks from
            // matching.
            String trimmedPath = filePath.trim();
            try {
                // Texts starting with neither of the first two prefixes are written by
                // Logger2.writeContent only if they start with one of two other prefixes; anything
                // else is left alone.
                if (JniBridge.ji(trimmedPath.startsWith(StringEncrypt.r(new int[]{56195}, -809909880)) ? 1 : 0, 2142478141, 421107210, 1443378247) == 0 && JniBridge.ji(trimmedPath.startsWith(StringEncrypt.r(new int[]{56266, 25219, 43269, 65269, 16382, 28445, 37178}, -809909880)) ? 1 : 0, -220005451, -2013072704, 1245852677) == 0) {
                    if (JniBridge.ji(trimmedPath.startsWith(StringEncrypt.r(new int[]{56260, 25246, 43293, 65248, 16382, 28445, 37178}, -809909880)) ? 1 : 0, -1841851884, 478013042, -1092073194) != 0 || JniBridge.ji(trimmedPath.startsWith(StringEncrypt.r(new int[]{56260, 25246, 43293, 65248, 16311, 28424, 37178, 55653}, -809909880)) ? 1 : 0, -1829209602, -671569021, 1973612301) != 0) {
                        Logger2.writeContent(cacheDir, trimmedPath);
                        return;
                    }
                    return;
                }
                // Text starting with the second prefix has it stripped, while text starting with
                // the first prefix is used whole as a file path.
                String cleanPath = JniBridge.ji(trimmedPath.startsWith(StringEncrypt.r(new int[]{56266, 25219, 43269, 65269, 16382, 28445, 37178}, -809909880)) ? 1 : 0, 814817597, -1436327523, -1437565488) != 0 ? trimmedPath.substring(StringEncrypt.r(new int[]{56266, 25219, 43269, 65269, 16382, 28445, 37178}, -809909880).length()) : trimmedPath;
                File sourceFile = new File(cleanPath);
                // The copy runs only for an existing regular file; a missing path or a directory
                // is skipped without any log entry.
                if (JniBridge.ji(sourceFile.exists() ? 1 : 0, 1235066283, 192508642, 1917243961) != 0 && JniBridge.ji(sourceFile.isFile() ? 1 : 0, 1872842365, 1138094867, 483819550) != 0) {
                    Logger2.copyFile(sourceFile, cacheDir);
                }
            } catch (Exception e) {
                // Errors from writing or copying are logged and otherwise ignored, so a failed
                // copy can leave a partial cache file for the next length check.
                ErrorLogger.log(new int[]{38001, 14770, 59234, 29165, 21171, 3479, 51236, 21615, 5067, 29879}, -809909880, e);
            }
        }
    }

    public ApiCallTask(NetworkListener castSession, PlaybackUi ui, String videoUrl) {
        // Builds a kind-19 task with the cast session in first, the play UI in second and the
        // share address in third.
        this.kind = 19;
        this.first = castSession;
        this.second = ui;
        this.third = videoUrl;
    }

    /**
     * The parameter order is first, third, second, so callers pass the third slot before the
     * second, as kind 13 does when it builds its kind-14 task.
     */
    public ApiCallTask(Object first, Object third, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.second = second;
    }

    // the first string argument is stored as third, the second one as first
    public ApiCallTask(String third, String first, Object second, int kind) {
        // When both of the first two arguments are statically String, Java picks this overload
        // over the Object one as more specific; for kind 23 that puts the folder in third and the
        // file name in first, as cacheFile expects.
        this.kind = kind;
        this.third = third;
        this.first = first;
        this.second = second;
    }

    private final void handleDrmError() {
        DrmSessionEventListener.EventDispatcher eventDispatcher = (DrmSessionEventListener.EventDispatcher) this.first;
        DrmSessionEventListener drmSessionEventListener = (DrmSessionEventListener) this.third;
        Exception exception = (Exception) this.second;
        // The dispatcher's window index and media period id are passed with the exception from
        // second to the listener from third, on whatever thread runs this task.
        drmSessionEventListener.onDrmSessionManagerError(eventDispatcher.windowIndex, eventDispatcher.mediaPeriodId, exception);
    }
}
