// Moved out of the build: kinds 6 (update dialog answer: LoadingDialog) and 7 (keyword video cache refresh: VideoCache, CompletionTask) of android/MultiActionRunnable: no code in the project creates this kind; its classes are missing from the first commit.
    /**
     * This is case 7. payload must be a Long and token a List, or the casts below throw.
     */
    private void refreshCache() {
        Context context = (Context) this.target;
        String keyword = this.value;
        Long timestamp = (Long) this.payload;
        List videos = (List) this.token;
        CompletionTask processor = (CompletionTask) this.callback;
        try {
            // Clearing and the conditional store share one lock, so other holders of
            // VideoCache.lock see either the old entry or the new state, never a half-written one.
            synchronized (VideoCache.lock) {
                VideoCache.clear(context, keyword);
                if (JniBridge.jo(timestamp, -688735975, -1043474678, 664621923) != null) {
                    // The stored time is never below the ConstEncrypt.b value, because the larger
                    // of the two is kept.
                    VideoCache.store(context, keyword, Math.max(ConstEncrypt.b(-2156061823792714062L, -5105921958316354622L), timestamp.longValue()), videos);
                }
            }
        } finally {
            // processor runs even when clearing or storing throws, and the exception still
            // propagates after it.
            processor.run();
        }
    }

            case 6:
                LoadingDialog loadingDialog = (LoadingDialog) this.target;
                String newVersion = this.value;
                String url = (String) this.token;
                String md5 = (String) this.callback;
                String apkPath = (String) this.payload;
                // The listener is optional, and the dialog is marked as not showing whether or not
                // it is called.
                if (JniBridge.jo(loadingDialog.listener, 154215137, -1754001672, -1360588439) != null) {
                    loadingDialog.listener.onResult(newVersion, url, md5, apkPath);
                }
                loadingDialog.showing = false;
                return;
            case 7:
                refreshCache();
                return;

    /**
     * The slots are filled to match case 6: value is the new version, token the URL, callback the
     * md5 and payload the APK path.
     */
    public MultiActionRunnable(LoadingDialog listener, String newVersion, String url, String md5, String apkPath, String quick) {
        taskType = 6;
        this.target = listener;
        this.value = newVersion;
        this.token = url;
        this.callback = md5;
        this.payload = apkPath;
    }
