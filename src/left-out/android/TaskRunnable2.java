// Moved out of the build: copies of Media3 BasePreloadManager internal lambdas (run() case blocks of kinds 3 and 4 of android.TaskRunnable2) and of an ad SDK's ANR-record query (the default block: AnrDatabase 'anr_timestamps') that need private or missing library members; plus kind 14 (showCastDialog: CastClickListener.showDialog/dialog): no code in the project creates this kind; its members are missing from the first commit. See README

    private final void showCastDialog() {
        // The casts take the four untyped slots by position: first is the listener, fourth the
        // activity, second the title and third the url. They sit before the try, so a task built
        // with the slots in another order fails here, and the catch below never sees that error.
        CastClickListener listener = (CastClickListener) this.first;
        PlayerActivity activity = (PlayerActivity) this.fourth;
        String title = (String) this.second;
        String url = (String) this.third;
        try {
            // The activity's finishing and destroyed flags are passed to JniBridge.ji as 1 or 0.
            // The dialog is built only when both calls return 0; otherwise the method returns
            // without touching the listener.
            if (JniBridge.ji(activity.isFinishing() ? 1 : 0, 401388317, 823452152, 375025557) == 0
                    && JniBridge.ji(activity.isDestroyed() ? 1 : 0, 375750684, -606412412, -48407320) == 0) {
                // listener.dialog is read only after showDialog has returned. show() is called on
                // it only when the JniBridge.jo check on that field gives a non-null result.
                listener.showDialog(activity, title, url);
                if (JniBridge.jo(listener.dialog, -902827311, 594811010, -637937885) != null) {
                    listener.dialog.show();
                }
            }
            return;
        } catch (Exception e) {
            // Any Exception from the checks, showDialog or show is passed to ErrorLogger with this
            // int array and key instead of propagating. After that the method returns normally.
            ErrorLogger.log(new int[]{57156, 30982, 39353, 53997, 12389, 28481, 44282, 49419, 11813, 18553, 53298,
                    39556}, -2095045783, e);
            return;
        }
    }

            case 3:
                {
                    // Slots by position: manager, media item, matcher, exception. fw is asked for
                    // a status for the item. A null status stops here, and so does a status the
                    // matcher rejects.
                    BasePreloadManager basePreloadManager = (BasePreloadManager) this.first;
                    MediaItem mediaItem = (MediaItem) this.second;
                    Matcher3 matcher3 = (Matcher3) this.third;
                    PreloadException preloadException = (PreloadException) this.fourth;
                    Object status = basePreloadManager.fw(mediaItem);
                    if (status != null && matcher3.apply(status)) {
                        // An ErrorEvent carrying the exception and the value 1 is sent through ir
                        // before the ir() call. Both run only when the status matched.
                        basePreloadManager.ir.sendEvent(new ErrorEvent(preloadException, 1));
                        basePreloadManager.ir();
                    }
                    return;
                }

            case 4:
                {
                    // Kind 4 follows the same flow as kind 3, but looks the status up with mp for
                    // a MediaSource and tests it with a SourceMatcher. The ErrorEvent it sends
                    // carries 0 instead of 1.
                    BasePreloadManager basePreloadManager = (BasePreloadManager) this.first;
                    MediaSource mediaSource = (MediaSource) this.second;
                    SourceMatcher sourceMatcher = (SourceMatcher) this.third;
                    PreloadException preloadException = (PreloadException) this.fourth;
                    Object status = basePreloadManager.mp(mediaSource);
                    if (status != null && sourceMatcher.apply(status)) {
                        basePreloadManager.ir.sendEvent(new ErrorEvent(preloadException, 0));
                        basePreloadManager.ir();
                    }
                    return;
                }

            case 12:
                releaseResources();
                return;

            case 14:
                showCastDialog();
                return;

                {
                    // Scans every row of anr_timestamps and adds a row's timestamp to the set when
                    // its comma-separated pending_sdks list names string2. Parts are trimmed
                    // before comparing, so a row holding "a, b" matches string2 "b" because " b"
                    // trims to "b".
                    SQLiteOpenHelper sQLiteOpenHelper = (AnrDatabase) this.first;
                    String string2 = (String) this.second;
                    Set set = (HashSet) this.third;
                    CountDownLatch countDownLatch = (CountDownLatch) this.fourth;
                    // getClass() throws a NullPointerException when the helper slot is null. That
                    // happens before the try, so the latch is not counted down on that path.
                    sQLiteOpenHelper.getClass();
                    try {
                        Cursor cursor = sQLiteOpenHelper.getReadableDatabase()
                                .rawQuery("SELECT timestamp,pending_sdks FROM anr_timestamps", null);
                        try {
                            boolean loggingEnabled = DeviceInfo.loggingEnabled;
                            while (cursor.moveToNext()) {
                                long timestamp = cursor.getLong(0);
                                String pending = cursor.getString(1);
                                // Rows whose pending_sdks is null or empty are skipped before
                                // splitting.
                                if (pending != null && !pending.isEmpty()) {
                                    String[] parts = pending.split(",");
                                    for (String part : parts) {
                                        if (part.trim().equals(string2)) {
                                            // The break ends the scan of a row at its first
                                            // matching part, so each row adds its timestamp at
                                            // most once. The set also keeps a single copy when
                                            // several rows share a timestamp.
                                            set.add(timestamp);
                                            boolean loggingEnabled1 = DeviceInfo.loggingEnabled;
                                            break;
                                        }
                                    }
                                }
                            }
                        } catch (Throwable e) {
                            // If reading fails, the cursor is closed before the error is rethrown.
                            // A failure while closing is attached to the first error as suppressed
                            // instead of replacing it, the same shape try-with-resources produces.
                            if (cursor != null) {
                                try {
                                    cursor.close();
                                } catch (Throwable e1) {
                                    e.addSuppressed(e1);
                                }
                            }
                            throw e;
                        }
                        cursor.close();
                    } catch (Throwable e) {
                        // A failure in the query, the loop or the close still counts the latch
                        // down, so a thread waiting on it is released. The error itself is dropped
                        // here.
                        countDownLatch.countDown();
                        return;
                    }
                    // On success the latch is counted down only after the cursor is closed and
                    // every row has been read. A waiter that resumes therefore sees the complete
                    // set.
                    countDownLatch.countDown();
                    return;
                }
