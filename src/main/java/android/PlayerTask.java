/*
 * Runs one of several actions on a CastController, chosen by the integer kind fixed at
 * construction, so one Runnable type covers stopping, UI switching, cast polling and status
 * updates. Kind 8 polls the cast device and, depending on the reported state and progress,
 * schedules new PlayerTask instances of kinds 9, 10, 11 and 12 and a ProgressUpdateTask through
 * runIfAlive. Kinds 1 and 6 switch the overlay, panels and host cast mode off and on, and they
 * share the controller's overlayVisible flag. Kinds 0, 3, 4 and 7 first call JniBridge.x or x1 and
 * return early through ErrorReporter or FallbackHandler unless that call yields zero.
 */
package android;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import com.fennovo.video.player.cast.DLNADevice;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Holds the controller and an action code. Any kind outside 0 to 12 falls into the default branch,
 * which either asks the host to retry or calls onCastError.
 */
public final class PlayerTask implements Runnable {
    /**
     * Read only by run and fixed at construction, so an instance performs the same action every
     * time it runs.
     */
    public final int kind;
    /**
     * Controller whose executors, views, cast device and counters the branches read or change. It
     * is never replaced after construction.
     */
    public final CastController owner;

    /**
     * Stores the arguments without validation. A null owner only fails later, when run
     * dereferences it.
     */
    public PlayerTask(CastController owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Every branch returns directly, so no case falls through into the next. Exceptions other
        // than those caught in kinds 0 and 8 propagate to whichever thread runs the task.
        switch (this.kind) {
            case 0: {
                CastController controller = this.owner;
                ExecutorService scheduler = controller.scheduler;
                ExecutorService workerExecutor = controller.workerExecutor;
                // Only a zero result lets the shutdown proceed. 1 and 3 go to FallbackHandler, 2
                // and any other value go to ErrorReporter, and each returns without touching the
                // executors.
                int x1 = JniBridge.x1(-1508229406);
                if (x1 != 0) {
                    if (x1 != 1) {
                        if (x1 != 2) {
                            if (x1 != 3) {
                                ErrorReporter.reportUnknownState();
                                return;
                            } else {
                                FallbackHandler.onCheckRejected();
                                return;
                            }
                        }
                        ErrorReporter.reportCheckFailed();
                        return;
                    }
                    FallbackHandler.onCheckFailed();
                    return;
                }
                try {
                    // Cast sessions are stopped first, and any Throwable is swallowed, so a
                    // failing cast manager does not keep the executors below from being shut down.
                    controller.castManager.stopAll();
                } catch (Throwable ignored) {
                }
                // The scheduler gets shutdownNow, which drops queued tasks and interrupts running
                // ones. The call is skipped when the JniBridge.ji result for its isShutdown flag
                // is nonzero.
                if (JniBridge.ji(scheduler.isShutdown() ? 1 : 0, 354492878, -137255275, -766330325) == 0) {
                    scheduler.shutdownNow();
                }
                // The worker executor first gets an orderly shutdown, which lets submitted tasks
                // finish. It only gets shutdownNow when the JniBridge.ji result for
                // awaitTermination's answer is zero or the wait is interrupted.
                if (JniBridge.ji(workerExecutor.isShutdown() ? 1 : 0, -724356642, -1558324948, 1198314882) == 0) {
                    workerExecutor.shutdown();
                    try {
                        // The wait length comes from ConstEncrypt.b and is read as seconds. The
                        // running thread blocks for up to that long.
                        if (JniBridge.ji(workerExecutor.awaitTermination(ConstEncrypt.b(-9115107522028834291L, -2688477219191730306L), TimeUnit.SECONDS) ? 1 : 0, 244806507, -77106142, -984466887) == 0) {
                            workerExecutor.shutdownNow();
                            return;
                        }
                        return;
                    } catch (InterruptedException ignored) {
                        workerExecutor.shutdownNow();
                        // Catching InterruptedException cleared the thread's interrupt flag, so
                        // this restores it for code further up the thread.
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
                return;
            }
            case 1: {
                CastController controller = this.owner;
                PlaybackUi host = controller.host;
                // Runs only when overlayVisible is set and the JniBridge.ji result for
                // host.isStandalone() is zero. Clearing the flag afterwards means a second run
                // skips fixLayoutParams.
                if (JniBridge.ji(controller.overlayVisible ? 1 : 0, 781726940, 2014990622, 1713395890) != 0 && JniBridge.ji(host.isStandalone() ? 1 : 0, -1623638685, 1829355749, -1030569738) == 0) {
                    controller.fixLayoutParams();
                    controller.overlayView.setTranslationZ(0.0f);
                    controller.overlayVisible = false;
                }
                // Each optional view is null-checked through JniBridge.jo before use, so a layout
                // without that view skips the step. overlayView is used without a check and must
                // be non-null.
                if (JniBridge.jo(controller.bottomPanel, -621392727, -2089226235, 1764524508) != null) {
                    controller.bottomPanel.setTranslationZ(0.0f);
                }
                if (JniBridge.jo(controller.posterImage, 2111242118, 52292469, 1315514755) != null) {
                    controller.posterImage.setVisibility(ConstEncrypt.a(-233102872, -1028055920));
                }
                if (JniBridge.jo(controller.posterPanel, 415318577, 1353120039, 2026210918) != null) {
                    controller.posterPanel.setVisibility(ConstEncrypt.a(-1609293358, -1867113302));
                }
                if (JniBridge.jo(controller.loadingView, -1891190280, 1241204687, -165690553) != null) {
                    // When the standalone test is nonzero the loading view gets a ConstEncrypt.a
                    // value, otherwise 0 (View.VISIBLE). This is the same split kind 6 uses.
                    controller.loadingView.setVisibility(JniBridge.ji(host.isStandalone() ? 1 : 0, -517316869, -869552285, 497274088) != 0 ? ConstEncrypt.a(-1904577759, -1093120423) : 0);
                }
                if (JniBridge.jo(controller.topPanel, -526276067, 1746497829, -1206196664) != null) {
                    controller.topPanel.setVisibility(ConstEncrypt.a(-373117370, -647982274));
                }
                controller.overlayView.setVisibility(ConstEncrypt.a(-1985715590, -1190764798));
                // resetUi runs before the host leaves cast mode. setCastMode(false, false) turns
                // off the mode that kind 6 switched on.
                controller.resetUi();
                host.setCastMode(false, false);
                return;
            }
            case 2: {
                CastController controller = this.owner;
                Activity activity = controller.host.getActivity();
                // Playback restarts only while the host activity is neither finishing nor
                // destroyed, as judged through JniBridge.ji. A task that runs while the activity
                // is closing leaves the player untouched.
                if (JniBridge.ji(activity.isFinishing() ? 1 : 0, -143621819, 1525278909, -1657056120) == 0 && JniBridge.ji(activity.isDestroyed() ? 1 : 0, 1951253621, -1902487746, -898257349) == 0) {
                    controller.mediaPlayer.start();
                    return;
                }
                return;
            }
            case 3: {
                CastController controller = this.owner;
                // Uses the same gate as kind 0, but through JniBridge.x. It sets the same status
                // text as kind 11, but without calling updateLockState.
                int x = JniBridge.x(-375193264);
                if (x != 0) {
                    if (x != 1) {
                        if (x != 2) {
                            if (x != 3) {
                                ErrorReporter.reportUnknownState();
                                return;
                            } else {
                                FallbackHandler.onCheckRejected();
                                return;
                            }
                        }
                        ErrorReporter.reportCheckFailed();
                        return;
                    }
                    FallbackHandler.onCheckFailed();
                    return;
                }
                controller.setStatusText(StringEncrypt.r(new int[]{53808, 23976, 41690, 62640}, 2061157762), false);
                return;
            }
            case 4: {
                CastController controller = this.owner;
                // Uses the same gate as kind 3. The status text matches kind 12, again without
                // changing the lock state.
                int x = JniBridge.x(746057631);
                if (x != 0) {
                    if (x != 1) {
                        if (x != 2) {
                            if (x != 3) {
                                ErrorReporter.reportUnknownState();
                                return;
                            } else {
                                FallbackHandler.onCheckRejected();
                                return;
                            }
                        }
                        ErrorReporter.reportCheckFailed();
                        return;
                    }
                    FallbackHandler.onCheckFailed();
                    return;
                }
                controller.setStatusText(StringEncrypt.r(new int[]{57297, 23260, 41690, 62640}, 2061157762), false);
                return;
            }
            case 5:
                // Shows a short toast with the host activity as context. Unlike kinds 3, 4 and 7,
                // this kind has no JniBridge gate.
                Toast.makeText(this.owner.host.getActivity(), StringEncrypt.r(new int[]{14657, 33432, 40774, 7339}, 2061157762), Toast.LENGTH_SHORT).show();
                return;
            case 6: {
                CastController controller = this.owner;
                // setVisibility(View.VISIBLE) is View.VISIBLE. In both branches below, overlayVisible and the
                // second argument of onCastStateChanged get the same value, which kind 1 later
                // reads.
                controller.overlayView.setVisibility(View.VISIBLE);
                PlaybackUi host = controller.host;
                // Standalone hosts get the top panel shown and the loading view set to a
                // ConstEncrypt.a value. Other hosts get the loading view shown and the top panel
                // set to a ConstEncrypt.a value.
                if (JniBridge.ji(host.isStandalone() ? 1 : 0, 517907334, 732822786, 97608692) != 0) {
                    if (JniBridge.jo(controller.loadingView, 35164381, 1671696116, 1360962393) != null) {
                        controller.loadingView.setVisibility(ConstEncrypt.a(489641867, 764242675));
                    }
                    if (JniBridge.jo(controller.topPanel, 1678754135, 1194019716, 327595939) != null) {
                        controller.topPanel.setVisibility(View.VISIBLE);
                    }
                    controller.overlayVisible = true;
                    host.setCastMode(true, true);
                    return;
                }
                if (JniBridge.jo(controller.loadingView, -1225238947, -1908316606, 135990639) != null) {
                    controller.loadingView.setVisibility(View.VISIBLE);
                }
                if (JniBridge.jo(controller.topPanel, -858727385, -1199891040, 1141505271) != null) {
                    controller.topPanel.setVisibility(ConstEncrypt.a(1245702609, 2057163945));
                }
                controller.overlayVisible = false;
                host.setCastMode(true, false);
                return;
            }
            case 7: {
                CastController controller = this.owner;
                // Uses the same gate as kind 3. Only a zero result shows the toast.
                int x = JniBridge.x(1496554151);
                if (x != 0) {
                    if (x != 1) {
                        if (x != 2) {
                            if (x != 3) {
                                ErrorReporter.reportUnknownState();
                                return;
                            } else {
                                FallbackHandler.onCheckRejected();
                                return;
                            }
                        }
                        ErrorReporter.reportCheckFailed();
                        return;
                    }
                    FallbackHandler.onCheckFailed();
                    return;
                }
                Toast.makeText(controller.host.getActivity(), StringEncrypt.r(new int[]{54174, 23236, 42210, 52673, 7737, 29738, 43556, 58620, 9694, 38572}, 2061157762), Toast.LENGTH_SHORT).show();
                return;
            }
            case 8: {
                // Polls the cast device's transport state and playback progress
                CastController controller = this.owner;
                DLNADevice device = controller.castDevice;
                // Polling proceeds only when the controller is not released, a cast device is set
                // and casting has started, each judged through JniBridge. Otherwise the run does
                // nothing.
                if (JniBridge.ji(controller.released ? 1 : 0, 1244916473, -791696714, -1436648129) == 0 && JniBridge.jo(device, -730613902, -1217852698, 1404600548) != null && JniBridge.ji(controller.castStarted ? 1 : 0, -249078932, 705709565, -342547487) != 0) {
                    boolean otherState = false;
                    try {
                        // The array must hold at least three strings: state, position text and
                        // duration text. A shorter array throws, and the catch below treats that
                        // like a failed request.
                        String[] transportInfo = controller.castManager.sendHeaders(device);
                        String state = transportInfo[0];
                        String positionText = transportInfo[1];
                        String durationText = transportInfo[2];
                        // Either of these two state strings sets seeking and resets
                        // requestCounter. They later select kind 11 or kind 12.
                        boolean lockingState = StringEncrypt.r(new int[]{46306, 3512, 50742, 37335, 20627, 98, 65100}, 2061157762).equalsIgnoreCase(state);
                        boolean unlockingState = StringEncrypt.r(new int[]{46306, 3509, 50722, 37341, 20639, 104, 65108, 46596, 31907, 7112, 56729, 38702, 8518, 25400, 45347}, 2061157762).equalsIgnoreCase(state);
                        if (JniBridge.ji(lockingState ? 1 : 0, -711867976, -1630544484, 2080121172) != 0 || JniBridge.ji(unlockingState ? 1 : 0, -2138421937, -884886045, 2070531548) != 0) {
                            controller.seeking = true;
                            controller.requestCounter.set(0);
                        }
                        // Two further states end the run at once, leaving requestCounter, seeking
                        // and the stored progress untouched.
                        if (JniBridge.ji(StringEncrypt.r(new int[]{46310, 3494, 50742, 37312, 20617, 101, 65119, 46621, 31904, 7111, 56713, 38690, 8512}, 2061157762).equalsIgnoreCase(state) ? 1 : 0, 301257634, 2096710192, 1571794146) != 0 || JniBridge.ji(StringEncrypt.r(new int[]{46306, 3494, 50738, 37342, 20635, 126, 65090, 46618, 31912}, 2061157762).equalsIgnoreCase(state) ? 1 : 0, -1238322258, 264290514, -1991094772) != 0) {
                            return;
                        }
                        // A third pair of states sets otherState. That sends the run to the
                        // seeking and failure handling below instead of the progress update.
                        if (JniBridge.ji(StringEncrypt.r(new int[]{46305, 3488, 50744, 37342, 20618, 105, 65103}, 2061157762).equalsIgnoreCase(state) ? 1 : 0, 1727699114, -1745083142, -1046183648) != 0 || JniBridge.ji(StringEncrypt.r(new int[]{46332, 3515, 50728, 37315, 20639, 104, 65090, 46613, 31920, 7129, 56722, 38697, 8532, 25406, 45350, 61117}, 2061157762).equalsIgnoreCase(state) ? 1 : 0, -1105014326, -1964664780, 73757838) != 0) {
                            otherState = true;
                        }
                        // Any state not flagged as otherState, including unrecognized ones, posts
                        // the matching lock update first and then parses progress. Nothing is
                        // stored unless duration exceeds the ConstEncrypt.b threshold, so a
                        // duration at or below it keeps durationMs and positionMs at their last
                        // values.
                        if (JniBridge.ji(otherState ? 1 : 0, 696060249, 1341464395, 1445604194) == 0) {
                            if (JniBridge.ji(unlockingState ? 1 : 0, 1245319576, 867730661, 1226876941) != 0) {
                                controller.runIfAlive(new PlayerTask(controller, 11));
                            } else if (JniBridge.ji(lockingState ? 1 : 0, 1549436044, 136406286, 1691999474) != 0) {
                                controller.runIfAlive(new PlayerTask(controller, 12));
                            }
                            long position = CastController.parseDuration(positionText);
                            long duration = CastController.parseDuration(durationText);
                            if (duration > ConstEncrypt.b(-2754837157442318523L, -9010326243123875275L)) {
                                controller.durationMs = duration;
                                controller.positionMs = position;
                                // The fields are stored before checkAutoNext runs, and the same
                                // two values are handed to ProgressUpdateTask through runIfAlive.
                                controller.checkAutoNext(position, duration);
                                controller.runIfAlive(new ProgressUpdateTask(controller, position, duration));
                                return;
                            }
                            return;
                        } else if (JniBridge.ji(controller.seeking ? 1 : 0, 2030150395, 1901582652, 955532983) != 0) {
                            if (JniBridge.ji(controller.durationMs > ConstEncrypt.b(-6687045692009955813L, -575641163788024981L) && controller.positionMs > ConstEncrypt.b(-2585569903910223800L, -8706007933233677000L) && controller.positionMs >= controller.durationMs * ConstEncrypt.c(-828073003, -1048819731) ? 1 : 0, -1892962961, 1635093065, -553903530) != 0) {
                                controller.requestCounter.set(0);
                                controller.runIfAlive(new PlayerTask(controller, 9));
                                return;
                            } else if (!JniBridge.jlt(controller.requestCounter.incrementAndGet(), 2, 378266787, 1215799690, 1851684953)) {
                                controller.requestCounter.set(0);
                                controller.runIfAlive(new PlayerTask(controller, 10));
                                return;
                            } else {
                                return;
                            }
                        } else {
                            return;
                        }
                    } catch (Exception ignored) {
                        // Any exception from the request, parsing or scheduling counts as a
                        // failure. The two StringEncrypt.r results are discarded, requestCounter
                        // is incremented, and the same jlt test decides when kind 10 stops the
                        // cast and clears the counter.
                        StringEncrypt.r(new int[]{46321, 3477, 50692, 37370, 20631, 77, 65125, 46645, 31880, 7148, 56754}, 2061157762);
                        StringEncrypt.r(new int[]{46274, 3462, 50712, 37353, 20648, 73, 65144, 46631, 31951, 7161, 56751, 38656, 8555}, 2061157762);
                        if (!JniBridge.jlt(controller.requestCounter.incrementAndGet(), 2, -711136798, -1606445168, 1157710594)) {
                            controller.requestCounter.set(0);
                            controller.runIfAlive(new PlayerTask(controller, 10));
                            return;
                        }
                        return;
                    }
                } else {
                    return;
                }
            }
            case 9:
                // Kinds 9 and 10 exist so kind 8 can route these calls through runIfAlive rather
                // than making them directly.
                this.owner.onCastError();
                return;
            case 10:
                this.owner.stopCast();
                return;
            case 11: {
                CastController controller = this.owner;
                // Status text and lock state are set together here. Kind 3 sets the same text
                // without the lock change.
                controller.setStatusText(StringEncrypt.r(new int[]{53808, 23976, 41690, 62640}, 2061157762), false);
                controller.updateLockState(false);
                return;
            }
            case 12: {
                CastController controller = this.owner;
                // Mirror of kind 11, with updateLockState(true) and kind 4's text.
                controller.setStatusText(StringEncrypt.r(new int[]{57297, 23260, 41690, 62640}, 2061157762), false);
                controller.updateLockState(true);
                return;
            }
            default: {
                CastController controller = this.owner;
                PlaybackUi host = controller.host;
                // Calls onCastError when the host cannot retry or is already retrying, as judged
                // through JniBridge.ji. Otherwise it shows a status text with true as the second
                // argument and asks the host to retry, so a retry already under way is not started
                // twice.
                if (JniBridge.ji(host.canRetry() ? 1 : 0, 684415119, -1951325781, -1814543276) == 0 || JniBridge.ji(host.isRetrying() ? 1 : 0, 1738261083, -978421010, -1835563579) != 0) {
                    controller.onCastError();
                    return;
                } else {
                    controller.setStatusText(StringEncrypt.r(new int[]{14657, 33331, 46128, 52656}, 2061157762), true);
                    host.retry();
                    return;
                }
            }
        }
    }
}
