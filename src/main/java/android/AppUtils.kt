/*
 * Top-level helpers compiled into one Java class: shared flags and named marker objects, string
 * and hash helpers, a JVM type-descriptor writer, a reflective system-property reader, screen-size
 * scaling, file-name extraction from URLs, array joining and screen navigation. Many branches pass
 * a 0/1 flag or a value through a JniBridge call and choose a path from its reply, and user-facing
 * text comes from StringEncrypt.decrypt. screenScaledSize hands its result to fitSize, which can
 * return null. fitSize and currentTimestamp both stop early when their native check gives a
 * non-zero state.
 */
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

/**
 * Each marker is a final static field, so every caller sees the single instance created when the
 * class loads.
 */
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
val noThreadElements: Marker4 = Marker4("NO_THREAD_ELEMENTS", 4)

/**
 * Uses the identity hash, so the result does not depend on any overridden hashCode of the value.
 */
fun identityHexString(value: Any?): String =
    Integer.toHexString(System.identityHashCode(value))

/**
 * Folds the high 32 bits into the low ones. For example, v = 0x100000002 gives v ushr 32 = 1, the
 * xor gives 0x100000003, and toInt keeps 3.
 */
fun longHash(v: Long): Int =
    (v xor (v ushr 32)).toInt()

/**
 * Marker5 values use their own toString. Any other continuation prints as "text@hex". If building
 * that text throws, the catch stores a failed Result instead.
 */
fun safeToString(continuation: kotlin.coroutines.Continuation<*>): String {
    if (continuation is Marker5) {
        return continuation.toString()
    }
    val text: Any = try {
        "$continuation@" + identityHexString(continuation)
    } catch (e: Throwable) {
        Result.failure<String>(e)
    }
    // A failed Result switches to the class name plus the identity hash, which avoids calling the
    // failing toString again. Both branches yield a String, so the cast holds.
    return (if ((text as? Result<*>)?.exceptionOrNull() != null) continuation.javaClass.getName() +
        "@" + identityHexString(continuation) else text) as String
}

/**
 * Writes one '[' per array dimension, then a primitive letter or "L" + slashed name + ";". For
 * example, int[][] gives "[[I" and String[] gives "[Ljava/lang/String;".
 */
@Throws(IOException::class)
fun appendTypeDescriptor(builder: StringBuilder, type: Class<*>) {
    var current: Class<*> = type
    while (current.isArray()) {
        builder.append("[")
        current = current.getComponentType()
    }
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

/**
 * Compares by identity, so only that exact object matches, not an equal one.
 */
fun isSentinel(value: Any?): Boolean =
    (value === AdUtils.closedSentinel)

/**
 * Several paths return the same fixed decrypted text: an empty-expiry check, an SDK-level check
 * and any parse failure.
 */
fun formatDeadline(): String {
    val expiry = PrefsNames.expirationDate
    if (JniBridge.ji((if (TextUtils.isEmpty(expiry)) 1 else 0).toInt(), -1154164941, 423732935, -1831383932) != 0) {
        return StringEncrypt.decrypt(intArrayOf(59361, 17893, 48404, 63704, 10715), 1000611118)
    }
    if (JniBridge.jlt(Build.VERSION.SDK_INT, ConstEncrypt.decodeInt(-395938629, -658224687), 1911498684, 2137380550, 1042861066)) {
        return StringEncrypt.decrypt(intArrayOf(59361, 17893, 48404, 63704, 10715), 1000611118)
    }
    return try {
        // One character of the stored expiry is replaced by another before it is parsed with a
        // decoded pattern.
        val healthDate = LocalDateTime.parse(expiry.replace(StringEncrypt.decrypt(intArrayOf(43183), 1000611118), StringEncrypt.decrypt(intArrayOf(43227), 1000611118)),
            DateTimeFormatter.ofPattern(StringEncrypt.decrypt(intArrayOf(43138, 4548, 55879, 36286, 19646, 7208, 57871, 43568, 24770, 1956, 49577, 35693, 15622, 32520, 44364, 62157, 14459, 28704, 63159), 1000611118))
        )
        val now = LocalDateTime.now()
        // Duration.between is negative once the expiry has passed, so it is compared with the
        // decoded threshold as a signed seconds count.
        if (Duration.between(now, healthDate).getSeconds() <= ConstEncrypt.decodeLong(-8736858170393153616L, -2454373841957481792L)) {
            StringEncrypt.decrypt(intArrayOf(59361, 17893, 34764, 512, 11148), 1000611118)
        } else if (JniBridge.ji((if (healthDate.toLocalDate() == now.toLocalDate()) 1 else 0).toInt(), -826159211, 1829101226, -1822020529) != 0) {
            StringEncrypt.decrypt(intArrayOf(58929, 29784, 55838), 1000611118) + healthDate.format(DateTimeFormatter.ofPattern(StringEncrypt.decrypt(intArrayOf(43187, 4597, 55812, 36266, 19710, 7263, 57905, 43630), 1000611118))) + StringEncrypt.decrypt(intArrayOf(43227, 17293, 48417), 1000611118)
        } else {
            healthDate.toLocalDate().format(DateTimeFormatter.ofPattern(StringEncrypt.decrypt(intArrayOf(43138, 4548, 55879, 36286, 4839, 7208, 34122, 43641, 1347), 1000611118)))
        }
    } catch (e: Exception) {
        ErrorLogger.logError(intArrayOf(43165, 4562, 55884, 36266, 19698, 7185, 57876, 43636, 24790, 1925, 49639, 35649, 15626, 32603, 44370, 62160, 14381, 28722, 63165, 12834, 31640, 44174, 61428, 14675, 33647, 18623, 1798), 1000611118, e)
        StringEncrypt.decrypt(intArrayOf(59361, 17893, 48404, 63704, 10715), 1000611118)
    }
}

/**
 * Each side is clamped to at least 1 pixel. For example, 1080×2400 with factors 0.5 and 0.25 gives
 * 540×600 before fitSize.
 */
fun screenScaledSize(context: Context, widthFactor: Float, heightFactor: Float): IntArray? {
    val m: DisplayMetrics = context.getResources().getDisplayMetrics()
    val tw = Math.max(1, (m.widthPixels * widthFactor).toInt())
    val th = Math.max(1, (m.heightPixels * heightFactor).toInt())
    return fitSize(tw, th)
}

fun <A, B> pairOf(first: A, second: B): Pair<A, B> {
    return Pair<A, B>(first, second)
}

/**
 * Calls SystemProperties.get(String, String) by reflection, with the class object passed as
 * receiver. Any failure, or a null reply, yields defaultValue.
 */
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
    return pv ?: defaultValue
}

/**
 * Stops with null when the native check reports a non-zero state. Otherwise it keeps the size if
 * the value named area is within a decoded limit.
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
    val currentWidth: Int = Math.max(1, tw)
    val currentHeight: Int = Math.max(1, th)
    val area = JniBridge.w(JniBridge.w(currentWidth, currentHeight), ConstEncrypt.decodeLong(-8975326165304073876L, -2864005337400599528L))
    if (area <= ConstEncrypt.decodeLong(5102449561004303549L, 2161645227685730765L)) {
        return intArrayOf(currentWidth, currentHeight)
    }
    // Above the limit, both sides are scaled by sqrt(limit / area), which keeps the aspect ratio.
    // A value four times the limit gives a factor of 0.5, halving each side. Each side still stays
    // at least 1.
    val largeFactor = Math.sqrt(ConstEncrypt.decodeDouble(567751885744650294L, 2110272200848966982L) / area)
    return intArrayOf(
        Math.max(1, (currentWidth * largeFactor).toInt()),
        Math.max(1, (currentHeight * largeFactor).toInt())
    )
}

/**
 * The returned list is immutable, so calling set or add on it throws
 * UnsupportedOperationException.
 */
fun <T> singletonListOf(value: T): List<T> {
    return Collections.singletonList(value)
}

/**
 * The isVip flag goes through a native call. A non-zero reply opens Activity_Integral, and any
 * other reply opens LoginActivity with a boolean extra under a decrypted key.
 */
fun openIntegralPage(context: Context) {
    if (JniBridge.ji((if (PrefsNames.isVip) 1 else 0).toInt(), -101981691, -1793849409, 1549654218) != 0) {
        context.startActivity(Intent(context, Activity_Integral::class.java))
        return
    }
    val intent = Intent(context, LoginActivity::class.java)
    intent.putExtra(StringEncrypt.decrypt(intArrayOf(56175, 25134, 43455, 65111, 16148, 28636, 37336, 55695, 4922, 29787,
        45627, 63679, 20207, 3240, 56989, 33083, 19392, 963, 34134, 16773, 2153, 57189), -788182579), true)
    context.startActivity(intent)
}

fun concatLongArrays(vararg arrays: LongArray): LongArray {
    // Sizes are summed as Long, so a total above Int.MAX_VALUE fails the checkArgument condition
    // instead of wrapping. For example, sizes 3 and 2 give 5 elements, copied in argument order.
    var length: Long = 0
    for (ls in arrays) {
        length = length + ls.size.toLong()
    }
    MiscUtils.checkArgument(length, "the total number of elements (%s) in the arrays must fit in an int", length.toInt().toLong() == length)
    val result = LongArray(length.toInt())
    var pos = 0
    for (ls in arrays) {
        System.arraycopy(ls, 0, result, pos, ls.size)
        pos += ls.size
    }
    return result
}

/**
 * Tries the URI's last path segment first. Then it splits after the last occurrence of a decoded
 * character. A fixed decrypted name is returned last.
 */
fun fileNameFromUrl(url: String): String {
    try {
        val uri = Uri.parse(url)
        val last = uri.getLastPathSegment()
        if (JniBridge.ji((if (TextUtils.isEmpty(last)) 1 else 0).toInt(), -2069804828, -629931903, 1853322517) == 0) {
            val decoded = Uri.decode(last)
            if (JniBridge.ji((if (TextUtils.isEmpty(decoded)) 1 else 0).toInt(), -1972670931, -1382988204, 391648521) == 0) {
                return decoded
            }
        }
    } catch (e: Exception) {
    }

    val idx: Int = url.lastIndexOf(ConstEncrypt.decodeInt(674286541, 412284562).toChar())
    // Skips the manual split when the character is absent, depending on a native comparison with
    // the last index.
    if (idx >= 0 && !JniBridge.jge(idx, JniBridge.g(url.length, 1), 85159592, 95129834, 807060274)) {
        var segment = url.substring(idx + 1)
        val qIdx = segment.indexOf(ConstEncrypt.decodeInt(-841091245, -41956836).toChar())
        // The qIdx > 0 test means a segment that starts with the cut character is kept whole.
        if (qIdx > 0) segment = segment.substring(0, qIdx)
        try {
            segment = Uri.decode(segment)
        } catch (e: Exception) {
        }
        // Decode errors are ignored and the undecoded segment is used. An empty segment falls
        // through to the fixed name.
        if (JniBridge.ji((if (TextUtils.isEmpty(segment)) 1 else 0).toInt(), 2136659241, 1184710578, 157669355) == 0) return segment
    }
    return StringEncrypt.decrypt(intArrayOf(50855, 32364, 17141, 1115), 410272337)
}

/**
 * Returns the current milliseconds divided by a decoded divisor, as text, or null after a non-zero
 * native state.
 */
fun currentTimestamp(): String? { val x = JniBridge.x2(-1703463750); if (x != 0) { when (x) { 1 -> FallbackHandler.abort(); 2 -> ErrorReporter.abort(); 3 -> FallbackHandler.terminate(); else -> ErrorReporter.terminate() }; return null } ; return (System.currentTimeMillis() / ConstEncrypt.decodeLong(-341016298630923910L, -6884797333102524446L)).toString()
}

/**
 * Only the upper bound is checked. toIndex equal to size is allowed as an exclusive end, and
 * negative values pass.
 */
fun checkFromToIndex(toIndex: Int, size: Int) {
    if (toIndex > size) {
        throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
    }
}

/**
 * Shifts left and adds 1, so the low bit is always set. For example, 5 gives 11, and the top bit
 * of l is lost.
 */
fun shiftLeftTagged(l: Long): Long = (l shl 1) + 1

