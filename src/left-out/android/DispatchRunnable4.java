// Moved out of the build: copies of Material (MaterialButton), Media3 (MediaCodecRenderer, MediaMetricsListener, OfflineLicenseHelper) and Media3 UI (PlayerView) internal lambdas (run() case blocks of kinds 8, 9, 10-14, 16, 28 of android.DispatchRunnable4, never constructed by project code) that need private members of the real libraries; see README

            case 8:
                MaterialButton materialButton = (MaterialButton) primary;
                Runnable runnable = (Runnable) secondary;
                int[] stateSet = MaterialButton.us;
                /**
                 * The passed runnable runs first, before any saved layout params are applied and
                 * before the layout request.
                 */
                runnable.run();
                LinearLayout.LayoutParams layoutParams2 = materialButton.or;
                /**
                 * When or holds pending params they are applied once, then or is cleared and ol
                 * reset so a later run skips this block; requestLayout below runs either way.
                 */
                if (layoutParams2 != null) {
                    materialButton.setLayoutParams(layoutParams2);
                    materialButton.or = null;
                    materialButton.ol = -2.1474836E09F;
                }
                materialButton.requestLayout();
                return;
            case 9:
                MediaCodecRenderer renderer = (MediaCodecRenderer) primary;
                /**
                 * bm is called with the holder, df and 0, and its result is passed to of.set.
                 */
                renderer.of.set(renderer.bm((FormatHolder) secondary, renderer.df, 0));
                return;
            /**
             * Cases 10 to 14 each forward their event object unchanged to the matching report
             * method of the listener's playbackSession; secondary must be of that event's type or
             * the cast throws.
             */
            case 10:
                ((MediaMetricsListener) primary).playbackSession.reportTrackChangeEvent((TrackChangeEvent) secondary);
                return;
            case 11:
                ((MediaMetricsListener) primary).playbackSession.reportNetworkEvent((NetworkEvent) secondary);
                return;
            case 12:
                ((MediaMetricsListener) primary).playbackSession.reportPlaybackErrorEvent((PlaybackErrorEvent) secondary);
                return;
            case 13:
                ((MediaMetricsListener) primary).playbackSession.reportPlaybackMetrics((PlaybackMetrics) secondary);
                return;
            case 14:
                ((MediaMetricsListener) primary).playbackSession.reportPlaybackStateEvent((PlaybackStateEvent) secondary);
                return;
            case 16:
                OfflineLicenseHelper licenseHelper = (OfflineLicenseHelper) primary;
                AdHolderState callback = (SettableResult) secondary;
                Format format = OfflineLicenseHelper.FORMAT_WITH_EMPTY_DRM_INIT_DATA;
                try {
                    // Releasing the DRM session manager completes the callback with a null result;
                    // anything thrown, Errors included, goes to setFailure instead, so the
                    // callback is completed in both outcomes.
                    licenseHelper.drmSessionManager.release();
                    callback.setResult(null);
                    return;
                } catch (Throwable e3) {
                    callback.setFailure(e3);
                    return;
                }
            case 28:
                PlayerView.qx((PlayerView) primary, (Bitmap) secondary);
                return;
