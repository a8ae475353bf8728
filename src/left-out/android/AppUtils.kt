// Moved out of the build: copies of kotlinx-coroutines / Kotlin stdlib / Guava internals that cannot compile against the real library; see README

package android

@JvmField
val falseFlag: EmptyState = EmptyState(false)

@JvmField
val trueFlag: EmptyState = EmptyState(true)

/**
 * These three folds are passed to CoroutineContext.fold: threadStateKey by getThreadLocalState,
 * threadRestoreKey by updateThreadContext to build a ThreadState, and threadElementFinder by
 * restoreThreadState to find the single element to restore.
 */
@JvmField
val threadStateKey: ThreadContextFold = ThreadContextFold(15)

@JvmField
val threadElementFinder: ThreadContextFold = ThreadContextFold(16)

@JvmField
val threadRestoreKey: ThreadContextFold = ThreadContextFold(17)

/**
 * LazySupplier and SerializableLazySupplier inputs come back unchanged, so a supplier is never
 * wrapped twice. Any other Serializable supplier gets the serializable wrapper, and everything
 * else, null included, gets a plain LazySupplier.
 */
fun wrapForSerialization(supplier: ValueSupplier?): ValueSupplier? {
    if (supplier !is LazySupplier) {
        if (supplier is SerializableLazySupplier) {
            return supplier
        }
        if (supplier is Serializable) {
            return SerializableLazySupplier(supplier)
        }
        return LazySupplier(supplier)
    }
    return supplier
}

suspend fun awaitClose2(producer: Producer, onClosed: () -> Unit) {
    // This must run in the producer's own coroutine, checked by identity against the Job in the
    // current context. On a mismatch it reports through ErrorReporter2 and leaves before the try,
    // so onClosed is not run.
    if (coroutineContext[ContextKey.job] !== producer) {
        ErrorReporter2.illegalState("awaitClose() can only be invoked from the producer context")
        return
    }
    try {
        // Suspends until the channel's close handler resumes the continuation.
        suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
            val cancellable = CancellableSuspension(1, continuation.intercepted())
            cancellable.initCancellability()
            (producer as ChannelProducer).channel.invokeOnClose(CloseResumer(cancellable))
            cancellable.getResult()
        }
    } finally {
        // Runs however the suspension ends, cancellation included.
        onClosed()
    }
}

fun createChannel(scope: CoroutineOwner, context: CoroutineContext, capacity: Int, overflow: OverflowPolicy, start: StartMode, block: ProducerBlock): ChannelProducer? {
    // Only capacity -1 with an overflow other than SUSPEND returns null. For example, capacity 5
    // with DROP_OLDEST gives ConflatedQueue(5, DROP_OLDEST), while capacity 5 with SUSPEND gives
    // BufferedQueue(5).
    val chan: BufferedQueue = when (capacity) {
        // Buffered with the default capacity
        -2 -> if (overflow == OverflowPolicy.SUSPEND) BufferedQueue(ChannelDefaults.defaultCapacity) else ConflatedQueue(1, overflow)
        // Conflated
        -1 -> {
            if (overflow != OverflowPolicy.SUSPEND) {
                ErrorReporter2.illegalArgument("CONFLATED capacity cannot be used with non-default onBufferOverflow")
                return null
            }
            ConflatedQueue(1, OverflowPolicy.DROP_OLDEST)
        }
        // Rendezvous
        0 -> if (overflow == OverflowPolicy.SUSPEND) BufferedQueue(0) else ConflatedQueue(1, overflow)
        // Unlimited
        Int.MAX_VALUE -> BufferedQueue(Int.MAX_VALUE)
        // Buffered
        else -> if (overflow == OverflowPolicy.SUSPEND) BufferedQueue(capacity) else ConflatedQueue(capacity, overflow)
    }
    val stc: CoroutineContext = Logger2.mergeContexts(scope.getCoroutineContext(), context, true)
    val dispatcher = DispatcherHolder.defaultDispatcher
    // The default dispatcher is added only when the merged context has no interceptor and is not
    // that dispatcher itself, so a dispatcher already in the context is kept.
    val c: CoroutineContext = if (stc !== dispatcher && stc[ContextKey.interceptor] == null) stc.plus(dispatcher) else stc
    val coroutine: ChannelProducer = ChannelProducer(c, chan)
    coroutine.start(start, coroutine, block)
    return coroutine
}

fun activate(list: BuildableList): BuildableList {
    // The list is frozen in place. An empty list is replaced by the shared BuildableList.EMPTY, so
    // callers must use the return value.
    list.compact()
    list.immutable = true
    return if (list.size > 0) list else BuildableList.EMPTY
}

fun secondsToDelay(seconds: Int): Long {
    val unit = TimeScale.SECONDS
    if (unit.compareTo(unit) <= 0) {
        // Seconds become nanoseconds shifted left one bit, leaving the low bit 0. For example, 3
        // seconds gives 3000000000 ns and the result 6000000000.
        val nanos = TimeUnit.NANOSECONDS.convert(seconds.toLong(), TimeUnit.SECONDS)
        return nanos shl 1
    }
    return durationFromUnit(seconds.toLong(), unit)
}

fun updateThreadContext(context: CoroutineContext, countOrElement: Any?): Any? {
    val state = countOrElement ?: getThreadLocalState(context)
    // With no argument the count comes from getThreadLocalState. A count of 0 returns
    // noThreadElements, which restoreThreadState treats as nothing to undo.
    if (state == 0) {
        return noThreadElements
    }
    if (state is Int) {
        return context.fold<Any?>(ThreadState(state, context), threadRestoreKey)
    }
    val element = state as ThreadLocalValue
    val threadLocal = element.threadLocal
    val previous = threadLocal.get()
    // A single element installs its value and returns the previous one for restoreThreadState to
    // set back.
    threadLocal.set(element.value)
    return previous
}

fun durationFromUnit(value: Long, unit: TimeScale): Long {
    val sourceUnit = unit.timeUnit
    val max = sourceUnit.convert(4611686018426999999L, TimeUnit.NANOSECONDS)
    if (-max <= value && value <= max) {
        return TimeUnit.NANOSECONDS.convert(value, sourceUnit) shl 1
    }
    if (unit >= TimeScale.MILLISECONDS) {
        val sign = java.lang.Long.signum(value).toLong()
        // Long.MIN_VALUE is clamped first because Math.abs of it stays negative. The sign is
        // reapplied after saturation.
        val magnitude = Math.abs(if (value < -9223372036854775807L) -9223372036854775807L else value)
        val cap = 4611686018427387903L
        val multiplier = when (unit.ordinal) {
            2 -> 1L
            3 -> 1000L
            4 -> 60000L
            5 -> 3600000L
            6 -> 86400000L
            else -> { SharedHolder.illegalArgument(unit, "Wrong unit for millisMultiplier: "); return 0L }
        }
        // Saturating multiplication, capped at the largest millisecond value
        val result = when {
            // 128 minus both leading-zero counts is the sum of the two bit lengths. Below 63 the
            // product is exact; for example, 5 and 1000 have lengths 3 and 10, sum 13, giving
            // 5000. At exactly 63 the product is capped, and above 63 the result is cap.
            magnitude == 0L -> 0L
            magnitude == 1L -> if (multiplier <= cap) multiplier else cap
            multiplier == 1L -> if (magnitude <= cap) magnitude else cap
            (128 - java.lang.Long.numberOfLeadingZeros(magnitude) - java.lang.Long.numberOfLeadingZeros(multiplier)) < 63 -> magnitude * multiplier
            (128 - java.lang.Long.numberOfLeadingZeros(magnitude) - java.lang.Long.numberOfLeadingZeros(multiplier)) <= 63 -> {
                val r = magnitude * multiplier
                if (r <= cap) r else cap
            }
            else -> cap
        }
        return shiftLeftTagged(sign * result)
    }
    return shiftLeftTagged(ColorUtil.clampMillis(TimeUnit.MILLISECONDS.convert(value, sourceUnit)))
}

fun saturatedAdd(a: Long, b: Long): Long {
    // Plus or minus 4611686018427387903 act as infinities. A finite sum is clamped, and an
    // infinite b is returned for a finite a. An infinite a is returned when b lies strictly
    // between the limits or has the same sign.
    if (a != 4611686018427387903L && a != -4611686018427387903L) {
        if (b != 4611686018427387903L && b != -4611686018427387903L) {
            return ColorUtil.clampMillis(a + b)
        }
        return b
    }
    if (-4611686018427387903L < b && b < 4611686018427387903L || (b xor a) >= 0L) {
        return a
    }
    return 9223372036854759646L
}

fun handleCoroutineException(context: CoroutineContext, exception: Throwable) {
    var e: Throwable = exception
    try {
        val handler = context.get(ContextKey.exceptionHandler) as ExceptionHandler?
        if (handler != null) {
            handler.handleException(e)
            return
        }
    } catch (t: Throwable) {
        // If the handler throws the same exception, it passes on unchanged. A different throwable
        // is wrapped in a RuntimeException with the original added as suppressed. Without a
        // handler, the original reaches handleUncaught directly.
        if (e !== t) {
            val rte: Throwable = RuntimeException("Exception while trying to handle coroutine exception", t)
            ColorUtil.addSuppressed(rte, e)
            e = rte
        }
    }
    MiscUtils.handleUncaught(context, e)
}

fun newChannelBuffer(): BuildableList = BuildableList(10)

fun unwrapState(state: Any?): Any? {
    // A StateBox holding a non-null state yields that state. Anything else, null included, is
    // returned as given.
    val box = state as? StateBox
    if (box != null) {
        val incomplete = box.state
        if (incomplete != null) {
            return incomplete
        }
    }
    return state
}

fun getThreadLocalState(context: CoroutineContext): Any? {
    val count = context.fold<Any?>(0, threadStateKey)
    return count
}

fun asSegment(value: Any?): Element2? {
    // The closed sentinel is reported as an illegal state and gives null. Any other value is cast,
    // so a non-null value of another type throws ClassCastException.
    return if (value === AdUtils.closedSentinel) {
        ErrorReporter2.illegalState("Does not contain segment"); null
    } else {
        value as Element2?
    }
}

fun restoreThreadState(context: CoroutineContext, oldState: Any?) {
    if (oldState !== noThreadElements) {
        // A value other than ThreadState came from the single-element path, so that element is
        // found by fold and its old value set back.
        if (oldState !is ThreadState) {
            val element = context.fold<Any?>(null, threadElementFinder) as ThreadLocalValue
            element.threadLocal.set(oldState)
            return
        }
        val state = oldState
        val elements = state.elements
        // Elements are restored last to first, each taking the saved value at its own index.
        for (i in elements.indices.reversed()) {
            val element = elements[i]
            val previous = state.values[i]
            element.threadLocal.set(previous)
        }
    }
}

