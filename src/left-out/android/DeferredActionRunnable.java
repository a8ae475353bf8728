// Moved out of the build: copies of AndroidX Activity/Fragment/ConstraintLayout, Material carousel and Media3 internal lambdas (run() case blocks of kinds 1, 3, 4, 9, 14, 15, 16, 18, 25, 27 of android.DeferredActionRunnable, never constructed by project code; kind 4's only creator is LayoutChangeDispatcher kind 0, itself never constructed) that need private members of the real libraries; see README

            case 1:
                /**
                 * Hands a new ErrorReporter2 of kind 9 to sendEvent; obj must be a ListenerSet or
                 * the cast throws ClassCastException.
                 */
                ListenerSet listeners = (ListenerSet) obj;
                listeners.sendEvent(new ErrorReporter2(9));
                return;
            case 3:
                Carousel carousel = (Carousel) obj;
                /**
                 * The duration is set before either transitionToState call, and both branches pass
                 * the same value of, so whichever transition is chosen runs with it.
                 */
                carousel.kj.setTransitionDuration(carousel.of);
                /**
                 * Picks op when az is below ji and ic otherwise; for example az 2 and ji 5 go to
                 * op, while equal values such as 5 and 5 go to ic.
                 */
                if (carousel.az < carousel.ji) {
                    carousel.kj.transitionToState(carousel.op, carousel.of);
                    return;
                } else {
                    carousel.kj.transitionToState(carousel.ic, carousel.of);
                    return;
                }
            case 4:
                ((CarouselLayoutManager) obj).of();
                return;
            case 9:
                ComponentDialog.qx((ComponentDialog) obj);
                return;
            case 14:
                DefaultAnalyticsCollector collector = (DefaultAnalyticsCollector) obj;
                /**
                 * The event time is taken once and given both to mg and to the invoker, so both
                 * see the same value.
                 */
                AnalyticsListener.EventTime eventTime = collector.qx();
                collector.mg(eventTime, 1028, new AnalyticsEventInvoker(eventTime, 4));
                collector.se.release();
                return;
            case 15:
                DefaultAudioSink audioSink = (DefaultAudioSink) obj;
                /**
                 * Only at or above 300000 is onSilenceSkipped called and xh reset to 0, so the
                 * callback does not fire again until xh reaches that threshold anew; below it
                 * nothing happens.
                 */
                if (audioSink.xh >= 300000) {
                    audioSink.jc.onSilenceSkipped();
                    audioSink.xh = 0L;
                    return;
                }
                return;
            case 16:
                DefaultPreloadManager preloadManager = (DefaultPreloadManager) obj;
                /**
                 * Releases uu, then fu, then the looper held by rl, in that order.
                 */
                preloadManager.uu.release();
                preloadManager.fu.release();
                preloadManager.rl.releaseLooper();
                return;
            case 18:
                DefaultTimeBar timeBar = (DefaultTimeBar) obj;
                int i3 = DefaultTimeBar.DEFAULT_BAR_HEIGHT_DP;
                timeBar.mp(false);
                return;
            case 25:
                ArrayList backStackListeners = ((FragmentManager) obj).cr;
                /**
                 * The size is read once before the loop, so the loop visits that many entries
                 * starting at index.
                 */
                int size = backStackListeners.size();
                while (index < size) {
                    Object listenerEntry = backStackListeners.get(index);
                    index++;
                    ((FragmentManager.OnBackStackChangedListener) listenerEntry).onBackStackChangeCancelled();
                }
                return;
            case 27:
                FullyDrawnReporter reporter = (FullyDrawnReporter) obj;
                /**
                 * Clearing ir and testing mp and mg happen under the fw lock as one step, so code
                 * synchronizing on fw cannot change them between the test and the du.invoke and
                 * fullyDrawnReported calls.
                 */
                synchronized (reporter.fw) {
                    reporter.ir = false;
                    if (reporter.mp == 0 && !reporter.mg) {
                        reporter.du.invoke();
                        reporter.fullyDrawnReported();
                    }
                }
                return;
