// Moved out of the build: RequestTask2 case 3, a copy of Media3's OfflineLicenseHelper internals (private fields of the
// real class); no code in the project creates this kind. See README.

            case 3:
                final androidx.media3.exoplayer.drm.OfflineLicenseHelper downloadHelper3 = (androidx.media3.exoplayer.drm.OfflineLicenseHelper) this.primary;
                final byte[] drmKeySetId3 = (byte[]) this.text;
                final com.google.common.util.concurrent.SettableFuture licenseCallback3 = (com.google.common.util.concurrent.SettableFuture) this.extra;
                final androidx.media3.common.Format formatList3 = (androidx.media3.common.Format) this.callback;

                // The session manager comes from the helper, and the primary object must be an
                // OfflineLicenseHelper.
                final androidx.media3.exoplayer.drm.DefaultDrmSessionManager drmSession3 = downloadHelper3.du;

                try {
                    // This job needs a thread with a Looper. Looper.myLooper() returns null on a
                    // thread without one. The getClass() call then throws, and the outer catch
                    // reports it through onFailed.
                    android.os.Looper myLooper = android.os.Looper.myLooper();
                    myLooper.getClass();
                    // setPlayer supplies the playback looper that acquireSession depends on, so it
                    // has to run before prepare and acquire.
                    drmSession3.setPlayer(myLooper, androidx.media3.exoplayer.analytics.PlayerId.UNSET);
                    drmSession3.prepare();

                    try {
                        // count is used here as the DRM mode, paired with drmKeySetId3. The mode
                        // must be set before acquireSession.
                        drmSession3.setMode(count, drmKeySetId3);
                        androidx.media3.exoplayer.drm.DrmSession sessionResult3 = drmSession3.acquireSession(downloadHelper3.ir, formatList3);
                        // A null session throws at this point, so it takes the release path and
                        // never reaches onAcquired.
                        sessionResult3.getClass();
                        licenseCallback3.set(sessionResult3);
                    } catch (java.lang.Throwable releaseErr3) {
                        // the session manager is only released when acquiring fails
                        drmSession3.release();
                        // Rethrowing hands the error to the outer catch, so onFailed still runs
                        // after the release.
                        throw releaseErr3;
                    }
                } catch (java.lang.Throwable thErr3) {
                    licenseCallback3.setException(thErr3);
                }
                break;

