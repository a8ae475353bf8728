// Moved out of the build: copies of kotlinx-coroutines / Kotlin stdlib internals (static members of android.AdUtils) that cannot compile against the real library; see README

    public static final Object runCoroutine(ContinuationRef owner, ContinuationRef continuation, MaskFunction maskFunction) {
        // Runs the block at once on the caller's thread as a scoped coroutine, with `owner` as
        // receiver and `continuation` as its continuation. A throwable from the block becomes a
        // FailedResult, so it takes the same completion path as a normal value.
        try {
            Object result;
            try {
                // A BaseContinuation block has its two-argument arity checked before a direct
                // `invoke`. Any other block goes through `CommonUtils.invokeDirect`.
                if (maskFunction instanceof BaseContinuation) {
                    JobHelpers.checkFunctionArity(2, maskFunction);
                    result = maskFunction.invoke(continuation, owner);
                } else {
                    result = CommonUtils.invokeDirect(maskFunction, continuation, owner);
                }
            } catch (Throwable th) {
                result = new FailedResult(th, false);
            }
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (result != suspended) {
                Object state = owner.makeCompletingOnce(result);
                // When `makeCompletingOnce` answers with `completingWaitingChildren`, children are
                // still running, and the caller gets the suspension marker instead of a value. A
                // failed state rethrows its cause, and any other state is unwrapped into the
                // result.
                if (state != RuntimeHelpers.completingWaitingChildren) {
                    if (state instanceof FailedResult) {
                        throw ((FailedResult) state).cause;
                    }
                    return RuntimeHelpers.unwrapState(state);
                }
            }
            return suspended;
        } catch (Throwable th) {
            // `sneakyThrow` rethrows any throwable, checked ones included, without a `throws`
            // clause.
            throw sneakyThrow(th);
        }
    }

    /**
     * Walks forward to the first segment with at least the given id that is not removed,
     * creating missing segments on the way.
     */
    public static final Object advanceBy(Element2 start, long id, MaskFunction createSegment) {
        // Loops until the segment's id reaches `id` and the segment is not removed. For example,
        // starting at id 3 with target 5 and nothing linked, it creates segments 4 and 5 and
        // returns 5.
        Element2 segment = start;
        while (segment.id < id || segment.isRemoved()) {
            Object next = segment.nextOrClosed();
            Marker4 closed = closedSentinel;
            // A closed list yields the closed sentinel instead of a segment, so callers must test
            // the result for it.
            if (next == closed) {
                return closed;
            }
            Element2 nextSegment = (Element2) (LinkedNode) next;
            if (nextSegment == null) {
                nextSegment = (Element2) createSegment.invoke(segment.id + 1L, segment);
                // `trySetNext` can lose a race to another thread. Then `continue` re-reads the
                // successor, which is now that thread's segment, and the freshly created one is
                // dropped.
                if (!segment.trySetNext(nextSegment)) {
                    continue;
                }
                // If the current segment was marked removed while the new successor was being
                // linked, `remove` is called now that a successor exists.
                if (segment.isRemoved()) {
                    segment.remove();
                }
            }
            segment = nextSegment;
        }
        return segment;
    }

    /**
     * Runs the block under a timeout; the duration is rounded up to whole milliseconds first.
     */
    public static final Object withTimeout(long timeout, MaskFunction maskFunction, Continuation3 continuation3) {
        try {
            ContextKey companion = Durations.COMPANION;
            int sign;
            // A timeout above 0 sets `sign` to 1; 0 or a negative timeout takes the `sign == 0`
            // branch, where `timeMillis` becomes 0.
            if (timeout > 0L) {
                sign = 1;
            } else {
                sign = 0;
            }
            long timeMillis;
            if (sign == 1) {
                // Durations here keep the value shifted left by one, with the low bit tagging the
                // unit: 0 means nanoseconds and 1 means milliseconds. Adding 999999 ns and then
                // truncating to milliseconds rounds up. For example, 1500000 ns plus 999999 gives
                // 2499999 ns, which becomes 2 ms.
                long roundUp = RuntimeHelpers.toDuration(999999L, DurationUnit.NANOSECONDS);
                int timeoutTag = (int) timeout & 1;
                long sum;
                if (timeoutTag == ((int) roundUp & 1)) {
                    if (timeoutTag == 0) {
                        // When both values are in nanoseconds, the untagged halves are added. The
                        // sum stays in nanoseconds inside the checked range; outside it, the sum
                        // is converted to milliseconds and tagged.
                        long nanos = (timeout >> 1) + (roundUp >> 1);
                        if (-4611686018426999999L <= nanos && nanos < 4611686018427000000L) {
                            sum = nanos << 1;
                            int marker = DurationConstants.MARKER;
                        } else {
                            sum = RuntimeHelpers.shiftLeftTagged(nanos / 1000000L);
                        }
                    } else {
                        // When both values are in milliseconds, a saturating add is used. A sum
                        // within ±4611686018427 ms still fits as nanoseconds after multiplying by
                        // 1000000, so it is stored that way; larger sums are clamped and kept in
                        // milliseconds.
                        long millis = RuntimeHelpers.saturatedAdd(timeout >> 1, roundUp >> 1);
                        if (millis == 9223372036854759646L) {
                            Preconditions.fail("Summing infinite durations of different signs yields an undefined result.");
                            return null;
                        }
                        if (millis != 4611686018427387903L && millis != -4611686018427387903L) {
                            if (-4611686018426L <= millis && millis < 4611686018427L) {
                                sum = millis * 1000000L << 1;
                                int marker = DurationConstants.MARKER;
                            } else {
                                sum = RuntimeHelpers.shiftLeftTagged(RangeUtils.clampMillis(millis));
                            }
                        } else {
                            sum = RuntimeHelpers.shiftLeftTagged(millis);
                        }
                    }
                } else if (timeoutTag == 1) {
                    // When the tags differ, `addMixedRanges` always receives the
                    // millisecond-tagged operand first, whichever of the two it is.
                    sum = Durations.addMixedRanges(timeout >> 1, roundUp >> 1);
                } else {
                    sum = Durations.addMixedRanges(roundUp >> 1, timeout >> 1);
                }
                // A finite millisecond-tagged sum only needs its tag bit shifted out. Any other
                // sum is converted with `toLong`.
                if (((int) sum & 1) == 1 && sum != Durations.INFINITE && sum != Durations.NEG_INFINITE) {
                    timeMillis = sum >> 1;
                } else {
                    timeMillis = Durations.toLong(sum, DurationUnit.MILLISECONDS);
                }
            } else {
                if (sign != 0) {
                    throw new IllegalModeException();
                }
                timeMillis = 0L;
            }
            // A timeout that comes out as 0 or less fails before the block runs. For example, a
            // timeout of 0 gives `sign` 0 and `timeMillis` 0, so `TimeoutCancelledException` is
            // thrown.
            if (timeMillis <= 0L) {
                throw new TimeoutCancelledException("Timed out immediately", null);
            }
            Action2 timeoutCoroutine = new Action2(timeMillis, continuation3);
            // The timer is scheduled on the Delay taken from the continuation's context. Its
            // handle is disposed when the timeout coroutine completes, so a block that has
            // finished is no longer subject to the timer.
            Disposable handle = CommonUtils.getDelay(timeoutCoroutine.continuation.getContext())
                    .invokeOnTimeout(timeoutCoroutine.time, timeoutCoroutine, timeoutCoroutine.context);
            JobHelpers.invokeOnCompletion(timeoutCoroutine, true, new DisposeOnCompletion(handle));
            Object result;
            try {
                JobHelpers.checkFunctionArity(2, maskFunction);
                // The block receives the timeout coroutine both as its receiver and as its
                // continuation.
                result = maskFunction.invoke(timeoutCoroutine, timeoutCoroutine);
            } catch (Throwable th) {
                result = new FailedResult(th, false);
            }
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (result != suspended) {
                Object state = timeoutCoroutine.makeCompletingOnce(result);
                if (state != RuntimeHelpers.completingWaitingChildren) {
                    if (state instanceof FailedResult) {
                        Throwable cause = ((FailedResult) state).cause;
                        // only this coroutine's own timeout is swallowed
                        if (!(cause instanceof TimeoutCancelledException)
                                || ((TimeoutCancelledException) cause).coroutine != timeoutCoroutine) {
                            throw cause;
                        }
                        // When this coroutine's own timeout caused the failure, a FailedResult
                        // returned by the block is rethrown. Any other result is returned as it
                        // stands.
                        if (result instanceof FailedResult) {
                            throw ((FailedResult) result).cause;
                        }
                    } else {
                        result = RuntimeHelpers.unwrapState(state);
                    }
                    suspended = result;
                }
            }
            return suspended;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Only a ContinuationFailure is rethrown. Every other value passes through silently.
     */
    public static final void throwOnFailure(Object obj) {
        try {
            if (obj instanceof ContinuationFailure) {
                throw ((ContinuationFailure) obj).exception;
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public static final Object toResultFailure(Object obj) {
        if (obj instanceof FailedResult) {
            Throwable th = ((FailedResult) obj).cause;
            // `getClass` dereferences the cause, so a null cause raises NullPointerException here
            // instead of being wrapped.
            th.getClass();
            return new ContinuationFailure(th);
        }
        return obj;
    }

    public static final TaskDispatcher asDispatcher(Executor executor) {
        DispatcherExecutor dispatcherExecutor;
        // An executor that is already a DispatcherExecutor hands back its own dispatcher instead
        // of being wrapped a second time.
        if (executor instanceof DispatcherExecutor) {
            dispatcherExecutor = (DispatcherExecutor) executor;
        } else {
            dispatcherExecutor = null;
        }
        if (dispatcherExecutor != null) {
            return dispatcherExecutor.dispatcher;
        }
        return new ExecutorDispatcher(executor);
    }

    public static Object last(Iterable iterable) {
        if (iterable instanceof List) {
            List list = (List) iterable;
            if (!list.isEmpty()) {
                return ListHelpers.elementFromEnd(1, list);
            }
            // An empty List ends in `Errors.throwListEmpty`. Any other Iterable walks its iterator
            // to the last element, and its first `next` runs without a `hasNext` check.
            Errors.throwListEmpty();
            return null;
        }
        Iterator iterator = iterable.iterator();
        Object element;
        do {
            element = iterator.next();
        } while (iterator.hasNext());
        return element;
    }

    /**
     * An empty collection returns null at once. A List reads its last element directly, and any
     * other collection walks its iterator.
     */
    public static Object lastOrNull(List list) {
        if (list instanceof Collection) {
            if (((Collection) list).isEmpty()) {
                return null;
            }
            if (list instanceof List) {
                return ListHelpers.elementFromEnd(1, (List) list);
            }
        }
        Iterator iterator = list.iterator();
        if (iterator.hasNext()) {
            Object element;
            do {
                element = iterator.next();
            } while (iterator.hasNext());
            return element;
        }
        return null;
    }

    public static final String arrayToString(Object[] array, int offset, int length, ArrayBuilderList thisCollection) {
        // The initial capacity allows about three characters per element plus the two brackets.
        StringBuilder builder = new StringBuilder(length * 3 + 2);
        builder.append("[");
        for (int i = 0; i < length; i++) {
            if (i > 0) {
                builder.append(", ");
            }
            Object element = array[offset + i];
            // An element that is the collection itself prints as "(this Collection)" instead of
            // recursing into its own `toString`. With elements 1 and itself, the output is "[1,
            // (this Collection)]".
            if (element == thisCollection) {
                builder.append("(this Collection)");
            } else {
                builder.append(element);
            }
        }
        return builder.append("]").toString();
    }

    public static LinkedHashSet union(Set set, Set other) {
        set.getClass();
        other.getClass();
        int otherSize = Integer.valueOf(other.size()).intValue();
        // The result keeps insertion order: all of `set` comes first, then the elements of `other`
        // that are not already present. Its capacity is sized from the sum of both sizes.
        int capacity = MapSizing.mapCapacity(set.size() + otherSize);
        LinkedHashSet result = new LinkedHashSet(capacity);
        result.addAll(set);
        CollectionHelpers.addAll(other, result);
        return result;
    }

