// Moved out of the build: kind 7 (keyword video cache refresh: VideoCache, CompletionTask) of android/MultiActionRunnable: no code in the project creates this kind; its classes are missing from the first commit.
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

            case 7:
                refreshCache();
                return;
