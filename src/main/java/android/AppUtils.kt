@file:JvmName("AppUtils")

package android

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.DisplayMetrics
import com.video.activity.Activity_Integral
import com.video.app.utils.ConstEncrypt
import com.video.app.utils.JniBridge
import com.video.app.utils.StringEncrypt
import com.video.main.login.LoginActivity
import java.io.IOException
import java.io.Serializable
import java.time.Duration
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Collections
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

@JvmField
var enabled: Boolean = false

@JvmField
var loggedIn: Boolean = false

@JvmField
val resumeToken: Marker4 = Marker4("RESUME_TOKEN", 4)

@JvmField
val completingAlready: Marker4 = Marker4("COMPLETING_ALREADY", 4)

@JvmField
val completingWaitingChildren: Marker4 = Marker4("COMPLETING_WAITING_CHILDREN", 4)

@JvmField
val completingRetry: Marker4 = Marker4("COMPLETING_RETRY", 4)

@JvmField
val tooLateToCancel: Marker4 = Marker4("TOO_LATE_TO_CANCEL", 4)

@JvmField
val sealed: Marker4 = Marker4("SEALED", 4)

@JvmField
val falseFlag: EmptyState = EmptyState(false)

@JvmField
val trueFlag: EmptyState = EmptyState(true)

@JvmField
val noThreadElements: Marker4 = Marker4("NO_THREAD_ELEMENTS", 4)

@JvmField
val threadStateKey: ThreadContextFold = ThreadContextFold(15)

@JvmField
val threadElementFinder: ThreadContextFold = ThreadContextFold(16)

@JvmField
val threadRestoreKey: ThreadContextFold = ThreadContextFold(17)

fun identityHexString(value: Any?): String =
    Integer.toHexString(System.identityHashCode(value))

/**
 * This folds the high 32 bits into the low 32, the same result as Long.hashCode.
 */
fun longHash(v: Long): Int =
    (v xor (v ushr 32)).toInt()

fun safeToString(continuation: Continuation3): String {
    if (continuation is Marker5) {
        return continuation.toString()
    }
    // toString may throw. The failure is caught, and the class name plus identity hash is used
    // instead.
    val text: Any = try {
        "$continuation@" + identityHexString(continuation)
    } catch (e: Throwable) {
        ContinuationFailure(e)
    }
    return (if (ResultUtils.exceptionOrNull(text) != null) continuation.javaClass.getName() +
        "@" + identityHexString(continuation) else text) as String
}

fun wrapForSerialization(supplier: ValueSupplier?): ValueSupplier? {
    // Already wrapped suppliers are returned as is. Serializable ones get the serializable wrapper
    // so they stay serializable.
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

@Throws(IOException::class)
fun appendTypeDescriptor(builder: StringBuilder, type: Class<*>) {
    var current: Class<*> = type
    while (current.isArray()) {
        builder.append("[")
        current = current.getComponentType()
    }
    // These are JVM field descriptors. A String[][] becomes "[[Ljava/lang/String;" and an int[]
    // becomes "[I".
    fun Class<*>.descriptor(): String {
        when (this) {
            Void.TYPE -> return "V"
            Integer.TYPE -> return "I"
            java.lang.Long.TYPE -> return "J"
            java.lang.Short.TYPE -> return "S"
            java.lang.Byte.TYPE -> return "B"
            java.lang.Boolean.TYPE -> return "Z"
            Character.TYPE -> return "C"
            java.lang.Float.TYPE -> return "F"
            java.lang.Double.TYPE -> return "D"
        }
        val objName = this.getName().replace('.', '/') + ";"
        return "L$objName"
    }
    builder.append(current.descriptor())
}

fun isSentinel(value: Any?): Boolean =
    (value === AdUtils.closedSentinel)

fun formatDeadline(): String {
    val expiry = PrefsNames.expirationDate
    // An empty expiry returns the fallback text without parsing.
    if (JniBridge.ji((if (TextUtils.isEmpty(expiry)) 1 else 0).toInt(), -1154164941, 423732935, -1831383932) != 0) {
        return StringEncrypt.decrypt(intArrayOf(59361, 17893, 48404, 63704, 10715), 1000611118)
    }
    if (JniBridge.jlt(Build.VERSION.SDK_INT, ConstEncrypt.decodeInt(-395938629, -658224687), 1911498684, 2137380550, 1042861066)) {
        return StringEncrypt.decrypt(intArrayOf(59361, 17893, 48404, 63704, 10715), 1000611118)
    }
    return try {
        val healthDate = LocalDateTime.parse(expiry.replace(StringEncrypt.decrypt(intArrayOf(43183), 1000611118), StringEncrypt.decrypt(intArrayOf(43227), 1000611118)),
            DateTimeFormatter.ofPattern(StringEncrypt.decrypt(intArrayOf(43138, 4548, 55879, 36286, 19646, 7208, 57871, 43568, 24770, 1956, 49577, 35693, 15622, 32520, 44364, 62157, 14459, 28704, 63159), 1000611118))
        )
        val now = LocalDateTime.now()
        // The remaining time, in seconds, decides the wording. A past expiry gives a negative
        // value and takes the first branch.
        if (Duration.between(now, healthDate).getSeconds() <= ConstEncrypt.decodeLong(-8736858170393153616L, -2454373841957481792L)) {
            StringEncrypt.decrypt(intArrayOf(59361, 17893, 34764, 512, 11148), 1000611118)
        } else if (JniBridge.ji((if (healthDate.toLocalDate() == now.toLocalDate()) 1 else 0).toInt(), -826159211, 1829101226, -1822020529) != 0) {
            StringEncrypt.decrypt(intArrayOf(58929, 29784, 55838), 1000611118) + healthDate.format(DateTimeFormatter.ofPattern(StringEncrypt.decrypt(intArrayOf(43187, 4597, 55812, 36266, 19710, 7263, 57905, 43630), 1000611118))) + StringEncrypt.decrypt(intArrayOf(43227, 17293, 48417), 1000611118)
        } else {
            healthDate.toLocalDate().format(DateTimeFormatter.ofPattern(StringEncrypt.decrypt(intArrayOf(43138, 4548, 55879, 36286, 4839, 7208, 34122, 43641, 1347), 1000611118)))
        }
    } catch (e: Exception) {
        // Any parse or format failure is logged, and the same fallback text is returned.
        LogReporter.error(intArrayOf(43165, 4562, 55884, 36266, 19698, 7185, 57876, 43636, 24790, 1925, 49639, 35649, 15626, 32603, 44370, 62160, 14381, 28722, 63165, 12834, 31640, 44174, 61428, 14675, 33647, 18623, 1798), 1000611118, e)
        StringEncrypt.decrypt(intArrayOf(59361, 17893, 48404, 63704, 10715), 1000611118)
    }
}

suspend fun awaitClose2(producer: Producer, onClosed: () -> Unit) {
    // Only the producer's own job may wait. Any other caller gets an error and returns without
    // suspending.
    if (coroutineContext[ContextKey.job] !== producer) {
        ErrorReporter2.illegalState("awaitClose() can only be invoked from the producer context")
        return
    }
    try {
        // Suspends until the channel's close handler resumes the continuation.
        suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
            val cancellable = CancellableSuspension(1, continuation.intercepted())
            // Cancellability has to be initialised before the close handler is registered, which
            // can resume it.
            cancellable.initCancellability()
            (producer as ChannelProducer).channel.invokeOnClose(CloseResumer(cancellable))
            cancellable.getResult()
        }
    } finally {
        // onClosed runs in finally, so it also runs when the wait is cancelled.
        onClosed()
    }
}

fun screenScaledSize(context: Context, widthFactor: Float, heightFactor: Float): IntArray? {
    val m: DisplayMetrics = context.getResources().getDisplayMetrics()
    // Scaled sizes are held to at least 1 before fitSize.
    val tw = Math.max(1, (m.widthPixels * widthFactor).toInt())
    val th = Math.max(1, (m.heightPixels * heightFactor).toInt())
    return fitSize(tw, th)
}

fun <A, B> pairOf(first: A, second: B): Pair2<A, B> {
    return Pair2<A, B>(first, second)
}

fun getSystemProperty(name: String, defaultValue: String): String {
    var pv: String?
    try {
        val sysProps = Class.forName("android.os.SystemProperties")
        val getMethod = sysProps.getMethod("get", String::class.java, String::class.java)
        pv = getMethod.invoke(sysProps, name, defaultValue) as String?
    } catch (ignored: Throwable) {
        ignored.toString()
        pv = null
    }
    return pv ?: ""
}

/**
 * A non-zero native state aborts or terminates by code and returns null before any sizing.
 */
fun fitSize(tw: Int, th: Int): IntArray? {
    // A non-zero state from the native check stops here.
    val x = JniBridge.x(-1296069199)
    if (x != 0) {
        when (x) {
            1 -> FallbackHandler.abort()
            2 -> ErrorReporter.abort()
            3 -> FallbackHandler.terminate()
            else -> ErrorReporter.terminate()
        }
        return null
    }
    // Zero or negative sizes are raised to 1, so every side is at least one pixel.
    val currentWidth: Int = Math.max(1, tw)
    val currentHeight: Int = Math.max(1, th)
    val area = JniBridge.w(JniBridge.w(currentWidth, currentHeight), ConstEncrypt.decodeLong(-8975326165304073876L, -2864005337400599528L))
    if (area <= ConstEncrypt.decodeLong(5102449561004303549L, 2161645227685730765L)) {
        return intArrayOf(currentWidth, currentHeight)
    }
    // Both sides are scaled by sqrt(bound / area), which keeps the aspect ratio. If the bound were
    // a quarter of the area, the factor would be 0.5 and each side would be halved.
    val largeFactor = Math.sqrt(ConstEncrypt.decodeDouble(567751885744650294L, 2110272200848966982L) / area)
    return intArrayOf(
        Math.max(1, (currentWidth * largeFactor).toInt()),
        Math.max(1, (currentHeight * largeFactor).toInt())
    )
}

fun singletonListOf(value: Any?): List<*> {
    return Collections.singletonList(value)
}

fun openIntegralPage(context: Context) {
    // Users who are not signed in are sent to login with a boolean extra instead.
    if (JniBridge.ji((if (PrefsNames.isVip) 1 else 0).toInt(), -101981691, -1793849409, 1549654218) != 0) {
        context.startActivity(Intent(context, Activity_Integral::class.java))
        return
    }
    val intent = Intent(context, LoginActivity::class.java)
    intent.putExtra(StringEncrypt.decrypt(intArrayOf(56175, 25134, 43455, 65111, 16148, 28636, 37336, 55695, 4922, 29787,
        45627, 63679, 20207, 3240, 56989, 33083, 19392, 963, 34134, 16773, 2153, 57189), -788182579), true)
    context.startActivity(intent)
}

fun createChannel(scope: CoroutineOwner, context: CoroutineContext, capacity: Int, overflow: OverflowPolicy, start: StartMode, block: ProducerBlock): ChannelProducer? {
    // Capacity codes: -2 means the default buffer, -1 conflated, 0 rendezvous and Int.MAX_VALUE
    // unlimited. Any other non-suspending overflow uses a ConflatedQueue.
    val chan: BufferedQueue = when (capacity) {
        // Buffered with the default capacity
        -2 -> if (overflow == OverflowPolicy.SUSPEND) BufferedQueue(ChannelDefaults.defaultCapacity) else ConflatedQueue(1, overflow)
        // Conflated
        -1 -> {
            // Conflated capacity only accepts SUSPEND. Any other policy reports an error and
            // returns null.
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
    // The default dispatcher is added only when the merged context has no interceptor of its own.
    val c: CoroutineContext = if (stc !== dispatcher && stc[ContextKey.interceptor] == null) stc.plus(dispatcher) else stc
    val coroutine: ChannelProducer = ChannelProducer(c, chan)
    coroutine.start(start, coroutine, block)
    return coroutine
}

fun concatLongArrays(vararg arrays: LongArray): LongArray {
    var length: Long = 0
    for (ls in arrays) {
        length = length + ls.size.toLong()
    }
    // The total is summed as a Long so that an overflow past Int is caught before the array is
    // allocated.
    MiscUtils.checkArgument(length, "the total number of elements (%s) in the arrays must fit in an int", length.toInt().toLong() == length)
    val result = LongArray(length.toInt())
    var pos = 0
    for (ls in arrays) {
        System.arraycopy(ls, 0, result, pos, ls.size)
        pos += ls.size
    }
    return result
}

fun activate(list: BuildableList): BuildableList {
    list.compact()
    list.immutable = true
    // An empty list is replaced by the shared EMPTY, so the returned instance may differ from the
    // one passed in.
    return if (list.size > 0) list else BuildableList.EMPTY
}

fun secondsToDelay(seconds: Int): Long {
    val unit = TimeScale.SECONDS
    // This compares the unit with itself, so the branch is always taken. Two seconds gives
    // 2_000_000_000 shl 1 = 4_000_000_000.
    if (unit.compareTo(unit) <= 0) {
        val nanos = TimeUnit.NANOSECONDS.convert(seconds.toLong(), TimeUnit.SECONDS)
        return nanos shl 1
    }
    return durationFromUnit(seconds.toLong(), unit)
}

fun fileNameFromUrl(url: String): String {
    try {
        val uri = Uri.parse(url)
        val last = uri.getLastPathSegment()
        // The parsed last path segment is tried first. Anything empty or unparseable falls through
        // to manual splitting.
        if (JniBridge.ji((if (TextUtils.isEmpty(last)) 1 else 0).toInt(), -2069804828, -629931903, 1853322517) == 0) {
            val decoded = Uri.decode(last)
            if (JniBridge.ji((if (TextUtils.isEmpty(decoded)) 1 else 0).toInt(), -1972670931, -1382988204, 391648521) == 0) {
                return decoded
            }
        }
    } catch (e: Exception) {
    }

    val idx: Int = url.lastIndexOf(ConstEncrypt.decodeInt(674286541, 412284562).toChar())
    // The separator must not be the last character, so the segment after it is never empty.
    if (idx >= 0 && !JniBridge.jge(idx, JniBridge.g(url.length, 1), 85159592, 95129834, 807060274)) {
        var segment = url.substring(idx + 1)
        val qIdx = segment.indexOf(ConstEncrypt.decodeInt(-841091245, -41956836).toChar())
        // A cut at index 0 is skipped, because it would leave nothing.
        if (qIdx > 0) segment = segment.substring(0, qIdx)
        try {
            segment = Uri.decode(segment)
        } catch (e: Exception) {
        }
        if (JniBridge.ji((if (TextUtils.isEmpty(segment)) 1 else 0).toInt(), 2136659241, 1184710578, 157669355) == 0) return segment
    }
    // When every attempt yields an empty name, this fixed fallback is returned.
    return StringEncrypt.decrypt(intArrayOf(50855, 32364, 17141, 1115), 410272337)
}

/**
 * The returned value must be handed to restoreThreadState. A count of 0 means no thread elements,
 * an Int means several elements, and anything else is a single element.
 */
fun updateThreadContext(context: CoroutineContext, countOrElement: Any?): Any? {
    val state = countOrElement ?: getThreadLocalState(context)
    if (state == 0) {
        return noThreadElements
    }
    if (state is Int) {
        return context.fold<Any?>(ThreadState(state, context), threadRestoreKey)
    }
    val element = state as ThreadLocalValue
    val threadLocal = element.threadLocal
    val previous = threadLocal.get()
    threadLocal.set(element.value)
    return previous
}

/**
 * A value whose nanosecond count fits is stored as nanos shl 1. Three seconds gives 3_000_000_000
 * shl 1 = 6_000_000_000.
 */
fun durationFromUnit(value: Long, unit: TimeScale): Long {
    val sourceUnit = unit.timeUnit
    val max = sourceUnit.convert(4611686018426999999L, TimeUnit.NANOSECONDS)
    if (-max <= value && value <= max) {
        return TimeUnit.NANOSECONDS.convert(value, sourceUnit) shl 1
    }
    if (unit >= TimeScale.MILLISECONDS) {
        val sign = java.lang.Long.signum(value).toLong()
        // Long.MIN_VALUE is pulled in by one first, because Math.abs would leave it negative.
        val magnitude = Math.abs(if (value < -9223372036854775807L) -9223372036854775807L else value)
        val cap = 4611686018427387903L
        // Ordinals 2 to 6 map to milliseconds per unit. Any other unit reports an error and yields
        // 0.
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

/**
 * A non-zero native state returns null. Otherwise the current millis are divided by a decoded
 * constant.
 */
fun currentTimestamp(): String? { val x = JniBridge.x2(-1703463750); if (x != 0) { when (x) { 1 -> FallbackHandler.abort(); 2 -> ErrorReporter.abort(); 3 -> FallbackHandler.terminate(); else -> ErrorReporter.terminate() }; return null } ; return (System.currentTimeMillis() / ConstEncrypt.decodeLong(-341016298630923910L, -6884797333102524446L)).toString()
}

fun checkFromToIndex(toIndex: Int, size: Int) {
    if (toIndex > size) {
        throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
    }
}

/**
 * Plus or minus 4611686018427387903 act as infinities here. Two finite values give a clamped sum,
 * a single infinite operand wins, and two infinities of the same sign keep a.
 */
fun saturatedAdd(a: Long, b: Long): Long {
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
        // If the handler rethrows the same exception, it passes on unchanged. Any other failure is
        // wrapped, keeping the original as suppressed.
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
    // Only a StateBox holding a non-null state is unwrapped. Everything else is returned
    // unchanged.
    val box = state as? StateBox
    if (box != null) {
        val incomplete = box.state
        if (incomplete != null) {
            return incomplete
        }
    }
    return state
}

/**
 * The low bit 1 marks the millisecond form, while the nanosecond form keeps it 0. For example, 5
 * becomes (5 shl 1) + 1 = 11.
 */
fun shiftLeftTagged(l: Long): Long = (l shl 1) + 1

fun getThreadLocalState(context: CoroutineContext): Any? {
    val count = context.fold<Any?>(0, threadStateKey)
    return count
}

fun asSegment(value: Any?): Element2? {
    // The closed sentinel is never cast. It reports an error and yields null.
    return if (value === AdUtils.closedSentinel) {
        ErrorReporter2.illegalState("Does not contain segment"); null
    } else {
        value as Element2?
    }
}

fun restoreThreadState(context: CoroutineContext, oldState: Any?) {
    if (oldState !== noThreadElements) {
        if (oldState !is ThreadState) {
            val element = context.fold<Any?>(null, threadElementFinder) as ThreadLocalValue
            element.threadLocal.set(oldState)
            return
        }
        val state = oldState
        val elements = state.elements
        // Values are restored in reverse, so the element that was set last is undone first.
        for (i in elements.indices.reversed()) {
            val element = elements[i]
            val previous = state.values[i]
            element.threadLocal.set(previous)
        }
    }
}
