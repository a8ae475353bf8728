// Moved out of the build: copies of AndroidX Fragment / Media3 / Activity internal lambdas (imports and run() case blocks of kinds 3, 6, 7, 8, 9, 15, 19, 20, 23 of android.TaskRunnable4, never constructed) that cannot compile against the real library; see README

import androidx.fragment.app.DefaultSpecialEffectsController;

import androidx.fragment.app.SpecialEffectsController;

import androidx.media3.exoplayer.CodecParameters;

            case 3:
                AdsMediaSource adsMediaSource = (AdsMediaSource) this.target;
                Timeline timeline = (Timeline) this.payload;
                boolean sourceFlag = adsMediaSource.ig;
                /**
                 * handleContentTimelineChanged is called whatever the ig flag holds. z is set when
                 * it returns true while ig is also set, and checkState(!z) then fails.
                 */
                boolean handleContentTimelineChanged = adsMediaSource.adsLoader.handleContentTimelineChanged(adsMediaSource, timeline);
                if (handleContentTimelineChanged && sourceFlag) {
                    z = true;
                }
                MiscUtils.checkState(!z);
                /**
                 * A DispatchRunnable3 of kind 28 is posted to df only when both the result and ig
                 * are false. With true and false, or false and true, nothing is posted.
                 */
                if (!handleContentTimelineChanged && !sourceFlag) {
                    Handler handler = adsMediaSource.df;
                    handler.post(new DispatchRunnable3(28, adsMediaSource));
                    return;
                }
                return;

            case 6:
                Context context = (Context) this.target;
                ConditionVariable conditionVariable = (ConditionVariable) this.payload;
                /**
                 * The AudioManager is stored in the static field before the condition variable is
                 * opened. A thread blocked on that variable therefore finds the field set once it
                 * wakes.
                 */
                AudioManagerCompat.audioManager = (AudioManager) context.getSystemService("audio");
                conditionVariable.open();
                return;
            case 7:
                AudioRendererEventListener.EventDispatcher eventDispatcher = (AudioRendererEventListener.EventDispatcher) this.target;
                CodecParameters codecParameters = (CodecParameters) this.payload;
                /**
                 * Kinds 7 and 8 forward codec parameters and a released decoder's name to the
                 * audio listener.
                 */
                Util.castNonNull(eventDispatcher.listener).onAudioCodecParametersChanged(codecParameters);
                return;
            case 8:
                AudioRendererEventListener.EventDispatcher eventDispatcher2 = (AudioRendererEventListener.EventDispatcher) this.target;
                String decoderName = (String) this.payload;
                Util.castNonNull(eventDispatcher2.listener).onAudioDecoderReleased(decoderName);
                return;
            case 9:
                BackgroundThreadStateHandler backgroundThreadStateHandler = (BackgroundThreadStateHandler) this.target;
                /**
                 * The converter is applied to the current state, and the result is written back to
                 * ir before anything is posted, so the field changes even when no post follows.
                 */
                Object newState = backgroundThreadStateHandler.ir = ((Converter) this.payload).apply(backgroundThreadStateHandler.ir);
                StateRunnable stateRunnable = new StateRunnable(backgroundThreadStateHandler, newState, 1);
                HandlerWrapper handlerWrapper = backgroundThreadStateHandler.du;
                /**
                 * The StateRunnable carrying the new state is posted only while the thread of du's
                 * looper is alive. If that thread has ended, the update stays local.
                 */
                if (handlerWrapper.getLooper().getThread().isAlive()) {
                    handlerWrapper.post(stateRunnable);
                    return;
                }
                return;

            case 15:
                ComponentActivity componentActivity = (ComponentActivity) this.target;
                OnBackPressedDispatcher onBackPressedDispatcher = (OnBackPressedDispatcher) this.payload;
                int activityMarker = ComponentActivity.du;
                /**
                 * Registers a BackPressedObserver on the activity's lifecycle, passing it the
                 * dispatcher and the activity.
                 */
                componentActivity.getLifecycle().addObserver(new BackPressedObserver(0, onBackPressedDispatcher, componentActivity));
                return;

            case 19:
                DefaultSpecialEffectsController defaultSpecialEffectsController = (DefaultSpecialEffectsController) this.target;
                SpecialEffectsController.Operation operation = (SpecialEffectsController.Operation) this.payload;
                int controllerMarker = DefaultSpecialEffectsController.qt;
                /**
                 * Kind 19 applies the container changes to the given fragment operation.
                 */
                defaultSpecialEffectsController.applyContainerChangesToOperation$fragment_release(operation);
                return;
            case 20:
                DispatchQueue dispatchQueue = (DispatchQueue) this.target;
                Runnable runnable2 = (Runnable) this.payload;
                /**
                 * offer returns false instead of blocking when the queue refuses the runnable. An
                 * accepted runnable triggers drainQueue, and a refused one is reported through
                 * ErrorLogger.fail.
                 */
                if (dispatchQueue.queue.offer(runnable2)) {
                    dispatchQueue.drainQueue();
                    return;
                } else {
                    ErrorLogger.fail("cannot enqueue any more runnables");
                    return;
                }

            case 23:
                DownloadHelper downloadHelper2 = (DownloadHelper) this.target;
                IOException prepareError = (IOException) this.payload;
                DownloadHelper.Callback callback2 = downloadHelper2.callback;
                /**
                 * The prepare error is passed to the helper's callback together with the helper
                 * itself.
                 */
                callback2.onPrepareError(downloadHelper2, prepareError);
                return;


// Also moved out (wave 4): the run() case block of kind 4 (ParamsHandler.handle(ZeroParams)); no code in the project creates this kind; its classes are missing from the first commit.

            case 4:
                ((ParamsHandler) this.target).handle((ZeroParams) this.payload);
                /**
                 * Kind 4 hands the ZeroParams payload to the target's handle method and returns.
                 */
                return;
