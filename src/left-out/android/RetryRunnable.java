// Moved out of the build: a copy of an AndroidX ProfileInstaller internal lambda (run() case block of kind 9 of android.RetryRunnable, DeviceProfileWriter's private mDiagnostics) that needs a private library member; plus kinds 12 (TitleRequest/PlayerSession title update: its only creator is ApiCallTask kind 26, which nothing creates), 16 (constructor RetryRunnable(int, ResultParser, String) and deliverParsedResults: ResultParser/PageCounter), 17 (notifyFail: FailCallback), 23 (keepFrame: FrameHolder) and 25 (scrollList: ScrollRequest/ScrollHelper): no code in the project creates these kinds; their classes are missing from the first commit. See README

    public RetryRunnable(int index, ResultParser target, String payload) {
        // The request number goes into index, the parser into target and the raw text into
        // payload, all of which deliverParsedResults reads later.
        taskType = 16;
        this.index = index;
        this.target = target;
        this.payload = payload;
    }

    private final void deliverParsedResults() {
        ResultParser parser = (ResultParser) this.target;
        String content = (String) this.payload;
        // PageCounter.currentRequest is read when this task runs, not when it was built, and is
        // compared through JniBridge.jeq with this task's request number before any parsing
        // happens.
        int current = PageCounter.currentRequest.get();
        int requestId = this.index;
        if (JniBridge.jeq(requestId, current, -2069175083, -1623510884, 724822329)) {
            ArrayList list = parser.parse(content);
            // Delivery depends on two more JniBridge checks: one given the parsed list, and one
            // given 1 for an empty list or 0 for a non-empty one.
            if (JniBridge.jo(list, 149248141, -2091459321, -1156466438) != null
                    && JniBridge.ji(list.isEmpty() ? 1 : 0, -1528605411, -241148160, 1709258605) == 0) {
                PageCounter.deliver(requestId, list);
            }
        }
    }

    private final void notifyFail() {
        FailCallback callback = (FailCallback) this.target;
        String message = (String) this.payload;
        // The callback gets this task's index along with the message.
        callback.fail(index, message);
    }

    private final void scrollList() {
        RecyclerView recyclerView = (RecyclerView) this.target;
        ScrollRequest request = (ScrollRequest) this.payload;
        // The list, index and scroll request all go to ScrollHelper.scrollTo.
        ScrollHelper.scrollTo(recyclerView, index, request);
    }

    private final void keepFrame() {
        FrameHolder holder = (FrameHolder) this.target;
        Bitmap frame = (Bitmap) this.payload;
        // A state from JniBridge.x1 other than 0 goes to exactly one handler and returns without
        // touching the frame or the holder: 1 reportRuntimeState, 2 handleErrorState, 3
        // reportIllegalState, any other value handleUnknownState.
        int state = JniBridge.x1(-1786570187);
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        FallbackHandler.handleUnknownState();
                        return;
                    }
                    ErrorReporter.reportIllegalState();
                    return;
                }
                FallbackHandler.handleErrorState();
                return;
            }
            ErrorReporter.reportRuntimeState();
            return;
        }
        if (JniBridge.ji(index, -1973412180, 1903888977, -877057651) == 0) {
            // The size is checked before any pixel is read, so getPixel is never called on a
            // zero-sized bitmap. Two alpha values are sampled, at the centre and at the quarter
            // point; e.g. a 200 by 100 bitmap reads pixels (100, 50) and (50, 25).
            int width = frame.getWidth();
            int height = frame.getHeight();
            if (JniBridge.ji(width > 0 && height > 0 && (JniBridge.jgt(Color.alpha(frame.getPixel(width / 2,
                    height / 2)), ConstEncrypt.a(828004559, 33056175), -1241853834, 1354145631, -705793447)
                    || JniBridge.jgt(Color.alpha(frame.getPixel(width / 4, height / 4)),
                    ConstEncrypt.a(681157258, 406560746), 2001893196, -1290914174, -184648514)) ? 0 : 1, 1195339857,
                    -1136576611, -874743108) == 0) {
                // When the frame is kept, the holder's previous frame is recycled first, and then
                // the holder points at the new one.
                if (JniBridge.jo(holder.currentFrame, 1773272934, -1605332824, -113028418) != null) {
                    holder.currentFrame.recycle();
                }
                holder.currentFrame = frame;
                return;
            }
        }
        // A frame that fails any check after the state test is recycled here, so it must not be
        // drawn after this task has run.
        frame.recycle();
    }

            case 9: {
                DeviceProfileWriter writer = (DeviceProfileWriter) this.target;
                int resultCode = this.index;
                Object data = this.payload;
                // index is passed on as the result code and payload as the data.
                writer.mDiagnostics.onResultReceived(resultCode, data);
                return;
            }

            case 12: {
                TitleRequest request = (TitleRequest) this.target;
                String title = (String) this.payload;
                int episode = this.index;
                PlayerSession session = (PlayerSession) request.owner;
                String subtitle = request.subtitle;
                PlayerActivity activity = session.activity;
                // The title is shown only after four JniBridge checks: one on the finishing flag,
                // one on the destroyed flag (each passed as 1 or 0), one on JniBridge.i against
                // PlayerActivity, and one on the playback controller.
                if (JniBridge.ji(activity.isFinishing() ? 1 : 0, 611586610, -1306521319, -1493811621) == 0
                        && JniBridge.ji(activity.isDestroyed() ? 1 : 0, -630122288, -1293119259, 1480570181) == 0
                        && JniBridge.ji(JniBridge.i(activity, PlayerActivity.class) ? 1 : 0, 1735398888, 1780729804,
                        1039265620) != 0
                        && JniBridge.jo(activity.playbackController, 1639537971, -732053623, -2058952758) != null) {
                    ActivityHolder3 playbackController = activity.playbackController;
                    // The episode index is stored on the controller before the title and the
                    // request's subtitle are shown.
                    playbackController.episodeIndex = episode;
                    playbackController.showTitle(title, subtitle);
                }
                return;
            }

            /**
             * Cases 16, 17, 23 and 25 each hand off to one private method and then return.
             */
            case 16:
                deliverParsedResults();
                return;

            case 17:
                notifyFail();
                return;

            case 23:
                keepFrame();
                return;

            case 25:
                scrollList();
                return;
