/*
 * Runs one of several repeating jobs, chosen by kind, against the object in target, usually on an
 * Android Handler. Most branches reschedule themselves with postDelayed(this, ...) on the target's
 * handler, so each keeps ticking until one of its own conditions fails. Many branches first check
 * a JniBridge status: 0 lets the job run, and any other code calls FallbackHandler or
 * ErrorReporter and returns without reposting. This ends that loop. The kind 4 branch reads and
 * then zeroes shared static counters in AdCallback. The win-notice and stack-file branches run
 * once.
 */
package android;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.TimeBar;

import com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig;
import com.fennovo.video.PlayerActivity;
import com.fennovo.video.danmu.PlayerDanmakuView;
import com.fennovo.video.player.AudioPlaybackService;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.utils.banner.CustomizedBanner;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

public final class PeriodicTask implements Runnable {
    /**
     * Selects the branch in run(); any value without its own case, including 10 and negatives,
     * reaches the default stack-file cleanup.
     */
    public final int kind;
    /**
     * Cast by the chosen branch to the type it expects, so a mismatched kind and target throws
     * ClassCastException in run().
     */
    public final Object target;

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        switch (kind) {
            case 0: {
                final AudioPlaybackService audioPlaybackService = (AudioPlaybackService) this.target;
                // Only status 0 continues; codes 1 to 3 and any other value go to a handler and
                // return without reposting, which stops this service's tick loop.
                switch (JniBridge.x2(-1878554711)) {
                    case 1:
                        FallbackHandler.fallbackPrimary();
                        return;
                    case 2:
                        ErrorReporter.reportFailure();
                        return;
                    case 3:
                        FallbackHandler.fallbackSecondary();
                        return;
                    default:
                        ErrorReporter.reportUnexpected();
                        return;
                    case 0:
                        ExoPlayer exoPlayer = AudioPlaybackService.player;
                        // The state and notification are refreshed on every tick, before the
                        // history save checks below.
                        audioPlaybackService.updatePlaybackState();
                        AudioPlaybackService.postNotification(audioPlaybackService);
                        audioPlaybackService.getClass();
                        // History is saved only while the player check passes and the artist
                        // string is non-empty, judged through the JniBridge.ji check on that flag.
                        if (JniBridge.jo(AudioPlaybackService.player, -2075833132, 424236415, -1381096229) != null && JniBridge.ji(audioPlaybackService.artist.isEmpty() ? 1 : 0, -66080107, -1693121411, 1471712152) == 0) {
                            long currentPosition = AudioPlaybackService.player.getCurrentPosition();
                            if (currentPosition > ConstEncrypt.b(-6504831563089237935L, -105258316171365839L)) {
                                long currentTimeMillis = System.currentTimeMillis();
                                // Throttles saves: JniBridge.v of now and the stored
                                // defaultDuration must reach a fixed interval before another save.
                                if (JniBridge.v(currentTimeMillis, audioPlaybackService.defaultDuration) >= ConstEncrypt.b(-6504605120275994112L, -104921803027049320L)) {
                                    // Storing now here makes the next save wait a full interval
                                    // from this one.
                                    audioPlaybackService.defaultDuration = currentTimeMillis;
                                    long duration = AudioPlaybackService.player.getDuration();
                                    int index = audioPlaybackService.index;
                                    // A duration at or below the threshold is replaced with a
                                    // fixed value before saving, so the player's raw value is not
                                    // recorded in that case.
                                    if (duration <= ConstEncrypt.b(-6749819958905563800L, -476276876202629096L)) {
                                        duration = ConstEncrypt.b(-4616834144387911369L, -1955252762912551865L);
                                    }
                                    String artist = audioPlaybackService.artist;
                                    HistoryRecorder.saveHistory(index, currentPosition, duration, artist);
                                }
                            }
                        }
                        // This branch reposts on every status-0 pass, even when nothing was saved,
                        // so it never stops its own loop.
                        audioPlaybackService.handler.postDelayed(this, ConstEncrypt.b(6352020875458008914L, 222602051252152778L));
                        return;
                }
            }
            case 1: {
                final PlaybackControls playbackControls = (PlaybackControls) this.target;
                switch (JniBridge.x1(-1675058830)) {
                    case 1:
                        FallbackHandler.fallbackPrimary();
                        return;
                    case 2:
                        ErrorReporter.reportFailure();
                        return;
                    case 3:
                        FallbackHandler.fallbackSecondary();
                        return;
                    default:
                        ErrorReporter.reportUnexpected();
                        return;
                    case 0:
                        // timeBar and progressBar read the same field, so both checks below test
                        // the same bar.
                        TimeBar timeBar = playbackControls.progressBar;
                        TextView textView = playbackControls.durationView;
                        TimeBar progressBar = playbackControls.progressBar;
                        final Player player = playbackControls.player;
                        if (JniBridge.jo(timeBar, 1600056868, 756473161, 1122635293) != null) {
                            // The bar accepts input only after PlaybackListener reports a first
                            // rendered frame.
                            progressBar.setEnabled(PlaybackListener.hasRenderedFirstFrame());
                        }
                        if (JniBridge.jo(player, 1981617035, -506631386, -1485683235) != null) {
                            long currentPosition = player.getCurrentPosition();
                            long bufferedPosition = player.getBufferedPosition();
                            long duration = player.getDuration();
                            if (JniBridge.jo(player, -296921929, 1709678940, -1157052261) != null) {
                                // Exceptions from the view updates are swallowed, so the
                                // controller callback and the repost below still run.
                                try {
                                    if (duration > ConstEncrypt.b(2341964994719274905L, 8912741271958088425L)) {
                                        // With pendingHide set, only the position text and
                                        // duration text change; otherwise the bar's duration,
                                        // position and buffered position are set too.
                                        if (JniBridge.ji(playbackControls.pendingHide ? 1 : 0, -1420912655, -1908311585, 363713374) != 0) {
                                            if (JniBridge.jo(textView, 1141714476, 1185250278, 839542970) != null) {
                                                textView.setText(PlaybackControls.formatTime(currentPosition));
                                            }
                                            playbackControls.setDurationText(duration);
                                        } else if (JniBridge.jo(progressBar, -1086129426, -1467080505, 661579609) != null) {
                                            progressBar.setDuration(duration);
                                            progressBar.setPosition(currentPosition);
                                            progressBar.setBufferedPosition(bufferedPosition);
                                            if (JniBridge.jo(textView, 1141714476, 1185250278, 839542970) != null) {
                                                textView.setText(PlaybackControls.formatTime(currentPosition));
                                            }
                                            playbackControls.setDurationText(duration);
                                        }
                                    }
                                } catch (Exception e) {
                                }
                            }
                            // The controller receives the current position only while the player
                            // is playing.
                            if (JniBridge.jo(playbackControls.controller, -357267796, 103988002, -601620226) != null && JniBridge.ji(player.isPlaying() ? 1 : 0, 1230267408, 602290921, 1511023497) != 0) {
                                playbackControls.controller.accept(Long.valueOf(currentPosition));
                            }
                            // The repost sits inside the player check, so the loop ends once
                            // player is missing.
                            playbackControls.handler.postDelayed(this, ConstEncrypt.b(-629494595347718113L, -6020283326967358130L));
                        }
                        return;
                }
            }
            case 2: {
                CustomizedBanner customizedBanner = (CustomizedBanner) this.target;
                // Autoplay needs a pager, autoPlayAble and autoPlaying together; if any check
                // fails, the method returns without reposting.
                if (JniBridge.jo(customizedBanner.viewPager, 1209143838, -94382735, -2098202081) != null && JniBridge.ji(customizedBanner.autoPlayAble ? 1 : 0, 990076087, -1291435105, -1197006248) != 0 && JniBridge.ji(customizedBanner.autoPlaying ? 1 : 0, -419235216, -361369120, 1037383392) != 0) {
                    boolean canLoop = customizedBanner.canLoop();
                    // A banner that cannot loop stops autoplay here for good, as nothing is
                    // reposted.
                    if (JniBridge.ji(canLoop ? 1 : 0, -913114267, 86943826, -65114553) == 0) {
                        return;
                    }
                    // The pager advances only when the scroll-state check gives 0; in any other
                    // state the method returns without reposting.
                    if (JniBridge.ji(customizedBanner.viewPager.getScrollState(), 817622130, 1767800727, 1766305429) == 0) {
                        // The next index is not wrapped here; smooth scrolling is requested with
                        // true.
                        customizedBanner.viewPager.setCurrentItem(customizedBanner.viewPager.getCurrentItem() + 1, true);
                        // autoPlaying is checked again after the page change, and only then is the
                        // next step scheduled after autoPlayTime.
                        if (JniBridge.ji(customizedBanner.autoPlaying ? 1 : 0, -574404563, 303165334, -9397557) != 0) {
                            customizedBanner.handler.postDelayed(this, customizedBanner.autoPlayTime);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            case 3: {
                DialogContext dialogContext = (DialogContext) this.target;
                // The branch runs only while running is set; clearing it stops the loop on the
                // next pass.
                if (JniBridge.ji(dialogContext.running ? 1 : 0, -2078119904, 1535461057, -284879983) != 0) {
                    PlayerDanmakuView playerDanmakuView = dialogContext.danmakuView;
                    if (JniBridge.jo(playerDanmakuView, 1396445630, 627150056, 1191157798) != null) {
                        // Integer division groups positions into buckets: with a span of 1000,
                        // position 12345 falls in bucket 12.
                        int bucket = (int) (dialogContext.getPlaybackPosition() / ConstEncrypt.b(998852619268156888L, 6263553927276417856L));
                        List list = null;
                        if (JniBridge.jo(dialogContext.danmakuBuckets, -1949770288, 1544207575, -413115273) != null) {
                            list = (List) dialogContext.danmakuBuckets.get(bucket);
                        }
                        // defaultTextColor holds the last bucket emitted, so comments for a bucket
                        // are added once while the position stays inside it, and only while the
                        // view is shown.
                        if (JniBridge.ji(playerDanmakuView.isShown() ? 1 : 0, -1012285053, 520414047, -334553172) != 0 && !JniBridge.jeq(bucket, playerDanmakuView.defaultTextColor, 228357177, 1561078456, 1613915121)) {
                            if (JniBridge.jo(list, -1402777968, 1127357291, -537696117) != null && JniBridge.ji(list.isEmpty() ? 1 : 0, -719378139, 1944683886, -1772842693) == 0) {
                                // The bucket is marked as emitted before its comments are added.
                                playerDanmakuView.defaultTextColor = bucket;
                                int size = list.size();
                                long currentTime = playerDanmakuView.getCurrentTime();
                                int maxCount = ConstEncrypt.a(-488104068, -766893544);
                                // Lists longer than maxCount are cut down to maxCount entries, so
                                // a busy bucket does not flood the view.
                                if (JniBridge.jgt(size, maxCount, -553732948, -1951621126, 1710233126)) {
                                    // Too many items: pick a random subset (reservoir sampling) and shuffle it
                                    ThreadLocalRandom current = ThreadLocalRandom.current();
                                    // picked holds indices into list, not comments, and starts as
                                    // the first maxCount indices.
                                    int[] picked = new int[maxCount];
                                    for (int i = 0; !JniBridge.jge(i, maxCount, 1837455435, -654968365, -2049794840); i++) {
                                        picked[i] = i;
                                    }
                                    int next;
                                    // With maxCount 4, index 4 draws nextInt(5); a draw of 0 to 3
                                    // replaces that slot, so each of the five indices is kept with
                                    // chance 4/5.
                                    for (int i = maxCount; !JniBridge.jge(i, size, -1892242346, -2028193617, 948480393); i = next) {
                                        next = i + 1;
                                        int nextInt = current.nextInt(next);
                                        if (!JniBridge.jge(nextInt, maxCount, 186304067, 109425579, 1027426456)) {
                                            picked[nextInt] = i;
                                        }
                                    }
                                    for (int i = maxCount - 1; i > 0; i--) {
                                        int nextInt = current.nextInt(JniBridge.f(i, 1));
                                        int swap = picked[i];
                                        picked[i] = picked[nextInt];
                                        picked[nextInt] = swap;
                                    }
                                    for (int i = 0; !JniBridge.jge(i, maxCount, -14647270, -2140470268, 1340717422); i++) {
                                        // All chosen comments get the same currentTime, so they
                                        // are added as one batch.
                                        playerDanmakuView.addDanmaku(currentTime, (DanmakuComment) list.get(picked[i]));
                                    }
                                } else {
                                    // Lists within the limit are added whole, in stored order.
                                    for (int i = 0; !JniBridge.jge(i, size, -1828009842, -756505522, 1900040624); i++) {
                                        playerDanmakuView.addDanmaku(currentTime, (DanmakuComment) list.get(i));
                                    }
                                }
                            }
                        }
                    }
                    // Reposts whenever running, even with no view or bucket list, so emission
                    // picks up once they exist.
                    dialogContext.handler.postDelayed(this, ConstEncrypt.b(4877998523491438957L, 1766009161532076021L));
                    return;
                }
                return;
            }
            case 4: {
                // Twelve static counters cover three identifier kinds; a total of zero or less
                // skips the report and leaves them untouched.
                if (AdCallback.oaidCallCount + AdCallback.oaidSuccessCount + AdCallback.oaidEmptyCount + AdCallback.oaidErrorCount
                        + AdCallback.vaidCallCount + AdCallback.vaidSuccessCount + AdCallback.vaidEmptyCount + AdCallback.vaidErrorCount
                        + AdCallback.aaidCallCount + AdCallback.aaidSuccessCount + AdCallback.aaidEmptyCount + AdCallback.aaidErrorCount <= 0) {
                    return;
                }
                ContentValues[] valuesArray = new ContentValues[1];
                ContentValues values = new ContentValues();
                valuesArray[0] = values;
                // A single row carries all three kinds, each formatted by AdCallback.formatStats
                // from its own four counters.
                values.put("oaid", AdCallback.formatStats((AdCallback) this.target, AdCallback.oaidCallCount, AdCallback.oaidSuccessCount, AdCallback.oaidEmptyCount, AdCallback.oaidErrorCount));
                values.put("vaid", AdCallback.formatStats((AdCallback) this.target, AdCallback.vaidCallCount, AdCallback.vaidSuccessCount, AdCallback.vaidEmptyCount, AdCallback.vaidErrorCount));
                values.put("aaid", AdCallback.formatStats((AdCallback) this.target, AdCallback.aaidCallCount, AdCallback.aaidSuccessCount, AdCallback.aaidEmptyCount, AdCallback.aaidErrorCount));
                VendorOaidSource vendorOaidSource = AdCallback.idSource;
                // Throws NullPointerException if idSource is null, before anything is inserted or
                // reset.
                vendorOaidSource.getClass();
                Uri parse = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/STATISTICS_vivo");
                if (parse != null) {
                    try {
                        // Insert failures are swallowed, and the reset below happens either way,
                        // so counts from a failed insert are not carried into the next report.
                        vendorOaidSource.appContext.getContentResolver().bulkInsert(parse, valuesArray);
                    } catch (Exception e) {
                    }
                }
                // Zeroing after the send makes the next report count from scratch; this branch
                // does not repost itself.
                AdCallback.aaidSuccessCount = 0;
                AdCallback.aaidCallCount = 0;
                AdCallback.vaidSuccessCount = 0;
                AdCallback.vaidCallCount = 0;
                AdCallback.oaidSuccessCount = 0;
                AdCallback.oaidCallCount = 0;
                AdCallback.aaidErrorCount = 0;
                AdCallback.aaidEmptyCount = 0;
                AdCallback.vaidErrorCount = 0;
                AdCallback.vaidEmptyCount = 0;
                AdCallback.oaidErrorCount = 0;
                AdCallback.oaidEmptyCount = 0;
                return;
            }
            case 5: {
                final PlayerActivity playerActivity = (PlayerActivity) this.target;
                switch (JniBridge.x(1759415351)) {
                    case 1:
                        FallbackHandler.fallbackPrimary();
                        return;
                    case 2:
                        ErrorReporter.reportFailure();
                        return;
                    case 3:
                        FallbackHandler.fallbackSecondary();
                        return;
                    default:
                        ErrorReporter.reportUnexpected();
                        return;
                    case 0:
                        // The bar is updated only with a controller, a time bar and
                        // progressTracking all present.
                        if (JniBridge.jo(playerActivity.playerController, -1266887118, 80597725, -2146223713) != null && JniBridge.jo(playerActivity.timeBar, -1471257031, 851587401, -1439798784) != null && JniBridge.ji(playerActivity.progressTracking ? 1 : 0, -1148872348, -1394031511, 667902077) != 0) {
                            long duration = playerActivity.playerController.getDuration();
                            long currentPosition = playerActivity.playerController.getCurrentPosition();
                            PlayerController playerController = playerActivity.playerController;
                            playerController.getClass();
                            switch (JniBridge.x1(-2005172023)) {
                                case 1:
                                    FallbackHandler.fallbackPrimary();
                                    return;
                                case 2:
                                    ErrorReporter.reportFailure();
                                    return;
                                case 3:
                                    FallbackHandler.fallbackSecondary();
                                    return;
                                default:
                                    ErrorReporter.reportUnexpected();
                                    return;
                                case 0:
                                    // If the player check fails, the buffered position falls back
                                    // to a fixed value.
                                    long bufferedPosition = JniBridge.jo(playerController.player, -249578045, 1279166955, -1920792232) != null
                                            ? playerController.player.getBufferedPosition()
                                            : ConstEncrypt.b(-1833577892048377664L, -4774399819268467280L);
                                    // The bar changes only for durations above the threshold;
                                    // otherwise it keeps its previous values.
                                    if (duration > ConstEncrypt.b(5268588071808446276L, 1309974482137551412L)) {
                                        playerActivity.timeBar.setPosition(currentPosition);
                                        playerActivity.timeBar.setBufferedPosition(bufferedPosition);
                                        playerActivity.timeBar.setDuration(duration);
                                    }
                                    // The repost happens only after all checks pass, so clearing
                                    // progressTracking or the bar ends the loop.
                                    playerActivity.handler.postDelayed(this, ConstEncrypt.b(-4376034461692111967L, -7461041945211867355L));
                                    return;
                            }
                        }
                        return;
                }
            }
            case 6: {
                final PlayerDialogs playerDialogs = (PlayerDialogs) this.target;
                switch (JniBridge.x1(-921381103)) {
                    case 1:
                        FallbackHandler.fallbackPrimary();
                        return;
                    case 2:
                        ErrorReporter.reportFailure();
                        return;
                    case 3:
                        FallbackHandler.fallbackSecondary();
                        return;
                    default:
                        ErrorReporter.reportUnexpected();
                        return;
                    case 0:
                        // The sleep timer text is polled only while the dialog exists and is
                        // showing, with a selection and a media controller present.
                        if (JniBridge.jo(playerDialogs.dialog, 187251799, 907562096, 227757399) != null && JniBridge.ji(playerDialogs.dialog.isShowing() ? 1 : 0, -1385787883, 2023253695, -446900774) != 0 && JniBridge.jo(playerDialogs.selection, -1815114007, 579019084, -2115071275) != null && JniBridge.jo(playerDialogs.mediaController, 411073254, -1463980037, -2137053075) != null) {
                            playerDialogs.mediaController.setSleepTimerStatus(playerDialogs.selection.getStatusText());
                            // The timer counts as active whenever the JniBridge.ji check on
                            // remainingTime is non-zero.
                            playerDialogs.mediaController.setSleepTimerActive(JniBridge.ji(playerDialogs.selection.remainingTime, -1756132595, 1881302752, -673984355) != 0);
                            // Once the dialog is dismissed, the next pass skips this repost and
                            // the loop stops.
                            playerDialogs.handler.postDelayed(this, ConstEncrypt.b(-7042520697961281472L, -4218801330559600936L));
                        }
                        return;
                }
            }
            case 7: {
                final PlaylistController playlistController = (PlaylistController) this.target;
                switch (JniBridge.x2(-1968454495)) {
                    case 1:
                        FallbackHandler.fallbackPrimary();
                        return;
                    case 2:
                        ErrorReporter.reportFailure();
                        return;
                    case 3:
                        FallbackHandler.fallbackSecondary();
                        return;
                    default:
                        ErrorReporter.reportUnexpected();
                        return;
                    case 0:
                        // Cues are refreshed before the check, so the pass that stops the loop
                        // still applies a final update.
                        playlistController.updateCues();
                        if (JniBridge.ji(playlistController.enabled ? 1 : 0, 260633216, 5254242, 1065018258) != 0 && JniBridge.ji(playlistController.cueTimeline.cues.isEmpty() ? 1 : 0, 2131594812, 1475147608, 407061524) == 0) {
                            // This reposts on the owner's main handler, not one held by the
                            // controller, while enabled and with cues left.
                            playlistController.host.owner.mainHandler.postDelayed(this, ConstEncrypt.b(1117528750335625458L, 6103077111145739594L));
                            return;
                        }
                        return;
                }
            }
            case 8: {
                final ShakeDetector shakeDetector = (ShakeDetector) this.target;
                switch (JniBridge.x2(-1637543337)) {
                    case 1:
                        FallbackHandler.fallbackPrimary();
                        return;
                    case 2:
                        ErrorReporter.reportFailure();
                        return;
                    case 3:
                        FallbackHandler.fallbackSecondary();
                        return;
                    default:
                        ErrorReporter.reportUnexpected();
                        return;
                    case 0:
                        final LoginDialogListener loginDialogListener = shakeDetector.listener;
                        // The branch runs while stopped is unset; once set, the next pass exits
                        // without reposting.
                        if (JniBridge.ji(shakeDetector.stopped ? 1 : 0, -556568416, -2027025122, 1767850190) == 0) {
                            long elapsed = JniBridge.v(System.currentTimeMillis(), shakeDetector.startedAt);
                            // The JniBridge.v result is scaled by a constant, divided by timeoutMs
                            // and clamped between 0 and a ceiling before truncation to int.
                            final int progress = (int) Math.min(ConstEncrypt.c(1945986006, 26697382), Math.max(0.0f, ConstEncrypt.c(295367957, 1676724325) * elapsed / shakeDetector.timeoutMs));
                            if (JniBridge.jo(loginDialogListener, 906954444, 719664463, 742919923) != null) {
                                loginDialogListener.updateText(progress);
                            }
                            // Reposts whether or not a listener is attached.
                            shakeDetector.handler.postDelayed(this, ConstEncrypt.b(3950133124781021082L, 7917766934994725518L));
                            return;
                        }
                        return;
                }
            }
            case 9: {
                final PlaybackReporter playbackReporter = (PlaybackReporter) this.target;
                switch (JniBridge.x1(-193147792)) {
                    case 1:
                        FallbackHandler.fallbackPrimary();
                        return;
                    case 2:
                        ErrorReporter.reportFailure();
                        return;
                    case 3:
                        FallbackHandler.fallbackSecondary();
                        return;
                    default:
                        ErrorReporter.reportUnexpected();
                        return;
                    case 0:
                        boolean enabled = playbackReporter.enabled;
                        InviteSource sourceObserver = playbackReporter.playbackState;
                        // The report runs and reposts only while enabled and while the playback
                        // state is active and has a source; any failed check ends the loop.
                        if (JniBridge.ji(enabled ? 1 : 0, 2111711367, 2037114313, 873984062) != 0 && JniBridge.ji(sourceObserver.active ? 1 : 0, -315713376, 462620119, -971005945) != 0 && JniBridge.ji(sourceObserver.hasSource() ? 1 : 0, 398954408, 397189206, 818483854) != 0) {
                            playbackReporter.reportPlayback();
                            playbackReporter.handler.postDelayed(this, ConstEncrypt.b(-1187432348710487852L, -5425330499487822308L));
                            return;
                        }
                        return;
                }
            }
            case 11: {
                AdHolder adHolder = (AdHolder) this.target;
                // The CPM is cast to int, so any fraction is dropped before the win notice is
                // sent; this runs once.
                adHolder.ad.sendWinNotification((int) adHolder.getCpm());
                return;
            }
            default: {
                SearchCallback searchCallback = (SearchCallback) this.target;
                try {
                    // Here the handler field holds the stack directory path; a null or empty path
                    // falls back to the tktp_anr folder in the app cache, or stays empty with no
                    // context.
                    String stackDir = (String) searchCallback.handler;
                    if (TextUtils.isEmpty(stackDir)) {
                        Context context = (Context) searchCallback.request;
                        File file = null;
                        if (context != null) {
                            file = new File(context.getCacheDir(), "tktp_anr");
                        }
                        if (file != null) {
                            stackDir = file.getAbsolutePath();
                        }
                    }
                    // 604800000 ms is seven days, the age at which a stack file is deleted.
                    AdUtils.logInfo("handleStackFiles() >>> stackCacheDir: %s, stackValidTime: %s", stackDir, 604800000L);
                    File dir;
                    File[] listFiles;
                    ArrayList arrayList;
                    // A missing, non-directory or empty path gives an empty list, so the loop
                    // below does nothing.
                    if (!TextUtils.isEmpty(stackDir) && (dir = new File(stackDir)).isDirectory() && (listFiles = dir.listFiles()) != null && listFiles.length > 0) {
                        arrayList = new ArrayList(Arrays.asList(listFiles));
                    } else {
                        arrayList = new ArrayList();
                    }
                    int count = arrayList.size();
                    for (int index = 0; index < count; index++) {
                        File stackFile = (File) arrayList.get(index);
                        // The text before the first dot is taken as the timestamp: "1000.txt"
                        // gives "1000".
                        String fileName = stackFile.getName().split("\\.")[0];
                        // The age is now minus that number; a file exactly 604800000 ms old
                        // already counts as expired.
                        boolean expired = System.currentTimeMillis() - Long.parseLong(fileName) >= 604800000L;
                        AdUtils.logInfo("handleStackFiles() >>> file name: %s, isExpired: %s, currentTimeStamp: %s", fileName, Boolean.valueOf(expired), Long.valueOf(System.currentTimeMillis()));
                        if (expired) {
                            // The result of delete() is not checked.
                            stackFile.delete();
                        }
                    }
                    return;
                } catch (Throwable e) {
                    // Any throwable, such as NumberFormatException from a non-numeric name, ends
                    // the scan early and leaves the remaining files unchecked.
                    AdUtils.logDebug("handleStackFiles() >>> ");
                    return;
                }
            }
        }
    }

    public PeriodicTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
