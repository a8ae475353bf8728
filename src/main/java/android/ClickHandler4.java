/*
 * Routes one View click to one of fourteen numbered actions, or a default, chosen by the integer
 * kind fixed at construction. Every case casts target and payload back to the types it expects, so
 * the constructor call must pair kind with matching objects or onClick throws ClassCastException.
 * Many cases first ask JniBridge for a check code and, on any non-zero code, hand control to
 * GuardReaction or GuardFallback instead of running the action. The actions copy text to the
 * clipboard, start a cast to a chosen DLNA device through CastController, open screens through
 * Intents, or forward an item to a presenter, listener or chat manager. Nothing is shared between
 * cases except the three final fields.
 */
package android;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.fennovo.video.PlayerActivity;
import com.fennovo.video.player.cast.DLNADevice;
import com.video.activity.Activity_CategoryMore;
import com.video.activity.Activity_JsRuleDebug;
import com.video.activity.Activity_Video_Search;
import com.video.activity.Activity_WebView;
import com.video.app.crash.CrashRecordDetailActivity;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.live.Activity_LiveSourceDebug;
import com.video.view.FilmScheduleSectionView;
import com.video.view.RecentHotStripRowView;

/**
 * Instances hold no mutable state, so one handler can be attached to a view and fire any number of
 * times with the same kind, target and payload.
 */
public final class ClickHandler4 implements View.OnClickListener {
    /**
     * Selects the switch arm in onClick; any value outside 0 to 13 reaches the default arm.
     */
    public final int kind;
    /**
     * Receiver of the action, such as an activity, adapter, holder or view; its concrete type
     * depends on kind.
     */
    public final Object target;
    /**
     * Argument of the action, such as a string, a data item or a view; case 6 is the only case
     * that tolerates null here.
     */
    public final Object payload;

    /**
     * Fixes kind to 11, so a click opens url through the TextView's own context.
     */
    public ClickHandler4(final TextView textView, final String url) {
        this.kind = 11;
        this.payload = url;
        this.target = textView;
    }

    /**
     * Fixes kind to 6, the banner jump case; only refreshable and payload are kept, and
     * refreshable must also be a PullRefreshHandler for the cast in that case.
     */
    public ClickHandler4(final BannerAdapter3 adapter3, final Refreshable refreshable, final Object payload, final int state) {
        this.kind = 6;
        this.target = refreshable;
        this.payload = payload;
    }

    /**
     * General form: the caller must give target and payload the types that the case for kind casts
     * them to.
     */
    public ClickHandler4(final int kind, final Object target, final Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(final View view) {
        // Java matches default only when no numbered case equals kind, so its position first in
        // the switch does not make it run for kinds 0 to 13.
        switch (this.kind) {
            default: {
                final PlayerActivity playerActivity = (PlayerActivity) this.target;
                final View fromView = (View) this.payload;
                // The cast is disconnected only when the jo test on castController returns
                // non-null; fromView is hidden whether or not a disconnect happened.
                if (JniBridge.jo(playerActivity.castController, 2001520372, 369670987, 1374044367) != null) {
                    playerActivity.castController.disconnect();
                }
                ViewUtils.hideWithAnimation(fromView);
                return;
            }
            case 0: {
                final Activity_JsRuleDebug activity_JsRuleDebug = (Activity_JsRuleDebug) this.target;
                // Copies the payload string, then confirms with a toast; an unreadable or empty
                // string still reaches copyToClipboard unchanged.
                PrefsProvider.copyToClipboard(activity_JsRuleDebug, (String) this.payload);
                ToastUtil.show(activity_JsRuleDebug, StringEncrypt.r(new int[] { 24777, 51065, 51444, 45187, 19530, 6211, 60767 }, -1410961914), 0);
                return;
            }
            case 7: {
                final DeviceAdapter.DeviceViewHolder deviceViewHolder = (DeviceAdapter.DeviceViewHolder) this.target;
                final DeviceAdapter deviceListAdapter = (DeviceAdapter) this.payload;
                final int check = JniBridge.x2(1739519281);
                // a non-zero native check result runs its reaction instead of the click action
                if (check != 0) {
                    // Codes 1 and 3 go to GuardReaction, code 2 and any other non-zero value to
                    // GuardFallback; every one of these paths returns before any cast state is
                    // touched.
                    if (check == 1) {
                        GuardReaction.onCheckCode1();
                    } else if (check == 2) {
                        GuardFallback.onCheckCode2();
                    } else if (check == 3) {
                        GuardReaction.onCheckCode3();
                    } else {
                        GuardFallback.onUnexpectedCheckCode();
                    }
                    return;
                }
                // Reads the holder's current adapter position at click time rather than at bind
                // time, so the device matches the row as it stands now.
                final int bindingAdapterPosition = deviceViewHolder.getBindingAdapterPosition();
                // RecyclerView reports -1 (NO_POSITION) for a holder no longer bound; the jeq test
                // against -1 and the jo test on the adapter's fragment must both pass before the
                // position indexes devices.
                if (!JniBridge.jeq(bindingAdapterPosition, -1, 2106538524, -297266807, -1553656091) && JniBridge.jo(deviceListAdapter.fragment, -1951506808, 546310457, -1684247871) != null) {
                    final DeviceFragment fragment = deviceListAdapter.fragment;
                    final DLNADevice dlnaDevice = (DLNADevice) deviceListAdapter.devices.get(bindingAdapterPosition);
                    if (JniBridge.jo(fragment.presenter, -1809658437, 282047307, -1269873792) != null) {
                        final CastController presenter = fragment.presenter;
                        presenter.mediaLoaded = presenter.castStarted;
                        presenter.castDevice = dlnaDevice;
                        // The device and the pending flag are set, then the controls are refreshed
                        // so the host can show the pending cast before the player is paused.
                        presenter.castPending = true;
                        presenter.host.refreshControls();
                        // The video key serves as the media address for the cast; an empty or
                        // failing key leads to the toast branch, which undoes the pending state.
                        final String currentUrl = presenter.host.getVideoKey();
                        if (JniBridge.jo(currentUrl, 471560365, -1073205004, -323912407) != null && JniBridge.ji(currentUrl.isEmpty() ? 1 : 0, -4355155, 126356327, -929579590) == 0) {
                            // The current playback position is saved into bufferedMs before pause,
                            // so it reflects where local playback stood when the device was
                            // picked.
                            presenter.bufferedMs = presenter.mediaPlayer.getCurrentPosition();
                            presenter.loadBufferSetting();
                            presenter.mediaPlayer.pause();
                            // A true result from prepareMedia rolls the cast back: the pending
                            // flag and device are cleared, local playback restarts and the
                            // controls are refreshed again.
                            if (JniBridge.ji(presenter.prepareMedia(currentUrl) ? 1 : 0, -1332083223, 2099719514, -48294461) != 0) {
                                presenter.castPending = false;
                                presenter.castDevice = null;
                                presenter.mediaPlayer.start();
                                presenter.host.refreshControls();
                            }
                            else {
                                final String currentTitle = presenter.host.getVideoTitle();
                                // The title is stored on the presenter before notifyTitle and
                                // DeviceSeekCommand use it, so both see the same value.
                                presenter.mediaTitle = currentTitle;
                                final String friendlyName = dlnaDevice.friendlyName;
                                final StringBuilder sb = new StringBuilder();
                                final String message = TextFormatter.format(new int[] { 54823, 20923, 37959, 37300, 20730 }, 2061157762, sb, friendlyName);
                                // runOnUiThread runs the action at once when called on the UI
                                // thread, as a click handler is, and posts it otherwise;
                                // TitleUpdater receives the message built from the device's
                                // friendlyName.
                                presenter.host.getActivity().runOnUiThread(new TitleUpdater(presenter, message, 1));
                                presenter.notifyTitle(currentTitle);
                                // PlayerTask 6 is posted only when no cast had started before this
                                // click (mediaLoaded false) and overlayView passes the jo test;
                                // with a running cast the overlay step is skipped.
                                if (JniBridge.ji(presenter.mediaLoaded ? 1 : 0, 986291347, 1573256146, 1471044145) == 0 && JniBridge.jo(presenter.overlayView, -806381703, 737957018, -726532461) != null) {
                                    presenter.host.getActivity().runOnUiThread(new PlayerTask(presenter, 6));
                                }
                                presenter.setStatusText(StringEncrypt.r(new int[] { 57297, 23260, 18857, 61995 }, 2061157762), true);
                                // The device command runs through postToWorker rather than here,
                                // so the click returns without waiting for the device.
                                presenter.postToWorker(new DeviceSeekCommand(presenter, dlnaDevice, currentTitle, 1));
                            }
                        }
                        else {
                            // With no usable video key, a toast is shown and castPending and
                            // castDevice are reset, leaving local playback paused by nothing
                            // because pause was never called on this path.
                            Toast.makeText(presenter.host.getActivity(), StringEncrypt.r(new int[] { 53808, 27358, 17856, 49752, 746, 35306, 26266, 8874, 8010 }, 2061157762), Toast.LENGTH_SHORT).show();
                            presenter.castPending = false;
                            presenter.castDevice = null;
                            presenter.host.refreshControls();
                        }
                    }
                    // The dialog closes whether the cast started, rolled back or had no presenter;
                    // dismissAllowingStateLoss avoids the IllegalStateException that dismiss can
                    // throw after the host's state has been saved.
                    fragment.dismissAllowingStateLoss();
                }
                return;
            }
            case 1: {
                final Activity_LiveSourceDebug activity_LiveSourceDebug = (Activity_LiveSourceDebug) this.target;
                // Same flow as case 0 for the live source debug screen: the payload string is
                // copied, then a toast confirms it.
                PrefsProvider.copyToClipboard(activity_LiveSourceDebug, (String) this.payload);
                ToastUtil.show(activity_LiveSourceDebug, StringEncrypt.r(new int[] { 51662, 28286, 25075, 6532, 58701, 45380, 17496 }, 2083472278), 0);
                return;
            }
            case 10: {
                // The presenter must be a HomeFeedPresenter; after a zero check code the watch
                // history item is passed to its bindItem.
                final HistoryRowBinder historyRowBinder = (HistoryRowBinder) this.target;
                final VodPageResponse.VodItem vodItem = (VodPageResponse.VodItem) this.payload;
                final int check = JniBridge.x2(1512303053);
                if (check != 0) {
                    if (check == 1) {
                        GuardReaction.onCheckCode1();
                    } else if (check == 2) {
                        GuardFallback.onCheckCode2();
                    } else if (check == 3) {
                        GuardReaction.onCheckCode3();
                    } else {
                        GuardFallback.onUnexpectedCheckCode();
                    }
                    return;
                }
                ((HomeFeedPresenter) historyRowBinder.presenter).bindItem(vodItem);
                return;
            }
            case 4: {
                final VideoAdapter videoAdapter = (VideoAdapter) this.target;
                final Item2 item2 = (Item2) this.payload;
                // After a zero check code, the listener receives the item's rawLine string, not
                // the Item2 object.
                final int check = JniBridge.x2(119027854);
                if (check != 0) {
                    if (check == 1) {
                        GuardReaction.onCheckCode1();
                    } else if (check == 2) {
                        GuardFallback.onCheckCode2();
                    } else if (check == 3) {
                        GuardReaction.onCheckCode3();
                    } else {
                        GuardFallback.onUnexpectedCheckCode();
                    }
                    return;
                }
                videoAdapter.listener.invoke(item2.rawLine);
                return;
            }
            case 8: {
                final FilmScheduleEventAdapter filmScheduleHolder = (FilmScheduleEventAdapter) this.target;
                final ScheduleData.EpisodeItem episodeItem = (ScheduleData.EpisodeItem) this.payload;
                final FilmScheduleSectionView sectionView = filmScheduleHolder.sectionView;
                // Nothing happens, not even the check, when the section view has no callback;
                // otherwise the callback must be a HomeFeedPresenter so its fragment can be
                // reached.
                if (JniBridge.jo(sectionView.callback, -2026796297, -1247265228, 37456307) != null) {
                    final EpisodeFragment fragment2 = ((HomeFeedPresenter) sectionView.callback).fragment;
                    final int check = JniBridge.x(-970999972);
                    if (check != 0) {
                        if (check == 1) {
                            GuardReaction.onCheckCode1();
                        } else if (check == 2) {
                            GuardFallback.onCheckCode2();
                        } else if (check == 3) {
                            GuardReaction.onCheckCode3();
                        } else {
                            GuardFallback.onUnexpectedCheckCode();
                        }
                        return;
                    }
                    // An episode without a title is ignored, because the title is needed both for
                    // playFromSite and for the search fallback.
                    if (JniBridge.ji(TextUtils.isEmpty(episodeItem.getTitle()) ? 1 : 0, -1810818794, -1598050143, 67933383) != 0) {
                        return;
                    }
                    String cover;
                    // An empty cover is replaced by StringEncrypt.r of an empty array, so
                    // playFromSite never receives a null from getCover.
                    if (JniBridge.ji(TextUtils.isEmpty(episodeItem.getCover()) ? 1 : 0, 155005221, 1172801424, 2088274885) == 0) {
                        cover = episodeItem.getCover();
                    }
                    else {
                        cover = StringEncrypt.r(new int[0], 391607627);
                    }
                    // Direct playback is tried first; only when playFromSite returns false does
                    // the search screen open. For example, an episode with a title but no matching
                    // site rule goes to openSearch with that title.
                    if (JniBridge.ji(PlaySearchHelper.playFromSite(fragment2.getActivity(), episodeItem.getRuleId(), episodeItem.getVodId(), episodeItem.getTitle(), cover, episodeItem.getEpisodeStatus()) ? 1 : 0, 1964171469, 282805218, 1433116255) != 0) {
                        return;
                    }
                    EpisodeFragment.openSearch(fragment2, episodeItem.getTitle());
                }
                return;
            }
            case 3: {
                final CrashRecordDetailActivity crashRecordDetailActivity = (CrashRecordDetailActivity) this.target;
                final String payload = (String) this.payload;
                final int check = JniBridge.x(-1735894053);
                if (check != 0) {
                    if (check == 1) {
                        GuardReaction.onCheckCode1();
                    } else if (check == 2) {
                        GuardFallback.onCheckCode2();
                    } else if (check == 3) {
                        GuardReaction.onCheckCode3();
                    } else {
                        GuardFallback.onUnexpectedCheckCode();
                    }
                    return;
                }
                // The system service is looked up by a name built by StringEncrypt; the result is
                // used as a ClipboardManager only when the i test on it and ClipboardManager.class
                // passes, otherwise clipboardManager2 stays null.
                final Object systemService = crashRecordDetailActivity.getSystemService(StringEncrypt.r(new int[] { 24994, 55531, 4973, 17549, 34251, 54576, 11033, 25429, 43512 }, -2076110353));
                ClipboardManager clipboardManager2;
                if (JniBridge.ji(JniBridge.i(systemService, ClipboardManager.class) ? 1 : 0, 797915345, 521024921, 2306104) != 0) {
                    clipboardManager2 = (ClipboardManager) systemService;
                }
                else {
                    clipboardManager2 = null;
                }
                // Without a clipboard manager the click does nothing, and no toast is shown, so
                // the user sees no confirmation.
                if (JniBridge.jo(clipboardManager2, -903603788, 772598943, -729102245) != null) {
                    // The crash text goes in as a plain text clip with a label from StringEncrypt,
                    // replacing the current primary clip.
                    clipboardManager2.setPrimaryClip(ClipData.newPlainText(StringEncrypt.r(new int[] { 15592, 46596, 39138, 9272 }, -2076110353), payload));
                    Toast.makeText(crashRecordDetailActivity, StringEncrypt.r(new int[] { 15411, 33162, 16690, 5837, 55235, 22635, 19463 }, -2076110353), Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 6: {
                final Refreshable refreshable = (Refreshable) this.target;
                final Object o = this.payload;
                // The owner fragment is read before the null test on the payload, so the
                // refreshable must be a PullRefreshHandler even when there is no banner.
                final Fragment owner = ((PullRefreshHandler)refreshable).owner;
                if (JniBridge.jo(o, 624589393, -1637611880, -1946402375) != null) {
                    final BannerResponse.Banner banner = (BannerResponse.Banner)o;
                    final String jumpType = banner.getJumpType();
                    // A banner with a null or empty jump type returns before the check code is
                    // requested.
                    if (JniBridge.ji(TextUtils.isEmpty(jumpType) ? 1 : 0, 1500834238, 189202942, 1653724464) != 0) {
                        return;
                    }
                    final int check = JniBridge.x2(-94476003);
                    if (check != 0) {
                        if (check == 1) {
                            GuardReaction.onCheckCode1();
                        } else if (check == 2) {
                            GuardFallback.onCheckCode2();
                        } else if (check == 3) {
                            GuardReaction.onCheckCode3();
                        } else {
                            GuardFallback.onUnexpectedCheckCode();
                        }
                        return;
                    }
                    // Every jump needs the owner's activity as an Intent context, and getActivity
                    // returns null once the fragment is detached, so nothing opens then.
                    if (JniBridge.jo(owner.getActivity(), 2847301, 1017365836, 204114553) != null) {
                        // The hashCode arm only narrows the choice and equals confirms it; a jump
                        // type whose hash matches but whose text differs reaches the inner return
                        // and does nothing.
                        switch (jumpType.hashCode()) {
                            case 49: {
                                if (JniBridge.ji(jumpType.equals(StringEncrypt.r(new int[] { 1747 }, 1426161718)) ? 1 : 0, -2094481050, -2042193069, 902588229) != 0) {
                                    final String posterType = banner.getPosterType();
                                    String r;
                                    // A null poster type becomes StringEncrypt.r of an empty array
                                    // for playFromSite, but the search intent below still receives
                                    // the original posterType, null included.
                                    if (JniBridge.jo(posterType, 1189183451, 1077501587, 913972280) != null) {
                                        r = posterType;
                                    }
                                    else {
                                        r = StringEncrypt.r(new int[0], 1426161718);
                                    }
                                    // A true result from playFromSite means the banner was handled
                                    // by direct playback; otherwise the search screen opens with
                                    // the poster type as its extra.
                                    if (JniBridge.ji(PlaySearchHelper.playFromSite(owner.getActivity(), banner.getRuleId(), banner.getVodId(), r, banner.getPosterImage(), banner.getPosterDescription()) ? 1 : 0, 974666461, -1589819401, -1417199526) != 0) {
                                        return;
                                    }
                                    final Intent intent = new Intent(owner.getActivity(), Activity_Video_Search.class);
                                    intent.putExtra(StringEncrypt.r(new int[] { 1676, 49093, 29770, 9147 }, 1426161718), posterType);
                                    owner.startActivity(intent);
                                    return;
                                }
                                return;
                            }
                            case 50: {
                                if (JniBridge.ji(jumpType.equals(StringEncrypt.r(new int[] { 1744 }, 1426161718)) ? 1 : 0, 2113948036, 1070233260, 1902641752) != 0) {
                                    try {
                                        final String jumpLink = banner.getJumpLink();
                                        // An empty jump link returns without opening anything;
                                        // otherwise the web view screen gets the link and two
                                        // other extras whose keys and values come from
                                        // StringEncrypt.
                                        if (JniBridge.ji(TextUtils.isEmpty(jumpLink) ? 1 : 0, 1579241250, 1133618944, 756208978) != 0) {
                                            return;
                                        }
                                        final Intent intent2 = new Intent(owner.getActivity(), Activity_WebView.class);
                                        intent2.putExtra(StringEncrypt.r(new int[] { 1686, 49117, 29783, 9147 }, 1426161718), StringEncrypt.r(new int[] { 1664, 49110, 29768, 9129, 58105, 45593, 19497 }, 1426161718));
                                        intent2.putExtra(StringEncrypt.r(new int[] { 1681, 49147, 29778, 9132, 58086 }, 1426161718), jumpLink);
                                        intent2.putExtra(StringEncrypt.r(new int[] { 1686, 49101, 29779, 9138, 58095 }, 1426161718), StringEncrypt.r(new int[0], 1426161718));
                                        owner.startActivity(intent2);
                                        return;
                                    }
                                    catch (final Exception ex) {
                                        StringEncrypt.r(new int[] { 1706, 49099, 29770, 9147, 58060, 45582, 19514, 1123, 52946, 43452, 28670, 9544 }, 1426161718);
                                        StringEncrypt.r(new int[] { 1664, 49093, 29769, 9136, 58095, 45582, 19473, 1137, 52946, 43433, 28592, 9566, 37669, 53572, 847, 23754, 38461, 56888 }, 1426161718);
                                        return;
                                    }
                                }
                                return;
                            }
                            case 51: {
                                if (JniBridge.ji(jumpType.equals(StringEncrypt.r(new int[] { 1745 }, 1426161718)) ? 1 : 0, 1027206186, 870371286, 1048256140) != 0) {
                                    // The third jump type opens the integral page through
                                    // AppUtils; execution then falls into the empty default arm,
                                    // which does nothing.
                                    AppUtils.openIntegralPage(owner.getActivity());
                                }
                            }
                            default: {}
                        }
                    }
                }
                return;
            }
            case 12: {
                final RecentHotStripAdapter recentHotStripAdapter = (RecentHotStripAdapter) this.target;
                final VodPageResponse.VodItem vodItem2 = (VodPageResponse.VodItem) this.payload;
                final RecentHotStripRowView rowView = recentHotStripAdapter.rowView;
                // The row's listener must be a HomeFeedPresenter; when the jo test on it fails,
                // the click is ignored.
                if (JniBridge.jo(rowView.listener, -445944953, 2141468120, -1435671761) != null) {
                    ((HomeFeedPresenter) rowView.listener).bindItem(vodItem2);
                }
                return;
            }
            case 2: {
                final Activity_Video_Search activity_Video_Search = (Activity_Video_Search) this.target;
                final String payload2 = (String) this.payload;
                final int check = JniBridge.x(614932530);
                if (check != 0) {
                    if (check == 1) {
                        GuardReaction.onCheckCode1();
                    } else if (check == 2) {
                        GuardFallback.onCheckCode2();
                    } else if (check == 3) {
                        GuardReaction.onCheckCode3();
                    } else {
                        GuardFallback.onUnexpectedCheckCode();
                    }
                    return;
                }
                // The chosen text replaces the search box contents and the caret moves to its end,
                // so for "abc" the selection index is 3, before the search is submitted.
                activity_Video_Search.searchInput.setText(payload2);
                activity_Video_Search.searchInput.setSelection(activity_Video_Search.searchInput.length());
                activity_Video_Search.submitSearch();
                return;
            }
            case 9: {
                final HistoryRowBinder historyRowBinder2 = (HistoryRowBinder) this.target;
                final ScheduleData.Category category = (ScheduleData.Category) this.payload;
                final int check = JniBridge.x(-1531479171);
                if (check != 0) {
                    if (check == 1) {
                        GuardReaction.onCheckCode1();
                    } else if (check == 2) {
                        GuardFallback.onCheckCode2();
                    } else if (check == 3) {
                        GuardReaction.onCheckCode3();
                    } else {
                        GuardFallback.onUnexpectedCheckCode();
                    }
                    return;
                }
                // After a zero check code, the HomeFeedPresenter's fragment supplies both the
                // context and the current key sent to the category screen.
                final EpisodeFragment fragment3 = ((HomeFeedPresenter) historyRowBinder2.presenter).fragment;
                if (JniBridge.jo(fragment3.getActivity(), 1202668362, -131035559, -1891766173) != null) {
                    // The cover image is read before the Intent is built; the extras carry the
                    // category id, title, image type and the fragment's current key.
                    final String extra = category.getCoverImg();
                    final Intent intent3 = new Intent(fragment3.getActivity(), Activity_CategoryMore.class);
                    intent3.putExtra(StringEncrypt.r(new int[] { 25489, 56021, 4419, 18091, 34813, 55043, 10553, 24941, 44016, 52384, 2788 }, 391607627), category.getId());
                    intent3.putExtra(StringEncrypt.r(new int[] { 25489, 56021, 4419, 18091, 34813, 55043, 10553, 24941, 44016, 52413, 2793, 16472, 63019, 46174 }, 391607627), category.getTitle());
                    intent3.putExtra(StringEncrypt.r(new int[] { 25499, 56025, 4432, 18065, 34798, 55061, 10555, 24945 }, 391607627), category.getImgType());
                    intent3.putExtra(StringEncrypt.r(new int[] { 25478, 56021, 4432 }, 391607627), fragment3.getCurrentKey());
                    // The cover extra is added only when non-empty, so the receiving screen finds
                    // no extra at all rather than an empty string.
                    if (JniBridge.ji(TextUtils.isEmpty(extra) ? 1 : 0, 1992338604, -1223486513, -244219373) == 0) {
                        intent3.putExtra(StringEncrypt.r(new int[] { 25489, 56027, 4417, 18091, 34792, 55091, 10530, 24953, 43976 }, 391607627), extra);
                    }
                    fragment3.startActivity(intent3);
                }
                return;
            }
            case 5: {
                final Activity activity = (Activity) this.target;
                final String str = (String) this.payload;
                final int check = JniBridge.x1(942164600);
                if (check != 0) {
                    if (check == 1) {
                        GuardReaction.onCheckCode1();
                    } else if (check == 2) {
                        GuardFallback.onCheckCode2();
                    } else if (check == 3) {
                        GuardReaction.onCheckCode3();
                    } else {
                        GuardFallback.onUnexpectedCheckCode();
                    }
                    return;
                }
                // A null or empty address is ignored after the check code; otherwise the in-app
                // web view is tried first.
                if (JniBridge.ji(TextUtils.isEmpty(str) ? 1 : 0, 232241006, 499882158, 549327536) != 0) {
                    return;
                }
                fallback: {
                    try {
                        final Intent intent4 = new Intent(activity, Activity_WebView.class);
                        intent4.putExtra(StringEncrypt.r(new int[] { 44141, 5414, 57004, 35136 }, -1060620357), StringEncrypt.r(new int[] { 44155, 5421, 57011, 35154, 18434, 6370, 59090 }, -1060620357));
                        intent4.putExtra(StringEncrypt.r(new int[] { 44138, 5376, 57001, 35159, 18461 }, -1060620357), str);
                        intent4.putExtra(StringEncrypt.r(new int[] { 44141, 5430, 57000, 35145, 18452 }, -1060620357), StringEncrypt.r(new int[0], -1060620357));
                        activity.startActivity(intent4);
                    }
                    catch (final Exception ex2) {
                        break fallback;
                    }
                    return;
                }
                try {
                    // The fallback starts an Intent built from a StringEncrypt action and the
                    // parsed address; if no activity accepts it, the exception is swallowed and
                    // the click ends quietly.
                    activity.startActivity(new Intent(StringEncrypt.r(new int[] { 44152, 5425, 57016, 35159, 18462, 6382, 59076, 44753, 25645, 844, 50463, 36770, 14786, 31652, 43501, 63011, 15552, 29893, 62031, 13967, 32625, 43056, 60210, 15767, 34746, 19504 }, -1060620357), Uri.parse(str)));
                }
                catch (final Exception ex3) {}
                return;
            }
            case 11: {
                final String payload3 = (String) this.payload;
                final TextView textView = (TextView) this.target;
                try {
                    // The Intent action comes from StringEncrypt and the data from Uri.parse of
                    // the stored url; its flags come from ConstEncrypt.a.
                    final Intent intent5 = new Intent(StringEncrypt.r(new int[] { 55727, 24806, 43887, 64640, 15817, 27961, 37651, 56070, 4602, 30363, 45256, 64117, 19477, 3699, 56378, 33780, 18711, 274, 34712, 17240, 2726, 56807, 40677, 18496, 62061, 14823 }, 669530267), Uri.parse(payload3));
                    intent5.addFlags(ConstEncrypt.a(1600285294, 2143344414));
                    final Context context = textView.getContext();
                    // The activity starts only when the jo test on the TextView's context passes;
                    // any Throwable from parsing or starting is printed and not rethrown.
                    if (JniBridge.jo(context, 1387677456, -504786890, -2080511402) != null) {
                        context.startActivity(intent5);
                    }
                }
                catch (Throwable t) {
                    t.printStackTrace();
                }
                return;
            }
            case 13: {
                final WatchTogetherPanel textItemHolder = (WatchTogetherPanel) this.target;
                final String text = (String) this.payload;
                // The payload string goes unchanged to the watch together manager's
                // sendChatMessage; this case has no check code and no empty-text test.
                textItemHolder.watchTogetherManager.sendChatMessage(text);
                return;
            }
        }
    }
}
