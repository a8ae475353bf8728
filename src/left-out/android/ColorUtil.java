// Moved out of the build: copies of Guava (Sets.union/Sets.filter) and kotlinx-coroutines (DispatchedTask.resume) internals (static methods of android.ColorUtil) that cannot compile against the real library; see README

    public static SetUnionView union(final Set set, final ImmutableList list) {
        MiscUtils.checkNotNullWithMessage(set, "set1");
        MiscUtils.checkNotNullWithMessage(list, "set2");
        return new SetUnionView(set, list);
    }

    public static FilteredSet wrapWithMatcher(final Set set, final Matcher3 matcher3) {
        if (set instanceof SortedSet) {
            final SortedSet sortedSet = (SortedSet)set;
            // An already filtered set is rewrapped around its original delegate with both matchers
            // combined, existing one first, so repeated filtering does not build a chain of
            // wrappers.
            if (sortedSet instanceof FilteredSet) {
                final FilteredSet filteredSet = (FilteredSet)sortedSet;
                final Matcher3 matcher = filteredSet.matcher;
                // Fails fast with NullPointerException if the existing filter has no matcher.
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
        // The state is taken once and then read as either an exceptional or a successful result,
        // so both reads see the same snapshot.
        final Object state = continuation.takeState();
        final Throwable exception = continuation.getExceptionalResult(state);
        Object o;
        if (exception != null) {
            o = new ContinuationFailure(exception);
        }
        else {
            o = continuation.getSuccessfulResult(state);
        }
        // When b is true, the delegate is resumed inside its own thread context, and the previous
        // context is restored afterwards.
        if (b) {
            continuation2.getClass();
            final ContinuationState continuationState = (ContinuationState)continuation2;
            final Continuation3 delegate = continuationState.continuation;
            final Object threadElement = continuationState.threadElement;
            final CoroutineContext context = delegate.getContext();
            final Object updateThreadContext = AppUtils.updateThreadContext(context, threadElement);
            ScopedCoroutine undispatched;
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
                // On failure the thread context is restored before rethrowing, unless an
                // undispatched coroutine still owns it.
                if (undispatched == null || undispatched.clearThreadLocal()) {
                    AppUtils.restoreThreadState(context, updateThreadContext);
                }
                throw error;
            }
            // When clearThreadLocal reports false, restoring the thread context is left to the
            // undispatched coroutine.
            if (undispatched != null && !undispatched.clearThreadLocal()) {
                return;
            }
            AppUtils.restoreThreadState(context, updateThreadContext);
            return;
        }
        continuation2.resumeWith(o);
    }
    

