// Moved out of the build: copies of Guava (Sets.union/Sets.filter) and kotlinx-coroutines (DispatchedTask.resume) internals (static methods of android.ColorUtil) that cannot compile against the real library; see README

    public static SetUnionView union(final Set set, final ImmutableList list) {
        // Both inputs must be non-null, and each fails with its own name.
        MiscUtils.checkNotNullWithMessage(set, "set1");
        MiscUtils.checkNotNullWithMessage(list, "set2");
        return new SetUnionView(set, list);
    }

    public static FilteredSet wrapWithMatcher(final Set set, final Matcher3 matcher3) {
        // An already filtered set is not wrapped twice. The existing matcher and the new one are
        // joined, in that order, in a CompositeMatcher over the original delegate, and sorted
        // inputs get a FilteredSortedSet.
        if (set instanceof SortedSet) {
            final SortedSet sortedSet = (SortedSet)set;
            if (sortedSet instanceof FilteredSet) {
                final FilteredSet filteredSet = (FilteredSet)sortedSet;
                final Matcher3 matcher = filteredSet.matcher;
                // getClass acts as a null check, throwing NullPointerException when the existing
                // filter has no matcher.
                matcher.getClass();
                return new FilteredSortedSet((SortedSet)filteredSet.delegate, new CompositeMatcher(Arrays.asList(matcher, matcher3)));
            }
            return new FilteredSortedSet(sortedSet, matcher3);
        }
        else {
            if (set instanceof FilteredSet) {
                final FilteredSet filteredSet = (FilteredSet)set;
                final Matcher3 matcher = filteredSet.matcher;
                matcher.getClass();
                return new FilteredSet(filteredSet.delegate, new CompositeMatcher(Arrays.asList(matcher, matcher3)));
            }
            return new FilteredSet(Objects.requireNonNull(set), matcher3);
        }
    }

    public static final void resumeWithResult(final Continuation continuation, final Continuation3 continuation2, final boolean b) {
        // The taken state becomes either a ContinuationFailure wrapping its exception or its
        // successful result, so a single value is resumed on either path.
        final Object state = continuation.takeState();
        final Throwable exception = continuation.getExceptionalResult(state);
        Object o;
        if (exception != null) {
            o = new ContinuationFailure(exception);
        }
        else {
            o = continuation.getSuccessfulResult(state);
        }
        // With b set, continuation2 must be a ContinuationState. Its delegate is resumed on the
        // current thread after updateThreadContext installs the context's thread-local values.
        if (b) {
            continuation2.getClass();
            final ContinuationState continuationState = (ContinuationState)continuation2;
            final Continuation3 delegate = continuationState.continuation;
            final Object threadElement = continuationState.threadElement;
            final CoroutineContext context = delegate.getContext();
            final Object updateThreadContext = AppUtils.updateThreadContext(context, threadElement);
            ScopedCoroutine undispatched;
            // An undispatched coroutine is created only when thread elements were installed. With
            // the noThreadElements sentinel, the later restore does nothing.
            if (updateThreadContext != AppUtils.noThreadElements) {
                undispatched = Logger2.undispatchedCoroutine(delegate, context, updateThreadContext);
            }
            else {
                undispatched = null;
            }
            try {
                delegate.resumeWith(o);
            }
            catch (final Throwable error) {
                // On failure the thread state is restored before rethrowing when there is no
                // undispatched coroutine or its clearThreadLocal returns true.
                if (undispatched == null || undispatched.clearThreadLocal()) {
                    AppUtils.restoreThreadState(context, updateThreadContext);
                }
                throw error;
            }
            // The same rule applies after a normal resume: a false clearThreadLocal skips the
            // restore.
            if (undispatched != null && !undispatched.clearThreadLocal()) {
                return;
            }
            AppUtils.restoreThreadState(context, updateThreadContext);
            return;
        }
        continuation2.resumeWith(o);
    }
    


// Also moved out: more copied library members of android.ColorUtil (Guava Throwables, Room's statement close, Kotlin's toIntOrNull/checkRadix, a GDT mediation loader, AbstractResolvableFuture's AtomicHelper) that need library internals and have no caller in the project

    public static void addSuppressedSafe(final Throwable error, final Throwable suppressed) {
        try {
            error.getClass();
            suppressed.getClass();
            // Null arguments fail at getClass and go through rethrow, and a throwable is never
            // added to itself. Below API level 19 the reflective Throwables.addSuppressedMethod is
            // used if present, otherwise nothing is done. A null level uses addSuppressed
            // directly.
            if (error != suppressed) {
                final Integer sdkInt = ApiLevel.sdkInt;
                if (sdkInt != null && sdkInt < 19) {
                    final Method addSuppressedMethod = Throwables.addSuppressedMethod;
                    if (addSuppressedMethod != null) {
                        addSuppressedMethod.invoke(error, suppressed);
                    }
                }
                else {
                    error.addSuppressed(suppressed);
                }
            }
        }
        catch (final Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static final void closeStatement(final SQLiteStatement sqLiteStatement, final Throwable cause) {
        try {
            if (sqLiteStatement != null) {
                // With a pending cause, closing goes through StringBuilders.close. Any Throwable
                // it throws is attached to cause as suppressed instead of escaping, so the
                // original failure stays primary.
                if (cause != null) {
                    try {
                        StringBuilders.close(sqLiteStatement);
                        return;
                    }
                    catch (final Throwable closeError) {
                        addSuppressedSafe(cause, closeError);
                        return;
                    }
                }
                // Without a cause, the closing call is chosen by runtime type. A type outside
                // these branches goes to IntCallback.unsupported.
                if (sqLiteStatement instanceof AutoCloseable) {
                    sqLiteStatement.close();
                }
                else if (sqLiteStatement instanceof ExecutorService) {
                    final ExecutorService executorService = (ExecutorService)sqLiteStatement;
                    // The common ForkJoinPool is never shut down. Other executors are shut down
                    // and awaited one day at a time until they terminate.
                    if (executorService != ForkJoinPool.commonPool()) {
                        boolean terminated = executorService.isTerminated();
                        if (!terminated) {
                            executorService.shutdown();
                            int interrupted = 0;
                            while (!terminated) {
                                try {
                                    terminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                                }
                                catch (final InterruptedException ex) {
                                    // The first interrupt escalates to shutdownNow, later
                                    // interrupts are ignored, and waiting continues. After
                                    // termination the interrupt flag is set again so it is not
                                    // lost.
                                    if (interrupted == 0) {
                                        executorService.shutdownNow();
                                        interrupted = 1;
                                    }
                                }
                            }
                            if (interrupted != 0) {
                                Thread.currentThread().interrupt();
                            }
                        }
                    }
                }
                else if (sqLiteStatement instanceof TypedArray) {
                    ((TypedArray)sqLiteStatement).recycle();
                }
                else if (sqLiteStatement instanceof MediaMetadataRetriever) {
                    ((MediaMetadataRetriever)sqLiteStatement).release();
                }
                else {
                    if (!((Object)sqLiteStatement instanceof MediaDrm)) {
                        IntCallback.unsupported();
                        return;
                    }
                    ((MediaDrm)(Object)sqLiteStatement).release();
                }
            }
        }
        catch (final Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static Integer parseIntOrNull(final String s) {
        // A null string fails at getClass. An empty string, a lone minus sign, or a first
        // character whose DigitTable entry is outside 0 to 9 gives null.
        s.getClass();
        Long parsed;
        parse: {
            if (!s.isEmpty()) {
                int negative = 0;
                if (s.charAt(0) == '-') {
                    negative = 1;
                }
                if (negative != s.length()) {
                    int index = negative + 1;
                    final char firstChar = s.charAt(negative);
                    byte digit;
                    if (firstChar < '\u0080') {
                        digit = DigitTable.digits[firstChar];
                    }
                    else {
                        digit = -1;
                    }
                    if (digit >= 0 && digit < 10) {
                        // accumulated as a negative number so that Long.MIN_VALUE fits
                        long accumulator = -digit;
                        // Each step multiplies by 10 and subtracts the digit. The loop stops with
                        // null on a non-digit, or when the accumulator is below Long.MIN_VALUE /
                        // 10, or when the product is below Long.MIN_VALUE + digit.
                        while (true) {
                            if (index >= s.length()) {
                                if (negative != 0) {
                                    parsed = accumulator;
                                    break parse;
                                }
                                // A positive input of magnitude Long.MIN_VALUE cannot be negated,
                                // so it gives null.
                                if (accumulator == Long.MIN_VALUE) {
                                    break;
                                }
                                parsed = -accumulator;
                                break parse;
                            }
                            final int nextIndex = index + 1;
                            final char nextChar = s.charAt(index);
                            byte nextDigit;
                            if (nextChar < '\u0080') {
                                nextDigit = DigitTable.digits[nextChar];
                            }
                            else {
                                nextDigit = -1;
                            }
                            if (nextDigit < 0 || nextDigit >= 10 || accumulator < -922337203685477580L) {
                                break;
                            }
                            final long shifted = accumulator * 10L;
                            if (shifted < Long.MIN_VALUE + nextDigit) {
                                break;
                            }
                            accumulator = shifted - nextDigit;
                            index = nextIndex;
                        }
                    }
                }
            }
            parsed = null;
        }
        // The long is narrowed only if it survives the int round trip. For example, "-123"
        // accumulates -1, -12, -123 and returns -123, while "2147483648" parses as a long but
        // differs from its int value, so it gives null.
        if (parsed != null && parsed.longValue() == parsed.intValue()) {
            return parsed.intValue();
        }
        return null;
    }

    public static void loadGdtAdapter(final Context context, final MediationAdSlotValueSet set, final Function function, final AdnAdapterBaseFunction adnAdapterBaseFunction, final LoaderCallback callback) {
        // The bridge path needs load_type in the extra object to equal the literal compared here
        // and function to be non-null. A null set or a missing extra object compares an empty
        // string and falls back to the origin loader.
        final boolean pluginLoad = TextUtils.equals(set != null && set.getExtraObject() != null ? (String)set.getExtraObject().get("load_type") : "", "load_plugin_gdt_adapter_v2");
        final boolean useBridge = pluginLoad && function != null;
        Object canLog = Boolean.FALSE;
        if (set != null && set.getExtraObject() != null) {
            canLog = set.getExtraObject().get("load_can_log");
        }
        // Debug logging is enabled only for a Boolean true under load_can_log. A missing key,
        // another type or a null set leaves it false.
        PrefsProvider.debugEnabled = (canLog instanceof Boolean && (Boolean)canLog);
        boolean applied = false;
        if (useBridge) {
            if (function != null) {
                final SparseArray<Object> sparseArray = new SparseArray<Object>();
                sparseArray.put(-99999987, 20000);
                sparseArray.put(-99999985, (Object)null);
                Object bridge;
                if (adnAdapterBaseFunction instanceof AdnAdapterBridgeWrapper) {
                    bridge = ((AdnAdapterBridgeWrapper)adnAdapterBaseFunction).getBridge();
                }
                else {
                    bridge = adnAdapterBaseFunction;
                }
                sparseArray.put(10010, bridge);
                sparseArray.put(10011, (Object)"gdt");
                sparseArray.put(10000, (Object)context);
                // The SparseArray passes the context, the bridge (unwrapped from
                // AdnAdapterBridgeWrapper when possible) and a name under fixed integer keys.
                // After apply the method returns without using the callback.
                function.apply(sparseArray);
                applied = true;
            }
        }
        if (useBridge && applied) {
            return;
        }
        // Each path that does not apply the function hands loading to callback.useOriginLoader.
        callback.useOriginLoader();
    }

    public static void checkRadix(final int i) {
        // The radix must lie in 2 to 36 inclusive. For example, 37 builds the message and fails
        // against IntRange(2, 36).
        if (2 <= i && i < 37) {
            return;
        }
        final StringBuilder builder = Failures.builder(i, "radix ", " was not in valid range ");
        RangeChecks.failOutOfRange(new kotlin.ranges.IntRange(2, 36), builder);
    }

    /**
     * Subclasses supply these reads and compare-and-set operations on an AdHolderState's state,
     * head and tail.
     */
    public abstract QueueNode findOwnerState(final AdHolderState state);

    public abstract boolean compareAndSetState(final AdHolderState state, final Object expected, final Object update);

    public abstract boolean compareAndSetHead(final AdHolderState state, final QueueNode expected, final QueueNode update);

    public abstract boolean compareAndSetTail(final AdHolderState state, final AdNode expected, final AdNode update);

    public abstract AdNode getTailNode(final AdHolderState state);
