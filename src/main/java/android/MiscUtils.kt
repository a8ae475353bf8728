/*
 * Static helpers shared by the rest of the app. They cover precondition checks that throw on bad
 * arguments or indexes, integer arithmetic that rounds, saturates or throws on overflow, and
 * readers that turn JSON objects into model objects such as metrics, source, action and content
 * items. A streaming parser groups preset entries by number and keeps a random sample of each
 * group. Android helpers read the package version, hide the soft keyboard and size or delete
 * directory trees. All helpers are stateless except the mutable `sharedHolder` field and four
 * constant markers.
 */
package android

import android.content.Context
import android.content.pm.PackageInfo
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.video.app.YcApp
import com.video.app.utils.ConstEncrypt
import com.video.app.utils.StringEncrypt
import java.io.File
import java.io.IOException
import java.io.StringReader
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy
import java.math.RoundingMode
import java.util.ArrayList
import java.util.Arrays
import java.util.HashMap
import java.util.concurrent.CancellationException
import java.util.concurrent.ThreadLocalRandom
import kotlin.math.abs
import kotlin.math.min

/**
 * Subclasses supply `handleMessage`, and may narrow which dispatchers they take through `accepts`;
 * the companion's static members need no instance.
 */
abstract class MiscUtils {

    /**
     * Without an override every dispatcher is accepted.
     */
    open fun accepts(dispatcher: Dispatcher): Boolean = true

    /**
     * Receives one message string; each subclass decides what to do with it.
     */
    abstract fun handleMessage(message: String)

    companion object {
        // A plain mutable static field visible to Java as `MiscUtils.sharedHolder`; it starts null
        // and nothing here sets or reads it, so any caller may replace it at any time.
        @JvmField
        var sharedHolder: SharedHolder? = null

        // Four markers, `REMOVED_TASK` through `PENDING`, each a separate `Marker4` built from its
        // own name and the same number 4.
        @JvmField
        val REMOVED_TASK = Marker4("REMOVED_TASK", 4)

        @JvmField
        val CLOSED_EMPTY = Marker4("CLOSED_EMPTY", 4)

        @JvmField
        val NONE = Marker4("NONE", 4)

        @JvmField
        val PENDING = Marker4("PENDING", 4)

        // Builds a `MetricsInfo` from five keyed values, each read through `JsonValues`, plus a
        // ratio read by hand. `dv` may be null: the ratio check guards for it, and the other reads
        // pass it straight to `JsonValues`.
        @JvmStatic
        fun readMetrics(dv: JsonObject?): MetricsInfo {
            val m = MetricsInfo()
            m.width = -1
            m.height = -1
            // The ratio is held in a local, so a failed read below still leaves 1.0 in the result.
            var ratio = 1.0f
            m.ratio = 1.0f
            m.width = JsonValues.getInt(
                dv,
                StringEncrypt.r(
                    intArrayOf(
                        61171,
                        22432,
                        39994,
                        52185,
                        2705,
                        23148,
                        42058,
                        60473,
                        9893,
                        16841,
                        34689,
                        52528
                    ), -81627446
                )
            )
            m.height = JsonValues.getInt(
                dv, StringEncrypt.r(
                    intArrayOf(
                        61156,
                        22463,
                        39974,
                        52190,
                        2715,
                        23105,
                        42049,
                        60436,
                        9902,
                        16853
                    ), -81627446
                )
            )
            m.enabled = JsonValues.getBoolean(
                dv, StringEncrypt.r(
                    intArrayOf(
                        61158,
                        22463,
                        39968,
                        52163,
                        2698,
                        23137,
                        42048,
                        60446,
                        9862,
                        16862
                    ), -81627446
                )
            )
            m.duration = JsonValues.getLong(
                dv, StringEncrypt.r(
                    intArrayOf(
                        61158,
                        22460,
                        39986,
                        52179,
                        2711,
                        23142,
                        42056
                    ), -81627446
                )
            )
            val ratioKey = StringEncrypt.r(
                intArrayOf(61157, 22432, 39990, 52175, 2714), -81627446
            )
            // The ratio is read only when the key is present. A JSON null, or a value whose
            // `floatValue()` throws, keeps 1.0 because the exception is swallowed.
            if (dv != null && dv.members.containsKey(ratioKey)) {
                val dr = dv.get(ratioKey)
                // a JSON null keeps the default ratio
                if (dr !is JsonNull) {
                    try {
                        ratio = dv.get(ratioKey).floatValue()
                    } catch (e: Throwable) {
                    }
                }
            }
            m.ratio = ratio
            m.visible = (JsonValues.getBoolean(
                dv, StringEncrypt.r(
                    intArrayOf(
                        61157,
                        22453,
                        39969,
                        52188,
                        2715,
                        23162,
                        42107,
                        60441,
                        9894,
                        16840,
                        34711,
                        52540,
                        31554,
                        14642,
                        60220,
                        46208,
                        32351
                    ), -81627446
                )
            ))
            return m
        }

        // Returns the installed package's `versionName`, which may itself be null. If the package
        // lookup throws, the stack trace is printed and the fixed fallback string `ver` is
        // returned instead.
        @JvmStatic
        fun getVersionName(context: Context): String? {
            val ver = StringEncrypt.r(intArrayOf(15670), -1277746784)
            try {
                val pi: PackageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
                return pi.versionName
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            return ver
        }

        // Throws through `ErrorReporter2` only when `ordered` is false, with `start` and `end`
        // filled into the template in that order.
        @JvmStatic
        fun checkArgumentOrdered(
            ordered: Boolean,
            errorMessageTemplate: String?,
            start: Any?,
            end: Comparable<*>?
        ) {
            if (!ordered) {
                ErrorReporter2.illegalArgument(Logger2.format(errorMessageTemplate, start, end))
            }
        }

        @JvmStatic
        fun checkNotNull(reference: Any?) {
            // `!!` on a null reference throws `NullPointerException` with no message; a non-null
            // reference does nothing.
            reference!!
        }

        // Passes only when 0 ≤ start ≤ end ≤ size. The message blames the first bad bound in this
        // order: start, then end, then their order. Example: start=2, end=1, size=5 gives "end
        // index (1) must not be less than start index (2)", while start=-1 gives the start-index
        // message.
        @JvmStatic
        fun checkIndexRange(start: Int, end: Int, size: Int) {
            if (start < 0 || end < start || end > size) {
                throw IndexOutOfBoundsException(
                    if (start >= 0 && start <= size)
                        if (end >= 0 && end <= size)
                            Logger2.format("end index (%s) must not be less than start index (%s)", end, start)
                        else indexErrorMessage(end, size, "end index")
                    else indexErrorMessage(start, size, "start index")
                )
            }
        }

        // Builds the message for an index outside [0, size]. A negative index is reported before
        // the size is looked at. Only a negative size reaches `ErrorReporter2`, and if that call
        // returns, the result is null.
        @JvmStatic
        fun indexErrorMessage(index: Int, size: Int, desc: String?): String? {
            if (index < 0) {
                return Logger2.format("%s (%s) must not be negative", desc, index)
            }
            if (size >= 0) {
                return Logger2.format("%s (%s) must not be greater than size (%s)", desc, index, size)
            }
            ErrorReporter2.illegalArgument(TextFormatter.format(size, "negative size: "))
            return null
        }

        @JvmStatic
        fun isNumeric(cleanId: String): Boolean =
            cleanId.matches(Regex(StringEncrypt.r(intArrayOf(15708, 33905, 20463, 6146, 55602, 35251), -1277746784)))

        // The message is taken from `errorMessage.toString()`; a null message becomes the text
        // "null" under Kotlin's `Any?.toString()`.
        @JvmStatic
        fun checkNotNull(reference: Any?, errorMessage: Any?) {
            if (reference == null) {
                throw NullPointerException(errorMessage.toString())
            }
        }

        // A null key throws at once and names the value in its message. A non-null value returns.
        // Only a null value with a non-null key reaches `no2.yg`, which gets the key and two
        // message pieces.
        @JvmStatic
        fun checkEntryNotNull(key: Any?, value: Any?) {
            if (key == null) throw NullPointerException("null key in entry: null=" + value)
            if (value != null) return
            no2.yg(key, "null value in entry: ", "=null")
        }

        // A null handler gives null and no proxy. Otherwise the proxy implements only
        // `interfaceType` and is defined in this class's loader. `Proxy.newProxyInstance` throws
        // `IllegalArgumentException` if `interfaceType` is not an interface.
        @JvmStatic
        fun <T> newProxy(interfaceType: Class<T>, handler: InvocationHandler?): T? {
            return if (handler != null) interfaceType.cast(
                Proxy.newProxyInstance(
                    MiscUtils::class.java.classLoader, arrayOf<Class<*>>(interfaceType), handler
                )
            ) else null
        }

        @JvmStatic
        fun checkArgument(expression: Boolean, errorMessage: Any?) {
            if (!expression) {
                throw IllegalArgumentException(errorMessage.toString())
            }
        }

        // Consumes exactly one value either way. A string token is returned; any other token, such
        // as null, a number or a nested object, is skipped and gives null. This keeps the reader
        // aligned for the next element.
        @JvmStatic
        @Throws(JsonParseError::class)
        fun readNullableString(reader: JsonReaderInput): String? {
            var result: String? = null
            if (reader.peek() == JsonTokenType.STRING) result = reader.nextString()
            else reader.skipValue()
            return result
        }

        // Long division that rounds by `mode` instead of truncating. A zero `q` throws
        // `ArithmeticException` from `p / q`. Example: `divide(7, 2, HALF_EVEN)` gives div=3,
        // rem=1; the remainder is exactly half, and 3 is odd, so the result is 4. `divide(-7, 2,
        // FLOOR)` gives div=-3 with signum -1, so the result is -4.
        @JvmStatic
        fun divide(p: Long, q: Long, mode: RoundingMode): Long {
            val div = p / q
            val rem = p - q * div
            if (rem == 0L) {
                return div
            }
            // The sign of the exact quotient as ±1. `(p xor q) shr 63` is -1 when the signs differ
            // and 0 when they match, and `or 1` turns 0 into 1.
            val signum = ((p xor q) shr 63).toInt() or 1
            val increment: Boolean = when (mode) {
                RoundingMode.UNNECESSARY -> {
                    // Here rem is nonzero, so this call always throws the UNNECESSARY error.
                    checkRoundingUnnecessary(rem == 0L)
                    false
                }

                RoundingMode.DOWN -> false
                RoundingMode.FLOOR -> signum < 0
                RoundingMode.UP -> true
                RoundingMode.CEILING -> signum > 0
                RoundingMode.HALF_DOWN, RoundingMode.HALF_UP, RoundingMode.HALF_EVEN -> {
                    val absRem = abs(rem)
                    // Compares |rem| with |q|/2 without halving: the value is negative, zero or
                    // positive as |rem| is below, at or above half the divisor. This stays exact
                    // for odd divisors.
                    val cmpRemToHalfDivisor = absRem - (abs(q) - absRem)
                    if (cmpRemToHalfDivisor == 0L) {
                        // On an exact tie, HALF_UP rounds away from zero and HALF_EVEN moves only
                        // an odd quotient; HALF_DOWN stays.
                        mode == RoundingMode.HALF_UP || (mode == RoundingMode.HALF_EVEN && (1L and div) != 0L)
                    } else {
                        cmpRemToHalfDivisor > 0L
                    }
                }

                else -> {
                    no2.ji()
                    return 0L
                }
            }
            return if (increment) div + signum else div
        }

        @JvmStatic
        fun addLongExact(a: Long, b: Long): Long {
            val result = a + b
            if (!((a xor b) < 0L || (a xor result) >= 0L)) {
                throw ArithmeticException("overflow: checkedAdd(" + a + ", " + b + ")")
            }
            return result
        }

        // Reports through `ErrorReporter2` with `p1` formatted into the template, only when
        // `expression` is false.
        @JvmStatic
        fun checkArgument(p1: Int, errorMessageTemplate: String?, expression: Boolean) {
            if (!expression) {
                ErrorReporter2.illegalArgument(Logger2.format(errorMessageTemplate, p1))
            }
        }

        // A position check: `index == size` is allowed here, unlike `checkElementIndex`. Any other
        // index outside [0, size] has its message built by `indexErrorMessage` and passed to
        // `no2.ol`.
        @JvmStatic
        fun checkIndex(index: Int, size: Int) {
            if (index >= 0 && index <= size) {
                return
            }
            no2.ol(indexErrorMessage(index, size, "index"))
        }

        @JvmStatic
        fun checkCondition(expression: Boolean) {
            if (!expression) {
                no2.uu()
            }
        }

        // Throws `IllegalStateException` with `errorMessage.toString()` as its text.
        @JvmStatic
        fun checkState(expression: Boolean, errorMessage: Any?) {
            if (!expression) {
                throw IllegalStateException(errorMessage.toString())
            }
        }

        // Maps codes 0 through 9 to fixed strings. Every other int, negatives included, gets the
        // `else` string.
        @JvmStatic
        fun getTypeName(type: Int): String {
            when (type) {
                0 -> return StringEncrypt.r(intArrayOf(17869, 59895), -253391103)
                1 -> return StringEncrypt.r(intArrayOf(41052, 15830, 59389), -253391103)
                2 -> return StringEncrypt.r(intArrayOf(38174, 60718, 59389), -253391103)
                3 -> return StringEncrypt.r(intArrayOf(34535, 14815, 52160), -253391103)
                4 -> return StringEncrypt.r(intArrayOf(38174, 60718, 61665, 29452), -253391103)
                5 -> return StringEncrypt.r(intArrayOf(34535, 1233, 63884), -253391103)
                6 -> return StringEncrypt.r(intArrayOf(34535, 12403, 16308), -253391103)
                7 -> return StringEncrypt.r(intArrayOf(33297, 5717, 59389), -253391103)
                8 -> return StringEncrypt.r(intArrayOf(48786, 11429, 55018, 42776), -253391103)
                9 -> return StringEncrypt.r(intArrayOf(41052, 15830, 61652, 35375), -253391103)
                else -> return StringEncrypt.r(intArrayOf(48191, 5558), -253391103)
            }
        }

        // Two-long form of `checkArgument`, with `p1` and `p2` filled into the template in order.
        @JvmStatic
        fun checkArgument(p1: Long, p2: Long, errorMessageTemplate: String?, expression: Boolean) {
            if (!expression) {
                ErrorReporter2.illegalArgument(Logger2.format(errorMessageTemplate, p1, p2))
            }
        }

        // Builds a 3×3 matrix from four corners, at least four required, so that (u,v,1) maps to
        // homogeneous corner coordinates. Corners 0, 1, 2 and 3 are the images of (0,0), (1,0),
        // (1,1) and (0,1). Rows hold x terms, y terms and the projective terms. Example: corners
        // (0,0), (1,0), (1,1), (0,1) take the parallelogram branch and give the identity matrix.
        @JvmStatic
        fun computeAffineTransform(corners: List<Point>): Array<DoubleArray>? {
            val a =
                corners[0].x - corners[1].x + corners[2].x - corners[3].x
            val b =
                corners[0].y - corners[1].y + corners[2].y - corners[3].y
            // Both sums are exactly zero when corner0+corner2 equals corner1+corner3, which is a
            // parallelogram; that case needs no projective terms. The comparison is exact
            // floating-point equality.
            if (a != 0.0 || b != 0.0) {
                val xa = corners[1].x - corners[2].x
                val ya = corners[1].y - corners[2].y
                val xbx = corners[3].x - corners[2].x
                val ybx = corners[3].y - corners[2].y
                // A zero determinant is not checked, so the divisions give Infinity or NaN rather
                // than an exception.
                val det = xa * ybx - xbx * ya
                val xdet = (a * ybx - xbx * b) / det
                val ydet = (xa * b - a * ya) / det
                // The x row solves the general case: each column is the edge from corner 0 scaled
                // by its projective term, and corner 0 itself is the translation.
                val xToQx =
                    corners[1].x -
                            corners[0].x +
                            xdet * corners[1].x
                val xToQx0 =
                    corners[3].x -
                            corners[0].x +
                            ydet * corners[3].x
                val xToQx1: Double = corners[0].x
                val yToQx =
                    corners[1].y -
                            corners[0].y +
                            xdet * corners[1].y
                val yToQx0 =
                    corners[3].y -
                            corners[0].y +
                            ydet * corners[3].y
                val yToQx1: Double = corners[0].y
                val xToQx2: Double = xdet
                val yToQx2: Double = ydet
                val matrix = arrayOfNulls<DoubleArray>(3)
                matrix[0] = doubleArrayOf(
                    xToQx,
                    xToQx0,
                    xToQx1
                )
                matrix[1] = doubleArrayOf(
                    yToQx,
                    yToQx0,
                    yToQx1
                )
                matrix[2] = doubleArrayOf(
                    xToQx2,
                    yToQx2,
                    1.0
                )
                return matrix.requireNoNulls()
            } else {
                // In the parallelogram branch the columns are corner1−corner0 and corner2−corner1,
                // with a bottom row of 0, 0, 1.
                return arrayOf(
                    doubleArrayOf(
                        corners[1].x - corners[0].x,
                        corners[2].x - corners[1].x,
                        corners[0].x
                    ),
                    doubleArrayOf(
                        corners[1].y - corners[0].y,
                        corners[2].y - corners[1].y,
                        corners[0].y
                    ),
                    doubleArrayOf(
                        0.0,
                        0.0,
                        1.0
                    )
                )
            }
        }

        // Two-int form of `checkArgument`, with `p1` and `p2` filled into the template in order.
        @JvmStatic
        fun checkArgument(p1: Int, p2: Int, errorMessageTemplate: String?, expression: Boolean) {
            if (!expression) {
                ErrorReporter2.illegalArgument(Logger2.format(errorMessageTemplate, p1, p2))
            }
        }

        // Adds file lengths recursively, starting from the value `ConstEncrypt.b` gives. A null
        // dir or a non-directory returns that start value. A directory whose `listFiles()` returns
        // null, for example when it cannot be read, adds nothing.
        @JvmStatic
        fun directorySize(dir: File?): Long {
            var size: Long = ConstEncrypt.b(-3101050149824418762L, -8086523847439216314L)
            if (dir != null && dir.isDirectory) {
                dir.listFiles()?.forEach { file ->
                    size += if (file.isDirectory) directorySize(file) else file.length()
                }
            }
            return size
        }

        // Integer division rounded toward positive infinity, using the same steps as `divide` with
        // the mode fixed to CEILING. Example: 7/2 gives div=3, rem=1, signum 1, so the result is
        // 4. -7/2 gives div=-3 with signum -1, so it stays at -3, the ceiling of -3.5.
        @JvmStatic
        fun divideCeiling(p: Int, q: Int): Int {
            val mode = RoundingMode.CEILING
            if (q == 0) {
                throw ArithmeticException("/ by zero")
            }
            val div = p / q
            val rem = p - q * div
            if (rem == 0) {
                return div
            }
            // The sign of the exact quotient as ±1; CEILING moves the quotient up only when that
            // sign is positive.
            val signum = (p xor q) shr 31 or 1
            val increment: Boolean = when (mode) {
                RoundingMode.UNNECESSARY -> {
                    checkRoundingUnnecessary(rem == 0)
                    false
                }

                RoundingMode.DOWN -> false
                RoundingMode.FLOOR -> signum < 0
                RoundingMode.UP -> true
                RoundingMode.CEILING -> signum > 0
                RoundingMode.HALF_DOWN, RoundingMode.HALF_UP, RoundingMode.HALF_EVEN -> {
                    val absRem = abs(rem)
                    val cmpRemToHalfDivisor = absRem - (abs(q) - absRem)
                    if (cmpRemToHalfDivisor == 0) false else cmpRemToHalfDivisor > 0
                }

                else -> {
                    no2.ji()
                    return 0
                }
            }
            return if (increment) div + signum else div
        }

        // Returns the version code as text. `longVersionCode` is used when `SDK_INT` is at least
        // the level `ConstEncrypt.a` gives, and the int `versionCode` otherwise. Any `Exception`
        // prints its stack trace and returns the fallback `ver`.
        @JvmStatic
        fun getVersionCodeString(context: Context): String {
            val ver = StringEncrypt.r(intArrayOf(15670), -1277746784)
            try {
                val pi = context.packageManager.getPackageInfo(context.packageName, 0)
                if (Build.VERSION.SDK_INT >= ConstEncrypt.a(861345613, 66398753)) {
                    return pi.longVersionCode.toString()
                }
                return pi.versionCode.toString()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return ver
        }

        // Reads a type string and a value element, then builds one `ContentItem` whose kind
        // depends on the type. An empty type, an unknown type, a value of the wrong shape or any
        // thrown error returns null.
        @JvmStatic
        fun parseContentItem(dv: JsonObject): ContentItem? {
            val type = JsonValues.getString(dv, StringEncrypt.r(intArrayOf(61154, 22441, 39971, 52175), -81627446))
            if (!TextUtils.isEmpty(type)) {
                val valueKey = StringEncrypt.r(intArrayOf(61158, 22449, 39978, 52166, 2705, 23145, 42059), -81627446)
                // A missing value key leaves `value` null, which fails every `is JsonObject` test
                // and describes as the fallback string.
                val value: JsonElement? = if (dv.members.containsKey(valueKey)) {
                    dv.get(StringEncrypt.r(intArrayOf(61158, 22449, 39978, 52166, 2705, 23145, 42059), -81627446))
                } else {
                    null
                }
                try {
                    // A hash match is confirmed with string equality, so a colliding string still
                    // maps to -1. Branches whose kind comes from `ConstEncrypt.a` reach a case
                    // below only if that int matches one.
                    val kind: Int = when (type.hashCode()) {
                        -2068275649 -> if (type == StringEncrypt.r(
                                intArrayOf(61126, 22428, 39954, 52211, 2748, 23113, 42092, 60475, 9876, 16894, 34749, 52486, 31584),
                                -81627446
                            )
                        ) 3 else -1

                        -1926817649 -> if (type == StringEncrypt.r(
                                intArrayOf(
                                    61150, 22431, 39936, 52222, 2721, 23132, 42109, 60465, 9861, 16894, 34722, 52493,
                                    31601, 14605, 60169, 46217
                                ), -81627446
                            )
                        ) 2 else -1

                        -1874672920 -> if (type == StringEncrypt.r(
                                intArrayOf(61141, 22424, 39954, 52222, 2721, 23130, 42090, 60467, 9870, 16868, 34738, 52493, 31591),
                                -81627446
                            )
                        ) 4 else -1

                        -728636788 -> if (type == StringEncrypt.r(
                                intArrayOf(61147, 22421, 39966, 52200, 2747, 23130, 42096, 60476, 9870, 16875, 34736),
                                -81627446
                            )
                        ) 1 else -1

                        -317464915 -> if (type == StringEncrypt.r(
                                intArrayOf(
                                    61141, 22431, 39965, 52222, 2732, 23111, 42083, 60463, 9881, 16872, 34741, 52509,
                                    31590, 14604, 60184, 46226, 32360, 13947, 45287, 29734, 15829, 60117
                                ), -81627446
                            )
                        ) ConstEncrypt.a(-377559133, -639837483) else -1

                        -188221298 -> if (type == StringEncrypt.r(
                                intArrayOf(61147, 22421, 39966, 52200, 2747, 23130, 42096, 60474, 9860, 16868, 34730, 52493, 31591),
                                -81627446
                            )
                        ) 0 else -1

                        333875392 -> if (type == StringEncrypt.r(
                                intArrayOf(
                                    61125, 22407, 39962, 52222, 2749, 23104, 42096, 60454, 9858, 16873, 34721, 52487,
                                    31612, 14605, 60169, 46236, 32377, 13947, 45306, 29755
                                ), -81627446
                            )
                        ) ConstEncrypt.a(-1811596625, -1532557353) else -1

                        1928311333 -> if (type == StringEncrypt.r(
                                intArrayOf(
                                    61124, 22431, 39964, 52199, 2721, 23116, 42086, 60451, 9862, 16868, 34743, 52507,
                                    31590, 14619
                                ), -81627446
                            )
                        ) ConstEncrypt.a(-1836581788, -1574584045) else -1

                        2063239533 -> if (type == StringEncrypt.r(
                                intArrayOf(
                                    61141, 22431, 39965, 52222, 2732, 23111, 42083, 60463, 9881, 16872, 34741, 52509,
                                    31590, 14604, 60184
                                ), -81627446
                            )
                        ) 5 else -1

                        else -> -1
                    }
                    // Object kinds (0, 3, 4, 8) need a `JsonObject` value. Text kinds (1, 2, 5, 6)
                    // need non-empty text from `describeValue`. Any miss falls through to null.
                    when (kind) {
                        0 -> if (value is JsonObject) {
                            return ContentItem(ContentType.SOURCE, parseSourceInfo(value.asObject()))
                        }

                        1 -> {
                            val text = describeValue(value)
                            if (!TextUtils.isEmpty(text)) {
                                return ContentItem(ContentType.TEXT, text)
                            }
                        }

                        2 -> {
                            val text = describeValue(value)
                            if (!TextUtils.isEmpty(text)) {
                                return ContentItem(ContentType.LINK, text)
                            }
                        }

                        3 -> if (value is JsonObject) {
                            return ContentItem(ContentType.METRICS, readMetrics(value.asObject()))
                        }

                        4 -> if (value is JsonObject) {
                            return ContentItem(ContentType.ACTION, parseActionInfo(value.asObject()))
                        }

                        5 -> {
                            val text = describeValue(value)
                            if (!TextUtils.isEmpty(text)) {
                                return ContentItem(ContentType.CODE, text)
                            }
                        }

                        6 -> {
                            val text = describeValue(value)
                            if (!TextUtils.isEmpty(text)) {
                                return ContentItem(ContentType.PAGE, text)
                            }
                        }

                        // Unlike the other text kinds, this one accepts empty text.
                        7 -> {
                            val text = describeValue(value)
                            return ContentItem(ContentType.VALUE, text)
                        }

                        // The value object must carry non-empty first and third strings; the
                        // second may be empty or missing.
                        8 -> if (value is JsonObject) {
                            val obj = value.asObject()
                            val first = JsonValues.getString(
                                obj,
                                StringEncrypt.r(intArrayOf(61156, 22453, 39970, 52191, 2715, 23163, 42075, 60473, 9903), -81627446)
                            )
                            val second = JsonValues.getString(
                                obj,
                                StringEncrypt.r(intArrayOf(61152, 22457, 39991, 52175, 2705, 23132, 42054, 60420, 9895, 16840), -81627446)
                            )
                            val third = JsonValues.getString(
                                obj,
                                StringEncrypt.r(
                                    intArrayOf(61170, 22449, 39975, 52171, 2748, 23149, 42062, 60446, 9857, 16862, 34699, 52518),
                                    -81627446
                                )
                            )
                            if (!TextUtils.isEmpty(first) && !TextUtils.isEmpty(third)) {
                                return ContentItem(ContentType.BUNDLE, TextBundle(first, second, third))
                            }
                        }
                    }
                } catch (e: Throwable) {
                }
            }
            return null
        }

        // Normalizes an id string. When `StringBuilders.isBlank` returns anything but 0, or id is
        // null, the result is the fallback string. Otherwise the id is trimmed of characters at or
        // below space. A numeric id that fails the length-and-wrapper test is then stripped of a
        // leading run of one fixed string and wrapped with a fixed prefix and suffix. Every other
        // trimmed id is returned as it is.
        @JvmStatic
        fun normalizeId(id: String?): String {
            if (id != null && StringBuilders.isBlank(id, 1403733183, -1698481824, -104185681) == 0) {
                var cleanId = id.trim { it <= ' ' }
                // The block runs for numeric ids unless the id is longer than two characters and
                // already starts with the prefix and ends with the suffix.
                if ((cleanId.length <= 2 || !cleanId.startsWith(StringEncrypt.r(intArrayOf(17963), -1277746784)) || !cleanId.endsWith(
                        StringEncrypt.r(intArrayOf(43969), -1277746784)
                    )) && isNumeric(cleanId)
                ) {
                    try {
                        // Values above the threshold `ConstEncrypt.b` gives are returned
                        // unwrapped. A numeric string too long for `Long` throws
                        // `NumberFormatException` and is also returned as it is.
                        if (cleanId.toLong() > ConstEncrypt.b(-2145747790051504527L, -5113560339194801135L)) {
                            return cleanId
                        }
                    } catch (ignored: NumberFormatException) {
                        return cleanId
                    }
                    if (cleanId.startsWith(StringEncrypt.r(intArrayOf(15671), -1277746784))) {
                        // replace removes only the leading run of that string, not the later
                        // ones. If nothing remains, a single one is put back.
                        cleanId = cleanId.replace(
                            Regex("^(?:" + Regex.escape(StringEncrypt.r(intArrayOf(15671), -1277746784)) + ")+"),
                            StringEncrypt.r(intArrayOf(), -1277746784)
                        )
                        if (cleanId.isEmpty()) cleanId =
                            StringEncrypt.r(intArrayOf(15671), -1277746784)
                    }
                    // The prefix and suffix written here are decoded from the same int arrays used
                    // in the wrapped test above.
                    val builder = StringBuilder()
                    TextFormatter.append(intArrayOf(17963), -1277746784, builder, cleanId)
                    cleanId = TextFormatter.build(intArrayOf(43969), -1277746784, builder)
                }
                return cleanId
            }
            return StringEncrypt.r(intArrayOf(), -1277746784)
        }

        // Deletes depth-first, children before the directory itself, since `File.delete` fails on
        // a non-empty directory. The first failure stops the walk, so earlier deletions stay done.
        // A null `list()` makes the `!!` throw `NullPointerException`.
        @JvmStatic
        fun deleteRecursively(file: File): Boolean {
            if (file.isDirectory) {
                for (child in file.list()!!) {
                    if (!deleteRecursively(File(file, child))) {
                        return false
                    }
                }
            }
            return file.delete()
        }

        // Single-long form of `checkArgument`, with `p1` filled into the template.
        @JvmStatic
        fun checkArgument(p1: Long, errorMessageTemplate: String?, expression: Boolean) {
            if (!expression) {
                ErrorReporter2.illegalArgument(Logger2.format(errorMessageTemplate, p1))
            }
        }

        // A non-null `convert` always wins, and its result is cast to `CharSequence?`, so any
        // other result type throws `ClassCastException`. A null value appends "null" through
        // `StringBuilder.append`. A `Char` is appended as one character, and anything else through
        // `toString()`.
        @JvmStatic
        @Throws(IOException::class)
        fun appendValue(builder: StringBuilder, value: Any?, convert: ((Any?) -> Any?)?) {
            when {
                convert != null -> builder.append(convert.invoke(value) as CharSequence?)
                value == null || value is CharSequence -> builder.append(value as CharSequence?)
                value is Char -> builder.append(value)
                else -> builder.append(value.toString())
            }
        }

        // A primitive gives its own string form, and an object or array gives its `toString()`.
        // Null, JSON null or a thrown error all give the same fallback string.
        @JvmStatic
        fun describeValue(dr: JsonElement?): String {
            if (dr != null && dr !is JsonNull) {
                try {
                    return if (dr is JsonPrimitive) {
                        dr.stringValue()
                    } else {
                        dr.toString()
                    }
                } catch (e: Throwable) {
                    return StringEncrypt.r(
                        intArrayOf(),
                        -81627446
                    )
                }
            }
            return StringEncrypt.r(intArrayOf(), -81627446)
        }

        // An inexact result under RoundingMode.UNNECESSARY is an ArithmeticException.
        @JvmStatic
        fun checkRoundingUnnecessary(condition: Boolean) {
            if (!condition) {
                throw ArithmeticException("mode was UNNECESSARY, but rounding was necessary")
            }
        }

        // Zero is accepted; role names the argument in the message.
        @JvmStatic
        fun checkNonNegative(x: Long, role: String?): Long {
            if (x < 0) throw IllegalArgumentException(role + " (" + x + ") must be >= 0")
            return x
        }

        @JvmStatic
        fun checkArgumentNonnegative(number: Int, name: String?) {
            // Zero is accepted. The message puts the name first and the number last.
            if (number < 0) throw IllegalArgumentException(name + " cannot be negative but was: " + number)
        }

        // Streams a lenient JSON object and reads only one key's array. Each inner array is read
        // as [group, id, name, …] and becomes a `Preset` under its group. Each group keeps a
        // random sample of at most its `PresetBucket` capacity, shuffled, and the result maps
        // group to a list. Null or empty json, or a top level that is not an object, gives an
        // empty map.
        @JvmStatic
        @Throws(JsonParseError::class)
        fun parseJsonLists(index: Int, json: String?): HashMap<Any?, Any?>? {
            val result = HashMap<Any?, Any?>(ConstEncrypt.a(-1251396618, -2050292090))
            if (json != null && json.isEmpty().not()) {
                val reader =
                    JsonReaderInput(
                        StringReader(
                            json
                        )
                    )
                reader.strictness = ParseStrictness.LENIENT
                if (reader.peek() == JsonTokenType.BEGIN_OBJECT) {
                    val entriesByGroup: HashMap<Int, PresetBucket> = HashMap(ConstEncrypt.a(1893148079, 1081413855))
                    reader.beginObject()
                    while (reader.hasNext()) {
                        // Only this one key is read, and every other member's value is handed to
                        // reader.skipValue().
                        if (StringEncrypt.r(
                                intArrayOf(48380, 1471, 52777, 39365), -1808233447
                            ) == reader.nextName()
                        ) {
                            // A null under the key is consumed and skipped, and the loop moves on
                            // to the next member.
                            if (reader.peek() == JsonTokenType.NULL) {
                                reader.nextNull()
                                continue
                            }

                            reader.beginArray()
                            while (reader.hasNext()) {
                                // Non-array elements in the outer array are skipped at the `else`
                                // below.
                                if (reader.peek() == JsonTokenType.BEGIN_ARRAY) {
                                    reader.beginArray()
                                    // An empty inner array is closed and ignored.
                                    if (reader.hasNext().not()) {
                                        reader.endArray()
                                        continue
                                    }
                                    var group = 0
                                    when (reader.peek()) {
                                        JsonTokenType.NULL -> {
                                            reader.nextNull()
                                        }

                                        JsonTokenType.NUMBER -> {
                                            // Numbers are truncated toward zero: 3.9 becomes 3.
                                            // Kotlin's `Double.toInt()` clamps out-of-range values
                                            // and turns NaN into 0.
                                            group = reader.nextDouble().toInt()
                                        }

                                        JsonTokenType.STRING -> try {
                                            // A numeric string is parsed the same way, so "2.5"
                                            // becomes 2. A null or any other token leaves the
                                            // group at 0.
                                            group = reader.nextString()!!.toDouble().toInt()
                                        } catch (e: NumberFormatException) {
                                            // a non-numeric string leaves the group at 0
                                            group = 0
                                        }

                                        else -> reader.skipValue()
                                    }

                                    // `readNullableString` skips a non-string element, so the id
                                    // and name are null unless their slots hold strings.
                                    val uuid: String? =
                                        if (reader.hasNext()) readNullableString(
                                            reader
                                        ) else null
                                    val name: String? =
                                        if (reader.hasNext()) readNullableString(
                                            reader
                                        ) else null
                                    // Trailing elements are drained so `endArray` closes the right
                                    // array.
                                    while (reader.hasNext()) {
                                        reader.skipValue()
                                    }
                                    reader.endArray()

                                    // An entry with no id is dropped after being fully consumed,
                                    // and it does not count toward its group.
                                    if (uuid == null || uuid.isEmpty()) continue

                                    val preset = Preset(0)
                                    preset.setId(uuid)
                                    preset.setGroup(group)
                                    if (name != null) {
                                        preset.setName(name)
                                    }

                                    // A bucket is created on a group's first kept entry, with
                                    // `index` passed to its constructor.
                                    val byGroup = entriesByGroup.computeIfAbsent(group) { PresetBucket(index) }
                                    val entries = byGroup.entries
                                    byGroup.count++
                                    // reservoir sampling: keep at most capacity entries per group
                                    if (byGroup.count > byGroup.capacity) {
                                        val replace =
                                            ThreadLocalRandom.current().nextInt(
                                                byGroup.count
                                            )
                                        if (replace < byGroup.capacity) {
                                            entries[replace] = preset
                                        }
                                    } else {
                                        entries[byGroup.count - 1] = preset
                                    }
                                } else {
                                    reader.skipValue()
                                }
                            }
                            reader.endArray()
                        } else {
                            reader.skipValue()
                        }
                    }
                    reader.endObject()

                    // Fisher–Yates shuffle over the n filled slots only, where n is the smaller of
                    // count and capacity; slots past n were never written.
                    for ((key, value) in entriesByGroup) {
                        val entries = value.entries
                        val n = min(value.count, value.capacity)
                        if (n > 1) {
                            val random = ThreadLocalRandom.current()
                            for (i in n - 1 downTo 1) {
                                val j = random.nextInt(i + 1)
                                val tmp = entries[i]
                                entries[i] = entries[j]
                                entries[j] = tmp
                            }
                        }
                        val trimmed: ArrayList<Preset?> = ArrayList(n)
                        // Copies exactly the n filled slots into a new list, so later writes to
                        // the bucket array do not reach the result.
                        trimmed.addAll(Arrays.asList(*entries).subList(0, n))
                        result[key] = trimmed
                    }
                }
            }
            return result
        }

        // One-object form of `checkArgument`, with `p1` filled into the template; here the
        // condition comes last.
        @JvmStatic
        fun checkArgument(errorMessageTemplate: String?, p1: Any?, expression: Boolean) {
            if (!expression) {
                ErrorReporter2.illegalArgument(Logger2.format(errorMessageTemplate, p1))
            }
        }

        // True for 2 and for the value `ConstEncrypt.a` returns; every other flag is false.
        @JvmStatic
        fun isValidFlag(flag: Int): Boolean =
            flag == 2 || flag == ConstEncrypt.a(2136049827, 1341371860)

        // Binary GCD. Both arguments must be ≥ 0, or `checkNonNegative` throws and names them "a"
        // and "b". A zero argument returns the other, so `gcd(0, 0)` is 0. Example: `gcd(12, 18)`
        // gives a=3 and b=9 with shifts 2 and 1; the loop settles at 3, and `3 shl 1` gives 6.
        @JvmStatic
        fun gcd(i: Long, j: Long): Long {
            checkNonNegative(i, "a")
            checkNonNegative(j, "b")
            return if (i == 0L) j else if (j == 0L) i else {
                val ia: Int = java.lang.Long.numberOfTrailingZeros(i)
                var a: Long = i shr ia
                val ib: Int = java.lang.Long.numberOfTrailingZeros(j)
                var b: Long = j shr ib
                while (a != b) {
                    val diff: Long = a - b
                    // A branch-free min(diff, 0). It makes `a` become |a−b| and `b` become min(a,
                    // b), and both stay odd after the shift below.
                    val minDiff: Long = diff and (diff shr 63)
                    a = diff - minDiff - minDiff
                    b += minDiff
                    a = a shr java.lang.Long.numberOfTrailingZeros(a)
                }
                // The common power of two removed at the start is put back, using the smaller
                // trailing-zero count.
                a shl minOf(ia, ib)
            }
        }

        // The mode is fixed to UNNECESSARY, so x must be a positive power of two, or
        // `ArithmeticException` is thrown; only the last return is reached. Example: x=8 has 28
        // leading zeros, so the result is 3. x=6 throws. x ≤ 0 is reported through
        // `ErrorReporter2`, and 0 is returned if that call returns.
        @JvmStatic
        fun log2Exact(x: Int): Int {
            val mode = RoundingMode.UNNECESSARY
            if (x > 0) {
                when (mode) {
                    RoundingMode.UNNECESSARY -> checkRoundingUnnecessary((x > 0) and (((x - 1) and x) == 0))
                    RoundingMode.DOWN, RoundingMode.FLOOR -> {
                    }

                    RoundingMode.UP, RoundingMode.CEILING -> return 32 - Integer.numberOfLeadingZeros(x - 1)
                    RoundingMode.HALF_DOWN, RoundingMode.HALF_UP, RoundingMode.HALF_EVEN -> {
                        val leadingZeros = Integer.numberOfLeadingZeros(x)
                        // rounds up when x lies above 2^k * sqrt(2)
                        return 31 - leadingZeros + (((-1257966797 ushr leadingZeros) - x) ushr 31)
                    }

                    else -> {
                        no2.ji()
                        return 0
                    }
                }
                return 31 - Integer.numberOfLeadingZeros(x)
            }
            ErrorReporter2.illegalArgument(TextFormatter.enclose(x, "x (", ") must be > 0"))
            return 0
        }

        // The mode is PRIMARY only when the string at one key equals a fixed string exactly; null
        // or any other text gives SECONDARY. Size and enabled are set after the constructor, from
        // their own keys.
        @JvmStatic
        fun parseSourceInfo(dv: JsonObject): SourceInfo {
            val s = JsonValues.getString(dv, StringEncrypt.r(intArrayOf(61155, 22435, 39990, 52184, 2743, 23148), -81627446))
            val mode = if (StringEncrypt.r(intArrayOf(61150, 22431, 39936, 52222), -81627446) ==
                JsonValues.getString(dv, StringEncrypt.r(intArrayOf(61156, 22463, 39999, 52175), -81627446))
            ) SourceMode.PRIMARY else SourceMode.SECONDARY
            val info = SourceInfo(
                s,
                JsonValues.getString(dv, StringEncrypt.r(intArrayOf(61176, 22457, 39984, 52161, 2704, 23145, 42050, 60437), -81627446)),
                mode,
                JsonValues.getBoolean(
                    dv,
                    StringEncrypt.r(intArrayOf(61180, 22463, 39994, 52164, 2730, 23137, 42050, 60437, 9862, 16862), -81627446)
                )
            )
            info.setSize(JsonValues.getLong(dv, StringEncrypt.r(intArrayOf(61179, 22453, 39998, 52168, 2715, 23162), -81627446)))
            info.setEnabled(
                JsonValues.getBoolean(
                    dv,
                    StringEncrypt.r(
                        intArrayOf(
                            61153, 22449, 39975, 52169, 2710, 23132, 42054, 60445, 9902, 16889, 34699,
                            52540, 31554, 14643, 60191, 46248, 32335
                        ), -81627446
                    )
                )
            )
            return info
        }

        // Looks up the input-method service through the app-wide instance rather than the view's
        // context. A null service is skipped by `?.`, and any `Exception`, such as a failed cast,
        // is printed and swallowed.
        @JvmStatic
        fun hideKeyboard(v: View) {
            try {
                val imm =
                    YcApp.sharedInstance().getSystemService(
                        StringEncrypt.r(
                            intArrayOf(15726, 33839, 20402, 6222, 55579, 35270, 30675, 16260, 62766, 37460, 21530, 7869),
                            -1277746784
                        )
                    ) as InputMethodManager?
                imm?.hideSoftInputFromWindow(
                    v.windowToken, 0
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Reads its mode from the same key `parseContentItem` reads its type from. SPECIAL needs
        // an exact match with a fixed string; anything else, null included, is DEFAULT. The other
        // five fields are read directly by key.
        @JvmStatic
        fun parseActionInfo(dv: JsonObject): ActionInfo {
            val s = JsonValues.getString(dv, StringEncrypt.r(intArrayOf(61154, 22441, 39971, 52175), -81627446))
            val mode = if (StringEncrypt.r(intArrayOf(61125, 22409, 39936, 52222, 2747, 23109), -81627446) == s)
                ActionMode.SPECIAL else ActionMode.DEFAULT
            return ActionInfo(
                JsonValues.getString(
                    dv,
                    StringEncrypt.r(intArrayOf(61179, 22453, 39968, 52185, 2719, 23151, 42058, 60473, 9903), -81627446)
                ),
                mode,
                JsonValues.getString(dv, StringEncrypt.r(intArrayOf(61157, 22453, 39997, 52174, 2715, 23162, 42086, 60436), -81627446)),
                JsonValues.getString(
                    dv,
                    StringEncrypt.r(intArrayOf(61157, 22453, 39997, 52174, 2715, 23162, 42081, 60433, 9894, 16840), -81627446)
                ),
                JsonValues.getString(dv, StringEncrypt.r(intArrayOf(61173, 22463, 39997, 52190, 2715, 23142, 42075), -81627446)),
                JsonValues.getBoolean(
                    dv,
                    StringEncrypt.r(intArrayOf(61154, 22457, 39998, 52175, 2701, 23164, 42062, 60445, 9915, 16864, 34711), -81627446)
                )
            )
        }

        // An element check: index must be in [0, size), so `index == size` fails, unlike
        // `checkIndex`. Example: index 5 with size 5 gives "index (5) must be less than size (5)".
        // A negative size with a non-negative index goes to `ErrorReporter2` instead of throwing
        // here.
        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            if (index >= 0 && index < size) {
                return
            }
            val message: String?
            if (index >= 0) {
                if (size < 0) {
                    ErrorReporter2.illegalArgument(TextFormatter.format(size, "negative size: "))
                    return
                }
                message = Logger2.format("%s (%s) must be less than size (%s)", "index", index, size)
            } else {
                message = Logger2.format("%s (%s) must not be negative", "index", index)
            }
            throw IndexOutOfBoundsException(message)
        }

        @JvmStatic
        fun addIntExact(x: Int, y: Int): Int {
            // The sum of two ints always fits in a `Long`, so the overflow shows only when
            // narrowing. Example: `Int.MAX_VALUE + 1` is 2147483648 as a `Long`, which narrows to
            // -2147483648, so the call throws.
            val result = x.toLong() + y.toLong()
            val r = result.toInt()
            if (result != r.toLong()) {
                throw ArithmeticException("overflow: checkedAdd(" + x + ", " + y + ")")
            }
            return r
        }

        @JvmStatic
        fun saturatedMultiply(a: Long, b: Long): Long {
            // Sums the leading zeros of each value and its complement. A total above 65 proves the
            // product fits in 64 bits, and below 64 proves it overflows. Example: a = b = 2^32
            // gives 31+0+31+0 = 62, so `Long.MAX_VALUE` is returned.
            val leadingZeros =
                java.lang.Long.numberOfLeadingZeros(a) +
                        java.lang.Long.numberOfLeadingZeros(a.inv()) +
                        java.lang.Long.numberOfLeadingZeros(b) +
                        java.lang.Long.numberOfLeadingZeros(b.inv())
            if (leadingZeros > Long.SIZE_BITS + 1) {
                return a * b
            }
            // `(a xor b) ushr 63` is 1 when the signs differ, so the limit wraps to
            // `Long.MIN_VALUE`; otherwise it is `Long.MAX_VALUE`.
            val limit =
                    Long.MAX_VALUE + (a xor b ushr (Long.SIZE_BITS - 1))
            // A negative value times `Long.MIN_VALUE` overflows even when the zero count alone
            // does not show it.
            if (leadingZeros < Long.SIZE_BITS || (a < 0L && b == Long.MIN_VALUE)) {
                return limit
            }
            val result = a * b
            // For the borderline counts of 64 and 65, overflow is detected by dividing back.
            return if (a == 0L || result / a == b) result else limit
        }

        // The `KClass` must be a `kotlin.jvm.internal.ClassReference`, or the cast throws
        // `ClassCastException`. Primitive classes such as `Int::class`'s `int` map to their
        // wrapper types, and `void` maps to `Void`. Every non-primitive class is returned
        // unchanged.
        @JvmStatic
        fun toBoxedClass(type: kotlin.reflect.KClass<*>): Class<*> {
            val clazz: Class<*> = (type as kotlin.jvm.internal.ClassReference).jClass
            if (clazz.isPrimitive) {
                when (clazz.name) {
                    "double" -> return Double::class.javaObjectType
                    "int" -> return Int::class.javaObjectType
                    "byte" -> return Byte::class.javaObjectType
                    "char" -> return Char::class.javaObjectType
                    "long" -> return Long::class.javaObjectType
                    "void" -> return Void::class.java
                    "boolean" -> return Boolean::class.javaObjectType
                    "float" -> return Float::class.javaObjectType
                    "short" -> return Short::class.javaObjectType
                }
            }
            return clazz
        }
    }
}
