/*
 * Drives a watch-time leaderboard screen with two tabs, a podium of three top rows, a scrolling
 * list for the remaining entries and a card for the current user. initViews binds views and
 * listeners, then initData picks a tab from the launch intent and calls selectTab, which restyles
 * the tabs and, when needed, calls fetchData to build a request URL and hand it to TaskExecutor.
 * The static applyRankData parses a JSON response and spreads its entries over the podium, the
 * adapter and the user card. Most branches pass their boolean or object through JniBridge.ji, jo,
 * jle or jge and act on the result. Several methods first run a JniBridge guard that sends any
 * non-zero value to FallbackHandler or ErrorReporter and stops.
 */
package com.video.activity;

import android.ApiResponse;
import android.ErrorReporter;
import android.ChannelListener;
import android.GlideImageLoader;
import android.graphics.Color;
import android.BackgroundTask2;
import android.TypeToken2;
import android.TaskExecutor;
import android.ResIds;
import android.DispatchRunnable3;
import android.FallbackHandler;
import android.DeepLinkHelper;
import android.PrefsNames;
import android.TextFormatter;
import android.RangeTable;
import android.RemoteDataLoader;
import android.EpisodeListingAdapter;
import android.ClickListener2;
import android.WatchStats;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.WindowStyler;
import android.JsonParser2;
import android.ActionClickListener;
import android.RefreshAction;
import android.RankResponse;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.video.app.UrlCenter;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.base.BaseActivity;
import com.video.view.BoldTextView;
import com.video.view.PullDownRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class Activity_WatchTimeRank extends BaseActivity {

    /**
     * Palette for names and tabs: colorGold tints the user's name in updateUserInfo,
     * colorGoldLight marks highlighted podium names, and the two brown values colour selected
     * versus unselected tabs in styleTab.
     */
    public static final int colorGold = Color.parseColor("#C9A86A");
    public static final int colorGoldLight = Color.parseColor("#F0CE7A");
    public static final int colorDarkBrown = Color.parseColor("#2A2018");
    public static final int colorGrayBrown = Color.parseColor("#A9967A");

    public EpisodeListingAdapter rankAdapter;
    /**
     * Starts equal to the same StringEncrypt.r value that updateTabs treats as the left tab, so
     * the first selectTab call with that value matches currentTab; it still fetches because the
     * adapter is empty at that point.
     */
    public String currentTab = StringEncrypt.r(new int[]{24116, 59241, 11489, 31517, 47697}, 159455068);
    /**
     * Set by fetchData before a request goes out; while it is true, further fetchData calls are
     * dropped.
     */
    public boolean isLoading = false;
    public TextView tabLeft;
    public TextView tabRight;
    /**
     * Left, top, right and bottom padding of tabLeft captured in initViews; styleTab reapplies it
     * to both tabs because setting a background resource can replace a view's padding with the
     * drawable's.
     */
    public final int[] tabPadding = new int[4];
    public View emptyView;
    /**
     * Podium slots indexed 0 to 2, one per top entry; these arrays are filled in initViews and
     * written by index in applyRankData's loop, so they must stay length 3 to match its bound.
     */
    public final View[] topRows = new View[3];
    public final ImageView[] topAvatars = new ImageView[3];
    public final TextView[] topNames = new TextView[3];
    public final TextView[] topScores = new TextView[3];
    public final TextView[] topTimes = new TextView[3];
    /**
     * Default name colours per podium slot: index 0 is white and indexes 1 and 2 share a light
     * grey; a highlighted entry overrides these with colorGoldLight.
     */
    public final int[] topColors = {
            Color.parseColor("#FFFFFF"),
            Color.parseColor("#ECECF0"),
            Color.parseColor("#ECECF0")
    };
    public TextView listFooter;
    public RecyclerView rankList;
    public TextView emptyText;
    public FrameLayout loadingLayout;
    public ProgressBar progressBar;
    public ImageView avatarImage;
    public TextView rankText;
    public TextView nameText;
    public TextView scoreText;
    public TextView rankLabel;
    public TextView durationText;

    @Override
    public final int getLayoutId() {
        // Native guard: any non-zero state is routed to the handlers instead of the normal path.
        int guard = JniBridge.x(1523123365);
        if (guard != 0) {
            // Guard values map to handlers: 1 resets FallbackHandler, 2 reports fatally, 3 runs
            // FallbackHandler.handle, and any other non-zero value goes to ErrorReporter.report.
            if (guard != 1) {
                if (guard != 2) {
                    if (guard != 3) {
                        ErrorReporter.report();
                    } else {
                        FallbackHandler.handle();
                    }
                } else {
                    ErrorReporter.reportFatal();
                }
            } else {
                FallbackHandler.reset();
            }
            // A zero layout id is returned for every non-zero guard value, so the real layout is
            // used only when the guard reads 0.
            return 0;
        }
        return ResIds.LayoutIds.watchTimeRank;
    }

    @Override
    public final void initViews() {
        // Same guard mapping as getLayoutId; on any non-zero value no view is bound and every view
        // field stays null.
        int guard = JniBridge.x2(-2076475449);
        if (guard != 0) {
            if (guard != 1) {
                if (guard != 2) {
                    if (guard != 3) {
                        ErrorReporter.report();
                        return;
                    }
                    FallbackHandler.handle();
                    return;
                }
                ErrorReporter.reportFatal();
                return;
            }
            FallbackHandler.reset();
            return;
        }
        // Window styling comes before any view lookup: transparent window and status bar flags are
        // set on the styler, then applyWindow commits them in one call.
        WindowStyler styler = new WindowStyler(this, getWindow(), true);
        styler.makeTransparent();
        styler.lightStatusValue = true;
        styler.useLightStatusValue = true;
        styler.restoreSoftInput = true;
        styler.applyWindow();
        TextView titleText = findViewById(ResIds.ViewIds.title);
        // The title is set only when the jo check on the found view returns non-null, so a layout
        // without that id does not throw here.
        if (JniBridge.jo(titleText, -1430574220, -1475216826, 839445570) != null) {
            titleText.setText(StringEncrypt.r(new int[]{55170, 47223, 18803, 60931, 54196}, 159455068));
        }
        // ActionClickListener receives this activity and an action code; 0 is used for back, and 1
        // and 2 for the two tabs below.
        findViewById(ResIds.ViewIds.back).setOnClickListener(new ActionClickListener(this, 0));
        tabLeft = findViewById(ResIds.ViewIds.tabLeft);
        tabRight = findViewById(ResIds.ViewIds.tabRight);
        // Captured once, before styleTab ever changes the background, so these are the layout's
        // own padding values.
        tabPadding[0] = tabLeft.getPaddingLeft();
        tabPadding[1] = tabLeft.getPaddingTop();
        tabPadding[2] = tabLeft.getPaddingRight();
        tabPadding[3] = tabLeft.getPaddingBottom();
        emptyView = findViewById(ResIds.ViewIds.emptyView);
        topRows[0] = findViewById(ResIds.ViewIds.topRow1);
        topRows[1] = findViewById(ResIds.ViewIds.topRow2);
        topRows[2] = findViewById(ResIds.ViewIds.topRow3);
        topAvatars[0] = findViewById(ResIds.ViewIds.topAvatar1);
        topAvatars[1] = findViewById(ResIds.ViewIds.topAvatar2);
        topAvatars[2] = findViewById(ResIds.ViewIds.topAvatar3);
        topNames[0] = findViewById(ResIds.ViewIds.topName1);
        topNames[1] = findViewById(ResIds.ViewIds.topName2);
        topNames[2] = findViewById(ResIds.ViewIds.topName3);
        topScores[0] = findViewById(ResIds.ViewIds.topScore1);
        topScores[1] = findViewById(ResIds.ViewIds.topScore2);
        topScores[2] = findViewById(ResIds.ViewIds.topScore3);
        topTimes[0] = findViewById(ResIds.ViewIds.topTime1);
        topTimes[1] = findViewById(ResIds.ViewIds.topTime2);
        topTimes[2] = findViewById(ResIds.ViewIds.topTime3);
        listFooter = findViewById(ResIds.ViewIds.listFooter);
        rankList = findViewById(ResIds.ViewIds.rankList);
        emptyText = findViewById(ResIds.ViewIds.emptyText);
        loadingLayout = findViewById(ResIds.ViewIds.loadingLayout);
        progressBar = findViewById(ResIds.ViewIds.progressBar);
        PullDownRefreshLayout refreshLayout = findViewById(ResIds.ViewIds.refreshLayout);
        avatarImage = findViewById(ResIds.ViewIds.avatarImage);
        rankText = findViewById(ResIds.ViewIds.rankText);
        nameText = findViewById(ResIds.ViewIds.nameText);
        scoreText = findViewById(ResIds.ViewIds.scoreText);
        rankLabel = findViewById(ResIds.ViewIds.rankLabel);
        durationText = findViewById(ResIds.ViewIds.durationText);
        View myRankCard = findViewById(ResIds.ViewIds.myRankCard);
        // The adapter is created before the second guard, so rankAdapter is non-null even when
        // that guard returns early; selectTab and applyRankData read it directly.
        rankAdapter = new EpisodeListingAdapter();
        // Second guard with the same mapping; returning here leaves rankList with no layout
        // manager or adapter and no tab or refresh listeners attached.
        int guard2 = JniBridge.x1(-1570739405);
        if (guard2 != 0) {
            if (guard2 != 1) {
                if (guard2 != 2) {
                    if (guard2 != 3) {
                        ErrorReporter.report();
                        return;
                    }
                    FallbackHandler.handle();
                    return;
                }
                ErrorReporter.reportFatal();
                return;
            }
            FallbackHandler.reset();
            return;
        }
        // Math.max(1, 4) always yields 4.
        rankAdapter.positionOffset = Math.max(1, 4);
        rankList.setLayoutManager(new LinearLayoutManager(this));
        rankList.setAdapter(rankAdapter);
        // rankList gets applyTopInsetDp with 0, while myRankCard, when present, gets the value
        // from ConstEncrypt.a.
        applyTopInsetDp(0, rankList);
        if (JniBridge.jo(myRankCard, 1852627495, -1271874316, -352429149) != null) {
            applyTopInsetDp(ConstEncrypt.a(-1958798048, -1147330470), myRankCard);
        }
        tabLeft.setOnClickListener(new ActionClickListener(this, 1));
        tabRight.setOnClickListener(new ActionClickListener(this, 2));
        // Pull-down refresh is wired only when the layout contains the refresh view; pull-up
        // bounce is turned off and ClickListener2 gets code 5 and this activity.
        if (JniBridge.jo(refreshLayout, 1802777489, 1852611806, 901419583) != null) {
            refreshLayout.setPullUpBounceEnabled(false);
            refreshLayout.setOnRefreshListener(new ClickListener2(5, this));
        }
    }

    @Override
    public final void initData() {
        // The extra is read only when the jo check on getIntent returns non-null; otherwise
        // requestedTab stays null and the else branch below picks the default tab.
        String requestedTab = JniBridge.jo(getIntent(), -21194326, -1974739371, 1146452623) != null
                ? getIntent().getStringExtra(StringEncrypt.r(new int[]{24100, 59235, 11491, 31517, 47709, 60082, 5261, 23801, 38505, 61698, 14146, 32251}, 159455068))
                : null;
        // Only an exact match with this second tab string selects it; null, empty or any other
        // extra falls back to the default, which is also currentTab's starting value.
        if (JniBridge.ji(StringEncrypt.r(new int[]{24119, 59235, 11488, 31511}, 159455068).equals(requestedTab) ? 1 : 0,
                -261893287, -2001708139, 1215411644) != 0) {
            selectTab(StringEncrypt.r(new int[]{24119, 59235, 11488, 31511}, 159455068));
        } else {
            selectTab(StringEncrypt.r(new int[]{24116, 59241, 11489, 31517, 47697}, 159455068));
        }

        // When the PrefsNames.isVip check returns zero, the user card gets fixed placeholder
        // strings, scoreText is hidden and updateUserInfo is skipped.
        if (JniBridge.ji(PrefsNames.isVip ? 1 : 0, -1279280078, -1023706018, 1105657116) == 0) {
            nameText.setText(StringEncrypt.r(new int[]{14698, 37245, 29648}, 159455068));
            rankLabel.setText(StringEncrypt.r(new int[]{10299, 47187, 30859, 10430, 62502, 35148, 40117, 13626}, 159455068));
            durationText.setText(StringEncrypt.r(new int[]{32340}, 159455068));
            rankText.setText(StringEncrypt.r(new int[]{32340}, 159455068));
            if (JniBridge.jo(scoreText, 34998376, 45851212, 806328148) != null) {
                scoreText.setVisibility(ConstEncrypt.a(-1195770100, -2011446668));
            }
            return;
        }
        // Otherwise the card shows the cached user and a fixed label; rank and duration stay unset
        // until applyRankData fills them.
        updateUserInfo();
        rankLabel.setText(StringEncrypt.r(new int[]{15441, 37250, 20247, 12145}, 159455068));
    }

    public final void updateUserInfo() {
        // Each field prefers the cached user info and falls back to PrefsNames: a non-null
        // userInfo with an empty nickname uses PrefsNames.nickname, and if that is empty too a
        // fixed placeholder string is shown.
        ApiResponse.UserInfo userInfo = PrefsNames.cachedToken;
        String nickname = JniBridge.jo(userInfo, 1418021943, -1320098474, -713583599) != null
                && JniBridge.ji(TextUtils.isEmpty(userInfo.getNickname()) ? 1 : 0, 1478510916, -1691048623, -206122651) == 0
                ? userInfo.getNickname() : PrefsNames.nickname;
        // trim runs only on a non-empty nickname, so a name of only spaces becomes an empty label
        // rather than the placeholder.
        nameText.setText(JniBridge.ji(TextUtils.isEmpty(nickname) ? 1 : 0, -141272674, -1279753642, 1955522232) != 0
                ? StringEncrypt.r(new int[]{11112, 34097}, 159455068) : nickname.trim());
        // Name colour is colorGold when DeepLinkHelper.isVipUser reports true, otherwise the
        // colour resource resolved through ContextCompat for this context.
        nameText.setTextColor(JniBridge.ji(DeepLinkHelper.isVipUser() ? 1 : 0, -2087346481, -706327548, 1725034427) != 0
                ? colorGold : ContextCompat.getColor(this, ResIds.ColorRes.nameTextColor));
        // The avatar follows the same preference order as the nickname and is passed to
        // GlideImageLoader together with the avatar placeholder resource.
        String avatar = JniBridge.jo(userInfo, -1411154388, -1886774898, 348871378) != null
                && JniBridge.ji(TextUtils.isEmpty(userInfo.getHead()) ? 1 : 0, -382670304, -1803107277, 1293161315) == 0
                ? userInfo.getHead() : PrefsNames.avatar;
        GlideImageLoader.loadObject(avatarImage, avatar, ResIds.placeholder.avatar);
    }

    public final void fetchData(String tab, RefreshAction callback) {
        // Same guard mapping as getLayoutId; a non-zero value skips the request and also leaves
        // any pull-to-refresh callback unrun.
        int guard = JniBridge.x2(-1867083235);
        if (guard != 0) {
            if (guard != 1) {
                if (guard != 2) {
                    if (guard != 3) {
                        ErrorReporter.report();
                        return;
                    }
                    FallbackHandler.handle();
                    return;
                }
                ErrorReporter.reportFatal();
                return;
            }
            FallbackHandler.reset();
            return;
        }
        // A request already in flight drops this one, but a non-null callback is still run at once
        // so the caller is not left waiting.
        if (JniBridge.ji(isLoading ? 1 : 0, -584943468, -923730178, 628144922) != 0) {
            if (JniBridge.jo(callback, 805648327, 755583834, 766394861) != null) {
                callback.run();
            }
            return;
        }
        isLoading = true;
        // A null callback marks a tab-driven load, which shows the loading overlay; a non-null
        // callback skips it. The same flag and callback are handed to ChannelListener below.
        boolean showLoading = JniBridge.jo(callback, 2123455234, 1479950311, 369449365) == null;
        if (JniBridge.ji(showLoading ? 1 : 0, -975079978, -509969074, 349779432) != 0) {
            showLoading(true);
        }

        RemoteDataLoader loader = new RemoteDataLoader();
        ChannelListener channelListener = new ChannelListener(this, showLoading, callback);
        // A null or empty tab is replaced by a fixed StringEncrypt.r value, so the request always
        // carries a tab parameter.
        String tabParam = JniBridge.jo(tab, 9517236, 430760576, 698345284) == null
                || JniBridge.ji(tab.isEmpty() ? 1 : 0, 1833285096, 1503019345, 74566089) != 0
                ? StringEncrypt.r(new int[]{36078, 13747, 65083, 43463, 26763}, -1460916099) : tab;
        // When PrefsNames.hostUrl is empty, a fixed StringEncrypt.r value is used in its place.
        String token = JniBridge.ji(TextUtils.isEmpty(PrefsNames.hostUrl) ? 1 : 0, 463991535, 741989776, 121377295) != 0
                ? StringEncrypt.r(new int[0], -1460916099) : PrefsNames.hostUrl;
        // The URL is UrlCenter.apiBase followed by two parameters added through TextFormatter: the
        // tab value first, then the hostUrl-derived value, with the second call returning the
        // finished string.
        StringBuilder builder = new StringBuilder();
        builder.append(UrlCenter.apiBase);
        TextFormatter.appendParam(new int[]{36005, 13736, 65062, 43478, 26775, 14393}, -1460916099, builder, tabParam);
        String url = TextFormatter.appendParamAndBuild(new int[]{36028, 13749, 65083, 43419}, -1460916099, builder, token);
        // The request runs through TaskExecutor as a BackgroundTask2 with code 17, so this method
        // returns before any data arrives.
        TaskExecutor.execute(new BackgroundTask2(loader, url, channelListener, 17));
    }

    public final void selectTab(String tab) {
        // Re-selecting the shown tab only restyles when the adapter holds items; an empty adapter
        // forces a refetch, which covers the first load where currentTab already equals the
        // default tab.
        if (JniBridge.ji(TextUtils.equals(currentTab, tab) ? 1 : 0, -120879698, 484249140, -726354198) != 0
                && JniBridge.ji(rankAdapter.getItems().isEmpty() ? 1 : 0, -1668330884, -36713289, 1373813691) == 0) {
            updateTabs(tab);
            return;
        }
        currentTab = tab;
        updateTabs(tab);
        // Passing a null callback makes fetchData show the loading overlay.
        fetchData(tab, null);
    }

    public final void updateTabs(String tab) {
        // own is 1 only for the default tab string; any other value, including null, leads to the
        // right tab being styled as selected.
        int own = StringEncrypt.r(new int[]{24116, 59241, 11489, 31517, 47697}, 159455068).equals(tab) ? 1 : 0;
        styleTab(tabLeft, own != 0);
        styleTab(tabRight, JniBridge.ji(own, 1456093462, 181704430, 1824297608) == 0);
    }

    public final void styleTab(TextView tab, boolean selected) {
        // Guard mapping as in getLayoutId; a non-zero value leaves the tab's look unchanged.
        int guard = JniBridge.x2(1530595981);
        if (guard != 0) {
            if (guard != 1) {
                if (guard != 2) {
                    if (guard != 3) {
                        ErrorReporter.report();
                        return;
                    }
                    FallbackHandler.handle();
                    return;
                }
                ErrorReporter.reportFatal();
                return;
            }
            FallbackHandler.reset();
            return;
        }
        tab.setBackgroundResource(JniBridge.ji(selected ? 1 : 0, 1141319893, -1259372064, -1068854203) != 0
                ? ResIds.DrawableIds.tabSelectedBg : ConstEncrypt.a(-1499981316, -1757666175));
        // Padding is reapplied right after the background change, using the values saved from
        // tabLeft, so both tabs end up with tabLeft's padding.
        tab.setPadding(tabPadding[0], tabPadding[1], tabPadding[2], tabPadding[3]);
        tab.setTextColor(JniBridge.ji(selected ? 1 : 0, 57144625, 547942016, 325920449) != 0 ? colorDarkBrown : colorGrayBrown);
        // Selected tabs get a stroke width from ConstEncrypt.c; unselected ones get 0.
        BoldTextView.applyBoldStrokeWidth(tab, JniBridge.ji(selected ? 1 : 0, -1278844561, -52933218, 2143031681) != 0
                ? ConstEncrypt.c(2093333767, 1944800442) : 0.0F);
    }

    /**
     * Takes the activity explicitly rather than using this, and fills podium, list, empty states
     * and then the user card, returning early on a non-zero guard or before the user's own score
     * when the isVip check returns zero.
     */
    public static void applyRankData(Activity_WatchTimeRank activity, String responseData) {
        int guard = JniBridge.x1(-647054741);
        if (guard != 0) {
            if (guard != 1) {
                if (guard != 2) {
                    if (guard != 3) {
                        ErrorReporter.report();
                        return;
                    }
                    FallbackHandler.handle();
                    return;
                }
                ErrorReporter.reportFatal();
                return;
            }
            FallbackHandler.reset();
            return;
        }
        RankResponse response = null;
        // An empty body, a body that is not a JSON object, a missing key or a parse failure all
        // leave response null, which below becomes an empty list and a null self entry.
        if (JniBridge.ji(TextUtils.isEmpty(responseData) ? 1 : 0, 1824207846, 258158055, 1400513393) == 0) {
            try {
                JSONObject root = new JSONObject(responseData);
                Object resultObj = root.opt(StringEncrypt.r(new int[]{24100, 59239, 11505, 31517}, 159455068));
                if (JniBridge.jo(resultObj, 2057442579, 989141749, 1895117462) != null) {
                    // Only the value under one key is turned back into text with toString and
                    // parsed into RankResponse by JsonParser2; the rest of the root object is
                    // ignored.
                    response = (RankResponse) new JsonParser2().fromJson(resultObj.toString(),
                            new TypeToken2<>(RankResponse.class));
                }
            } catch (Exception ignore) {
                response = null;
            }
        }

        List<RankResponse.RankItem> allItems = JniBridge.jo(response, 1560619666, 852805491, 1601425553) != null
                && JniBridge.jo(response.items, 867242126, 405911477, 455252555) != null
                ? response.items
                : new ArrayList<>();
        // Lists longer than a cap from ConstEncrypt.a are cut to that many entries; copying into a
        // new ArrayList detaches the result from response.items, since subList is only a view.
        List<RankResponse.RankItem> items = JniBridge.jle(allItems.size(), ConstEncrypt.a(1052417661, 236495721),
                -535078223, 695304725, -104274476)
                ? allItems
                : new ArrayList<>(allItems.subList(0, ConstEncrypt.a(-555319499, -297516511)));

        // emptyView is made visible when there are items and set to a visibility from
        // ConstEncrypt.a when there are none.
        if (JniBridge.jo(activity.emptyView, -1559655944, -1173625582, 698372506) != null) {
            activity.emptyView.setVisibility(JniBridge.ji(items.isEmpty() ? 1 : 0, -643144206, 1807396577, -2102200733) != 0
                    ? ConstEncrypt.a(-387019333, -666062653) : View.VISIBLE);
        }

        // The loop runs i = 0, 1, 2 while the jge check against 3 is false; with two items, rows 0
        // and 1 are filled and row 2 becomes INVISIBLE, which keeps its space in the layout,
        // unlike GONE.
        for (int i = 0; !JniBridge.jge(i, 3, -1196740609, -327479923, 1685200642); i++) {
            if (!JniBridge.jge(i, items.size(), -1069280533, -527153258, 275933197)) {
                RankResponse.RankItem item = items.get(i);
                activity.topRows[i].setVisibility(View.VISIBLE);
                GlideImageLoader.loadObject(activity.topAvatars[i], item.avatarUrl, ResIds.placeholder.avatar);
                // Empty names fall back to a fixed placeholder string; scores go through
                // RangeTable.labelOf and watch time through EpisodeListingAdapter.formatDuration,
                // the same formatters the user card uses.
                activity.topNames[i].setText(JniBridge.ji(TextUtils.isEmpty(item.name) ? 1 : 0, 1732920673, -150964908, -1595404987) != 0
                        ? StringEncrypt.r(new int[]{10014, 40670, 22957, 6475}, 159455068) : item.name);
                activity.topNames[i].setTextColor(JniBridge.ji(item.highlighted ? 1 : 0, -1796167910, -1119763906, 420698196) != 0
                        ? colorGoldLight : activity.topColors[i]);
                activity.topScores[i].setText(RangeTable.labelOf(item.score));
                activity.topTimes[i].setText(EpisodeListingAdapter.formatDuration(item.watchTime));
            } else {
                activity.topRows[i].setVisibility(View.INVISIBLE);
            }
        }

        // Entries after the first three go to the adapter: ten items give a seven-entry list,
        // while three or fewer give an empty one because all of them sit on the podium.
        List<RankResponse.RankItem> listItems = !JniBridge.jle(items.size(), 3, 668855680, 1220517646, 1606438910)
                ? new ArrayList<>(items.subList(3, items.size()))
                : new ArrayList<>();
        // After the new list is submitted, the view scrolls to the top so a tab switch does not
        // keep the old offset.
        activity.rankAdapter.submitList(listItems, null);
        if (JniBridge.jo(activity.rankList, -1518127046, 2146144979, -355821671) != null) {
            activity.rankList.scrollToPosition(0);
        }
        // The footer is visible only when the scrolling list has entries.
        if (JniBridge.jo(activity.listFooter, 122227491, -298107450, -640676971) != null) {
            activity.listFooter.setVisibility(JniBridge.ji(listItems.isEmpty() ? 1 : 0, -264672192, -1665428094, 1545651378) == 0
                    ? View.VISIBLE : View.INVISIBLE);
        }
        // Two empty-state messages: one when nothing came back, another when one to three entries
        // filled the podium and left the list empty; with more entries the text is hidden.
        if (JniBridge.ji(items.isEmpty() ? 1 : 0, -1649394601, -2029809215, 705794278) != 0) {
            activity.emptyText.setText(StringEncrypt.r(new int[]{14530, 33510, 17689, 10281, 57176, 35248}, 159455068));
            activity.emptyText.setVisibility(View.VISIBLE);
        } else if (JniBridge.ji(listItems.isEmpty() ? 1 : 0, 2106721127, 426408818, 1415202149) != 0) {
            activity.emptyText.setText(StringEncrypt.r(new int[]{14516, 48668, 42311, 13419, 53579, 48630, 39311, 15299, 46651}, 159455068));
            activity.emptyText.setVisibility(View.VISIBLE);
        } else {
            activity.emptyText.setVisibility(ConstEncrypt.a(2122871522, 1311395738));
        }

        // self is read only from a parsed response; a null response leaves it null and the
        // fallbacks below apply.
        RankResponse.SelfRank self = JniBridge.jo(response, -1325192349, -1795457774, 358247169) != null ? response.self : null;
        // When the PrefsNames.isVip check returns zero, the card gets the same placeholders as in
        // initData and the method ends, so the user's rank and score are not filled in.
        if (JniBridge.ji(PrefsNames.isVip ? 1 : 0, -1751661600, 2128765579, -640181221) == 0) {
            activity.rankText.setText(StringEncrypt.r(new int[]{32340}, 159455068));
            activity.durationText.setText(StringEncrypt.r(new int[]{32340}, 159455068));
            activity.rankLabel.setText(StringEncrypt.r(new int[]{10299, 47187, 30859, 10430, 62502, 35148, 40117, 13626}, 159455068));
            if (JniBridge.jo(activity.scoreText, -552712718, -2060972674, 1787065852) != null) {
                activity.scoreText.setVisibility(ConstEncrypt.a(-1267626673, -2066501577));
            }
            return;
        }

        // updateUserInfo runs again so the card reflects the current cached user after every load.
        activity.updateUserInfo();
        if (JniBridge.jo(activity.scoreText, 1729066938, 1877659188, 944211198) != null) {
            // The shown score is the largest of three sources, each with its own fallback:
            // WatchStats total time, the cached token's watch time and the response's self score;
            // for example 1200, 900 and 1500 show the label for 1500.
            long playbackSeconds = WatchStats.getTotalTime(activity.getApplicationContext());
            long tokenFallback = ConstEncrypt.b(509100942599887606L, 6638462711923058566L);
            // getWatchTimeTotalSec returns a boxed value, so it is checked through jo before
            // longValue is called on it.
            long tokenSeconds = JniBridge.jo(PrefsNames.cachedToken, 651740357, 1183444325, 1358107856) != null
                    && JniBridge.jo(PrefsNames.cachedToken.getWatchTimeTotalSec(), -1904836000, -1195063608, 101743064) != null
                    ? PrefsNames.cachedToken.getWatchTimeTotalSec().longValue()
                    : tokenFallback;
            long selfScore = JniBridge.jo(self, 1888054484, -618808839, -1690900387) != null
                    ? self.score : ConstEncrypt.b(-4488081009583955974L, -7311844477726858614L);
            long score = Math.max(playbackSeconds, Math.max(tokenSeconds, selfScore));
            activity.scoreText.setText(RangeTable.labelOf(score));
            activity.scoreText.setVisibility(View.VISIBLE);
        }
        // Duration uses only self.watchTime or its fallback; unlike the score it is not compared
        // with the local totals.
        long usedSec = JniBridge.jo(self, 811090160, -694467366, -698271398) != null
                ? self.watchTime : ConstEncrypt.b(-4248935570115994354L, -7045739048046632834L);
        int rank = JniBridge.jo(self, 1435260868, 1276731139, 691484087) != null ? self.rank : 0;
        activity.durationText.setText(EpisodeListingAdapter.formatDuration(usedSec));
        // A rank is printed only when positive and no greater than a cap from ConstEncrypt.a; a 0
        // from a missing self entry, or a rank past the cap, shows a fixed placeholder instead.
        // Either way the label depends on whether currentTab is the default tab.
        if (rank > 0 && JniBridge.jle(rank, ConstEncrypt.a(-1076275489, -1887736885), 1443045927, -751865935, -1248956186)) {
            activity.rankText.setText(String.valueOf(rank));
            activity.rankLabel.setText(JniBridge.ji(StringEncrypt.r(new int[]{24116, 59241, 11489, 31517, 47697}, 159455068)
                    .equals(activity.currentTab) ? 1 : 0, 1189627513, 1042203518, 1213511799) != 0
                    ? StringEncrypt.r(new int[]{4234, 33507, 20247, 12145}, 159455068)
                    : StringEncrypt.r(new int[]{2600, 36506, 20247, 12145}, 159455068));
        } else {
            activity.rankText.setText(StringEncrypt.r(new int[]{24173, 59179}, 159455068));
            activity.rankLabel.setText(JniBridge.ji(StringEncrypt.r(new int[]{24116, 59241, 11489, 31517, 47697}, 159455068)
                    .equals(activity.currentTab) ? 1 : 0, -1807082693, -1279368738, 391530389) != 0
                    ? StringEncrypt.r(new int[]{4045, 36877, 25503, 10061, 15061, 42196, 32101, 2496}, 159455068)
                    : StringEncrypt.r(new int[]{8359, 39403, 42311, 9229, 60314, 33602, 16606}, 159455068));
        }
    }

    public final void showLoading(boolean loading) {
        // Returns at once when loadingLayout is absent, so calls made before initViews has bound
        // it do nothing.
        if (JniBridge.jo(loadingLayout, -1126796949, 171432982, -2042392563) == null) {
            return;
        }
        loadingLayout.setVisibility(JniBridge.ji(loading ? 1 : 0, -2145867976, -1430943571, 437195493) != 0
                ? View.VISIBLE : ConstEncrypt.a(1509595330, 1767417274));
        // Starting a load hides emptyText, while stopping one leaves it alone so an empty-state
        // message set by applyRankData stays visible.
        if (JniBridge.jo(emptyText, 207640909, -261472323, -861381760) != null
                && JniBridge.ji(loading ? 1 : 0, -1629779530, -1990347445, 656671117) != 0) {
            emptyText.setVisibility(ConstEncrypt.a(446638449, 708645897));
        }
        if (JniBridge.jo(progressBar, -1850993750, -940981904, 1726476202) != null) {
            progressBar.setVisibility(JniBridge.ji(loading ? 1 : 0, 1912186438, -506878164, -1601029094) == 0
                    ? ConstEncrypt.a(-153375388, -965111780) : View.VISIBLE);
            // While loading, DispatchRunnable3 with code 22 is posted to the progress bar, so it
            // runs later from the UI thread's message queue rather than inside this call.
            if (JniBridge.ji(loading ? 1 : 0, -1287525731, -565800841, 1571112858) != 0) {
                progressBar.post(new DispatchRunnable3(22, this));
            }
        }
    }

}
