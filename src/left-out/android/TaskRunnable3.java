// Moved out of the build: copies of Media3 (WakeLockManager, SimpleBasePlayer, SphericalGLSurfaceView, VideoRendererEventListener.EventDispatcher), ConstraintLayout (ViewTransition) and AndroidX/Guava future internals (imports, methods applyViewTags/startWakeLockThread and run() case blocks of kinds 10, 11, 14, 18, 19, 20, 21, 24, 25 of android.TaskRunnable3) that need private library members; plus kinds 15 and 16 (a player panel 'PlayerController2' with offset/applyOffset/dismiss and a 'PendingAction'): no code in the project creates these kinds; their classes are missing from the first commit. See README

import androidx.media3.common.util.WakeLockManager;
import androidx.media3.exoplayer.CodecParameters;

    /**
     * The target is a ViewTransition and the payload an array of views. An id of -1 marks a tag
     * key as absent, and View.setTag rejects a key that is not a valid resource id, so each pass
     * runs only when its key is set.
     */
    private final void applyViewTags() {
        ViewTransition transition = (ViewTransition) this.target;
        View[] views = (View[]) this.payload;
        if (transition.ft != -1) {
            for (View view : views) {
                // Each view is stamped under key ft with the current System.nanoTime() value,
                // boxed as a Long. All views in one call get separate readings taken in array
                // order.
                view.setTag(transition.ft, Long.valueOf(System.nanoTime()));
            }
        }
        // When jc is set, the tag under jc is cleared to null on every view. This pass can run on
        // the same views right after the ft stamps.
        if (transition.jc != -1) {
            View[] clearTargets = views;
            int length = clearTargets.length;
            int i = 0;
            while (i < length) {
                clearTargets[i].setTag(transition.jc, null);
                i++;
            }
        }
    }

    /**
     * Reads the object held in qx and null-checks it through getClass(). A new thread named
     * "ExoPlayer:WakeLockManager" is started only when the AtomicBoolean is true at this moment;
     * when it is false, nothing happens. The same flag object is handed to the thread's runnable.
     */
    private final void startWakeLockThread() {
        WakeLockManager manager = (WakeLockManager) this.target;
        AtomicBoolean active = (AtomicBoolean) this.payload;

        androidx.media3.common.util.WakeLockManager.WakeLockManagerInternal internal = manager.qx;
                internal.getClass();
                if (active.get()) {
                    new Thread(new androidx.media3.common.util.fw(2, internal, active), "ExoPlayer:WakeLockManager").start();
                }
    }

            case 10: {
                Object targetObject = this.target;
                        SimpleBasePlayer player = (SimpleBasePlayer) targetObject;
                        Object payloadObject = this.payload;
                        PendingFuture future = (PendingFuture) payloadObject;
                        Util.castNonNull(player.qt);
                        // The finished future is removed from the ir set. Only when that leaves
                        // the set empty and se is false does ug run with fu() and two false flags;
                        // while other futures remain pending, the task just returns.
                        HashSet pending = player.ir;
                        pending.remove(future);
                        if (pending.isEmpty() && !player.se) {
                            player.ug(player.fu(), false, false);
                            return;
                        } else {
                            return;
                        }
            }

            case 11: {
                SphericalGLSurfaceView glView = (SphericalGLSurfaceView) this.target;
                        SurfaceTexture texture = (SurfaceTexture) this.payload;
                        // The current texture and surface are captured before the fields are
                        // overwritten, so they can still be released afterwards.
                        SurfaceTexture oldTexture = glView.tk;
                        Surface oldSurface = glView.gh;
                        Surface newSurface = new Surface(texture);
                        glView.tk = texture;
                        glView.gh = newSurface;
                        // Every listener in du is given the new surface first. The old texture and
                        // surface are released only after that loop, and each only if it was
                        // non-null.
                        Iterator it = glView.du.iterator();
                        while (it.hasNext()) {
                            ((SphericalGLSurfaceView.VideoSurfaceListener) it.next()).onVideoSurfaceCreated(newSurface);
                        }
                        if (oldTexture != null) {
                            oldTexture.release();
                        }
                        if (oldSurface != null) {
                            oldSurface.release();
                            return;
                        }
                        return;
            }

            case 14: {
                TaskFuture future = (TaskFuture) this.target;
                Future pending = (PendingFuture) this.payload;
                int sdk = Util.SDK_INT;
                // If the future's value is a CancellationMarker, the pending future is cancelled
                // with mayInterruptIfRunning false. Any other value leaves it untouched.
                if (future.value instanceof CancellationMarker) {
                    pending.cancel(false);
                    return;
                }
                return;
            }

            case 15: {
                PlayerController2 controller = (PlayerController2) this.target;
                        PendingAction action = (PendingAction) this.payload;
                        // The action runs only when the JniBridge.jo check on it gives non-null.
                        // The offset is reset to 0 and applied whether or not the action ran.
                        if (JniBridge.jo(action, -78436479, -672555027, 471368988) != null) {
                            action.run();
                        }
                        controller.offset = 0.0f;
                        controller.applyOffset();
                        return;
            }

            case 16: {
                PlayerController2 controller = (PlayerController2) this.target;
                Runnable callback = (Runnable) this.payload;
                int i12 = JniBridge.x(383294285);
                // The value from JniBridge.x selects one of five paths. Only 0 resets and applies
                // the offset, dismisses the controller and then runs the callback if its check
                // passes. 1, 2 and 3 go to the three handler calls; for example 3 reaches
                // handleSecondary. Any other value ends in reportInvalidState.
                if (i12 == 0) {
                    controller.offset = 0.0f;
                    controller.applyOffset();
                    controller.dismiss();
                    if (JniBridge.jo(callback, -110762729, -187689544, 1024970207) != null) {
                        callback.run();
                        return;
                    }
                    return;
                } else if (i12 == 1) {
                    FallbackHandler.handlePrimary();
                    return;
                } else if (i12 == 2) {
                    ErrorReporter.reportMismatch();
                    return;
                } else if (i12 != 3) {
                    ErrorReporter.reportInvalidState();
                    return;
                } else {
                    FallbackHandler.handleSecondary();
                    return;
                }
            }

            case 18: {
                VideoRendererEventListener.EventDispatcher dispatcher = (VideoRendererEventListener.EventDispatcher) this.target;
                // Kinds 18 to 21 each forward their payload to the listener held in dispatcher.du,
                // cast to the type that callback takes. 18 passes a decoder name, 19 a VideoSize,
                // 20 a codec Exception and 21 CodecParameters.
                Util.castNonNull(dispatcher.du).onVideoDecoderReleased((String) this.payload);
                return;
            }
            case 19: {
                VideoRendererEventListener.EventDispatcher dispatcher = (VideoRendererEventListener.EventDispatcher) this.target;
                Util.castNonNull(dispatcher.du).onVideoSizeChanged((VideoSize) this.payload);
                return;
            }
            case 20: {
                VideoRendererEventListener.EventDispatcher dispatcher = (VideoRendererEventListener.EventDispatcher) this.target;
                Util.castNonNull(dispatcher.du).onVideoCodecError((Exception) this.payload);
                return;
            }
            case 21: {
                VideoRendererEventListener.EventDispatcher dispatcher = (VideoRendererEventListener.EventDispatcher) this.target;
                Util.castNonNull(dispatcher.du).onVideoCodecParametersChanged((CodecParameters) this.payload);
                return;
            }

            case 24:
                /**
                 * Kinds 24 and 25 delegate to the helper methods defined above.
                 */
                applyViewTags();
                return;

            case 25:
                startWakeLockThread();
                return;
