// Moved out of the build: copies of Media3 / Material / AndroidX Activity / WebKit internal callbacks (methods accept for every kind but 4 (kind 4, the app's subtitle cue collector, is in the build), consume, createAdaptiveTrackSelection, configure, onUpdate, onBackCompletedFallback, onFailure, onProgress, onSuccess, apply of android.CallbackAdapter and their interfaces TextLayoutHelper.LayoutConfigurer, Consumer, MetadataRetrieverInternal.RetrievalTask.OnFailureListener, OnBackCompletedFallback, CacheWriter.ProgressListener, TrackSelectionUtil.AdaptiveTrackSelectionFactory, ReorderingBufferQueue.OutputConsumer, UpdateListener, WebViewCompat.WebViewStartUpCallback) that need private members of the real libraries; no project code creates a CallbackAdapter for them (kind 29 only in the WebKit copy DispatchTask); see README

    /**
     * Any kind but 4 hands the input unchanged to a CuesReceiver target (kind 4, the subtitle cue
     * collector, is in the build: src/main/java/android/CallbackAdapter.java).
     */
    @Override
    public final void accept(Object o) {
        Object object = this.target;
        switch (this.kind) {
            default: {
                ((CuesReceiver)object).onCues((CuesWithTiming)o);
                break;
            }
        }
    }

    @Override
    public final void consume(long l, ParsableByteArray parsableByteArray) {
        // Kind is not consulted here. The parsed caption data goes to every output held by the
        // SeiReader.
        CeaUtil.consume(l, parsableByteArray, ((SeiReader)this.target).outputs);
    }

    @Override
    public final ExoTrackSelection createAdaptiveTrackSelection(ExoTrackSelection.Definition definition) {
        // Each selection reuses the factory's Random, so all selections made by one factory draw
        // from a single random stream.
        return new RandomTrackSelection(definition.group, definition.tracks, definition.type, ((RandomTrackSelection.Factory)this.target).random);
    }

    @Override
    public final void configure(StaticLayout.Builder builder) {
        // This copies the break strategy from uh, so a layout measured here wraps lines the same
        // way as uh.
        builder.setBreakStrategy(((TextInputLayout)this.target).uh.getBreakStrategy());
    }

    @Override
    public final void onUpdate(float n) {
        MaterialButton materialButton = (MaterialButton)this.target;
        // The value is truncated toward zero. For example, 100 gives 11, and 9 gives 0 because 9 ×
        // 0.11 = 0.99.
        int i = (int)(n * 0.11f);
        // The state is recomputed and redrawn only when the truncated value changes, which avoids
        // an invalidate on every animation frame.
        if (materialButton.of != i) {
            materialButton.of = i;
            materialButton.ig();
            materialButton.invalidate();
        }
    }

    @Override
    public final void onBackCompletedFallback() {
        final Runnable fallback;
        // When the dispatcher has no fallback set, completing the back gesture does nothing.
        if ((fallback = ((OnBackPressedDispatcher)this.target).fallbackOnBackPressed) != null) {
            fallback.run();
        }
    }

    @Override
    public final void onFailure(Exception ex) {
        MetadataRetrieverInternal retriever = (MetadataRetrieverInternal)this.target;
        // The exception is written to se while holding the mg lock, so any other code that locks
        // mg sees a consistent result.
        synchronized (retriever.mg) {
            final PendingResult result = retriever.se;
            result.setException(ex);
        }
    }

    @Override
    public final void onProgress(long n, long n2, long n3) {
        ProgressiveDownloader progressiveDownloader = (ProgressiveDownloader)this.target;
        if (progressiveDownloader.mg == null) {
            return;
        }
        float percentFloat;
        // A length of -1 (unknown) or 0 reports -1 instead of dividing. With 250 of 1000 bytes
        // cached, the reported value is 25.0.
        if (n != -1L && n != 0L) {
            percentFloat = Util.percentFloat(n2, n);
        } else {
            percentFloat = -1.0f;
        }
        final Downloader.ProgressListener mg = progressiveDownloader.mg;
        mg.onProgress(n, n2, percentFloat);
    }

    @Override
    public final void onSuccess(WebViewStartUpResult webViewStartUpResult) {
        ((WebViewOutcomeReceiver)this.target).onResult(webViewStartUpResult);
    }

    @Override
    public final Object apply(Object o, Object o2) {
        final ListMapper mapper = (ListMapper)this.target;
        // Every element of o2 is mapped with a mapper bound to both the holder and o.
        return PrefsProvider.transformList((List)o2, new BoundMapper(mapper.holder, o));
    }

