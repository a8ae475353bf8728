// Moved out of the build: parts of android.ActionDispatcher. Copies of Media3 internals that need members the real library does not have (ListenerSet.Event kind 9 with KeyRequestInfo, the IterationFinishedEvent invoke reading DefaultAnalyticsCollector.eventTimes); and dead project kinds that need classes or members the first commit lacks: onItemAction (a row action of the sniffer dialog: ItemClickHolder is in the build, but ItemSource there is another class with no item list, and ItemData is missing), onItemClick kinds 2 (RankListAdapter, Activity_SearchRankAll.openRankItem), 18 (SelectionPanel/StatusBarController/SelectionItem) and onApplyWindowInsets (StatusBarController): no code in the project creates these kinds; see README


    @Override // androidx.media3.common.util.ListenerSet.IterationFinishedEvent
    public void invoke(Object obj, FlagSet flagSet) {
        // Runs once after each ListenerSet iteration: `first` carries the collector and `second`
        // the player. The accumulated FlagSet is paired with the collector's `eventTimes`, so
        // `onEvents` can look up the EventTime of every flagged event in one batch.
        DefaultAnalyticsCollector defaultAnalyticsCollector = (DefaultAnalyticsCollector) this.first;
        Player player = (Player) this.second;
        ((AnalyticsListener) obj).onEvents(player, new AnalyticsListener.Events(flagSet, defaultAnalyticsCollector.eventTimes));
    }

            /**
             * Kind 9 reports loaded DRM keys to both `onDrmKeysLoaded` overloads, the one with
             * only the EventTime and the one that also takes KeyRequestInfo. A listener that
             * overrides either of them receives the event.
             */
            case 9: {
                AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.first;
                KeyRequestInfo keyRequestInfo = (KeyRequestInfo) this.second;
                AnalyticsListener analyticsListener = (AnalyticsListener) obj;
                analyticsListener.onDrmKeysLoaded(eventTime);
                analyticsListener.onDrmKeysLoaded(eventTime, keyRequestInfo);
                return;
            }


    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // `first` is the controller whose fullscreen flag and activity drive the decision, and
        // `second` is the view sized to match the status bar.
        StatusBarController statusBarController = (StatusBarController) this.first;
        View view2 = (View) this.second;
        // The fullscreen flag goes through the JniBridge check. When the result is nonzero, the
        // view only gets a visibility from ConstEncrypt and inset sizing is skipped.
        if (JniBridge.ji(statusBarController.fullscreen ? 1 : 0, 910024831, -1869835759, -1777119458) != 0) {
            view2.setVisibility(ConstEncrypt.a(-566631558, -291774974));
        } else {
            Insets insets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.statusBars());
            int i = insets.top;
            // Only a positive top inset resizes the view. A top inset of 0 keeps whatever height
            // the view last had and goes straight to the visibility step.
            if (i > 0) {
                ViewGroup.LayoutParams layoutParams = view2.getLayoutParams();
                // The layout params are written back only when the height differs, so repeated
                // inset dispatches with the same value do not request a new layout each time.
                if (!JniBridge.jeq(layoutParams.height, i, 705786291, 167056048, 323378803)) {
                    layoutParams.height = i;
                    view2.setLayoutParams(layoutParams);
                }
            }
            // Visibility is 0 (View.VISIBLE) when the JniBridge comparison of the orientation with
            // 1 (Configuration.ORIENTATION_PORTRAIT) holds. Otherwise the view gets a visibility
            // value from ConstEncrypt.
            view2.setVisibility(JniBridge.jeq(statusBarController.activity.getResources().getConfiguration().orientation, 1, -1037076144, 623895634, -677207950) ? 0 : ConstEncrypt.a(301223488, 559313720));
        }
        // The insets are returned unchanged, so this listener does not consume them.
        return windowInsetsCompat;
    }

            /**
             * Kind 18 takes the tapped item from the panel's adapter and selects it on the
             * controller. It does nothing when the item check fails, or when the item's key equals
             * the key of the controller's current item, so tapping the current item again is
             * ignored.
             */
            case 18: {
                SelectionPanel panel = (SelectionPanel) this.first;
                StatusBarController statusBarController = (StatusBarController) this.second;
                SelectionItem item = (SelectionItem) panel.adapter.getItem(position);
                int[] values = StatusBarController.values;
                if (JniBridge.jo(item, 25084598, 134721664, 970673990) != null) {
                    String key = StatusBarController.keyOf(item);
                    if (JniBridge.jo(key, 1260075109, -1103698451, -980426504) == null
                            || JniBridge.ji(key.equals(StatusBarController.keyOf(statusBarController.currentItem)) ? 1 : 0, -1466815558, 425822195, -2125360839) == 0) {
                        statusBarController.select(item, 0, false);
                    }
                }
                return;
            }

            case 2: {
                Activity_SearchRankAll searchRankAll = (Activity_SearchRankAll) this.first;
                BaseListAdapter rankAdapter = (RankListAdapter) this.second;
                int flags = Activity_SearchRankAll.flags;
                // The position must lie in [0, size) of the adapter's list before `get` is called.
                // For example, position 5 on a 5-item list is rejected instead of throwing
                // IndexOutOfBoundsException; items that fail the JniBridge check are skipped too.
                if (position >= 0 && JniBridge.jlt(position, rankAdapter.getItems().size(), -221369700, 1759073156, -1430961048)) {
                    Object item = rankAdapter.getItems().get(position);
                    if (JniBridge.jo(item, 1639571270, -2117177114, -791309616) != null) {
                        searchRankAll.openRankItem(item);
                    }
                }
                return;
            }


    /**
     * `first` is the holder that reaches the host activity and `second` supplies the item list.
     * The item at the position gives a url; an out-of-range position or an empty url ends the
     * call, and otherwise the clicked view's id chooses between playing and opening.
     */
    public void onItemAction(int position, View view) {
        ItemClickHolder itemClickHolder = (ItemClickHolder) this.first;
        ItemSource itemSource = (ItemSource) this.second;
        if (position >= 0 && JniBridge.jlt(position, ((ArrayList) itemSource.getItems()).size(), 1383308406, 838250878, 1395069048)) {
            String str = ((ItemData) ((ArrayList) itemSource.getItems()).get(position)).url;
            if (JniBridge.ji(TextUtils.isEmpty(str) ? 1 : 0, -1806148286, 573915543, -2033245787) == 0) {
                // For the play button, the url is stored in the activity's `pendingUrl`, handed to
                // `actionHost.openUrl`, and then the holder is notified. When no host activity is
                // found, nothing happens.
                if (JniBridge.jeq(view.getId(), ResIds.ViewIds.playButton, -410525243, 1771012469, -1096131136)) {
                    PlayerActivity playerActivity = itemClickHolder.getHostActivity();
                    if (JniBridge.jo(playerActivity, -1623150629, 1736771331, -932735576) != null) {
                        playerActivity.pendingUrl = str;
                        playerActivity.actionHost.openUrl(str, StringEncrypt.r(new int[]{1430, 33155, 29101, 10183}, -1133160612), null);
                        itemClickHolder.notifyClicked();
                        return;
                    }
                } else if (JniBridge.jeq(view.getId(), ResIds.ViewIds.openButton, -1029719772, 1546960414, -1375126966)) {
                    Context contextGetHostActivity = itemClickHolder.getHostActivity();
                    if (JniBridge.jo(contextGetHostActivity, -871520132, 187617633, -142523283) != null) {
                        // Both prefix tests use the lower-cased url, so they ignore case. A url
                        // that starts with neither prefix shows a toast and goes no further.
                        if (JniBridge.ji(str.toLowerCase().startsWith(StringEncrypt.r(new int[]{26541, 57079, 5492, 17033, 33687, 54132, 11603}, -1133160612)) ? 1 : 0, -1616764666, 1608774172, -253497750) == 0
                                && JniBridge.ji(str.toLowerCase().startsWith(StringEncrypt.r(new int[]{26541, 57079, 5492, 17033, 33758, 54113, 11603, 25868}, -1133160612)) ? 1 : 0, 461974443, 610399168, 256566555) == 0) {
                            ToastUtil.show(contextGetHostActivity, StringEncrypt.r(new int[]{549, 48075, 25476, 17068, 33791, 54039, 17728, 14892}, -1133160612), 0);
                            return;
                        }
                        // `startActivity` throws when no activity can handle the intent. Any
                        // exception is caught here and its message is shown in a toast, so a bad
                        // url never leaves this method as a crash.
                        try {
                            contextGetHostActivity.startActivity(new Intent(StringEncrypt.r(new int[]{26532, 57069, 5476, 17035, 33730, 54066, 11544, 25869, 45041, 51344, 3779, 17534, 61982, 45176, 25137, 15871, 63260, 48921, 14739, 64851, 46253, 25580, 8430, 63051, 19558, 34796}, -1133160612), Uri.parse(str)));
                            return;
                        } catch (Exception e) {
                            ToastUtil.show(contextGetHostActivity, StringEncrypt.r(new int[]{549, 45654, 30547, 7673, 59593, 54030, 11566, 25967, 44962, 51422}, -1133160612) + e.getMessage(), 0);
                            return;
                        }
                    }
                }
            }
        }
    }

import androidx.media3.exoplayer.drm.KeyRequestInfo;
