// Moved out of the build: kind 7 of android/DispatchTask (history record restore: HistoryRestorer, CacheFillTask): no code in the project creates this kind; its classes are missing from the first commit.
            case 7:
                HistoryRestorer restorer = (HistoryRestorer) this.target;
                String cl = (String) this.payload;
                String fileNa = (String) this.callback;
                /**
                 * getClass() here only forces a NullPointerException if the restorer is null; its
                 * value is unused.
                 */
                restorer.getClass();
                VideoHistoryDao videoHistoryDao = YcApp.sharedInstance().getSettingsDao();
                /**
                 * Returns without posting anything when the JniBridge.jo check on the dao gives
                 * null, and likewise below for the record found by cl.
                 */
                if (JniBridge.jo(videoHistoryDao, -390832995, 520912668, -954589455) == null) {
                    return;
                }
                VideoHistoryDB videoHistoryDB = videoHistoryDao.findByUrl(cl);
                if (JniBridge.jo(videoHistoryDB, -113066018, 1893106692, -1187641686) == null) {
                    return;
                }
                int quality = videoHistoryDB.getQuality();
                String path = videoHistoryDB.getPath();
                int rating = videoHistoryDB.getRating();
                String fileName2 = videoHistoryDB.getSourceUrl();
                String line = videoHistoryDB.getReferrer();
                String description = videoHistoryDB.getLanguage();
                /**
                 * All six fields read from the history record, plus fileNa, go to a CacheFillTask
                 * posted to the main looper, so that work runs on the main thread rather than on
                 * the current one.
                 */
                new Handler(Looper.getMainLooper()).post(new CacheFillTask(restorer, quality, path, fileNa, rating, fileName2, line, description));
                return;

                Future future = (PendingFuture) this.target;
                Completer completer = (Completer) this.payload;
                ValueHolder valueHolder = (ValueHolder) this.callback;
                int sdkVersion = Util.SDK_INT;
                try {
                    // The future must already be done; otherwise the IllegalStateException thrown
                    // here is a RuntimeException, caught below, and set on the completer as its
                    // exception.
                    if (!future.isDone()) {
                        throw new IllegalStateException(Logger2.format("Future was expected to be done: %s", future));
                    }
                    boolean isInterrupted = false;
                    // wait for the result, restoring the interrupt flag afterwards
                    while (true) {
                        try {
                            future.get();
                        } catch (InterruptedException e2) {
                            // For example, one interrupt followed by a normal result makes the
                            // loop call get() twice, then interrupt() is called once before the
                            // break.
                            isInterrupted = true;
                            continue;
                        } catch (Throwable th) {
                            if (isInterrupted) {
                                Thread.currentThread().interrupt();
                            }
                            throw th;
                        }
                        if (isInterrupted) {
                            Thread.currentThread().interrupt();
                        }
                        break;
                    }
                } catch (CancellationException e3) {
                    // A cancelled future cancels the completer with false instead of storing an
                    // exception.
                    completer.cancel(false);
                    return;
                } catch (ExecutionException e4) {
                    Throwable cause = e4.getCause();
                    // The wrapped cause is stored when present; an ExecutionException with no
                    // cause is stored itself.
                    completer.setException(cause != null ? cause : e4);
                    return;
                } catch (RuntimeException | Error e5) {
                    completer.setException(e5);
                    return;
                }
                try {
                    // The value comes from the target of valueHolder, not from future.get(); if
                    // the cast or set throws, the completer gets that exception.
                    completer.set((PendingFuture) ((CallbackAdapter) valueHolder).target);
                } catch (Throwable th2) {
                    completer.setException(th2);
                }
                return;

                AbstractCompleter completer2 = (Completer) this.target;
                Runnable runnable2 = (Runnable) this.payload;
                Object obj = this.callback;
                int sdkVersion2 = Util.SDK_INT;
                try {
                    // When completer2.future is already a FailureState the runnable is skipped and
                    // nothing is completed; otherwise obj is the completion value, and any throw
                    // from the runnable or complete becomes the completer's exception.
                    if (!(completer2.future instanceof FailureState)) {
                        runnable2.run();
                        completer2.complete(obj);
                    }
                    return;
                } catch (Throwable th3) {
                    completer2.setException(th3);
                    return;
                }

                VideoRendererEventListener.EventDispatcher dispatcher = (VideoRendererEventListener.EventDispatcher) this.target;
                Format format = (Format) this.payload;
                DecoderReuseEvaluation eval = (DecoderReuseEvaluation) this.callback;
                /**
                 * castNonNull performs no check, so a null listener surfaces as a
                 * NullPointerException at this call.
                 */
                Util.castNonNull(dispatcher.listener).onVideoInputFormatChanged(format, eval);
                return;

                WebViewStartUpConfig webViewStartUpConfig = (WebViewStartUpConfig) this.target;
                WebViewOutcomeReceiver webViewOutcomeReceiver = (WebViewOutcomeReceiver) this.payload;
                Context context = (Context) this.callback;
                Uri uri = WebViewCompat.qx;
                /**
                 * The returned class loader is discarded.
                 */
                WebViewGlueCommunicator.getWebViewClassLoader();
                /**
                 * Three paths: the V2 startup feature takes the receiver directly, the older
                 * feature needs it wrapped in a CallbackAdapter of kind 29, and with neither the
                 * result is posted to the main looper.
                 */
                if (WebViewFeatureInternal.ASYNC_WEBVIEW_STARTUP_V2.isSupportedByWebView()) {
                    WebViewGlueCommunicator.getFactory().startUpWebView(webViewStartUpConfig, webViewOutcomeReceiver);
                    return;
                } else if (WebViewFeatureInternal.ASYNC_WEBVIEW_STARTUP.isSupportedByWebView()) {
                    WebViewProviderFactory factory = WebViewGlueCommunicator.getFactory();
                    // The null check makes a missing receiver fail here rather than inside the
                    // adapter later.
                    Objects.requireNonNull(webViewOutcomeReceiver);
                    factory.startUpWebView(webViewStartUpConfig, new CallbackAdapter(29, webViewOutcomeReceiver));
                    return;
                } else {
                    // The default user agent is fetched only when the config asks for UI thread
                    // startup tasks, and its value is discarded.
                    if (webViewStartUpConfig.shouldRunUiThreadStartUpTasks()) {
                        WebSettings.getDefaultUserAgent(context.getApplicationContext());
                    }
                    new Handler(Looper.getMainLooper()).post(new androidx.webkit.du(1, webViewOutcomeReceiver));
                    return;
                }

                WebViewStartUpConfig webViewStartUpConfig2 = (WebViewStartUpConfig) this.target;
                WebViewCompat.WebViewStartUpCallback webViewStartUpCallback = (WebViewCompat.WebViewStartUpCallback) this.payload;
                Context context2 = (Context) this.callback;
                Uri uri2 = WebViewCompat.qx;
                WebViewGlueCommunicator.getWebViewClassLoader();
                /**
                 * Same flow as the previous block but without the V2 branch; the callback is
                 * wrapped in a WebViewStartUpForwarder of kind 0 and the fallback posts
                 * androidx.webkit.du of kind 0.
                 */
                if (WebViewFeatureInternal.ASYNC_WEBVIEW_STARTUP.isSupportedByWebView()) {
                    WebViewGlueCommunicator.getFactory().startUpWebView(webViewStartUpConfig2, new WebViewStartUpForwarder(webViewStartUpCallback, 0));
                    return;
                } else {
                    if (webViewStartUpConfig2.shouldRunUiThreadStartUpTasks()) {
                        WebSettings.getDefaultUserAgent(context2.getApplicationContext());
                    }
                    new Handler(Looper.getMainLooper()).post(new androidx.webkit.du(0, webViewStartUpCallback));
                    return;
                }
