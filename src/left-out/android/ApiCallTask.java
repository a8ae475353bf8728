// Moved out of the build: android.ApiCallTask kinds 15, 16, 17, 22 and 28 (with methods releaseAudioTrack, notifyDrmKeysLoaded and their imports), copies of Media3 / AndroidX Fragment internals that need members the real libraries do not have (AudioTrackAudioOutput statics, KeyRequestInfo, BasePreloadManager, FragmentTransitionImpl), and the dead project kinds 2 and 26 (DocHolder / Activity_ApiRuleDoc.showDoc, PatternHolder.extract missing): no code in the project creates these kinds; see README


    private final void releaseAudioTrack() {
        // The track is flushed and then released. The `finally` block makes sure that listener
        // notification and the release-count bookkeeping still run when either call throws.
        AudioTrack audioTrack = (AudioTrack) this.first;
        Handler handler = (Handler) this.third;
        ListenerSet listeners = (ListenerSet) this.second;
        try {
            audioTrack.flush();
            audioTrack.release();
        } finally {
            // Listener task 1 is posted only while the handler's looper thread is alive.
            if (handler.getLooper().getThread().isAlive()) {
                handler.post(new ListenerTask(1, listeners));
            }
            // shut the shared release executor down once no release is pending
            synchronized (AudioTrackAudioOutput.dg) {
                // The pending-release count is updated under the lock held on `dg`. The release
                // that brings it to zero shuts the executor down and clears the static field.
                if (--AudioTrackAudioOutput.kj == 0) {
                    ExecutorService executor = AudioTrackAudioOutput.ji;
                    executor.shutdown();
                    AudioTrackAudioOutput.ji = null;
                }
            }
        }
    }


    private final void notifyDrmKeysLoaded() {
        DrmSessionEventListener.EventDispatcher eventDispatcher = (DrmSessionEventListener.EventDispatcher) this.first;
        DrmSessionEventListener drmSessionEventListener = (DrmSessionEventListener) this.third;
        KeyRequestInfo requestInfo = (KeyRequestInfo) this.second;
        // The keys-loaded event goes to both listener overloads: one with window index and period
        // id, and one that also passes the KeyRequestInfo.
        drmSessionEventListener.onDrmKeysLoaded(eventDispatcher.windowIndex, eventDispatcher.mediaPeriodId);
        drmSessionEventListener.onDrmKeysLoaded(eventDispatcher.windowIndex, eventDispatcher.mediaPeriodId, requestInfo);
    }


    private final void handleDownloadResponse() {
        String tokenKey = (String) this.third;
        String folderName = (String) this.first;
        ResultCallback4 callback = (ResultCallback4) this.second;
        // Only a JniBridge result of 0 goes on to parse the response. Results 1, 2 and 3 each go
        // to their own handler, and any other value goes to `ErrorReporter.handleDefault`.
        int textColorPrimary = JniBridge.x2(-460451215);
        if (textColorPrimary != 0) {
            if (textColorPrimary != 1) {
                if (textColorPrimary != 2) {
                    if (textColorPrimary != 3) {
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
            String[] matchResult = PatternHolder.extract(tokenKey, folderName);
            // The extracted array must pass both JniBridge checks, on the array and on its first
            // element. Element 0 becomes the cache key and element 1 is parsed as an int duration.
            if (JniBridge.jo(matchResult, -1386213033, -314757065, 1895767056) != null && JniBridge.jo(matchResult[0], -969998229, -1391810947, 1535613798) != null) {
                int duration = Integer.parseInt(matchResult[1]);
                String cacheKey = matchResult[0];
                TaskExecutor.execute(new RetryRunnable(callback, cacheKey, duration, 12));
            }
        } catch (Exception e) {
            ErrorLogger.log(new int[]{19071, 12004, 3382, 27347, 38938, 51583, 113, 37457, 35251, 15041, 29079, 15137}, -1832125750, e);
        }
    }

            case 28:
                {
                    notifyDrmKeysLoaded();
                    return;
                }

            case 26:
                {
                    handleDownloadResponse();
                    return;
                }

            case 22:
                {
                    FragmentTransitionImpl impl = (FragmentTransitionImpl) this.first;
                    View view = (View) this.third;
                    Rect epicenter = (Rect) this.second;
                    // The epicenter rect and the view are passed to the static
                    // `FragmentTransitionImpl.du`.
                    FragmentTransitionImpl.du(epicenter, view);
                    return;
                }

            case 17:
                {
                    BasePreloadManager this$07 = (BasePreloadManager) this.first;
                    MediaSource mediaSource = (MediaSource) this.third;
                    com.google.common.base.Predicate targetPreloadStatusControl = (com.google.common.base.Predicate) this.second;
                    Object preloadStatus = this$07.mp(mediaSource);
                    // `ir` runs only when the media source has a non-null preload status that the
                    // target predicate accepts.
                    if (preloadStatus != null && targetPreloadStatusControl.apply(preloadStatus)) {
                        this$07.ir();
                    }
                    return;
                }

            case 16:
                {
                    releaseAudioTrack();
                    return;
                }

            case 15:
                {
                    AudioRendererEventListener.EventDispatcher eventDispatcher = (AudioRendererEventListener.EventDispatcher) this.first;
                    Format format = (Format) this.third;
                    DecoderReuseEvaluation decoderReuseEvaluation = (DecoderReuseEvaluation) this.second;
                    // `castNonNull` is applied to the dispatcher's `du` field, and the
                    // input-format change is forwarded to it together with the decoder reuse
                    // evaluation.
                    Util.castNonNull(eventDispatcher.du).onAudioInputFormatChanged(format, decoderReuseEvaluation);
                    return;
                }

            case 2:
                {
                    DocHolder holder = (DocHolder) this.first;
                    String tableName = (String) this.third;
                    View ruleList = (WebView) this.second;
                    Activity_ApiRuleDoc docActivity = (Activity_ApiRuleDoc) holder.owner;
                    String[] permission = Activity_ApiRuleDoc.ruleKeys;
                    // The doc for the table name is shown first. The owner's scroll task is then
                    // posted on the web view after a delay taken from ConstEncrypt.
                    docActivity.showDoc(tableName);
                    ruleList.postDelayed(docActivity.scrollTask, ConstEncrypt.b(-6859801568140420799L, -289029825292622681L));
                    return;
                }

import androidx.media3.exoplayer.drm.KeyRequestInfo;

import androidx.media3.exoplayer.audio.AudioTrackAudioOutput;
