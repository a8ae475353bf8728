// Moved out of the build: modes 3 (ListenerWrapper), 6 (credit record request: CreditItem time, ResultDispatcher kind 0) and 7 (ClickHolder) of android/ClickDispatcher2: no code in the project creates these kinds; their classes are missing from the first commit.
            case 3: {
                // Mode 3 forwards the click, with the same adapter, view and position, to the
                // wrapped listener only when the check on that listener passes; otherwise the
                // click is dropped.
                ListenerWrapper listenerWrapper = (ListenerWrapper) this.target;
                if (JniBridge.jo(listenerWrapper.listener, 906177732, 1707900864, 1668116084) != null) {
                    listenerWrapper.listener.onItemClick(baseListAdapter, view, i);
                    break;
                }
                break;
            }
            case 6: {
                Dismissible file = (Dismissible) this.target;
                // Mode 6 acts only when the item list passes its check, the position is compared
                // against items.size(), and the clicked view's id is compared against
                // ResIds.ViewIds.X3.
                if (JniBridge.jo(file.items, 2039722038, -1699760705, -744605447) != null
                        && JniBridge.jlt(i, file.items.size(), 2052276992, -944270773, -1924731845)
                        && JniBridge.jeq(view.getId(), ResIds.ViewIds.X3, -1794990198, -393732342, 1294515696)) {
                    CreditItem creditItem = (CreditItem) file.items.get(i);
                    if (JniBridge.jo(creditItem, -1312813248, -1100292652, 1057550308) != null
                            && JniBridge.jo(file.getContext(), -1454419764, -1440344665, 868972571) != null) {
                        if (JniBridge.ji(PrefsNames.isVip ? 1 : 0, -1812550331, 1650260045, -1056413576) != 0
                                && JniBridge.ji(TextUtils.isEmpty(PrefsNames.hostUrl) ? 1 : 0, -2082570247, 244900057, -1109089712) == 0) {
                            // The load runs on TaskExecutor. A ResultDispatcher of kind 0 gets the
                            // loader, PrefsNames.hostUrl as token, the item's time, and an
                            // ImmutableMapBuilder of kind 2 carrying the dismissible, the item and
                            // its position.
                            RemoteDataLoader loader = new RemoteDataLoader();
                            String token = PrefsNames.hostUrl;
                            long time = creditItem.getTime();
                            ImmutableMapBuilder builder = new ImmutableMapBuilder(file, creditItem, i, 2);
                            TaskExecutor.execute(new ResultDispatcher(loader, token, builder, time, 0));
                        } else {
                            // When the PrefsNames checks fail, no request is made and a toast is
                            // shown on the dismissible's context instead.
                            Context context = file.getContext();
                            StringBuilders.showToast(new int[]{58948, 34237, 26893, 6106}, -181346670, context, 0);
                        }
                    }
                }
                break;
            }
            case 7: {
                ClickHolder clickHolder = (ClickHolder) this.target;
                // Mode 7 forwards the click only when JniBridge.x1 gives 0. Results 1 to 3 and any
                // other value call FallbackHandler or ErrorReporter methods and never reach the
                // listener.
                switch (JniBridge.x1(743291025)) {
                    case 0:
                        if (JniBridge.jo(clickHolder.listener, -880563961, -141572943, 212750534) != null) {
                            clickHolder.listener.onItemClick(baseListAdapter, view, i);
                            break;
                        }
                        break;
                    case 1:
                        FallbackHandler.fallbackOnce();
                        break;
                    case 2:
                        ErrorReporter.reportFailure();
                        break;
                    case 3:
                        FallbackHandler.fallbackDefault();
                        break;
                    default:
                        ErrorReporter.reportDefault();
                        break;
                }
                break;
            }
