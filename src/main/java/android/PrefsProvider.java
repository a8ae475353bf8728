/*
 * Provides static helpers for four jobs. They save, read and copy files, some of them encrypted
 * with AesNative. They grab and compress images and video frames. They rebuild and rewrite
 * line-based text whose entries carry encrypted or relative URLs. They locate and sample a
 * QR-style symbol in a BitMatrix. The symbol path runs detectCode → findFinderTriple →
 * findFinderPatterns (with scanDistance and isValidPattern), then estimateModuleSize →
 * estimateDimension → measureDistance and findAlignmentPattern, before the grid is sampled through
 * a perspective transform. The text path runs decodeSubtitles → parseSubtitleText (with decryptUrl
 * and resolveRelativeUrl) → rewriteSegments. Most public methods first consult a JniBridge check
 * and return null, 0, false or nothing when it trips. Shared state is the static prefs handle set
 * by editPrefs and openPrefs, and the debugEnabled flag read by traceThread.
 */
package android;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import androidx.exifinterface.media.ExifInterface;
import androidx.fragment.app.FragmentActivity;

import com.google.common.base.Function;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.google.common.primitives.Ints;
import com.video.app.UrlCenter;
import com.video.app.YcApp;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.utils.aes.AesNative;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import java.util.RandomAccess;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;

public abstract class PrefsProvider {
    /**
     * Last SharedPreferences handle opened by editPrefs or openPrefs. Both overwrite it, so it
     * reflects whichever name was opened most recently, and it stays null until one of them has
     * run.
     */
    public static SharedPreferences prefs;
    public static int[] spareInts;
    public static int[] extraInts;
    public static int[] bufferInts;
    public static int[] scratchInts;
    public static int[] poolInts;
    /**
     * Read only by traceThread; while it is false that method does nothing.
     */
    public static boolean debugEnabled;
    public static final Marker4 sharedLock = new Marker4();
    // Dark/light sequence and width ratios of a finder pattern (1:1:3:1:1).
    public static final boolean[] finderPatternColors = {true, false, true, false, true};
    public static final int[] finderPatternRatios = {1, 1, 3, 1, 1};
    // Light/dark sequence and width ratios of an alignment pattern (1:1:1).
    public static final boolean[] alignmentPatternColors = {false, true, false};
    public static final int[] alignmentPatternRatios = {1, 1, 1};

    /**
     * Writes content to file with the platform default charset, replacing earlier contents, after
     * making sure the parent directory exists. Nothing is returned or thrown: a tripped check, a
     * parent that cannot be created or an IOException during the write all end the call quietly.
     */
    public static void saveToFile(File file, String content) {
        // Integrity check: any non-zero result aborts the call.
        int check = JniBridge.x1(-1302779973);
        // Results 1, 2 and 3 each select their own handler, and any other non-zero value goes to
        // TamperResponse.respond. Every branch returns before the file is touched.
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        TamperResponse.respond();
                        return;
                    }
                    TamperAction.triggerHard();
                    return;
                }
                TamperResponse.respondHard();
                return;
            }
            TamperAction.trigger();
            return;
        }
        File parentFile = file.getParentFile();
        // The && chain short-circuits, so mkdirs is attempted only for a non-null parent that does
        // not exist yet. A file named without a directory has a null parent and goes straight to
        // the write.
        if (JniBridge.jo(parentFile, 1287492239, 1726706621, 452254786) != null
                && JniBridge.ji(parentFile.exists() ? 1 : 0, 884300566, -155437986, -223653320) == 0
                && JniBridge.ji(parentFile.mkdirs() ? 1 : 0, -1931863434, -331805095, 1346447711) == 0) {
            // The values computed on these lines are discarded; the branch ends the call without
            // writing anything.
            StringEncrypt.r(new int[]{61366, 22239, 40281, 51881, 3021, 23322, 42272, 60794}, 1884439885);
            StringEncrypt.r(new int[]{48619, 2124, 60379, 38297, 21161, 54859, 42355, 60726}, 1884439885);
            parentFile.getAbsolutePath();
            return;
        }
        // try-with-resources closes the stream even when write throws. Opening the stream
        // truncates any existing file before the new bytes arrive.
        try (FileOutputStream stream = new FileOutputStream(file)) {
            // getBytes() without an argument encodes with the platform default charset, so whoever
            // reads the file back must decode with the same charset.
            stream.write(content.getBytes());
            stream.flush();
        } catch (IOException e) {
            StringEncrypt.r(new int[]{61366, 22239, 40281, 51881, 3021, 23322, 42272, 60794}, 1884439885);
            StringEncrypt.r(new int[]{48745, 2003, 50180, 18409, 2978, 23374}, 1884439885);
            e.getMessage();
        }
    }

    /**
     * Merges a single element into context. An empty context yields the element itself; otherwise
     * context.fold starts from element and combines each of context's elements through a
     * MaskPattern(1) instance, whose behaviour decides the result.
     */
    public static CoroutineContext foldWith(CoroutineContext.Element element, CoroutineContext context) {
        // getClass() is called only so that a null context throws NullPointerException here,
        // before any other work.
        context.getClass();
        // An identity comparison is enough because EmptyCoroutineContext.INSTANCE is a singleton.
        if (context == EmptyCoroutineContext.INSTANCE) {
            return element;
        }
        return (CoroutineContext) context.fold(element, new MaskPattern(1));
    }

    /**
     * Returns the 53-bit integer significand of d: the 52 stored fraction bits plus the implicit
     * leading bit for normal values. For example, 1.0 has fraction 0 and exponent 0, giving
     * 0x10000000000000 (2^52), and 1.5 gives 0x18000000000000.
     */
    public static long getSignificand(double d) {
        // Rejects NaN and both infinities, whose exponent is 1024. Subnormal values still pass,
        // despite the wording of the message.
        Preconditions.checkArgument(isFinite(d), "not a normal value");
        int exponent = Math.getExponent(d);
        long bits = Double.doubleToRawLongBits(d) & 0xfffffffffffffL;
        // Exponent -1023 marks zero and the subnormal values, which have no implicit bit. Shifting
        // left by one puts their fraction on the same scale as a normal significand, and 0.0
        // therefore yields 0.
        if (exponent == -1023) {
            return bits << 1;
        }
        return bits | 0x10000000000000L;
    }

    /**
     * Always throws and never returns normally, which is why checkFunctionArity follows its call
     * with a throw that is never reached.
     */
    public static void throwClassCast(Object obj, String str) {
        // For example, obj "x" and str "kotlin.jvm.functions.Function2" give "java.lang.String
        // cannot be cast to kotlin.jvm.functions.Function2". A null obj is reported as the word
        // null instead of a class name.
        String message = StringBuilders.concat(obj == null ? "null" : obj.getClass().getName(), " cannot be cast to ", str);
        ClassCastException classCastException = new ClassCastException(message);
        // Strips this class's own frames so the trace begins at the code that asked for the cast
        // check.
        sanitizeStackTrace(PrefsProvider.class.getName(), classCastException);
        throw classCastException;
    }

    /**
     * Rebuilds text line by line into a new document with a generated header. Each entry's URL is
     * decrypted and resolved against the current prefix or baseUrl. Returns null when the check
     * trips or when no entry line produced output, which decodeSubtitles takes as a signal to keep
     * its input bytes.
     */
    public static String parseSubtitleText(String text, String baseUrl) {
        int check = JniBridge.x2(-1961967378);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        TamperResponse.respond();
                        return null;
                    }
                    TamperAction.triggerHard();
                    return null;
                }
                TamperResponse.respondHard();
                return null;
            }
            TamperAction.trigger();
            return null;
        }
        // Each line is handled on its own. Version, sequence and prefix act as running state that
        // affects only the entry lines after them, except that the final version and sequence feed
        // the header.
        String[] lines = text.split(StringEncrypt.r(new int[]{29812, 52508, 1746, 20808, 36910}, 1458237629));
        // sequence and version keep these starting values unless a directive line overrides them.
        // Their final values are what the header records.
        int sequence = ConstEncrypt.a(1697050636, 1434766714);
        // prefix starts as the value StringEncrypt.r yields for an empty array; only the prefix
        // directive changes it afterwards.
        String prefix = StringEncrypt.r(new int[0], 1458237629);
        // Sized to the input length because the output largely copies the input.
        StringBuilder builder = new StringBuilder(text.length());
        // The builder starts with a fixed opening string. The header built after the loop is later
        // inserted into the builder at insertAt.
        builder.append(StringEncrypt.r(new int[]{29707, 52523, 1717, 20800, 36877, 49285, 16068, 30404}, 1458237629));
        int length = lines.length;
        // Used when no version directive appears, or when every such directive fails to parse.
        int version = 3;
        // Counts entries actually written; a final value of zero makes the method return null.
        int count = 0;
        for (int index = 0; !JniBridge.jge(index, length, -578673863, 286228494, -63988153); index++) {
            // Lines are trimmed before matching, so indentation or trailing spaces do not hide a
            // directive.
            String line = lines[index].trim();
            // Empty lines and two specific marker lines are dropped. Every other line is tested
            // against the directives below in order, so the first matching prefix wins and a line
            // never counts as two directives.
            if (JniBridge.ji(line.isEmpty() ? 1 : 0, 1643303872, 1015989705, 1843276665) == 0
                    && JniBridge.ji(line.equals(StringEncrypt.r(new int[]{29707, 52541, 1701, 20773}, 1458237629)) ? 1 : 0,
                    -1974613523, -1657608102, 668802247) == 0 && JniBridge.ji(line.equals(StringEncrypt.r(new int[]{29707,
                    52523, 1699, 20816}, 1458237629)) ? 1 : 0, 633074826, -1675081906, -1993240908) == 0) {
                if (JniBridge.ji(line.startsWith(StringEncrypt.r(new int[]{29707, 52536, 1751}, 1458237629)) ? 1 : 0,
                        -1630253623, 1717981317, -938467268) != 0) {
                    try {
                        // Everything after the first three characters is parsed as an int. A
                        // non-numeric value leaves the previous version in place: a trailing 7
                        // sets version to 7, while a trailing x keeps 3.
                        version = Integer.parseInt(line.substring(3));
                    } catch (NumberFormatException e) {
                    }
                } else if (JniBridge.ji(line.startsWith(StringEncrypt.r(new int[]{29707, 52522, 1751}, 1458237629)) ? 1
                        : 0, -762605140, 709066488, -932523484) != 0) {
                    try {
                        // Same rule as the version directive: the text after three characters
                        // replaces sequence only when it parses as an int.
                        sequence = Integer.parseInt(line.substring(3));
                    } catch (NumberFormatException e) {
                    }
                } else if (JniBridge.ji(line.startsWith(StringEncrypt.r(new int[]{29707, 52525, 1751}, 1458237629)) ? 1
                        : 0, -1837588228, -759066656, 1880822380) != 0) {
                    // An empty value resets the prefix. Otherwise the value is decrypted, and a
                    // failed decryption (null) also resets it, so a bad prefix line never leaves a
                    // null base for later entries.
                    String value = line.substring(3).trim();
                    if (JniBridge.ji(value.isEmpty() ? 1 : 0, 620468526, -838760172, -631755446) != 0) {
                        prefix = StringEncrypt.r(new int[0], 1458237629);
                    } else {
                        prefix = decryptUrl(value);
                        if (JniBridge.jo(prefix, 2053449369, 1806802851, 561415242) == null) {
                            prefix = StringEncrypt.r(new int[0], 1458237629);
                        }
                    }
                } else if (JniBridge.ji(line.startsWith(StringEncrypt.r(new int[]{29707, 52534, 1751}, 1458237629)) ? 1
                        : 0, -1924056055, 413811660, -1520876875) != 0) {
                    // Copies the directive's text after its first three characters unchanged and
                    // ends it with a single character from ConstEncrypt.
                    builder.append(line.substring(3));
                    builder.append((char) ConstEncrypt.a(-1418962727, -1680972381));
                } else {
                    // Entry lines are split at the first separator character. A separator at index
                    // 0, or none at all, drops the line because the name would be empty.
                    int indexOf = line.indexOf(ConstEncrypt.a(-817518088, -1600268));
                    if (indexOf > 0) {
                        String name = line.substring(0, indexOf);
                        // The part after the separator is trimmed and decrypted. decryptUrl
                        // returns null on failure, and the next check filters that case out along
                        // with an empty result.
                        String url = decryptUrl(line.substring(JniBridge.f(indexOf, 1)).trim());
                        if (JniBridge.jo(url, -1443110627, 1003315470, -1567310493) != null
                                && JniBridge.ji(url.isEmpty() ? 1 : 0, -531586617, -855497758, 502316885) == 0) {
                            // A relative URL is joined to prefix first and falls back to baseUrl
                            // only when prefix is empty; see resolveRelativeUrl.
                            String resolved = resolveRelativeUrl(prefix, url, baseUrl);
                            if (JniBridge.ji(resolved.isEmpty() ? 1 : 0, 269736420, 908056705, 380517397) == 0) {
                                // Name and resolved URL are appended as two formatted pieces, and
                                // the entry ends with one ConstEncrypt character. Only then does
                                // count grow, so skipped entries leave no partial output.
                                TextFormatter.appendPair(new int[]{29707, 52523, 1717, 20800, 36873, 49400, 16087, 30452},
                                        1458237629, builder, name);
                                TextFormatter.appendPair(new int[]{29700, 52580}, 1458237629, builder, resolved);
                                builder.append((char) ConstEncrypt.a(-1979002643, -1163334249));
                                count++;
                            }
                        }
                    }
                }
            }
        }
        // With no entries written, the rebuilt document would hold only boilerplate, so null tells
        // the caller to keep the original input.
        if (JniBridge.ji(count, 2001517657, 670031594, 1610702787) == 0) {
            return null;
        }
        // insertAt is the offset at which the header goes into the opening string written before
        // the loop. StringBuilder.insert throws if it exceeds the builder's current length.
        int insertAt = ConstEncrypt.a(-2028858034, -1213192138);
        StringBuilder header = new StringBuilder();
        // The header records the final version and sequence, so a directive found anywhere in the
        // input still shows up in a header that sits near the start.
        StringBuilders.appendInt(new int[]{29707, 52523, 1717, 20800, 36973, 49390, 16060, 30360, 48176, 56129, 7433,
                22463, 57810, 41903, 29128}, 1458237629, header, version);
        StringBuilders.appendInt(new int[]{29730, 52557, 1704, 20812, 36884, 49307, 16073, 30435, 48161, 56146, 7432,
                22449, 57816, 41909, 29110, 11814, 58560, 44225, 10819, 61080, 42849, 28769, 13167}, 1458237629, header,
                sequence);
        builder.insert(insertAt,
                header.append(StringEncrypt.r(new int[]{29730, 52557, 1704, 20812, 36884, 49307, 16073, 30435, 48184,
                56150, 7454, 22463, 57820, 41932, 29089, 11830, 58563, 44245, 10834, 61087, 42861, 28778, 13167, 58847,
                24516}, 1458237629)).toString());
        // Appends the closing piece and returns the builder's contents as the result.
        return TextFormatter.finish(new int[]{29707, 52523, 1717, 20800, 36973, 49390, 16060, 30347, 48187, 56151, 7446,
                22463, 57806, 41909, 29176}, 1458237629, builder);
    }

    /**
     * Turns one encrypted value into plain text. Input that is empty after trimming returns the
     * StringEncrypt.r value for an empty array. An AesNative failure, a null result or an empty
     * result returns null, so callers must treat null as failure.
     */
    public static String decryptUrl(String str) {
        String trimmed = str.trim();
        if (JniBridge.ji(trimmed.isEmpty() ? 1 : 0, 979748891, -1019886449, -906874396) != 0) {
            return StringEncrypt.r(new int[0], 1458237629);
        }
        try {
            // Every match of the regular expression from StringEncrypt.r is removed before the
            // text reaches AesNative.decrypt.
            String decrypted = AesNative.decrypt(trimmed.replaceAll(StringEncrypt.r(new int[]{29812, 52509, 1734},
                    1458237629), StringEncrypt.r(new int[0], 1458237629)));
            if (JniBridge.jo(decrypted, -571047628, -1053594220, 745001424) != null
                    && JniBridge.ji(decrypted.isEmpty() ? 1 : 0, 235253356, -525946495, -570350947) == 0) {
                return decrypted.trim();
            }
        } catch (Throwable e) {
        }
        return null;
    }

    /**
     * Single-element form of a context lookup: returns element when its key equals key, otherwise
     * null. key.getClass() makes a null key throw before the comparison.
     */
    public static CoroutineContext.Element filterByKey(CoroutineContext.Element element, CoroutineContext.Key key) {
        key.getClass();
        if (Intrinsics.areEqual(element.getKey(), key)) {
            return element;
        }
        return null;
    }

    /**
     * Grabs one frame from the video at path and writes it as JPEG to outputPath. Above a duration
     * threshold, the frame time is picked at random inside a window scaled from the duration;
     * otherwise a fixed time is used. A second fixed time is tried when the first frame comes back
     * null. Failures are logged and never thrown.
     */
    public static void saveVideoFrame(String path, String outputPath) {
        int check = JniBridge.x1(-1942191737);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        TamperResponse.respond();
                        return;
                    }
                    TamperAction.triggerHard();
                    return;
                }
                TamperResponse.respondHard();
                return;
            }
            TamperAction.trigger();
            return;
        }
        // Requires a non-empty path that names an existing file; any other input falls through to
        // the log call at the end of the method.
        if (JniBridge.ji(TextUtils.isEmpty(path) ? 1 : 0, -1180082003, 1934018846, -95578941) == 0
                && JniBridge.ji(new File(path).exists() ? 1 : 0, 1258232854, 1051719927, 1156766097) != 0) {
            try {
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                try {
                    retriever.setDataSource(path);
                    // Metadata comes back as text or null. A missing or unparsable value keeps the
                    // default duration assigned below.
                    String durationText = retriever.extractMetadata(ConstEncrypt.a(-2060749693, -1249293830));
                    long duration = ConstEncrypt.b(8237994621735971489L, 2982229852192806865L);
                    if (JniBridge.jo(durationText, 1331209563, -1030203813, -1117598096) != null) {
                        try {
                            duration = Long.parseLong(durationText);
                        } catch (NumberFormatException e) {
                        }
                    }
                    long time;
                    // Videos at or under the threshold skip the random choice and use a fixed time
                    // instead.
                    if (duration > ConstEncrypt.b(9013937266455549733L, 2749392707156648429L)) {
                        // time is the lower end of the random window and upper its upper end; both
                        // are scaled from duration by ConstEncrypt values.
                        time = (long) (JniBridge.w(duration, ConstEncrypt.b(4607752853997437995L, 7260428191304350387L))
                                * ConstEncrypt.d(2683125955422758733L, 4734909904104522663L));
                        long upper = (long) (duration * ConstEncrypt.b(-4525594150323420392L, -7349344424851063424L)
                                * ConstEncrypt.d(-6464426417035935362L, -4427010104657205868L));
                        // Random.nextLong can be negative, and % keeps the sign of its left
                        // operand, so randomTime may land below the window. The next check keeps
                        // the lower end in that case.
                        long randomTime = new Random().nextLong()
                                % JniBridge.u(upper - time, ConstEncrypt.b(548888158131282939L, 6678333473145970314L))
                                + time;
                        if (randomTime >= ConstEncrypt.b(-2601139524002617868L, -9162895236601849724L)) {
                            time = randomTime;
                        }
                    } else {
                        time = ConstEncrypt.b(-4120261249457103331L, -7070130180074757843L);
                    }
                    // Option 2 is MediaMetadataRetriever.OPTION_CLOSEST_SYNC, the sync frame
                    // nearest the requested time. getFrameAtTime takes that time in microseconds.
                    Bitmap frameAtTime = retriever.getFrameAtTime(time, 2);
                    if (JniBridge.jo(frameAtTime, -1647397545, 1267736309, -419653934) == null) {
                        // A second attempt at a fixed time covers files where the chosen time
                        // yields no frame.
                        frameAtTime = retriever.getFrameAtTime(ConstEncrypt.b(7294690664323797139L,
                                4470892131007000035L), 2);
                    }
                    // Nothing is written when both attempts fail or when outputPath is empty.
                    if (JniBridge.jo(frameAtTime, 1851974697, -1826296638, -840682085) != null
                            && JniBridge.ji(TextUtils.isEmpty(outputPath) ? 1 : 0, -1569725393, -2034153171,
                            336367730) == 0) {
                        saveBitmapJpeg(outputPath, frameAtTime);
                    }
                } catch (Throwable e) {
                    // The retriever is released before the failure is rethrown so its native
                    // resources are freed. A release failure is attached as suppressed, so the
                    // original error stays the one reported.
                    try {
                        ErrorLogger.release(retriever);
                    } catch (Throwable e1) {
                        e.addSuppressed(e1);
                    }
                    throw e;
                }
                // Release on the success path; if it throws, the outer handler logs the exception.
                ErrorLogger.release(retriever);
            } catch (Exception e) {
                ErrorLogger.logError(new int[]{55280, 24240, 20586, 63014, 55694, 38959, 41150, 61431, 61784, 6945,
                        56690}, 226954521, e);
            }
            return;
        }
        // Reached for an empty or missing path: the computed value is discarded and only
        // Logger2.log runs.
        StringEncrypt.r(new int[]{15846, 38391, 41826, 57322, 7749, 23526, 43441, 46844, 31837}, 226954521);
        Logger2.log();
    }

    /**
     * Passes when obj is null or is a Kotlin function of the given arity. Anything else throws
     * ClassCastException naming kotlin.jvm.functions.Function plus the arity, for example
     * Function2.
     */
    public static void checkFunctionArity(int arity, Object obj) {
        if (obj != null && !isFunctionOfArity(arity, obj)) {
            throwClassCast(obj, "kotlin.jvm.functions.Function" + arity);
            // Never reached, since throwClassCast always throws; it only closes the branch.
            throw null;
        }
    }

    /**
     * Reads a whole regular file into a String using the platform default charset. A null, missing
     * or non-regular file, an empty file, or an exception while reading all return the
     * StringEncrypt.r value for an empty array rather than null.
     */
    public static String readFileText(File file) {
        if (JniBridge.jo(file, -2110973857, -858197251, 2119686098) == null) {
            StringEncrypt.r(new int[]{25611, 1376, 63666, 33850, 21161, 54859, 42355, 60726, 16938, 3645, 56699, 16463,
                    13439, 14423, 59999, 46535, 32550}, 1884439885);
            Logger2.log();
            return StringEncrypt.r(new int[0], 1884439885);
        }
        if (JniBridge.ji(file.exists() ? 1 : 0, -81056036, 322756846, -659164350) == 0) {
            StringBuilders.logWithFile(new int[]{25611, 1376, 63666, 33850, 21161, 54859, 42355, 60726, 16938, 3645,
                    51343, 38774, 11629, 14361}, 1884439885, file);
            return StringEncrypt.r(new int[0], 1884439885);
        }
        if (JniBridge.ji(file.isFile() ? 1 : 0, -608532896, 1029374157, -700204067) == 0) {
            StringBuilders.logWithFile(new int[]{25611, 1376, 63666, 33850, 21161, 54859, 42355, 60726, 27040, 9956,
                    58117, 33496, 31333}, 1884439885, file);
            return StringEncrypt.r(new int[0], 1884439885);
        }
        StringEncrypt.r(new int[]{45296, 3965, 5838, 39194, 28191, 5528, 42355, 60726}, 1884439885);
        file.getAbsolutePath();
        StringEncrypt.r(new int[]{61404, 22166, 50194, 38595, 2978, 23374}, 1884439885);
        file.length();
        StringEncrypt.r(new int[]{61392, 3553, 8119}, 1884439885);
        Logger2.log();
        try (FileInputStream stream = new FileInputStream(file)) {
            // The buffer is sized from file.length() and filled by a single read call. Only the
            // number of bytes that call reports are decoded.
            byte[] buffer = new byte[(int) file.length()];
            int read = stream.read(buffer);
            // An empty file gives a zero-length buffer, for which read returns 0, so it takes the
            // empty result below.
            if (read > 0) {
                String text = new String(buffer, 0, read);
                StringEncrypt.r(new int[]{36320, 1065, 5838, 39194, 28191, 5528, 42355, 60726}, 1884439885);
                file.getAbsolutePath();
                StringEncrypt.r(new int[]{61404, 22166, 52400, 37237, 40679, 1480, 42355, 60726}, 1884439885);
                Logger2.log();
                return text;
            }
            StringEncrypt.r(new int[]{35447, 6208, 52400, 37237, 17826, 8468, 42355, 60726}, 1884439885);
            file.getAbsolutePath();
            Logger2.log();
            return StringEncrypt.r(new int[0], 1884439885);
        } catch (Exception e) {
            StringEncrypt.r(new int[]{25611, 1376, 63666, 33850, 21658, 1366, 42355, 60726}, 1884439885);
            file.getAbsolutePath();
            ErrorLogger.logError(new int[]{61404, 22166, 2092, 16675, 2978, 23374}, 1884439885, e);
            return StringEncrypt.r(new int[0], 1884439885);
        }
    }

    /**
     * Locates a QR-style symbol in image and samples it into a square BitMatrix of module bits. It
     * finds three finder patterns, estimates module size and symbol dimension, and looks for the
     * alignment pattern when the version has one. It then builds a perspective transform from four
     * corner correspondences and reads the image at every module centre. Returns null when a check
     * trips; DecodeException and other failures reach the caller unchanged.
     */
    public static DetectorResult detectCode(BitMatrix image) {
        try {
            int check = JniBridge.x1(53504154);
            if (check != 0) {
                if (check != 1) {
                    if (check != 2) {
                        if (check != 3) {
                            TamperResponse.respond();
                            return null;
                        }
                        TamperAction.triggerHard();
                        return null;
                    }
                    TamperResponse.respondHard();
                    return null;
                }
                TamperAction.trigger();
                return null;
            }
            StringEncrypt.r(new int[]{28135}, -1448836545);
            SearchResult result;
            try {
                // The finder search runs first on the image exactly as given.
                result = findFinderTriple(image);
            } catch (Exception e) {
                // Retry on the inverted image, then restore it.
                try {
                    // Inverts the image in place. If this second search succeeds the image stays
                    // inverted, so the sampling below reads the same polarity in which the
                    // patterns were found.
                    image.invert();
                    result = findFinderTriple(image);
                } catch (Exception e1) {
                    // Inverting again restores the caller's image. The first failure, not the
                    // retry's, is the one rethrown.
                    image.invert();
                    throw e;
                }
            }
            ModulePattern bottomLeft = result.bottomLeft;
            ModulePattern topLeft = result.topLeft;
            ModulePattern topRight = result.topRight;
            Point topLeftPoint = topLeft.toPoint();
            double topLeftY = topLeft.centerY;
            double topLeftX = topLeft.centerX;
            Point topRightPoint = topRight.toPoint();
            double topRightY = topRight.centerY;
            double topRightX = topRight.centerX;
            // Module size along the top edge, measured between the two upper finder centres.
            double sizeToRight = estimateModuleSize(image, topLeftPoint, topRightPoint);
            Point topLeftPoint2 = topLeft.toPoint();
            Point bottomLeftPoint = bottomLeft.toPoint();
            double bottomLeftY = bottomLeft.centerY;
            double bottomLeftX = bottomLeft.centerX;
            // Averages the top-edge and left-edge estimates so skew along either side is damped.
            double moduleSize = (estimateModuleSize(image, topLeftPoint2, bottomLeftPoint) + sizeToRight) / 2.0;
            // Below one pixel per module the grid cannot be sampled, so the attempt fails here
            // with the value in the message.
            if (moduleSize < 1.0) {
                throw new DecodeException("Invalid moduleSize = " + moduleSize);
            }
            // Distance between finder centres expressed in modules. Each side is offset by a
            // ConstEncrypt value and truncated before the two sides are combined and halved.
            double modulesRight = Logger2.distance(topLeft.toPoint(), topRight.toPoint()) / moduleSize;
            int roundedRight = (int) (ConstEncrypt.d(-2665703747185070995L, -4624710116175179491L) + modulesRight);
            double modulesDown = Logger2.distance(topLeft.toPoint(), bottomLeft.toPoint()) / moduleSize;
            int average = JniBridge.f(roundedRight, (int) (ConstEncrypt.d(-5704157750994201576L, -3168567620763834008L)
                    + modulesDown)) / 2;
            // The averaged module count becomes a side length once a ConstEncrypt value is added.
            int dimension = ConstEncrypt.a(-1062772145, -268083400) + average;
            // The value of JniBridge.k(dimension, 4) selects a correction: 0 adds one, 2 subtracts
            // one, 3 subtracts two, and any other value leaves dimension as it is.
            int remainder = JniBridge.k(dimension, 4);
            if (remainder != 0) {
                if (remainder != 2) {
                    if (remainder == 3) {
                        dimension -= 2;
                    }
                } else {
                    dimension--;
                }
            } else {
                dimension++;
            }
            int[] versionData = InterleaveFactory.totalCodewords;
            // Version is derived from the corrected dimension and validated by
            // InterleaveFactory.checkVersion before anything depends on it.
            int version = (dimension - ConstEncrypt.a(-85826236, -901752795)) / 4;
            InterleaveFactory.checkVersion(version);
            ModulePattern alignment;
            search: {
                // The alignment search runs only when the length of the version's alignment
                // position table passes the nested JniBridge.ji checks. Otherwise alignment is set
                // to null and the fourth corner is extrapolated.
                if (JniBridge.ji(JniBridge.ji(JniBridge.ji(InterleaveFactory.alignmentPositions(version).length, 1862465506,
                        1846967727, 834058045) == 0 ? 1 : 0, -52769676, -1320748971, 2101217617) == 0 ? 1 : 0,
                        -56181438, -1618741473, 1401386797) != 0) {
                    // correction is the fraction of the way from the top-left finder towards the
                    // opposite corner where the alignment centre is expected. It is derived from
                    // InterleaveFactory.symbolSize for this version.
                    double correction = 1.0 - ConstEncrypt.d(3241675216002829674L, 4018477888329969690L)
                            / (InterleaveFactory.symbolSize(version) - ConstEncrypt.a(1637176753, 1362585798));
                    // Estimate = topLeft + correction × ((topRight − topLeft) + (bottomLeft −
                    // topLeft)). For example, topLeft (10,10), topRight (110,10), bottomLeft
                    // (10,110) and correction 0.8 give (90,90).
                    ModulePattern estimate = new ModulePattern(
                            (int) ((topRightX - topLeftX + bottomLeftX - topLeftX) * correction + topLeftX),
                            (int) ((topRightY - topLeftY + bottomLeftY - topLeftY) * correction + topLeftY),
                            moduleSize, 1);
                    // Search allowances are tried in order, starting at four module sizes. The
                    // first success leaves the labelled block with alignment set.
                    Iterator iterator = CollectionUtils.listOf(new Integer[]{4, ConstEncrypt.a(2139552465, 1327810473),
                            ConstEncrypt.a(16301909, 811237941)}).iterator();
                    while (JniBridge.ji(iterator.hasNext() ? 1 : 0, -1973645746, -1135681675, 112225355) != 0) {
                        int allowance = ((Number) iterator.next()).intValue();
                        // A failed window throws, and the exception is ignored so the next
                        // allowance can be tried.
                        try {
                            alignment = findAlignmentPattern(image, estimate, allowance);
                            break search;
                        } catch (Exception e) {
                        }
                    }
                }
                // Reached when the version has no alignment pattern or when every allowance
                // failed.
                alignment = null;
            }
            // Target points are the ideal finder and corner positions in module coordinates of a
            // dimension-by-dimension grid.
            Point topLeftTarget = new Point(ConstEncrypt.d(-8164738731089107215L, -7670409342118700159L),
                    ConstEncrypt.d(4895793189527338611L, 6398884727195927299L));
            double size;
            Point topRightTarget = new Point((size = dimension) - ConstEncrypt.d(6731436578008457846L,
                    5068488917924306694L), ConstEncrypt.d(4054434035710954890L, 2555793270096277754L));
            Point bottomLeftTarget = new Point(ConstEncrypt.d(4147919981237031818L, 2498478585619345146L),
                    size - ConstEncrypt.d(4451702228640282792L, 2809016505713886680L));
            Point bottomRightSource;
            Point bottomRightTarget;
            // With an alignment pattern, the fourth correspondence is its centre. Without one, it
            // is the parallelogram completion topRight − topLeft + bottomLeft, mapped to a
            // different target position.
            if (JniBridge.jo(alignment, -1808042519, 567160974, -2057865193) != null) {
                bottomRightSource = alignment.toPoint();
                bottomRightTarget = new Point(size - ConstEncrypt.d(3620171732781485433L, 2960924566466850825L),
                        size - ConstEncrypt.d(-9078476652653528763L, -7410396506650672075L));
            } else {
                // For example, topLeft (10,10), topRight (110,12) and bottomLeft (8,108) give
                // (108,110).
                bottomRightSource = new Point(topRightX - topLeftX + bottomLeftX, topRightY - topLeftY + bottomLeftY);
                bottomRightTarget = new Point(size - ConstEncrypt.d(2591340266066179222L, 4092210789726308838L),
                        size - ConstEncrypt.d(-635008124302324535L, -1435591308975853127L));
            }
            // Both lists use the same corner order, which the transform relies on to pair each
            // source point with its target.
            List sourcePoints = CollectionUtils.listOf(new Point[]{topLeft.toPoint(), topRight.toPoint(),
                    bottomRightSource, bottomLeft.toPoint()});
            List targetPoints = CollectionUtils.listOf(new Point[]{topLeftTarget, topRightTarget, bottomRightTarget,
                    bottomLeftTarget});
            StringEncrypt.r(new int[]{2829}, 860508534);
            StringEncrypt.r(new int[]{2825, 45659, 31173, 11838}, 860508534);
            StringEncrypt.r(new int[]{2843, 45638}, 860508534);
            // Adjugate of the target transform, used as its inverse up to scale.
            double[][] target = MiscUtils.computeAffineTransform(targetPoints);
            // Entries are named mRC for row R, column C. Each adjugate entry below is a cofactor
            // placed in transposed position.
            double[] row1 = target[1];
            double m11 = row1[1];
            double[] row2 = target[2];
            double m22 = row2[2];
            double m21 = row2[1];
            double m12 = row1[2];
            double[] row0 = target[0];
            double m02 = row0[2];
            double m01 = row0[1];
            double[][] adjugate = new double[3][];
            adjugate[0] = new double[]{m11 * m22 - m21 * m12, m21 * m02 - m01 * m22, m01 * m12 - m11 * m02};
            double m20 = row2[0];
            double m10 = row1[0];
            double m00 = row0[0];
            adjugate[1] = new double[]{m20 * m12 - m10 * m22, m22 * m00 - m20 * m02, m02 * m10 - m12 * m00};
            adjugate[2] = new double[]{m10 * m21 - m20 * m11, m20 * m01 - m21 * m00, m00 * m11 - m10 * m01};
            // transform = source × adjugate(target), computed entry by entry below. Mapped points
            // are later divided by their third coordinate, so the determinant factor that the
            // adjugate lacks cancels out.
            double[][] source = MiscUtils.computeAffineTransform(sourcePoints);
            double[][] transform = new double[3][];
            for (int row = 0; !JniBridge.jge(row, 3, 1736803742, -135443336, -1597311850); row++) {
                double[] values = new double[3];
                for (int col = 0; !JniBridge.jge(col, 3, -1068431820, 1642224326, -1861131902); col++) {
                    double[] sourceRow = source[row];
                    ArrayList products = new ArrayList<>(sourceRow.length);
                    int length = sourceRow.length;
                    int k = 0;
                    int m = 0;
                    while (!JniBridge.jge(k, length, -1626082904, -1902728405, 556230643)) {
                        // k and m advance together, so row row of source is paired with column col
                        // of adjugate: the usual dot product that forms transform[row][col].
                        products.add(Double.valueOf(sourceRow[k] * adjugate[m][col]));
                        k++;
                        m++;
                    }
                    int count = products.size();
                    int n = 0;
                    double sum = 0.0;
                    while (n < count) {
                        Object product = products.get(n);
                        n++;
                        sum = ((Number) product).doubleValue() + sum;
                    }
                    values[col] = sum;
                }
                transform[row] = values;
            }
            // Result grid. Only dark samples are set, so every other cell keeps BitMatrix's
            // initial value.
            BitMatrix bits = new BitMatrix(dimension, dimension);
            // coords holds x,y pairs for one grid row: entry 2i is the image x of module i and
            // entry 2i+1 its image y.
            int pointCount = dimension * 2;
            double[] coords = new double[pointCount];
            for (int y = 0; !JniBridge.jge(y, dimension, 2028693116, -69549302, -1282172922); y++) {
                // Stepping by 2 visits even indices only, so each iteration fills one pair.
                IntProgression progression = RangesKt.step(new IntRange(0, JniBridge.g(pointCount, 1)), 2);
                int first = progression.getFirst();
                int last = progression.getLast();
                int step = progression.getStep();
                // The loop body runs only when the progression is non-empty for its step
                // direction, the same guard used for any Kotlin progression.
                if (step > 0 && JniBridge.jle(first, last, 1506098965, -1819249456, -84445515)
                        || step < 0 && !JniBridge.jgt(last, first, -191926985, 1198706293, -2090885582)) {
                    while (true) {
                        double half = JniBridge.j(first, 2);
                        // Module coordinates are offset by a ConstEncrypt value before mapping, so
                        // samples are taken inside each module rather than on its corner.
                        double moduleX = ConstEncrypt.d(-702253127320245399L, -7885478907627350503L) + half;
                        double moduleY = ConstEncrypt.d(-1850019229394295434L, -9042287530209339386L) + y;
                        double[] rowW = transform[2];
                        double partW = rowW[0] * moduleX;
                        // w is the homogeneous coordinate; dividing x and y by it applies the
                        // perspective part of the transform.
                        double w = rowW[1] * moduleY + partW + rowW[2];
                        double[] rowX = transform[0];
                        double partX = rowX[0] * moduleX;
                        // Image coordinates are truncated to ints before they are stored.
                        coords[first] = (int) ((rowX[1] * moduleY + partX + rowX[2]) / w);
                        double[] rowY = transform[1];
                        double partY = rowY[0] * moduleX;
                        coords[first + 1] = (int) ((rowY[1] * moduleY + partY + rowY[2]) / w);
                        if (JniBridge.jeq(first, last, 1804434461, -1342492076, -187403463)) {
                            break;
                        }
                        first += step;
                    }
                }
                IntProgression progression1 = RangesKt.step(new IntRange(0, JniBridge.g(pointCount, 1)), 2);
                int first1 = progression1.getFirst();
                int last1 = progression1.getLast();
                int step1 = progression1.getStep();
                if (step1 > 0 && JniBridge.jle(first1, last1, -1343596303, -537613835, 1086114932)
                        || step1 < 0 && !JniBridge.jgt(last1, first1, -1610347613, 1464318859, -941519528)) {
                    while (true) {
                        // Samples are clamped into the image, so a point mapped outside it reads
                        // the nearest edge pixel instead of failing.
                        Boolean pixel = image.get((int) Math.max(0.0, Math.min(coords[first1], image.width - 1)),
                                (int) Math.max(0.0, Math.min(coords[first1 + 1], JniBridge.g(image.height, 1))));
                        Boolean dark = Boolean.TRUE;
                        if (JniBridge.ji(Intrinsics.areEqual(pixel, dark) ? 1 : 0, -267341598, 2099012424, -1112609062)
                                != 0) {
                            // first1 / 2 turns the pair index back into the module column.
                            bits.set(first1 / 2, y, dark);
                        }
                        if (JniBridge.jeq(first1, last1, -1599631739, 36195286, -1842481117)) {
                            break;
                        }
                        first1 = JniBridge.f(first1, step1);
                    }
                }
            }
            // The corners returned with the bits use the alignment pattern when one was found.
            // Otherwise they use a pattern built at the extrapolated corner with the averaged
            // module size.
            List corners = JniBridge.jo(alignment, 901005727, 1925869593, 2010909942) != null
                    ? CollectionUtils.listOf(new ModulePattern[]{topLeft, topRight, alignment, bottomLeft})
                    : CollectionUtils.listOf(new ModulePattern[]{topLeft, topRight,
                    new ModulePattern(bottomRightSource.x, bottomRightSource.y, moduleSize, 1), bottomLeft});
            return new DetectorResult(bits, corners);
        } catch (Throwable thrown) {
            // sneakyThrow rethrows checked exceptions such as DecodeException unchanged, even
            // though this method declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Places str on the clipboard as plain text under a fixed label. When the system service
     * lookup returns null, nothing happens.
     */
    public static void copyToClipboard(Context context, String str) {
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(StringEncrypt.r(new int[]{10729,
                37024, 23334, 3270, 52608, 40315, 25426, 11038, 57779}, -671611337));
        if (JniBridge.jo(clipboardManager, -2063988150, 1839565998, -637682796) != null) {
            clipboardManager.setPrimaryClip(ClipData.newPlainText(StringEncrypt.r(new int[]{10726, 37037, 23341, 3283,
                    52622}, -671611337), str));
        }
    }

    /**
     * Measures the dark-light-dark run from "from" towards "to", then the run in the opposite
     * direction, and adds the two less one pixel. The opposite endpoint is the reflection of "to"
     * through "from", pulled in proportionally when it falls outside the image so the direction is
     * kept. Returns 0.0 when the check trips.
     */
    public static double estimateDimension(BitMatrix image, Point from, Point to) {
        int height = image.height;
        int check = JniBridge.x(1684406114);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        TamperResponse.respond();
                        return 0.0;
                    }
                    TamperAction.triggerHard();
                    return 0.0;
                }
                TamperResponse.respondHard();
                return 0.0;
            }
            TamperAction.trigger();
            return 0.0;
        }
        // First half: the walk from "from" towards "to".
        double run = measureDistance(image, from, to);
        double fromX = from.x;
        double fromY = from.y;
        // Mirror the target through the start point, clipped to the image.
        double otherX = fromX - (to.x - fromX);
        double scaleX;
        if (otherX < 0.0) {
            // Left overflow: scaleX is the fraction of the reflected segment that fits inside the
            // image. For example, from.x 10 and to.x 40 give otherX −20 and scaleX 10/30, so the y
            // offset below is cut to a third.
            scaleX = fromX / (fromX - otherX);
            otherX = 0.0;
        } else {
            int width = image.width;
            if (otherX >= width) {
                // Right overflow uses the same ratio, measured against the last column.
                scaleX = (width - 1 - fromX) / (otherX - fromX);
                otherX = JniBridge.g(width, 1);
            } else {
                scaleX = 1.0;
            }
        }
        // otherY is shortened by the x scale so the clipped point stays on the reflected line;
        // truncation to int happens here.
        double otherY = (int) (fromY - (to.y - fromY) * scaleX);
        double scaleY;
        if (otherY < 0.0) {
            // A second clip on y rescales the x offset by scaleY in the return statement, keeping
            // both coordinates on the line.
            scaleY = fromY / (fromY - otherY);
            otherY = 0.0;
        } else if (otherY >= height) {
            scaleY = (JniBridge.g(height, 1) - fromY) / (otherY - fromY);
            otherY = height - 1;
        } else {
            scaleY = 1.0;
        }
        // One is subtracted because the shared starting pixel lies in both runs. For example, from
        // (50,50) and to (80,60) reflect to (20,40) inside the image; runs of 12 and 11 give 22.
        return measureDistance(image, from, new Point((int) ((otherX - fromX) * scaleY + fromX), otherY)) + run - 1.0;
    }

    /**
     * Produces a downscaled, orientation-corrected JPEG copy of the image at path in the app's
     * external cache directory and returns its path. The output name keeps the original name when
     * it already ends in one of two suffixes; otherwise its extension is swapped. Any failure to
     * prepare or write the output returns the original path, and a tripped check returns null.
     */
    public static String compressImage(String path) {
        String name = new File(path).getName();
        int endsWithSuffix = JniBridge.ji(name.toLowerCase()
                .endsWith(StringEncrypt.r(new int[]{61406, 22236, 40261, 51883}, 1884439885)) ? 1 : 0, 1051025795,
                -2114423310, -1879103231);
        int degrees = 0;
        // Names are compared in lower case, so the suffix check ignores case.
        if (endsWithSuffix == 0 && JniBridge.ji(name.toLowerCase()
                .endsWith(StringEncrypt.r(new int[]{61406, 22236, 40261, 51881, 3071}, 1884439885)) ? 1 : 0,
                -1892508939, -2142554625, 1071354490) == 0) {
            // Only an extension after a non-leading separator is removed. A name that starts with
            // the separator keeps its whole text before the new suffix is added.
            int lastIndexOf = name.lastIndexOf(ConstEncrypt.a(-433533308, -695536678));
            StringBuilder builder = new StringBuilder();
            if (lastIndexOf > 0) {
                name = name.substring(0, lastIndexOf);
            }
            StringBuilder builder1 = builder.append(name);
            name = TextFormatter.finish(new int[]{61406, 22236, 40261, 51883}, 1884439885, builder1);
        }
        // The returned directory is discarded; the platform method creates that directory when it
        // is missing.
        YcApp.getAppContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // The output goes to the external cache directory, not the one from the previous line. If
        // getExternalCacheDir returns null, the File constructor treats name as a relative path.
        String outputPath = new File(YcApp.getAppContext().getExternalCacheDir(), name).getPath();
        int quality = ConstEncrypt.a(1246941015, 2062611011);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass decodes only the dimensions, so the sample size is chosen without
        // allocating the full bitmap.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int maxWidth = ConstEncrypt.a(-1377905685, -1652756613);
        int maxHeight = ConstEncrypt.a(218763935, 1034431695);
        int outHeight = options.outHeight;
        int outWidth = options.outWidth;
        // inSampleSize is 1 when both sides pass their JniBridge tests against the limits.
        // Otherwise it is the smaller of the two rounded ratios, so neither side shrinks more than
        // needed. With limits of 1000 wide by 800 high, a 4000 by 3000 photo gives 3000/800 ≈ 3.75
        // → 4 and 4000/1000 = 4, hence 4. BitmapFactory treats values below 1 as 1.
        options.inSampleSize = !JniBridge.jgt(outHeight, maxHeight, 667099773, 724725655, 1012101274)
                && JniBridge.jle(outWidth, maxWidth, -729085147, 2102295870, -1721283733) ? 1
                : Math.min(Math.round((float) outHeight / maxHeight), Math.round((float) outWidth / maxWidth));
        // The second pass decodes pixels at the chosen sample size. The result may be null for a
        // file that cannot be decoded.
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        int check = JniBridge.x(-2134710128);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        TamperResponse.respond();
                        return null;
                    }
                    TamperAction.triggerHard();
                    return null;
                }
                TamperResponse.respondHard();
                return null;
            }
            TamperAction.trigger();
            return null;
        }
        try {
            // The default of 1 is the EXIF value for normal orientation, so files without the tag
            // are not rotated.
            int orientation = new ExifInterface(path)
                    .getAttributeInt(StringEncrypt.r(new int[]{61375, 22212, 40284, 51881, 3062, 23322, 42280, 60770,
                    10180, 16548, 34540}, 1884439885), 1);
            // EXIF orientation values 3, 6 and 8 are the pure rotations, and each maps to a degree
            // count from ConstEncrypt. Mirrored orientations are left unrotated.
            if (orientation != 3) {
                if (orientation != 6) {
                    if (orientation == 8) {
                        degrees = ConstEncrypt.a(1412333695, 1686944769);
                    }
                } else {
                    degrees = ConstEncrypt.a(668223585, 393639243);
                }
            } else {
                degrees = ConstEncrypt.a(-199172407, -998055155);
            }
        } catch (IOException e) {
            // Unreadable EXIF data is only logged; degrees stays 0, so the image is written
            // unrotated.
            StringEncrypt.r(new int[]{61366, 22239, 40281, 51881, 3021, 23322, 42272, 60794}, 1884439885);
            StringEncrypt.r(new int[]{61365, 22212, 40263, 51875, 3050, 23374, 42286, 60787, 10201, 16575, 34539, 52288,
                    31266, 14361, 59971, 46534, 32555, 14143, 45482, 29993, 15492, 60312, 43257, 32342, 50274, 4071,
                    16450, 41437, 58530, 11061, 23358, 39317, 52969, 6021, 24274, 36960}, 1884439885);
            StringEncrypt.r(new int[]{61404, 22166}, 1884439885);
            e.getMessage();
        }
        rotate: {
            if (JniBridge.ji(degrees, -508066803, 597502976, -225929859) != 0) {
                try {
                    // Probes for a usable bitmap. If the bitmap is null the call throws and
                    // rotation is skipped, leaving the failure to the write step below.
                    bitmap.getWidth();
                } catch (Exception e) {
                    StringEncrypt.r(new int[]{61366, 22239, 40281, 51881, 3021, 23322, 42272, 60794}, 1884439885);
                    StringEncrypt.r(new int[]{61365, 22212, 40263, 51875, 3050, 23374, 42286, 60787, 10201, 16575,
                            34539, 52288, 31266, 14361, 59976, 46530, 32574, 14133, 45486, 30073, 15574, 60288, 43236,
                            32339, 50274, 4070, 16407, 41363}, 1884439885);
                    e.getMessage();
                    break rotate;
                }
                Matrix matrix = new Matrix();
                matrix.postRotate(degrees);
                // createBitmap with filter set to true draws the rotated image into a new bitmap
                // sized to the rotated bounds.
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            }
        }
        File file = new File(outputPath);
        try {
            // A missing output file needs its parent directory. An existing one is deleted first
            // so the new JPEG replaces it. A failure in either case returns the original path.
            if (JniBridge.ji(file.exists() ? 1 : 0, -259690063, 1289365310, -1929548801) == 0) {
                File parentFile = file.getParentFile();
                if (JniBridge.jo(parentFile, -1092560587, -1091211832, 817334669) != null
                        && JniBridge.ji(parentFile.exists() ? 1 : 0, 1815471197, -134071581, -1533680690) == 0
                        && JniBridge.ji(parentFile.mkdirs() ? 1 : 0, 2046135836, -35709174, -1266111386) == 0) {
                    StringEncrypt.r(new int[]{61366, 22239, 40281, 51881, 3021, 23322, 42272, 60794}, 1884439885);
                    StringEncrypt.r(new int[]{61366, 22231, 40284, 51872, 3069, 23306, 42345, 60770, 10178, 16619,
                            34529, 52316, 31264, 14424, 59998, 46542, 32618, 14120, 45486, 30075, 15507, 60313, 43257,
                            32279, 50290, 4071, 16479, 41430, 58593, 11040, 23359, 39296, 52988, 6106, 24264},
                            1884439885);
                    parentFile.getAbsolutePath();
                    return path;
                }
            } else if (JniBridge.ji(file.delete() ? 1 : 0, 1443222113, 1299705436, 735052109) == 0) {
                StringEncrypt.r(new int[]{61366, 22239, 40281, 51881, 3021, 23322, 42272, 60794}, 1884439885);
                StringEncrypt.r(new int[]{61366, 22231, 40284, 51872, 3069, 23306, 42345, 60770, 10178, 16619, 34534,
                        52299, 31273, 14428, 59998, 46542, 32618, 14141, 45495, 30048, 15493, 60291, 43236, 32345,
                        50289, 4014, 16450, 41414, 58614, 11044, 23333, 39302, 52901, 6022, 24193, 36908, 21001, 5163,
                        56035}, 1884439885);
                file.getAbsolutePath();
                return path;
            }
            try (FileOutputStream stream = new FileOutputStream(file)) {
                // The quality value comes from ConstEncrypt. A null bitmap throws here, and the
                // handler below returns the original path.
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream);
            }
        } catch (Exception e) {
            StringEncrypt.r(new int[]{61366, 22239, 40281, 51881, 3021, 23322, 42272, 60794}, 1884439885);
            StringEncrypt.r(new int[]{61365, 22212, 40263, 51875, 3050, 23374, 42282, 60793, 10176, 16571, 34544, 52299,
                    31286, 14410, 59971, 46533, 32557, 14200, 45478, 30052, 15511, 60304, 43240, 32269, 50230},
                    1884439885);
            StringEncrypt.r(new int[]{61404, 22166}, 1884439885);
            e.getMessage();
            return path;
        }
        // Success returns the new path, so a caller can compare it with path to tell whether
        // compression happened.
        return file.getPath();
    }

    /**
     * Returns a live view rather than a copy: converter runs on every element read, and changes to
     * list show through.
     */
    public static AbstractList transformList(List list, Function converter) {
        // Guava's Lists.transform picks the RandomAccess or the sequential view itself.
        return (AbstractList) Lists.transform(list, converter);
    }

    /**
     * Returns JniBridge.j applied to i + i2 and 2, or 0 when the check trips. describeRatio and
     * describeDimension build their thresholds with it, so a tripped check there turns that
     * threshold into 0.
     */
    public static int alignUp(int i, int i2) {
        int check = JniBridge.x(187956835);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        TamperResponse.respond();
                        return 0;
                    }
                    TamperAction.triggerHard();
                    return 0;
                }
                TamperResponse.respondHard();
                return 0;
            }
            TamperAction.trigger();
            return 0;
        }
        // i + i2 is plain int addition and wraps on overflow before it is passed on.
        return JniBridge.j(i + i2, 2);
    }

    /** editPrefs under the name the session code (DeepLinkHelper, MultiActionRunnable) calls. */
    public static SharedPreferences.Editor getPrefsEditor(Context context, String name) {
        return editPrefs(context, name);
    }

    /**
     * Opens the named preferences in private mode (0), stores the handle in prefs and returns a
     * new editor. Callers must call apply or commit for changes to persist. When the check trips
     * it returns null and leaves prefs unchanged.
     */
    public static SharedPreferences.Editor editPrefs(Context context, String name) {
        int check = JniBridge.x1(-135760894);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        TamperResponse.respond();
                        return null;
                    }
                    TamperAction.triggerHard();
                    return null;
                }
                TamperResponse.respondHard();
                return null;
            }
            TamperAction.trigger();
            return null;
        }
        return (prefs = context.getSharedPreferences(name, 0)).edit();
    }

    /**
     * A fold step over a single element: function receives the accumulated value first and the
     * element second. getClass() makes a null function throw before invoke.
     */
    public static Object invokeFold(CoroutineContext.Element element, Object obj, Function2 function) {
        function.getClass();
        return function.invoke(obj, element);
    }

    /**
     * Scans rows for the dark/light/dark/light/dark finder signature. Each hit is cross-checked
     * vertically, horizontally and diagonally, and a hit close to an earlier one is merged into
     * it. The method then picks the three candidates that best form a right isosceles triangle.
     * tolerance applies to the row check and crossTolerance to the diagonal check. minCount is how
     * many merged sightings a candidate needs to count as confirmed. Throws
     * DecodeException when fewer than three candidates exist or no triple beats the
     * starting score. Returns null when an integrity check trips.
     */
    public static SearchResult findFinderPatterns(BitMatrix image, double tolerance, double crossTolerance,
                                                  int minCount) throws DecodeException {
        // Candidates found so far. A new sighting close to an existing entry is merged into it, so
        // an entry's count grows with repeated hits.
        ArrayList list = new ArrayList<>();
        int height = image.height;
        int width = image.width;
        // Rows are sampled every skip rows, starting from height × 3 over a ConstEncrypt value
        // passed through coerceAtLeast with 3. Once a pattern is confirmed, skip is set to 2 for
        // the remaining rows.
        int skip = coerceAtLeast(height * 3 / ConstEncrypt.a(-760031313, -502207653), 3);
        int row = JniBridge.g(skip, 1);
        int done = 0;
        int hasSkipped = 0;
        // Scanning ends when the rows run out or when done is set after a good triple has been
        // seen.
        for (; !JniBridge.jge(row, height, -1504944158, -1631051715, 136725167)
                && JniBridge.ji(done, 1663366396, -580958865, -1898345245) == 0; row = JniBridge.f(row, skip)) {
            // Run lengths for the five expected colour runs of the current candidate; cleared for
            // every new row.
            int[] counts = new int[5];
            int column = 0;
            boolean[] colors;
            // Leading pixels of the first expected colour are skipped, so the first counted run is
            // never cut off by the left edge.
            while (true) {
                boolean atEnd = JniBridge.jge(column, width, -1673217930, 990819692, -1746390934);
                colors = finderPatternColors;
                if (atEnd || !JniBridge.jeq(Intrinsics.areEqual(image.get(column, row), Boolean.TRUE) ? 1 : 0,
                        colors[0] ? 1 : 0, -488363628, -1413627402, 2046547218)) {
                    break;
                }
                column++;
            }
            // state indexes the run being counted. A pixel of the expected colour extends that
            // run, and a colour change moves on to the next run.
            int state = 0;
            while (!JniBridge.jge(column, width, 1082113811, -1025068590, -1304742991)) {
                int pixel = Intrinsics.areEqual(image.get(column, row), Boolean.TRUE) ? 1 : 0;
                int expected = colors[state] ? 1 : 0;
                step: {
                    if (JniBridge.jeq(pixel, expected, -254091932, -1923654814, 1294973814)) {
                        counts[state] = JniBridge.f(counts[state], 1);
                        // At the last column the pixel is counted and the column advances past the
                        // edge, falling into the end-of-window check so a pattern touching the
                        // right border is still evaluated.
                        if (!JniBridge.jeq(column, JniBridge.g(width, 1), 709866773, -789270519, -904316820)) {
                            break step;
                        }
                        column++;
                    }
                    // A colour change while the fifth run is open completes a five-run window for
                    // testing.
                    if (JniBridge.jeq(state, 4, 1925817429, 898538819, 2011497574)) {
                        int check = JniBridge.x1(-482210158);
                        if (check != 0) {
                            if (check != 1) {
                                if (check != 2) {
                                    if (check != 3) {
                                        TamperResponse.respond();
                                        return null;
                                    }
                                    TamperAction.triggerHard();
                                    return null;
                                }
                                TamperResponse.respondHard();
                                return null;
                            }
                            TamperAction.trigger();
                            return null;
                        }
                        int confirmed;
                        confirm: {
                            // The row profile must fit 1:1:3:1:1 within the tolerance before the
                            // more expensive cross-checks run.
                            if (JniBridge.ji(isValidPattern(counts,
                                    JniBridge.ji(JniBridge.l(4, 4), 1849682440, 1637791521, 1057185881) != 0 ? tolerance
                                    : 0.0) ? 1 : 0, 590172286, -220407285, -514607355) == 0) {
                                confirmed = 0;
                            } else {
                                int total = ArraysKt.sum(counts);
                                // x of the middle run's centre, computed back from the current
                                // column.
                                double centerX = computeCenter(column, counts);
                                double startX;
                                double startY;
                                // Vertical cross-check through that x. The returned offset is
                                // relative to the scanned row, and null rejects the candidate.
                                Double offsetY = scanDistance(image, new Point(startX = (int) centerX, startY = row),
                                        counts[2], total, new Point(0.0, 1.0));
                                if (JniBridge.jo(offsetY, -1063425044, -1049208198, 826871014) != null) {
                                    double centerY = offsetY + startY;
                                    double centerRow;
                                    // Horizontal re-check on the row through the refined centre y;
                                    // it corrects the x estimate the same way.
                                    Double offsetX = scanDistance(image, new Point(startX, centerRow = (int) centerY),
                                            counts[2], total, new Point(1.0, 0.0));
                                    if (JniBridge.jo(offsetX, -1851692397, -1312625629, 281131968) != null) {
                                        double finalX = offsetX + startX;
                                        // Diagonal cross-check: one walk goes back through runs 2,
                                        // 1 and 0, the other goes forward through runs 2, 3 and 4,
                                        // so run 2 collects pixels from both sides of the centre.
                                        int[] diagonal = new int[5];
                                        Point center = new Point((int) finalX, centerRow);
                                        double stepX = ConstEncrypt.d(396658367170488587L, -2215480089527708549L);
                                        double stepY = ConstEncrypt.d(-8477764377310801613L, 7969348245364141123L);
                                        Point cursor = center;
                                        int index = 2;
                                        diagonalScan: while (true) {
                                            // Reached once all three backward runs are counted;
                                            // the forward walk then starts from the pixel next to
                                            // the centre.
                                            if (JniBridge.jge(-1, index, 1718491552, -2044012442, -790168394)) {
                                                StringEncrypt.r(new int[]{11810, 38783, 23776, 2836, 51799}, 1711747230);
                                                Point forward = new Point(center.x + 1.0, center.y + 1.0);
                                                for (int next = 2; !JniBridge.jge(next, 5, 2119264914, -1294062237,
                                                        -64128383); next++) {
                                                    for (; JniBridge.ji(image.contains(forward) ? 1 : 0, 558743036,
                                                            1791851711, 2065890355) != 0 && JniBridge.jeq(
                                                            Intrinsics.areEqual(image.getAt(forward), Boolean.TRUE) ? 1 : 0,
                                                            colors[next] ? 1 : 0, 1351863703, -1085897208, -545818897);
                                                            forward = new Point(forward.x + 1.0, forward.y + 1.0)) {
                                                        diagonal[next] = JniBridge.f(diagonal[next], 1);
                                                        StringEncrypt.r(new int[]{11810, 38783, 23776, 2836, 51799},
                                                                1711747230);
                                                    }
                                                    // An empty forward run means the diagonal left the
                                                    // pattern too early, and the candidate is rejected.
                                                    if (JniBridge.ji(diagonal[next], -983696542, 1789047814,
                                                            -1621265900) == 0) {
                                                        break diagonalScan;
                                                    }
                                                }
                                                // The diagonal profile must also fit the ratios,
                                                // this time using crossTolerance.
                                                if (JniBridge.ji(isValidPattern(diagonal, crossTolerance) ? 1 : 0,
                                                        -1651057002, 1591718994, -202680396) == 0) {
                                                    break;
                                                }
                                                // The module size is estimated from the row's total
                                                // width divided by a ConstEncrypt module count.
                                                double estimatedSize = total
                                                        / ConstEncrypt.d(-1479268878098988818L, -1129089603878470242L);
                                                ModulePattern found = new ModulePattern(finalX, centerY, estimatedSize, 1);
                                                int size = list.size();
                                                int existing = 0;
                                                // Merges into the first nearby candidate, or appends
                                                // a new one; at most one entry changes per hit.
                                                while (true) {
                                                    if (JniBridge.jge(existing, size, -1873626783, -339383359,
                                                            1261826000)) {
                                                        list.add(found);
                                                        break;
                                                    }
                                                    if (JniBridge.ji(((ModulePattern) list.get(existing)).isNear(found)
                                                            ? 1 : 0, 658413857, 1437307112, 1110914233) != 0) {
                                                        list.set(existing,
                                                                ((ModulePattern) list.get(existing)).combineWith(found));
                                                        break;
                                                    }
                                                    existing++;
                                                }
                                                confirmed = 1;
                                                break confirm;
                                            }
                                            for (; JniBridge.ji(image.contains(cursor) ? 1 : 0, 651158255, 1574534773,
                                                    1270129130) != 0 && JniBridge.jeq(Intrinsics.areEqual(
                                                    image.getAt(cursor), Boolean.TRUE) ? 1 : 0, colors[index] ? 1 : 0,
                                                    1050030658, 3735555, 235736881); cursor = new Point(cursor.x
                                                    + stepX, cursor.y + stepY)) {
                                                diagonal[index] = JniBridge.f(diagonal[index], 1);
                                                StringEncrypt.r(new int[]{11810, 38783, 23776, 2836, 51799}, 1711747230);
                                            }
                                            // A backward run that collects no pixels rejects the
                                            // candidate.
                                            if (JniBridge.ji(diagonal[index], -1587713795, 1119307611, -750251306)
                                                    == 0) {
                                                break;
                                            }
                                            index--;
                                        }
                                    }
                                }
                                // Any failed cross-check ends here with confirmed = 0, and the run
                                // history is then shifted rather than cleared.
                                confirmed = 0;
                            }
                        }
                        int stop;
                        int reset;
                        if (JniBridge.ji(confirmed, -933414017, 2044667127, -2128600328) != 0) {
                            // Once the row jump has happened, every confirmed hit checks whether
                            // three consistent patterns are already known, which can end the whole
                            // scan early.
                            if (JniBridge.ji(hasSkipped, 501161601, -512726958, -871543901) != 0) {
                                ArrayList confirmedList = new ArrayList<>();
                                Iterator iterator = list.iterator();
                                int confirmedCount = 0;
                                double totalSize = 0.0;
                                while (JniBridge.ji(iterator.hasNext() ? 1 : 0, 1799086367, -1807618452, -807915005)
                                        != 0) {
                                    ModulePattern pattern = (ModulePattern) iterator.next();
                                    if (!JniBridge.jlt(pattern.count, minCount, -743833071, 1732172692, -2076777227)) {
                                        confirmedCount++;
                                        totalSize += pattern.getModuleSize();
                                        confirmedList.add(pattern);
                                    }
                                }
                                if (!JniBridge.jlt(confirmedCount, 3, 1281586057, -1477849914, -618102209)) {
                                    // averageSize divides the confirmed size total by the full
                                    // list size, so unconfirmed entries lower the average.
                                    double averageSize = totalSize / list.size();
                                    Iterator iterator1 = list.iterator();
                                    double deviation = 0.0;
                                    while (JniBridge.ji(iterator1.hasNext() ? 1 : 0, 213964704, -840572669, -242807853)
                                            != 0) {
                                        deviation += Math.abs(((ModulePattern) iterator1.next()).getModuleSize()
                                                - averageSize);
                                    }
                                    // The module sizes must agree: the summed deviation may not
                                    // exceed a ConstEncrypt fraction of the confirmed total.
                                    if (deviation <= ConstEncrypt.d(-9003970334798147888L, -1760099312533493190L)
                                            * totalSize) {
                                        // Takes the first three confirmed candidates and compares
                                        // their two shortest pairwise distances.
                                        Double[] distances = new Double[3];
                                        ModulePattern first = (ModulePattern) confirmedList.get(0);
                                        ModulePattern second = (ModulePattern) confirmedList.get(1);
                                        ModulePattern third = (ModulePattern) confirmedList.get(2);
                                        double firstToSecond = Logger2.distance(first.toPoint(), second.toPoint());
                                        double secondToThird = Logger2.distance(second.toPoint(), third.toPoint());
                                        double firstToThird = Logger2.distance(first.toPoint(), third.toPoint());
                                        distances[0] = firstToSecond;
                                        distances[1] = secondToThird;
                                        distances[2] = firstToThird;
                                        List sortedDistances = CollectionsKt.sorted(
                                                (Iterable) CollectionUtils.listOf(distances));
                                        // If the shortest side is close enough to the second
                                        // shortest, the triple is accepted as a likely symbol, and
                                        // done stops the row loop as well.
                                        if (((Number) sortedDistances.get(0)).doubleValue()
                                                / ((Number) sortedDistances.get(1)).doubleValue()
                                                > ConstEncrypt.d(4606691295177737181L, 6572976155334256439L)) {
                                            stop = 1;
                                            reset = 0;
                                            skip = 2;
                                            done = 1;
                                        } else {
                                            stop = 0;
                                            reset = 0;
                                            skip = 2;
                                        }
                                    } else {
                                        stop = 0;
                                        reset = 0;
                                        skip = 2;
                                    }
                                } else {
                                    stop = 0;
                                    reset = 0;
                                    skip = 2;
                                }
                            } else if (!JniBridge.jle(list.size(), 1, -461061295, 608812472, -261143655)) {
                                // Before any jump, two confirmed patterns let the scan skip ahead
                                // to the rows where the third one is expected.
                                ArrayList confirmedList = new ArrayList<>();
                                Iterator iterator = list.iterator();
                                while (JniBridge.ji(iterator.hasNext() ? 1 : 0, -722557407, 273527652, -201250763) != 0) {
                                    Object candidate;
                                    Object element = candidate = iterator.next();
                                    if (JniBridge.ji(!JniBridge.jlt(((ModulePattern) candidate).count, minCount,
                                            -1416330678, -1562694098, 971870484) ? 1 : 0, -1317617504, -720571815,
                                            1423445897) != 0) {
                                        confirmedList.add(element);
                                    }
                                }
                                if (!JniBridge.jge(confirmedList.size(), 2, 1298035849, 2040508384, 73655833)) {
                                    stop = 0;
                                    reset = 1;
                                    skip = 2;
                                } else {
                                    // rowSkip is half of the horizontal spread minus the vertical
                                    // spread of the first two confirmed centres. For example,
                                    // centres (20,30) and (120,34) give (100 − 4) / 2 = 48.
                                    int rowSkip = (int) ((Math.abs(((ModulePattern) confirmedList.get(0)).centerX
                                            - ((ModulePattern) confirmedList.get(1)).centerX)
                                            - Math.abs(((ModulePattern) confirmedList.get(0)).centerY
                                            - ((ModulePattern) confirmedList.get(1)).centerY)) / 2.0);
                                    skip = 2;
                                    // A skip that fails this test against the middle run width is
                                    // not taken; the window is reset and the row continues.
                                    if (!JniBridge.jgt(rowSkip, JniBridge.f(counts[2], 2), 1088772804, -1112329748,
                                            -839625128)) {
                                        stop = 0;
                                        reset = 1;
                                    } else {
                                        // row is advanced by an amount built from rowSkip and the
                                        // middle run width through JniBridge, and the scan of the
                                        // current row ends.
                                        row = JniBridge.f(row, JniBridge.g(rowSkip, counts[2]) - 2);
                                        stop = 1;
                                        reset = 0;
                                        skip = 2;
                                    }
                                    // Set so the jump is taken at most once; later confirmed hits
                                    // go through the early-exit test above instead.
                                    hasSkipped = 1;
                                }
                            } else {
                                stop = 0;
                                reset = 0;
                                skip = 2;
                            }
                        } else {
                            stop = 0;
                            reset = 0;
                        }
                        if (JniBridge.ji(stop, 1504855122, -1376014403, -991177057) != 0) {
                            break;
                        }
                        if (JniBridge.ji(reset, -639659462, 80328482, -306964376) != 0) {
                            // On reset the window restarts at state 0. clearCount comes from a
                            // ConstEncrypt bit test and selects either all five counts or none to
                            // clear.
                            int clearCount = (ConstEncrypt.a(2097491394, 1302794420) & 4) != 0 ? 5 : 0;
                            state = 0;
                            Arrays.fill(counts, 0, clearCount, 0);
                        } else {
                            // Otherwise the last three runs become the first three runs of a new
                            // window, and the current pixel opens run 3. This way a pattern that
                            // starts inside the rejected window is not missed.
                            counts[0] = counts[2];
                            counts[1] = counts[3];
                            counts[2] = counts[4];
                            counts[3] = 0;
                            counts[4] = 0;
                            counts[3] = 1;
                            state = 3;
                        }
                        column++;
                        continue;
                    }
                    state++;
                    counts[state] = JniBridge.f(counts[state], 1);
                }
                column++;
            }
        }
        // At least three candidates are needed to form a triangle.
        if (!JniBridge.jge(list.size(), 3, -101619164, 1868084896, -1509170700)) {
            throw new DecodeException(TextFormatter.joinInt(list.size(), "Finder: len(found) = "));
        }
        if (!JniBridge.jle(list.size(), 1, -2024395554, 1682370874, -743251820)) {
            // Sorting by module size places similar patterns next to each other, which the
            // third-candidate size filter below relies on.
            ModuleSizeComparator comparator = new ModuleSizeComparator();
            if (list.size() > 1) {
                Collections.sort(list, comparator);
            }
        }
        // best starts at a ConstEncrypt ceiling, and a triple is kept only when its score is below
        // the current best.
        double best = ConstEncrypt.d(1071454784240898200L, 3026792486133535255L);
        int limit = list.size() - 2;
        SearchResult result = null;
        int i = 0;
        // i, j and k walk the sorted list in increasing order, with j starting just after i and k
        // after j, so each combination is scored once.
        while (!JniBridge.jge(i, limit, 1475099295, -1691939121, -60225248)) {
            ModulePattern first = (ModulePattern) list.get(i);
            i++;
            int secondLimit = JniBridge.g(list.size(), 1);
            for (int j = i; !JniBridge.jge(j, secondLimit, 365762924, -1307651637, -1755187753); j++) {
                ModulePattern second = (ModulePattern) list.get(j);
                Point firstPoint = first.toPoint();
                Point secondPoint = second.toPoint();
                StringEncrypt.r(new int[]{7367, 42432}, 1071588934);
                StringEncrypt.r(new int[]{7367, 42435}, 1071588934);
                double dx = firstPoint.x - secondPoint.x;
                double dy = firstPoint.y - secondPoint.y;
                // Squared distances avoid square roots; the score below is computed on squares as
                // well.
                double squared = dy * dy + dx * dx;
                int k = JniBridge.f(j, 1);
                int size = list.size();
                for (; !JniBridge.jge(k, size, -469353419, 1841356630, -1184571885); k++) {
                    ModulePattern third = (ModulePattern) list.get(k);
                    double thirdSize = third.getModuleSize();
                    double firstSize = first.getModuleSize();
                    double previousBest = best;
                    // Skips a third pattern much larger than the first, since such a size mismatch
                    // cannot belong to one symbol.
                    if (!(thirdSize > ConstEncrypt.d(-1789394457322126428L, -8940609082825942862L) * firstSize)) {
                        List sorted = CollectionsKt.sorted((Iterable) CollectionUtils.listOf(new Double[]{squared,
                                Logger2.squaredDistance(second.toPoint(), third.toPoint()),
                                Logger2.squaredDistance(first.toPoint(), third.toPoint())}));
                        double smallest = ((Number) sorted.get(0)).doubleValue();
                        double middle = ((Number) sorted.get(1)).doubleValue();
                        double largest = ((Number) sorted.get(2)).doubleValue();
                        // The score is zero for a right isosceles triangle, where the longest
                        // squared side is twice each of the others. For example, (0,0), (10,0),
                        // (0,10) give 100, 100, 200 and score 0; (0,0), (10,0), (0,20) give 100,
                        // 400, 500 and score |500 − 800| + |500 − 200| = 600.
                        double difference = Math.abs(largest - middle * 2.0);
                        best = Math.abs(largest - smallest * 2.0) + difference;
                        if (best < previousBest) {
                            result = new SearchResult(first, second, third);
                            continue;
                        }
                    }
                    // A worse or skipped triple restores the previous best, so best always holds
                    // the lowest score seen.
                    best = previousBest;
                }
            }
        }
        // No triple scored below the starting ceiling.
        if (JniBridge.jo(result, 1995469856, -2062382470, -1019165910) == null) {
            throw new DecodeException(StringEncrypt.r(new int[]{28102, 54434, 7982, 18647, 35202, 55663,
                    10012, 28421, 42417, 49872, 1171, 20091, 63574, 47653, 26673, 14266, 64858, 46431, 13210, 63244,
                    48866, 27126, 10892, 64551, 17937, 36245, 49707}, -1448836545));
        }
        ModulePattern first = result.bottomLeft;
        ModulePattern second = result.topLeft;
        ModulePattern third = result.topRight;
        double firstToSecond = Logger2.distance(first.toPoint(), second.toPoint());
        double secondToThird = Logger2.distance(second.toPoint(), third.toPoint());
        double firstToThird = Logger2.distance(first.toPoint(), third.toPoint());
        // Put the corner pattern (opposite the longest side) into "first".
        if (!(secondToThird >= firstToSecond) || !(secondToThird >= firstToThird)) {
            if (firstToThird >= secondToThird && firstToThird >= firstToSecond) {
                ModulePattern swap = second;
                second = first;
                first = swap;
            } else {
                ModulePattern swap = second;
                second = first;
                first = third;
                third = swap;
            }
        }
        double thirdX = third.centerX;
        double firstX = first.centerX;
        double secondY = second.centerY;
        double firstY = first.centerY;
        double deltaY = third.centerY - firstY;
        // The sign of the cross product of (second − first) and (third − first) gives the turn
        // direction. A negative value swaps second and third, so the two outer patterns always
        // come in the same rotational order around the corner.
        if ((secondY - firstY) * (thirdX - firstX) - (second.centerX - firstX) * deltaY < 0.0) {
            ModulePattern swap = third;
            third = second;
            second = swap;
        }
        // The corner pattern, first, is passed as the middle argument.
        return new SearchResult(second, first, third);
    }

    /**
     * Applies only a lower bound through clamp, or returns 0 when the check trips. The result of
     * JniBridge.ji decides whether minimum or null is used as that bound.
     */
    public static int coerceAtLeast(int value, Integer minimum) {
        int check = JniBridge.x1(-1803765859);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        TamperResponse.respond();
                        return 0;
                    }
                    TamperAction.triggerHard();
                    return 0;
                }
                TamperResponse.respondHard();
                return 0;
            }
            TamperAction.trigger();
            return 0;
        }
        Integer lower = JniBridge.ji(0, -1599198409, -1225777482, 654051569) != 0 ? null : minimum;
        JniBridge.ji(4, 1472520441, 1059766522, 1481383283);
        // The upper bound is null, so values above the lower bound pass through unchanged.
        return clamp(value, lower, null);
    }

    /**
     * Writes content to a new file in the external directory, with a name that embeds the current
     * time in milliseconds. When mode gives a zero JniBridge.ji result, the content is encrypted
     * with AesNative first. Two calls within the same millisecond write to the same file.
     */
    public static void saveToTempFile(int mode, String content) {
        if (JniBridge.ji(mode, -1732446113, -1503529687, 243216390) == 0) {
            content = AesNative.encrypt(content);
        }
        // getExternalDirPath returns null when its check trips; the File constructor then treats
        // fileName as a relative path.
        String externalDirPath = getExternalDirPath();
        StringBuilder builder = new StringBuilder()
                .append(StringEncrypt.r(new int[]{61331, 22233, 40283, 51882, 3057, 23305, 42262}, 1884439885))
                .append(System.currentTimeMillis());
        String fileName = TextFormatter.finish(new int[]{61406, 22236, 40262, 51875, 3062}, 1884439885, builder);
        File file = new File(externalDirPath, fileName);
        try (FileOutputStream stream = new FileOutputStream(file)) {
            stream.write(content.getBytes());
            stream.flush();
        } catch (IOException e) {
            // Write failures are logged and swallowed; the caller is not told.
            StringEncrypt.r(new int[]{61366, 22239, 40281, 51881, 3021, 23322, 42272, 60794}, 1884439885);
            StringEncrypt.r(new int[]{48745, 2003, 50180, 18409, 2978, 23374}, 1884439885);
            e.getMessage();
        }
    }

    /**
     * Returns one frame of the video at path and also saves it as JPEG when outputPath is
     * non-empty. A missing file, a tripped check or a failure before release returns null. A
     * failure in release itself still returns the extracted frame.
     */
    public static Bitmap extractVideoFrame(String path, String outputPath) {
        int check = JniBridge.x1(495216149);
        Bitmap bitmap = null;
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        TamperResponse.respond();
                        return null;
                    }
                    TamperAction.triggerHard();
                    return null;
                }
                TamperResponse.respondHard();
                return null;
            }
            TamperAction.trigger();
            return null;
        }
        if (JniBridge.ji(TextUtils.isEmpty(path) ? 1 : 0, -1603010612, -827396861, 1585393599) == 0
                && JniBridge.ji(new File(path).exists() ? 1 : 0, -1426174908, -1996149088, 324624276) != 0) {
            MediaMetadataRetriever retriever;
            Bitmap frameAtTime;
            try {
                retriever = new MediaMetadataRetriever();
                try {
                    retriever.setDataSource(path);
                    // Unlike saveVideoFrame, the first attempt uses a fixed time rather than one
                    // derived from the duration.
                    frameAtTime = retriever.getFrameAtTime(ConstEncrypt.b(1496670418982066217L, 5761515588121847129L),
                            2);
                    if (JniBridge.jo(frameAtTime, 1340130973, 2056597332, 98030777) == null) {
                        frameAtTime = retriever.getFrameAtTime(ConstEncrypt.b(-6734089503401997801L,
                                -451614021504404185L), 2);
                    }
                    if (JniBridge.jo(frameAtTime, -169417047, -1654464554, 1478886415) != null
                            && JniBridge.ji(TextUtils.isEmpty(outputPath) ? 1 : 0, -1253988332, -697182547,
                            1402094537) == 0) {
                        saveBitmapJpeg(outputPath, frameAtTime);
                    }
                } catch (Throwable e) {
                    try {
                        ErrorLogger.release(retriever);
                    } catch (Throwable e1) {
                        e.addSuppressed(e1);
                    }
                    throw e;
                }
            } catch (Exception e) {
                ErrorLogger.logError(new int[]{55280, 24240, 20259, 2445, 3695, 22927, 29628, 46844, 31837}, 226954521,
                        e);
                // bitmap is still null here, so any failure before release returns null.
                return bitmap;
            }
            Exception error;
            try {
                // Release runs only after a frame has been extracted. If release throws, the frame
                // is kept, the error logged, and the frame returned.
                ErrorLogger.release(retriever);
                return frameAtTime;
            } catch (Exception e) {
                error = e;
                bitmap = frameAtTime;
            }
            ErrorLogger.logError(new int[]{55280, 24240, 20259, 2445, 3695, 22927, 29628, 46844, 31837}, 226954521,
                    error);
            return bitmap;
        }
        StringEncrypt.r(new int[]{15846, 38391, 41826, 57322, 7749, 23526, 43441, 46844, 31837}, 226954521);
        Logger2.log();
        return null;
    }

    /**
     * Searches a window of allowanceFactor module sizes around estimate, clamped to the image, for
     * the light/dark/light alignment signature. Each row hit is confirmed with a vertical scan. A
     * candidate seen a second time is returned at once, merged; otherwise the first candidate
     * found is returned. Throws DecodeException when the window is under three modules on a side or
     * nothing qualifies.
     */
    public static ModulePattern findAlignmentPattern(BitMatrix image, ModulePattern estimate, int allowanceFactor)
            throws DecodeException {
        StringEncrypt.r(new int[]{28135}, -1448836545);
        StringEncrypt.r(new int[]{28128, 54448, 7988}, -1448836545);
        double moduleSize = estimate.getModuleSize();
        // Window half-width in pixels. For example, moduleSize 4 and allowanceFactor 4 give 16, so
        // the right edge is x + 16, clamped to the last column.
        int allowance = (int) (allowanceFactor * moduleSize);
        int estimateX = (int) estimate.centerX;
        int leftStart = JniBridge.g(estimateX, allowance);
        Integer zero = 0;
        int left = coerceAtLeast(leftStart, zero);
        int right = clamp(estimateX + allowance, null, JniBridge.g(image.width, 1));
        int estimateY = (int) estimate.centerY;
        int top = coerceAtLeast(JniBridge.g(estimateY, allowance), zero);
        int bottom = clamp(estimateY + allowance, null, JniBridge.g(image.height, 1));
        int searchWidth = JniBridge.g(right, left);
        int searchHeight = bottom - top;
        // The window must be at least 3 × moduleSize in both width and height, the size of one
        // alignment pattern; 12 pixels for moduleSize 4.
        double minimum = 3.0 * moduleSize;
        if (searchWidth < minimum || searchHeight < minimum) {
            throw new DecodeException(ErrorLogger.buildMessage(searchWidth, searchHeight,
                    "Alignment search area too small: x=", ", y=", ", moduleSize=").append(moduleSize).toString());
        }
        ArrayList list = new ArrayList<>();
        int middleY = JniBridge.j(searchHeight, 2) + top;
        for (int offset = 0; !JniBridge.jge(offset, searchHeight, 965257426, 1589402336, 1469501250); offset++) {
            // Search rows outward from the middle: 0, +1, -1, +2, -2, ...
            int delta = JniBridge.f(offset, 1) / 2;
            if (JniBridge.jeq(offset % 2, 1, -928253615, 1046693396, -966098379)) {
                delta = -delta;
            }
            int y = delta + middleY;
            // Rows outside the clamped window are skipped.
            if (JniBridge.ji(!JniBridge.jgt(top, y, 1427958079, 1918032449, 401346062)
                    && !JniBridge.jgt(y, bottom, 1685578443, -830905123, -1699955866) ? 1 : 0, -440006650, -1869987521,
                    1173255241) != 0) {
                int[] counts = new int[3];
                boolean[] colors = alignmentPatternColors;
                int state;
                int x;
                // When the window does not start at column 0, leading light pixels are skipped, so
                // a light run cut by the window edge is never counted as the first run.
                if (left > 0) {
                    for (x = left; !JniBridge.jgt(x, right, 666142369, 1620824872, 2005756153)
                            && JniBridge.jeq(Intrinsics.areEqual(image.get(x, y), Boolean.TRUE) ? 1 : 0, colors[0] ? 1 : 0,
                            -1069632863, -1918482311, 2101004200); x++) {
                    }
                    state = 0;
                } else {
                    state = 0;
                    x = left;
                }
                while (!JniBridge.jgt(x, right, -244856012, -625317503, 461348805)) {
                    int pixel = Intrinsics.areEqual(image.get(x, y), Boolean.TRUE) ? 1 : 0;
                    int expected = colors[state] ? 1 : 0;
                    step: {
                        if (JniBridge.jeq(pixel, expected, 1378834914, 512969954, 2082351216)) {
                            counts[state]++;
                            // At the window's right edge the pixel is counted and x moves past the
                            // edge, so the open window is still evaluated.
                            if (!JniBridge.jeq(x, right, -1479326314, 530055977, -1997964337)) {
                                break step;
                            }
                            x++;
                        }
                        // A colour change while the third run is open completes a light-dark-light
                        // window.
                        if (JniBridge.jeq(state, 2, -2102987592, -1824591034, 557464206)) {
                            // Each run must be close to one module size, since all three ratios
                            // are 1.
                            if (JniBridge.ji(matchesPattern(counts, moduleSize) ? 1 : 0, 1640132983, -1444714807,
                                    -125621554) != 0) {
                                int total = ArraysKt.sum(counts);
                                // Centre x: back from the current column over the last light run
                                // and a part of the dark run set by a ConstEncrypt divisor.
                                double centerX = (double) x - counts[2]
                                        - counts[1] / ConstEncrypt.d(5127070021390825919L, 6635839865528239311L);
                                // Outer vertical runs longer than their ratio times twice the dark
                                // run are rejected below.
                                int maxCount = counts[1] * 2;
                                int[] vertical = new int[3];
                                double startX = (int) centerX;
                                double startY = y;
                                int check = JniBridge.x(5626278);
                                if (check != 0) {
                                    if (check != 1) {
                                        if (check != 2) {
                                            if (check != 3) {
                                                TamperResponse.respond();
                                                return null;
                                            }
                                            TamperAction.triggerHard();
                                            return null;
                                        }
                                        TamperResponse.respondHard();
                                        return null;
                                    }
                                    TamperAction.trigger();
                                    return null;
                                }
                                double upX = JniBridge.ji(1, -1222530705, -804019966, 1469068573) != 0 ? startX : 0.0;
                                double upY = JniBridge.ji(JniBridge.l(3, 2), -638132271, 788689042, -967405005) != 0
                                        ? startY : 0.0;
                                int check1 = JniBridge.x(-1099335486);
                                if (check1 != 0) {
                                    if (check1 != 1) {
                                        if (check1 != 2) {
                                            if (check1 != 3) {
                                                TamperResponse.respond();
                                                return null;
                                            }
                                            TamperAction.triggerHard();
                                            return null;
                                        }
                                        TamperResponse.respondHard();
                                        return null;
                                    }
                                    TamperAction.trigger();
                                    return null;
                                }
                                Point cursor = new Point(upX, upY);
                                int index = 1;
                                Integer downSteps;
                                verticalScan: while (true) {
                                    // The upward walk counts runs 1 and then 0. The downward walk
                                    // then counts runs 1 and 2 starting one row below, so the
                                    // start pixel is counted only once.
                                    boolean finished = JniBridge.jge(-1, index, 717114919, -1995199488, -1827676329);
                                    int[] ratios = alignmentPatternRatios;
                                    if (finished) {
                                        StringEncrypt.r(new int[]{11810, 38783, 23776, 2836, 51799}, 1711747230);
                                        Point below = new Point(startX + 0.0, startY + 1.0);
                                        int next = 1;
                                        // steps starts at 1 and grows with each pixel walked below
                                        // the start; it becomes the offset used for centre y.
                                        int steps = 1;
                                        while (true) {
                                            if (JniBridge.jge(next, 3, -165026854, 422642694, -541402452)) {
                                                downSteps = steps;
                                                break verticalScan;
                                            }
                                            for (; JniBridge.ji(image.contains(below) ? 1 : 0, -821512909, -924663169,
                                                    927484476) != 0 && JniBridge.jeq(Intrinsics.areEqual(image.getAt(below),
                                                    Boolean.TRUE) ? 1 : 0, colors[next] ? 1 : 0, -845787902,
                                                    -1626414201, 1648006133); below = new Point(below.x + 0.0,
                                                    below.y + 1.0)) {
                                                vertical[next]++;
                                                steps++;
                                                StringEncrypt.r(new int[]{11810, 38783, 23776, 2836, 51799}, 1711747230);
                                            }
                                            // An empty run or an oversized outer run aborts the
                                            // vertical check, leaving downSteps null.
                                            if (JniBridge.ji(vertical[next], 791852156, 1348288017, 1338881821) == 0
                                                    || !JniBridge.jeq(next, 1, 1728329096, 1976335277, 577401685)
                                                    && maxCount > 0 && !JniBridge.jle(vertical[next],
                                                    ratios[next] * maxCount, -2067998734, 652857665, -1829291069)) {
                                                break;
                                            }
                                            next++;
                                        }
                                    } else {
                                        for (; JniBridge.ji(image.contains(cursor) ? 1 : 0, 305136390, -1744128265,
                                                -1164408703) != 0 && JniBridge.jeq(Intrinsics.areEqual(image.getAt(cursor),
                                                Boolean.TRUE) ? 1 : 0, colors[index] ? 1 : 0, -1878897201, 1736769230,
                                                -953905551); cursor = new Point(cursor.x + -0.0, cursor.y + -1.0)) {
                                            vertical[index]++;
                                            StringEncrypt.r(new int[]{11810, 38783, 23776, 2836, 51799}, 1711747230);
                                        }
                                        if (JniBridge.ji(vertical[index], 1807036429, -1380468602, -157239813) != 0
                                                && (JniBridge.jeq(index, 1, 1337961106, 1185263659, 968370121)
                                                || maxCount <= 0 || JniBridge.jle(vertical[index],
                                                ratios[index] * maxCount, 591310585, 750304760, 1059335793))) {
                                            index--;
                                            continue;
                                        }
                                    }
                                    downSteps = null;
                                    break;
                                }
                                // Accepts when the vertical walk finished, its total agrees with
                                // the horizontal total under the comparison scaled by 5 and 2, and
                                // the vertical runs also match the module size.
                                if (JniBridge.jo(downSteps, -151190721, -1649906949, 1542935732) != null
                                        && !JniBridge.jge(Math.abs(JniBridge.g(ArraysKt.sum(vertical), total)) * 5,
                                        total * 2, 1168114768, 469063391, 1861709823)
                                        && JniBridge.ji(matchesPattern(vertical, moduleSize) ? 1 : 0, -18658066,
                                        279726554, -554878908) != 0) {
                                    // Centre y is derived like centre x, starting from the row
                                    // below the pattern and stepping back over run 2 and part of
                                    // run 1.
                                    double centerY = (double) (downSteps.intValue() + y) - vertical[2]
                                            - vertical[1] / ConstEncrypt.d(5127070021390825919L, 6635839865528239311L);
                                    // The candidate's module size is the horizontal total divided
                                    // by a ConstEncrypt count.
                                    ModulePattern candidate = new ModulePattern(centerX, centerY,
                                            total / ConstEncrypt.d(3179303190052482611L, 3977550788170486595L), 1);
                                    int size = list.size();
                                    for (int k = 0; !JniBridge.jge(k, size, 1266368734, -493669002, -1723184936); k++) {
                                        if (JniBridge.ji(((ModulePattern) list.get(k)).isNear(candidate) ? 1 : 0,
                                                -373503357, 1372812635, -1999797592) != 0) {
                                            list.set(k, ((ModulePattern) list.get(k)).combineWith(candidate));
                                            return (ModulePattern) list.get(k);
                                        }
                                    }
                                    // A first sighting only; it becomes the fallback result if
                                    // nothing is seen twice.
                                    list.add(candidate);
                                }
                            }
                            // Keeps the last light run as the start of the next window, opens a
                            // dark run with the current pixel, and continues from state 1.
                            counts[0] = counts[2];
                            counts[1] = 0;
                            counts[2] = 0;
                            counts[1] = 1;
                            x++;
                            state = 1;
                            continue;
                        }
                        state++;
                        counts[state]++;
                    }
                    x++;
                }
            }
        }
        // An empty candidate list means no row produced a verified pattern.
        if (JniBridge.ji(JniBridge.ji(list.isEmpty() ? 1 : 0, -1119931793, -560978784, 1393372095) == 0 ? 1 : 0,
                1845214895, -1350143342, -220204723) == 0) {
            throw new DecodeException(StringEncrypt.r(new int[]{28100, 54447, 7977, 18654, 35203, 55670, 10073, 28429,
                    42412, 49822, 1159, 20026, 63556, 47672, 26682, 14252, 64849, 46349, 13268, 63251, 48887, 27042,
                    10910, 64557, 17942, 36245, 49724}, -1448836545));
        }
        // No candidate was seen twice, so the first one found is returned.
        return (ModulePattern) list.get(0);
    }

    /**
     * Writes str to file with the platform default charset, creating missing parent directories
     * first. A null file or str, a failed mkdirs, or an Exception while opening or writing is
     * logged and ends the call. An Error during the write closes the stream and is rethrown. The
     * labelled blocks route each outcome to the close logic that matches it, so the stream is
     * closed on each path where it was opened.
     */
    public static void writeFileStrict(File file, String str) {
        try {
            if (JniBridge.jo(file, -1383252541, 749016318, -1316350899) == null) {
                StringEncrypt.r(new int[]{48745, 2003, 63666, 33850, 21161, 54859, 42355, 60726, 16938, 3645, 56699,
                        16463, 13439, 14423, 59999, 46535, 32550}, 1884439885);
                Logger2.log();
                return;
            }
            if (JniBridge.jo(str, 2119879273, 945080127, 1990996006) == null) {
                StringEncrypt.r(new int[]{48745, 2003, 63666, 33850, 21161, 54859, 42355, 60726, 30248, 7026, 51384,
                        52288, 31280, 14421, 59974}, 1884439885);
                Logger2.log();
                return;
            }
            StringEncrypt.r(new int[]{45296, 3965, 52396, 39849, 28191, 5528, 42355, 60726}, 1884439885);
            file.getAbsolutePath();
            StringEncrypt.r(new int[]{61404, 22166, 52400, 37237, 40679, 1480, 42355, 60726}, 1884439885);
            str.length();
            Logger2.log();
            FileOutputStream stream = null;
            Throwable closeError;
            failed: {
                aborted: {
                    FileOutputStream openedStream;
                    written: {
                        Throwable fatal;
                        crashed: {
                            crashedWhileWriting: {
                                try {
                                    Throwable writeError;
                                    openFailed: {
                                        try {
                                            File parentFile = file.getParentFile();
                                            // Only a non-null parent that does not exist is
                                            // created. A failed mkdirs leaves through the aborted
                                            // block without opening a stream.
                                            if (JniBridge.jo(parentFile, -1574590769, -1049851040, 1407914207) != null
                                                    && JniBridge.ji(parentFile.exists() ? 1 : 0, -22574390, -549929552,
                                                    289212938) == 0) {
                                                StringEncrypt.r(new int[]{48619, 2124, 61187, 48162, 21709, 23380,
                                                        42345}, 1884439885);
                                                parentFile.getAbsolutePath();
                                                Logger2.log();
                                                if (JniBridge.ji(parentFile.mkdirs() ? 1 : 0, -2138898552, 974921956,
                                                        -1975721444) == 0) {
                                                    StringEncrypt.r(new int[]{48619, 2124, 61187, 48162, 21709, 607,
                                                            10348, 60716, 10125}, 1884439885);
                                                    parentFile.getAbsolutePath();
                                                    Logger2.log();
                                                    break aborted;
                                                }
                                            }
                                            // An Exception here leaves stream null, so the failure
                                            // path logs but has nothing to close.
                                            openedStream = new FileOutputStream(file);
                                        } catch (Exception e) {
                                            writeError = e;
                                            break openFailed;
                                        }
                                        try {
                                            byte[] bytes = str.getBytes();
                                            openedStream.write(bytes);
                                            openedStream.flush();
                                            StringEncrypt.r(new int[]{36320, 1065, 52396, 39849, 28191, 5528, 42355,
                                                    60726}, 1884439885);
                                            file.getAbsolutePath();
                                            StringEncrypt.r(new int[]{61404, 22166, 50194, 38595, 2978, 23374},
                                                    1884439885);
                                            int byteCount = bytes.length;
                                            StringEncrypt.r(new int[]{61392, 3553, 8119}, 1884439885);
                                            Logger2.log();
                                            break written;
                                        } catch (Exception e) {
                                            writeError = e;
                                            // A write failure records the open stream, so the
                                            // failure path closes it after logging.
                                            stream = openedStream;
                                        } catch (Throwable e) {
                                            fatal = e;
                                            break crashedWhileWriting;
                                        }
                                    }
                                    StringEncrypt.r(new int[]{48745, 2003, 63666, 33850, 21658, 1366, 42355, 60726},
                                            1884439885);
                                    file.getAbsolutePath();
                                    StringEncrypt.r(new int[]{61404, 22166, 2092, 16675, 2978, 23374}, 1884439885);
                                    writeError.getMessage();
                                    Logger2.log();
                                    break failed;
                                } catch (Throwable e) {
                                    fatal = e;
                                    break crashed;
                                }
                            }
                            // An Error during writing also hands over the open stream, which is
                            // closed before the Error is rethrown.
                            stream = openedStream;
                        }
                        if (JniBridge.jo(stream, -758640713, -2073806851, 1712194874) != null) {
                            try {
                                stream.close();
                            } catch (IOException e) {
                                StringEncrypt.r(new int[]{48771, 50011, 63666, 33850, 26329, 1132, 64369, 60716, 10125},
                                        1884439885);
                                e.getMessage();
                                Logger2.log();
                            }
                        }
                        throw fatal;
                    }
                    // Success path: close errors are logged and not thrown, since the data has
                    // already been flushed.
                    if (JniBridge.jo(openedStream, 218039179, -682792362, -351251283) != null) {
                        try {
                            openedStream.close();
                            return;
                        } catch (IOException e) {
                            closeError = e;
                            StringEncrypt.r(new int[]{48771, 50011, 63666, 33850, 26329, 1132, 64369, 60716, 10125},
                                    1884439885);
                            closeError.getMessage();
                            Logger2.log();
                            return;
                        }
                    }
                    return;
                }
                if (JniBridge.jo(null, -2025926541, -1201518767, 268347986) != null) {
                    throw null;
                }
                return;
            }
            // The failure paths close the stream only if it was opened.
            if (JniBridge.jo(stream, 470598016, 341064936, 955957272) == null) {
                return;
            }
            try {
                stream.close();
                return;
            } catch (IOException e) {
                closeError = e;
                StringEncrypt.r(new int[]{48771, 50011, 63666, 33850, 26329, 1132, 64369, 60716, 10125}, 1884439885);
            }
            closeError.getMessage();
            Logger2.log();
        } catch (Throwable thrown) {
            // Rethrows whatever escaped, checked exceptions included, without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Makes url absolute when it does not already start with either of two absolute prefixes. A
     * non-empty prefix is joined with exactly one separator S between the parts; otherwise baseUrl
     * up to and including its last marker character is prepended. With S as the separator, prefix
     * aS and url Sb give aSb, prefix a and url b give aSb, and prefix aS with url b also give aSb.
     * URLs that start with an absolute prefix come back trimmed but otherwise unchanged.
     */
    public static String resolveRelativeUrl(String prefix, String url, String baseUrl) {
        String trimmed = url.trim();
        if (JniBridge.ji(trimmed.startsWith(StringEncrypt.r(new int[]{29760, 52506, 1689, 20836, 36986, 49305, 16062},
                1458237629)) ? 1 : 0, 1873160947, -1112978158, -491955567) == 0
                && JniBridge.ji(trimmed.startsWith(StringEncrypt.r(new int[]{29760, 52506, 1689, 20836, 36915, 49292,
                16062, 30433}, 1458237629)) ? 1 : 0, 891190562, -1001283075, -1041374801) == 0) {
            if (JniBridge.jo(prefix, -1160072754, -76565219, 1897347491) != null
                    && JniBridge.ji(prefix.isEmpty() ? 1 : 0, -1391279149, 1547662652, -1047557217) == 0) {
                String base = prefix.trim();
                if (JniBridge.ji(base.endsWith(StringEncrypt.r(new int[]{29703}, 1458237629)) ? 1 : 0, 1653884442,
                        -243013874, -1548379036) != 0 && JniBridge.ji(trimmed.startsWith(StringEncrypt.r(
                        new int[]{29703}, 1458237629)) ? 1 : 0, -724515750, -1683383519, 2145083915) != 0) {
                    return base.concat(trimmed.substring(1));
                }
                if (JniBridge.ji(base.endsWith(StringEncrypt.r(new int[]{29703}, 1458237629)) ? 1 : 0, 37322798,
                        975236539, 146493669) == 0 && JniBridge.ji(trimmed.startsWith(StringEncrypt.r(
                        new int[]{29703}, 1458237629)) ? 1 : 0, -798895436, 697789364, -917207952) == 0) {
                    StringBuilder builder = StringBuilders.builderOf(base);
                    return TextFormatter.finishWith(new int[]{29703}, 1458237629, builder, trimmed);
                }
                return base.concat(trimmed);
            }
            if (JniBridge.jo(baseUrl, 1916418073, 964276704, 2078389385) != null
                    && JniBridge.ji(baseUrl.isEmpty() ? 1 : 0, -1536572668, -293162939, 2051886641) == 0) {
                // A baseUrl without the marker character is not used, and trimmed is returned as
                // it is.
                int lastIndexOf = baseUrl.lastIndexOf(ConstEncrypt.a(1456991691, 1718997140));
                if (lastIndexOf >= 0) {
                    // The marker itself is kept, so the relative path replaces only the last
                    // segment of baseUrl.
                    return baseUrl.substring(0, lastIndexOf + 1).concat(trimmed);
                }
            }
        }
        return trimmed;
    }

    /**
     * Tests three alignment runs against one module size each. Every run must lie strictly within
     * ratio × moduleSize / divisor of ratio × moduleSize, with the divisor from ConstEncrypt. With
     * moduleSize 4 and a divisor of 2, runs of 3 to 5 pixels pass. Returns false when the check
     * trips.
     */
    public static boolean matchesPattern(int[] counts, double moduleSize) {
        int check = JniBridge.x(1321370777);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        TamperResponse.respond();
                        return false;
                    }
                    TamperAction.triggerHard();
                    return false;
                }
                TamperResponse.respondHard();
                return false;
            }
            TamperAction.trigger();
            return false;
        }
        double maxVariance = moduleSize / ConstEncrypt.d(-3589079893675564033L, -3098132482217042289L);
        int length = counts.length;
        for (int i = 0; !JniBridge.jge(i, length, 398800238, 2119950626, 1497164092); i++) {
            int[] ratios = alignmentPatternRatios;
            if (Math.abs(ratios[i] * moduleSize - counts[i]) >= ratios[i] * maxVariance) {
                return false;
            }
        }
        return true;
    }

    /**
     * Writes bitmap as JPEG to path, creating the parent directory when needed and overwriting any
     * existing file. A null bitmap, an empty path, a failed mkdirs or an IOException ends the call
     * without throwing. The quality comes from ConstEncrypt.
     */
    public static void saveBitmapJpeg(String path, Bitmap bitmap) {
        if (JniBridge.jo(bitmap, 660197820, 310182198, 92728826) != null
                && JniBridge.ji(TextUtils.isEmpty(path) ? 1 : 0, 1724589355, 1588704379, 148417568) == 0) {
            File file = new File(path);
            File parentFile = file.getParentFile();
            if (JniBridge.jo(parentFile, 1162707621, -1080206106, -898440397) != null
                    && JniBridge.ji(parentFile.exists() ? 1 : 0, -1048328688, -787819340, 539701204) == 0
                    && JniBridge.ji(parentFile.mkdirs() ? 1 : 0, -1025050718, -1628855593, 1823303685) == 0) {
                StringBuilders.logWithFile(new int[]{58939, 21404, 45067, 52809, 2425, 36251, 65187, 46822}, 226954521,
                        parentFile);
                return;
            }
            try (FileOutputStream stream = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, ConstEncrypt.a(938751135, 123079093), stream);
                stream.flush();
            } catch (IOException e) {
                StringEncrypt.r(new int[]{64509, 22078, 50855, 37237, 20540, 211, 65272, 46774, 11853, 32412, 37796,
                        52943, 44208, 25555, 45530}, 226954521);
                e.getMessage();
                Logger2.log();
            }
        }
    }

    /**
     * Maps size to one of five labels using four ConstEncrypt thresholds checked in order. It
     * returns at the first check whose JniBridge.jge result is false; a size for which all four
     * hold gets the last label.
     */
    public static String describeSize(int size) {
        if (!JniBridge.jge(size, ConstEncrypt.a(-1687638650, -1413060442), -443822987, 1309473090, -1692071865)) {
            return StringEncrypt.r(new int[]{32288, 51050, 3297, 23416}, -1800743652);
        }
        if (!JniBridge.jge(size, ConstEncrypt.a(559404824, 298993192), -1101574421, 280858140, -1639383673)) {
            return StringEncrypt.r(new int[]{32291, 51040, 3297, 23416}, -1800743652);
        }
        if (!JniBridge.jge(size, ConstEncrypt.a(-1809182266, -1527096234), -422040093, 1343902011, -2040512088)) {
            return StringEncrypt.r(new int[]{32293, 51042, 3305, 23320, 39468}, -1800743652);
        }
        if (!JniBridge.jge(size, ConstEncrypt.a(2045225295, 1236381759), 1368494389, -252659995, -1849484640)) {
            return StringEncrypt.r(new int[]{32294, 50969}, -1800743652);
        }
        return StringEncrypt.r(new int[]{32288, 50969}, -1800743652);
    }

    /**
     * Limits i to the range [num, num2], applying each bound only when its JniBridge.jo check is
     * non-null. With both bounds applied, clamp(15, 0, 10) gives max(15, 0) = 15 and then min(15,
     * 10) = 10. The lower bound is applied first, so with num above num2 the result is num2.
     */
    public static int clamp(int i, Integer num, Integer num2) {
        if (JniBridge.jo(num, -1467396169, 934499513, -1348983170) != null) {
            i = Math.max(i, num.intValue());
        }
        return JniBridge.jo(num2, -1328503126, 402724832, -1737257926) != null ? Math.min(i, num2.intValue()) : i;
    }

    public static final DisposableHandle wrapCallback(Job job, boolean onCancelling, Function1 handler) {
        // The library's internal handler wrappers are not public: every job registers the handler
        // through the public Job API, invoked immediately when the job is already complete.
        return job.invokeOnCompletion(onCancelling, true, handler);
    }

    /**
     * Uses the external directory when the app holds storage permission, otherwise a subdirectory
     * of the internal files directory, and makes sure the chosen directory exists. The path is
     * returned even when mkdirs fails, so a caller may still receive a directory that does not
     * exist.
     */
    public static String getCacheDirPath(Context context) {
        String dirPath;
        if (JniBridge.ji(PermissionHelper.hasStoragePermission(context) ? 1 : 0, -739315866, -1083634875, 1545984339)
                != 0) {
            dirPath = getExternalDirPath();
        } else {
            File filesDir = context.getFilesDir();
            StringBuilder builder = new StringBuilder().append(filesDir.getPath());
            dirPath = TextFormatter.finish(new int[]{61407, 22229, 40282, 51874, 3070, 23303, 42286}, 1884439885,
                    builder);
        }
        File file = new File(dirPath);
        if (JniBridge.ji(file.exists() ? 1 : 0, 2103793545, -997617746, -1991318185) == 0
                && JniBridge.ji(file.mkdirs() ? 1 : 0, 1101341361, -125545865, -1987883594) == 0) {
            StringEncrypt.r(new int[]{61366, 22239, 40281, 51881, 3021, 23322, 42272, 60794}, 1884439885);
            StringEncrypt.r(new int[]{61366, 22231, 40284, 51872, 3069, 23306, 42345, 60770, 10178, 16619, 34529, 52316,
                    31264, 14424, 59998, 46542, 32618, 14140, 45478, 30075, 15507, 60308, 43257, 32344, 50276, 4087,
                    16407, 41363}, 1884439885);
        }
        return dirPath;
    }

    /**
     * Rewrites URL attributes inside text so relative values become absolute against baseUrl. Only
     * lines that start with one marker or contain another are touched. The attribute value is
     * either the quoted text after its key or the text up to a terminator character or the line
     * end. Text that is null or lacks the marker is returned unchanged.
     */
    public static String rewriteSegments(String text, String baseUrl) {
        if (JniBridge.jo(text, -1487751256, -1228345080, 557349840) != null
                && JniBridge.ji(text.contains(StringEncrypt.r(new int[]{29805, 52534, 1721, 20793, 36888, 49307, 16090,
                30347, 48172}, 1458237629)) ? 1 : 0, -177115171, -426007129, 591984394) != 0) {
            StringBuilder builder = new StringBuilder();
            // String.split drops trailing empty strings, so trailing blank lines are not
            // reproduced in the output.
            String[] lines = text.split(StringEncrypt.r(new int[]{29812, 52508, 1746, 20808, 36910}, 1458237629));
            int length = lines.length;
            for (int i = 0; !JniBridge.jge(i, length, -1211427249, 607002489, -1555614650); i++) {
                String line = lines[i];
                String trimmed = line.trim();
                if (JniBridge.ji(trimmed.startsWith(StringEncrypt.r(new int[]{29707, 52523, 1717, 20800, 36973, 49390,
                        16060, 30341, 48176, 56138}, 1458237629)) ? 1 : 0, 1384855130, 890899984, 1462961466) != 0
                        || JniBridge.ji(trimmed.contains(StringEncrypt.r(new int[]{29805, 52534, 1721, 20793, 36888,
                        49307, 16090, 30347, 48172}, 1458237629)) ? 1 : 0, 1618325176, -1382209169, -45434201) != 0) {
                    // Lines without the attribute key are copied unchanged.
                    int indexOf = line.indexOf(StringEncrypt.r(new int[]{29821, 52540, 1700, 20777}, 1458237629));
                    if (!JniBridge.jeq(indexOf, -1, 1215173459, 820738746, 1210537113)) {
                        // Quoted form: only the text between the first quote after the key and the
                        // next quote is replaced. An unclosed quote leaves the line as it is.
                        int quoteStart = line.indexOf(ConstEncrypt.a(-265143410, -1064302884), indexOf);
                        if (!JniBridge.jeq(quoteStart, -1, -1656849038, 853224456, -1622709238)) {
                            int quote = ConstEncrypt.a(1348227077, 1627286871);
                            int valueStart = quoteStart + 1;
                            int quoteEnd = line.indexOf(quote, valueStart);
                            if (!JniBridge.jeq(quoteEnd, -1, -1193625521, -1765450914, 515759713)) {
                                String value = line.substring(valueStart, quoteEnd);
                                // An empty prefix is passed, so only baseUrl takes part in the
                                // resolution.
                                String resolved = resolveRelativeUrl(StringEncrypt.r(new int[0], 1458237629), value,
                                        baseUrl);
                                line = line.substring(0, JniBridge.f(quoteStart, 1)) + resolved
                                        + line.substring(quoteEnd);
                            }
                        } else {
                            // Unquoted form: the value runs from after the key to a terminator
                            // character or the line end, and is trimmed before resolving.
                            int end = line.indexOf(ConstEncrypt.a(1357285020, 1615117248), indexOf);
                            if (JniBridge.jeq(end, -1, -884194988, -1396340876, 1462500176)) {
                                end = line.length();
                            }
                            String value = line.substring(JniBridge.f(indexOf, 4), end).trim();
                            String resolved = resolveRelativeUrl(StringEncrypt.r(new int[0], 1458237629), value,
                                    baseUrl);
                            indexOf += 4;
                            line = line.substring(0, indexOf) + resolved + line.substring(end);
                        }
                    }
                }
                builder.append(line);
                // Every line gets a ConstEncrypt character appended, including the last, so
                // rewritten output always ends with one.
                builder.append((char) ConstEncrypt.a(-1281433239, -2093163501));
            }
            text = builder.toString();
        }
        return text;
    }

    /**
     * Reads the stored mode from a private preferences file. A null context gives 2, and a missing
     * entry gives 0. The file and key arrays are the same ones storeMode writes with.
     */
    public static int getStoredMode(Context context) {
        if (JniBridge.jo(context, 1078802998, -270634012, -1624148830) == null) {
            return 2;
        }
        return context.getSharedPreferences(StringEncrypt.r(new int[]{8681, 39090, 21291, 1235, 50582, 38234, 27473,
                8969, 59839, 36556, 18572, 538, 46174, 63008, 9252, 31654}, -1068344071), 0)
                .getInt(StringEncrypt.r(new int[]{8681, 39090, 21291, 1235, 50582, 38234, 27473, 8969, 59839, 36556,
                18572, 538, 46173, 63025, 9257, 31653, 45388, 63830}, -1068344071), 0);
    }

    /**
     * Works like editPrefs but returns the preferences instead of an editor: opens name in private
     * mode, stores the handle in prefs and returns it, or null when the check trips.
     */
    public static SharedPreferences openPrefs(Context context, String name) {
        int check = JniBridge.x(1120850057);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        TamperResponse.respond();
                        return null;
                    }
                    TamperAction.triggerHard();
                    return null;
                }
                TamperResponse.respondHard();
                return null;
            }
            TamperAction.trigger();
            return null;
        }
        return prefs = context.getSharedPreferences(name, 0);
    }

    /**
     * Copies the arguments into a new mutable ArrayList with spare room. Capacity is 5 + n + n /
     * 10, saturated to int; for example, 20 arguments give 27.
     */
    public static ArrayList newArrayListOf(Object... objects) {
        int length = objects.length;
        Preconditions.checkArgument(length >= 0, "arraySize cannot be negative but was: %s", length);
        int capacity = Ints.saturatedCast(length + 5L + length / 10);
        ArrayList arrayList = new ArrayList<>(capacity);
        Collections.addAll(arrayList, objects);
        return arrayList;
    }

    /**
     * Builds a directory path under the external storage root from three parts, creates the
     * directory if missing, and returns the path even when creation fails. Returns null when the
     * check trips, and callers such as saveToTempFile and getCacheDirPath pass that on.
     */
    public static String getExternalDirPath() {
        int check = JniBridge.x1(-1865299197);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        TamperResponse.respond();
                        return null;
                    }
                    TamperAction.triggerHard();
                    return null;
                }
                TamperResponse.respondHard();
                return null;
            }
            TamperAction.trigger();
            return null;
        }
        // Environment.getExternalStorageDirectory is the shared storage root, not an app-specific
        // directory.
        File externalStorageDirectory = Environment.getExternalStorageDirectory();
        StringBuilder builder = new StringBuilder().append(externalStorageDirectory.getPath())
                .append(StringEncrypt.r(new int[]{61407}, 1884439885))
                .append(StringEncrypt.r(new int[]{61374, 22233, 40198, 51967, 3022, 23303, 42285, 60787, 10178},
                1884439885));
        String dirPath = TextFormatter.finish(new int[]{61407, 22229, 40282, 51874, 3070, 23303, 42286}, 1884439885,
                builder);
        File file = new File(dirPath);
        if (JniBridge.ji(file.exists() ? 1 : 0, 617437013, 986268604, 782641561) == 0
                && JniBridge.ji(file.mkdirs() ? 1 : 0, 1331161151, -123268958, -2024618515) == 0) {
            StringEncrypt.r(new int[]{61366, 22239, 40281, 51881, 3021, 23322, 42272, 60794}, 1884439885);
            StringEncrypt.r(new int[]{61366, 22231, 40284, 51872, 3069, 23306, 42345, 60770, 10178, 16619, 34529, 52316,
                    31264, 14424, 59998, 46542, 32618, 14140, 45478, 30075, 15507, 60308, 43257, 32344, 50276, 4087,
                    16397, 41434, 58604, 11124, 23299, 39350, 52901, 6019, 24201, 36914, 21000, 5163, 56035},
                    1884439885);
        }
        return dirPath;
    }

    /**
     * Kotlin function objects that extend FunctionBase report their arity directly. Others are
     * checked against Function0 to Function4 in order, and anything else counts as −1, which never
     * matches a non-negative arity.
     */
    public static boolean isFunctionOfArity(int arity, Object obj) {
        return obj instanceof kotlin.Function && (obj instanceof FunctionBase ? ((FunctionBase) obj).getArity()
                : obj instanceof Function0 ? 0
                : obj instanceof Function1 ? 1 : obj instanceof Function2 ? 2 : obj instanceof Function3 ? 3
                : obj instanceof Function4 ? 4 : -1) == arity;
    }

    /**
     * Returns the centre coordinate of the middle of five runs, given end, the position just past
     * run 4. It subtracts runs 4 and 3, then the part of run 2 set by a ConstEncrypt divisor. With
     * end 20, runs 1,1,3,1,1 and a divisor of 2, the result is 20 − 1 − 1 − 1.5 = 16.5.
     */
    public static double computeCenter(int end, int[] counts) {
        double center = end;
        for (int i = 4; !JniBridge.jge(2, i, 765727075, 417497920, 98873171); i--) {
            center -= (double) counts[i];
        }
        return center - counts[2] / ConstEncrypt.d(5889163611296469300L, 5371313502333545540L);
    }

    /**
     * Cross-checks a finder pattern along direction through start. It counts the five runs
     * backwards and forwards from start, and if they fit the ratios it returns the offset of the
     * middle run's centre from start along direction. Returns null when a run is empty, an outer
     * run exceeds its maxCount cap, the total strays from originalTotal, the ratios do not match,
     * or the check trips.
     */
    public static Double scanDistance(BitMatrix image, Point start, int maxCount, int originalTotal, Point direction) {
        int check = JniBridge.x1(-1121056455);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        TamperResponse.respond();
                        return null;
                    }
                    TamperAction.triggerHard();
                    return null;
                }
                TamperResponse.respondHard();
                return null;
            }
            TamperAction.trigger();
            return null;
        }
        int[] counts = new int[5];
        Point cursor = start;
        int index = 2;
        int[] ratios;
        boolean[] colors;
        // Walk backwards from the center through the first half of the pattern.
        while (true) {
            boolean finished = JniBridge.jge(-1, index, -1317025868, -1239247624, 939486780);
            ratios = finderPatternRatios;
            colors = finderPatternColors;
            if (finished) {
                break;
            }
            double stepX = -direction.x;
            double stepY = -direction.y;
            for (; JniBridge.ji(image.contains(cursor) ? 1 : 0, -774741868, 1523795570, -1146938474) != 0
                    && JniBridge.jeq(Intrinsics.areEqual(image.getAt(cursor), Boolean.TRUE) ? 1 : 0, colors[index] ? 1 : 0,
                    312017745, 73274145, 644164864); cursor = new Point(cursor.x + stepX, cursor.y + stepY)) {
                counts[index]++;
                StringEncrypt.r(new int[]{11810, 38783, 23776, 2836, 51799}, 1711747230);
            }
            // Run 2 is exempt from the maxCount cap because start lies inside it. An outer run
            // longer than its ratio × maxCount rejects the scan, and maxCount 0 disables the cap.
            if (JniBridge.ji(counts[index], -701542793, 611062271, -1025416456) == 0 || !JniBridge.jeq(index, 2,
                    1508172003, 1764733782, 6909637) && maxCount > 0
                    && !JniBridge.jle(counts[index], ratios[index] * maxCount, 862788075, -1666439503, -1620901334)) {
                return null;
            }
            index--;
        }
        // The forward walk starts one step past start, so the start pixel stays counted only by
        // the backward walk.
        Point forward = start.add(direction);
        // steps counts start plus every pixel walked forward. computeCenter uses it as the end
        // position, which makes the result an offset from start.
        int steps = 1;
        int next = 2;
        while (true) {
            if (JniBridge.jge(next, 5, -1067676945, -32575294, 250627933)) {
                int total = ArraysKt.sum(counts);
                // The new total and originalTotal are compared, scaled by 5 and 2, before the
                // ratio test; a failing comparison ends with null.
                if (!JniBridge.jlt(Math.abs(JniBridge.g(total, originalTotal)) * 5, originalTotal * 2, -1383049592,
                        -457103845, 2045988323)) {
                    break;
                }
                // Ratios are checked with a module size of the total divided by a ConstEncrypt
                // count.
                if (JniBridge.ji(isFinderPattern(counts, total / ConstEncrypt.d(6329356629633935000L,
                        5546845292956621800L), JniBridge.ji(4, -174283858, -183562375, 808554919) != 0
                        ? ConstEncrypt.d(-194170232393992503L, -1838008482933945415L) : 0.0) ? 1 : 0, 2050065537,
                        -1539118672, -288272319) != 0) {
                    return computeCenter(steps, counts);
                }
                break;
            }
            for (; JniBridge.ji(image.contains(forward) ? 1 : 0, 1462493088, -1151724191, -590088271) != 0
                    && JniBridge.jeq(Intrinsics.areEqual(image.getAt(forward), Boolean.TRUE) ? 1 : 0, colors[next] ? 1 : 0,
                    -918144284, 423027289, -523049523); forward = forward.add(direction)) {
                counts[next]++;
                steps++;
            }
            if (JniBridge.ji(counts[next], 713950586, 1638145937, 2072520603) == 0 || !JniBridge.jeq(next, 2,
                    1843075813, 1518954944, 133189205) && maxCount > 0
                    && !JniBridge.jle(counts[next], JniBridge.h(ratios[next], maxCount), 2106101602, 1147643686,
                    156046644)) {
                break;
            }
            next++;
        }
        return null;
    }

    /**
     * Reads the current thread's name only while debugEnabled is set; the value is not kept.
     */
    public static void traceThread() {
        if (debugEnabled) {
            Thread.currentThread().getName();
        }
    }

    /**
     * Stores mode under the same file and key that getStoredMode reads. apply writes to disk
     * asynchronously, while the in-memory value is visible at once. A null context is ignored.
     */
    public static void storeMode(int mode, Context context) {
        if (JniBridge.jo(context, 1328112094, 861788420, 1289127338) == null) {
            return;
        }
        context.getSharedPreferences(StringEncrypt.r(new int[]{8681, 39090, 21291, 1235, 50582, 38234, 27473, 8969,
                59839, 36556, 18572, 538, 46174, 63008, 9252, 31654}, -1068344071), 0).edit()
                .putInt(StringEncrypt.r(new int[]{8681, 39090, 21291, 1235, 50582, 38234, 27473, 8969, 59839, 36556,
                18572, 538, 46173, 63025, 9257, 31653, 45388, 63830}, -1068344071), mode).apply();
    }

    /**
     * Removes element by key: a matching key gives the empty context, otherwise element is
     * returned unchanged.
     */
    public static CoroutineContext filterToEmpty(CoroutineContext.Element element, CoroutineContext.Key key) {
        key.getClass();
        return Intrinsics.areEqual(element.getKey(), key) ? EmptyCoroutineContext.INSTANCE : element;
    }

    /**
     * Checks five runs against 1:1:3:1:1 for the given module size. Each run must lie strictly
     * within ratio × moduleSize / varianceDivisor of ratio × moduleSize. With moduleSize 2 and a
     * divisor of 2, outer runs must be exactly 2 and the middle run 4 to 8.
     */
    public static boolean isFinderPattern(int[] counts, double moduleSize, double varianceDivisor) {
        double maxVariance = moduleSize / varianceDivisor;
        int length = counts.length;
        for (int i = 0; !JniBridge.jge(i, length, -782143189, 1642113668, -2145130785); i++) {
            int[] ratios = finderPatternRatios;
            if (Math.abs(ratios[i] * moduleSize - counts[i]) >= ratios[i] * maxVariance) {
                return false;
            }
        }
        return true;
    }

    /**
     * Labels a width/height pair. Both values non-positive give null, and one non-positive value
     * labels the other through describeDimension. An elongated pair, with max/min at or above a
     * ConstEncrypt ratio and max passing a second ConstEncrypt check, is labelled by its longer
     * side against two alignUp thresholds. Any other pair is labelled by its shorter side.
     */
    public static String describeRatio(int i, int i2) {
        int check = JniBridge.x1(235401402);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        TamperResponse.respond();
                        return null;
                    }
                    TamperAction.triggerHard();
                    return null;
                }
                TamperResponse.respondHard();
                return null;
            }
            TamperAction.trigger();
            return null;
        }
        if (i <= 0 && i2 <= 0) {
            return null;
        }
        // The argument order does not matter; only the larger and smaller values are used.
        int max = Math.max(i, i2);
        int min = Math.min(i, i2);
        if (min <= 0) {
            return describeDimension(max);
        }
        if ((double) max / min >= ConstEncrypt.d(-8661041051203570964L, -2089552978840857082L)
                && !JniBridge.jlt(max, ConstEncrypt.a(799435995, 520378187), -1956703571, 1532079111, -525564966)) {
            int check2 = JniBridge.x2(249313385);
            if (check2 != 0) {
                if (check2 != 1) {
                    if (check2 != 2) {
                        if (check2 != 3) {
                            TamperResponse.respond();
                            return null;
                        }
                        TamperAction.triggerHard();
                        return null;
                    }
                    TamperResponse.respondHard();
                    return null;
                }
                TamperAction.trigger();
                return null;
            }
            if (!JniBridge.jgt(max, alignUp(ConstEncrypt.a(-143091229, -941972717), ConstEncrypt.a(28610387, 823572515)),
                    128552035, 1190207996, 1912246511)) {
                return StringEncrypt.r(new int[]{32293, 51042, 3305, 23320, 39468}, -1800743652);
            }
            if (!JniBridge.jgt(max,
                    alignUp(ConstEncrypt.a(1085118742, 1880075878), ConstEncrypt.a(-1585208312, -1860069768)),
                    -867636546, -1787840168, 1770352278)) {
                return StringEncrypt.r(new int[]{32294, 50969}, -1800743652);
            }
            return StringEncrypt.r(new int[]{32288, 50969}, -1800743652);
        }
        return describeDimension(min);
    }

    /**
     * Combines getCacheDirPath with the name from UrlCenter.getCacheFileName, so the result
     * follows whichever directory the permission state selects at call time.
     */
    public static String getVideoFilePath() {
        String dirPath = getCacheDirPath(YcApp.getAppContext());
        return new File(dirPath, UrlCenter.getCacheFileName()).getAbsolutePath();
    }

    /**
     * Accepts only 0 to 255: value >> 8 is zero just in that range, and any negative value shifts
     * to −1 and fails. The cast keeps the low eight bits, so 200 becomes the byte −56.
     */
    public static byte checkedCast(long value) {
        Preconditions.checkArgument(value >> 8 == 0L, "out of range: %s", value);
        return (byte) (int) value;
    }

    /**
     * Uses the same five labels as describeSize, chosen by comparing size with four thresholds
     * built by alignUp; the first check whose JniBridge.jgt result is false returns its label.
     */
    public static String describeDimension(int size) {
        if (!JniBridge.jgt(size, alignUp(ConstEncrypt.a(-983746044, -167836012), ConstEncrypt.a(-466118043, -728390203)),
                -114208296, 2631546, -910472238)) {
            return StringEncrypt.r(new int[]{32288, 51050, 3297, 23416}, -1800743652);
        }
        if (!JniBridge.jgt(size, alignUp(ConstEncrypt.a(1283500559, 2082641327), ConstEncrypt.a(-285058857, -543137377)),
                2125892014, -1398231291, -490988581)) {
            return StringEncrypt.r(new int[]{32291, 51040, 3297, 23416}, -1800743652);
        }
        if (!JniBridge.jgt(size, alignUp(ConstEncrypt.a(547713329, 268912761), ConstEncrypt.a(477933189, 752784981)),
                55328961, 1886581570, 1134333683)) {
            return StringEncrypt.r(new int[]{32293, 51042, 3305, 23320, 39468}, -1800743652);
        }
        if (!JniBridge.jgt(size, alignUp(ConstEncrypt.a(-2033913103, -1234777567), ConstEncrypt.a(-540690917,
                -278428901)), -1178709331, -1055995510, 1209181783)) {
            return StringEncrypt.r(new int[]{32294, 50969}, -1800743652);
        }
        return StringEncrypt.r(new int[]{32288, 50969}, -1800743652);
    }

    /**
     * Decodes bytes as UTF-8 and returns rewritten bytes, or the original bytes when nothing
     * applies. Text without the header marker only goes through rewriteSegments; text with it is
     * rebuilt by parseSubtitleText first. A null parse result or any Throwable keeps the original
     * bytes, and empty input is returned as is.
     */
    public static byte[] decodeSubtitles(String baseUrl, byte[] bytes) {
        if (JniBridge.ji(bytes.length, -1261549478, -1136806291, 944882503) != 0) {
            Charset charset;
            String text = new String(bytes, charset = StandardCharsets.UTF_8).trim();
            // Drop a leading marker character before checking the header.
            if (JniBridge.ji(text.isEmpty() ? 1 : 0, -968153508, 1229088709, -1079280407) == 0
                    && JniBridge.jeq(text.charAt(0), ConstEncrypt.a(2018245487, 1223244000), 1406700159, -1054756815,
                    -1571092674)) {
                text = text.substring(1).trim();
            }
            if (JniBridge.ji(text.startsWith(StringEncrypt.r(new int[]{29707, 52541, 1701, 20773}, 1458237629)) ? 1
                    : 0, -1487422715, 95041561, -1839219092) == 0) {
                // Rewrites the untrimmed original text, so leading content survives in the output.
                return rewriteSegments(new String(bytes, charset), baseUrl).getBytes(charset);
            }
            try {
                String parsed = parseSubtitleText(text, baseUrl);
                if (JniBridge.jo(parsed, 434528821, -2004875044, -1580968039) != null) {
                    // The rebuilt text also goes through rewriteSegments for any attribute URLs it
                    // contains.
                    return rewriteSegments(parsed, baseUrl).getBytes(charset);
                }
            } catch (Throwable e) {
                // Throwable is caught, so even an Error while parsing falls back to the input
                // bytes after logging.
                StringEncrypt.r(new int[]{3561, 43623, 29866, 577, 6563, 39792, 26528, 64491, 48207, 56115},
                        1458237629);
                if (JniBridge.jo(e.getMessage(), -1395463934, -1234806747, 706120791) != null) {
                    e.getMessage();
                }
                Logger2.log();
            }
        }
        return bytes;
    }

    /**
     * Rejects windows whose total width is below a ConstEncrypt minimum, then checks the ratios
     * using the total divided by a ConstEncrypt count as the module size.
     */
    public static final boolean isValidPattern(int[] counts, double varianceDivisor) {
        int total = ArraysKt.sum(counts);
        if (!JniBridge.jge(total, ConstEncrypt.a(-604697546, -346607295), 560350956, 1767383229, 2023512865)) {
            return false;
        }
        return isFinderPattern(counts, total / ConstEncrypt.d(1441935249314766023L, 1094082574435180983L),
                varianceDivisor);
    }

    /**
     * Estimates module size between two finder centres. It measures the run width from each end
     * towards the other with estimateDimension and divides by a ConstEncrypt module count. If one
     * direction gives NaN, only the other is used, each case with its own divisor; otherwise the
     * two widths are summed.
     */
    public static double estimateModuleSize(BitMatrix image, Point from, Point to) {
        StringEncrypt.r(new int[]{28135}, -1448836545);
        StringEncrypt.r(new int[]{28149, 54514}, -1448836545);
        StringEncrypt.r(new int[]{28149, 54513}, -1448836545);
        // Points are truncated first so both walks start on whole pixels.
        double forward = estimateDimension(image, from.truncate(), to.truncate());
        double backward = estimateDimension(image, to.truncate(), from.truncate());
        if (JniBridge.ji(Double.isNaN(forward) ? 1 : 0, -1095157187, -1378177420, 599894329) != 0) {
            return backward / ConstEncrypt.a(-1198850924, -2010594845);
        }
        int divisor;
        if (JniBridge.ji(Double.isNaN(backward) ? 1 : 0, -1479640690, -1778063797, 23634613) != 0) {
            divisor = ConstEncrypt.a(-1223158763, -2017842846);
        } else {
            forward += backward;
            divisor = ConstEncrypt.a(1651317536, 1389307486);
        }
        return forward / divisor;
    }

    /**
     * Copies source to target byte for byte through a buffer sized by ConstEncrypt, creating
     * target's parent directory if needed. Null arguments, a missing or non-regular source, or a
     * failed mkdirs do nothing. Exceptions are logged and both streams closed. An Error also
     * closes both streams and is then rethrown unwrapped.
     */
    public static void copyFile(File source, File target) {
        try {
            if (JniBridge.jo(source, 1817405186, 44157838, 1582338556) != null
                    && JniBridge.jo(target, 679224239, 1520981557, 1115048170) != null
                    && JniBridge.ji(source.exists() ? 1 : 0, 1688458882, 506269638, 1244455988) != 0
                    && JniBridge.ji(source.isFile() ? 1 : 0, 1236016764, -1640966056, -415302828) != 0) {
                FileInputStream input = null;
                aborted: {
                    Throwable fatal;
                    FileOutputStream output;
                    crashed: {
                        Throwable copyError;
                        Throwable closeError;
                        failed: {
                            try {
                                File parentFile = target.getParentFile();
                                if (JniBridge.jo(parentFile, -1746743875, 916474643, -1847542818) != null
                                        && (JniBridge.ji(parentFile.exists() ? 1 : 0, -833499129, -1972566677,
                                        1956571164) == 0 && JniBridge.ji(parentFile.mkdirs() ? 1 : 0, -1406265275,
                                        -1469101656, 887319709) == 0)) {
                                    StringEncrypt.r(new int[]{61366, 22239, 40281, 51881, 3021, 23322, 42272, 60794},
                                            1884439885);
                                    StringEncrypt.r(new int[]{61366, 22231, 40284, 51872, 3069, 23306, 42345, 60770,
                                            10178, 16619, 34529, 52316, 31264, 14424, 59998, 46542, 32618, 14140, 45482,
                                            30074, 15490, 60318, 43235, 32342, 50274, 4071, 16450, 41437, 58530, 11044,
                                            23345, 39296, 52960, 6030, 24220, 36960, 21000, 5240, 55985, 35112, 18707,
                                            7990, 59359, 41318, 25013, 725, 52297}, 1884439885);
                                    parentFile.getAbsolutePath();
                                    break aborted;
                                }
                                // input opens before output, so a missing source never creates or
                                // truncates target.
                                input = new FileInputStream(source);
                                output = null;
                            } catch (Exception e) {
                                copyError = e;
                                output = null;
                                break failed;
                            } catch (Throwable e) {
                                fatal = e;
                                output = null;
                                break crashed;
                            }
                            try {
                                output = new FileOutputStream(target);
                                byte[] buffer = new byte[ConstEncrypt.a(1482113493, 1760914597)];
                                while (true) {
                                    // read returns the number of bytes read, or −1 at end of
                                    // stream, which ends the loop; only that many bytes are
                                    // written each time.
                                    int read = input.read(buffer);
                                    if (JniBridge.jeq(read, -1, -69808720, 2075814564, -1328637340)) {
                                        break;
                                    }
                                    output.write(buffer, 0, read);
                                }
                                output.flush();
                            } catch (Exception e) {
                                copyError = e;
                                break failed;
                            } catch (Throwable e) {
                                fatal = e;
                                break crashed;
                            }
                            // The success path closes input and then output. Close failures are
                            // logged and do not fail the copy.
                            if (JniBridge.jo(input, 180506609, -718966949, -280683046) != null) {
                                try {
                                    input.close();
                                } catch (IOException e) {
                                    StringEncrypt.r(new int[]{61366, 22239, 40281, 51881, 3021, 23322, 42272, 60794},
                                            1884439885);
                                    StringEncrypt.r(new int[]{61365, 22212, 40263, 51875, 3050, 23374, 42282, 60794,
                                            10178, 16568, 34539, 52288, 31266, 14361, 59971, 46533, 32570, 14125, 45499,
                                            29993, 15493, 60291, 43263, 32338, 50295, 4067, 16407, 41363}, 1884439885);
                                    e.getMessage();
                                }
                            }
                            if (JniBridge.jo(output, -1720417830, -117151414, 1355994592) != null) {
                                try {
                                    output.close();
                                    return;
                                } catch (IOException e) {
                                    closeError = e;
                                    StringEncrypt.r(new int[]{61366, 22239, 40281, 51881, 3021, 23322, 42272, 60794},
                                            1884439885);
                                    StringEncrypt.r(new int[]{61365, 22212, 40263, 51875, 3050, 23374, 42282, 60794,
                                            10178, 16568, 34539, 52288, 31266, 14361, 59973, 46558, 32574, 14120, 45498,
                                            30077, 15574, 60292, 43257, 32325, 50291, 4079, 16448, 41353, 58530},
                                            1884439885);
                                    closeError.getMessage();
                                    return;
                                }
                            }
                            return;
                        }
                        try {
                            StringEncrypt.r(new int[]{61366, 22239, 40281, 51881, 3021, 23322, 42272, 60794},
                                    1884439885);
                            StringEncrypt.r(new int[]{46845, 1152, 63666, 33850, 21161, 54859, 42355, 60726},
                                    1884439885);
                            copyError.getMessage();
                        } catch (Throwable e) {
                            fatal = e;
                            break crashed;
                        }
                        if (JniBridge.jo(input, -1078972275, 683886061, -1479456752) != null) {
                            try {
                                input.close();
                            } catch (IOException e) {
                                StringEncrypt.r(new int[]{61366, 22239, 40281, 51881, 3021, 23322, 42272, 60794},
                                        1884439885);
                                StringEncrypt.r(new int[]{61365, 22212, 40263, 51875, 3050, 23374, 42282, 60794, 10178,
                                        16568, 34539, 52288, 31266, 14361, 59971, 46533, 32570, 14125, 45499, 29993,
                                        15493, 60291, 43263, 32338, 50295, 4067, 16407, 41363}, 1884439885);
                                e.getMessage();
                            }
                        }
                        if (JniBridge.jo(output, -303088097, -1634282749, 1138479212) != null) {
                            try {
                                output.close();
                                return;
                            } catch (IOException e) {
                                closeError = e;
                                StringEncrypt.r(new int[]{61366, 22239, 40281, 51881, 3021, 23322, 42272, 60794},
                                        1884439885);
                                StringEncrypt.r(new int[]{61365, 22212, 40263, 51875, 3050, 23374, 42282, 60794, 10178,
                                        16568, 34539, 52288, 31266, 14361, 59973, 46558, 32574, 14120, 45498, 30077,
                                        15574, 60292, 43257, 32325, 50291, 4079, 16448, 41353, 58530}, 1884439885);
                                closeError.getMessage();
                                return;
                            }
                        }
                        return;
                    }
                    if (JniBridge.jo(input, 2001131519, -1391576842, -353709447) != null) {
                        try {
                            input.close();
                        } catch (IOException e) {
                            StringEncrypt.r(new int[]{61366, 22239, 40281, 51881, 3021, 23322, 42272, 60794},
                                    1884439885);
                            StringEncrypt.r(new int[]{61365, 22212, 40263, 51875, 3050, 23374, 42282, 60794, 10178,
                                    16568, 34539, 52288, 31266, 14361, 59971, 46533, 32570, 14125, 45499, 29993, 15493,
                                    60291, 43263, 32338, 50295, 4067, 16407, 41363}, 1884439885);
                            e.getMessage();
                        }
                    }
                    if (JniBridge.jo(output, 1087495345, -671388138, -1484222505) != null) {
                        try {
                            output.close();
                        } catch (IOException e) {
                            StringEncrypt.r(new int[]{61366, 22239, 40281, 51881, 3021, 23322, 42272, 60794},
                                    1884439885);
                            StringEncrypt.r(new int[]{61365, 22212, 40263, 51875, 3050, 23374, 42282, 60794, 10178,
                                    16568, 34539, 52288, 31266, 14361, 59973, 46558, 32574, 14120, 45498, 30077, 15574,
                                    60292, 43257, 32325, 50291, 4079, 16448, 41353, 58530}, 1884439885);
                            e.getMessage();
                        }
                    }
                    throw fatal;
                }
                if (JniBridge.jo(null, 1575090396, 290401617, 2081220861) != null) {
                    throw null;
                }
                if (JniBridge.jo(null, 1489801792, 2122150444, 370400540) != null) {
                    throw null;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Stores json as the encrypted cache file and refreshes MediaCatalog's in-memory state. The
     * JSON is parsed into a RuleSourceResponse under MediaCatalog's class lock; a parse failure is
     * logged, but the file is still written. With storage permission, an encrypted copy also goes
     * to a subdirectory of the internal files directory, unless that is the same file.
     */
    public static void persistToken(String json) {
        // path is fixed at entry. getVideoFilePath is called again later and can differ if the
        // permission state changes in between.
        String path = getVideoFilePath();
        if (JniBridge.ji(path.equals(getVideoFilePath()) ? 1 : 0, -1896362606, 395925765, -1446204953) != 0) {
            JsonParser2 mapper = MediaCatalog.jsonMapper;
            // Locks on the MediaCatalog class so that cachedRoot, cachedPath and the reset change
            // together under one lock.
            synchronized (MediaCatalog.class) {
                if (JniBridge.ji(TextUtils.isEmpty(json) ? 1 : 0, -486160521, 1177927667, -1785575948) == 0) {
                    try {
                        JsonParser2 mapper1 = MediaCatalog.jsonMapper;
                        mapper1.getClass();
                        RuleSourceResponse response = (RuleSourceResponse) mapper1.fromJson(json,
                                new TypeToken2<>(RuleSourceResponse.class));
                        // A null parse result leaves the catalog cache as it was.
                        if (JniBridge.jo(response, -68393808, 157261757, -1039022467) != null) {
                            MediaCatalog.cachedRoot = response;
                            MediaCatalog.cachedPath = getVideoFilePath();
                            MediaCatalog.reset();
                        }
                    } catch (Exception e) {
                        StringEncrypt.r(new int[]{32010, 50283, 4081, 22529, 39283, 51625, 14223, 32728, 46444, 53764,
                                5240, 24291, 59532, 43765, 30951, 10097, 60876, 42371, 8962, 59349, 44573, 31038, 14918,
                                60663, 22235, 40258, 53975, 13166, 30278, 47513, 51646, 2856, 23618, 34085, 52234, 667,
                                49323, 34519, 18513, 7109}, -104353224);
                        if (JniBridge.jo(e.getMessage(), 650634680, -959302459, -793252851) != null) {
                            e.getMessage();
                        } else {
                            StringEncrypt.r(new int[0], -104353224);
                        }
                        Logger2.log();
                    }
                }
            }
        }
        // The same ciphertext is written to every location.
        String encrypted = AesNative.encrypt(json);
        saveToFile(new File(path), encrypted);
        if (JniBridge.ji(path.equals(getVideoFilePath()) ? 1 : 0, 2083032158, 162572117, 1161434747) != 0) {
            int check = JniBridge.x(-1118961946);
            if (check != 0) {
                if (check != 1) {
                    if (check != 2) {
                        if (check != 3) {
                            TamperResponse.respond();
                            return;
                        }
                        TamperAction.triggerHard();
                        return;
                    }
                    TamperResponse.respondHard();
                    return;
                }
                TamperAction.trigger();
                return;
            }
            try {
                Context context = YcApp.getAppContext();
                if (JniBridge.jo(context, -902115710, -496870616, 419080410) != null
                        && JniBridge.ji(PermissionHelper.hasStoragePermission(context) ? 1 : 0, -1556271153,
                        -1352872233, 1019468904) != 0) {
                    File dir = new File(context.getFilesDir(),
                            StringEncrypt.r(new int[]{61331, 22233, 40283, 51882, 3057, 23305}, 1884439885));
                    File copy = new File(dir, UrlCenter.getCacheFileName());
                    // Skips the second write when the internal copy would be the same file as the
                    // primary one.
                    if (JniBridge.ji(new File(getVideoFilePath()).getAbsolutePath().equals(copy.getAbsolutePath()) ? 1
                            : 0, 1117273026, -55722320, -1902659582) == 0) {
                        saveToFile(copy, encrypted);
                    }
                }
            } catch (Exception e) {
                StringEncrypt.r(new int[]{61366, 22239, 40281, 51881, 3021, 23322, 42272, 60794}, 1884439885);
                StringEncrypt.r(new int[]{48124, 15827, 58612, 44485, 33372, 2423, 55898, 46670, 32412, 52718, 34488,
                        52238}, 1884439885);
                e.getMessage();
            }
        }
    }

    /**
     * With storage permission, makes sure a file named by UrlCenter.getCacheFileName exists in a
     * subdirectory of the external cache, creating it if needed. It reads and decrypts that file,
     * then writes the content encrypted again to the external directory under the same name. Every
     * failure is logged and swallowed.
     */
    public static void ensureMarkerFile(FragmentActivity activity) {
        try {
            if (JniBridge.ji(PermissionHelper.hasStoragePermission(activity) ? 1 : 0, 840257206, -1594880516,
                    -1572372934) != 0) {
                String fileName = UrlCenter.getCacheFileName();
                File externalCacheDir = activity.getExternalCacheDir();
                // A null external cache directory throws here, and the outer handler logs it.
                Objects.requireNonNull(externalCacheDir);
                String dirPath = externalCacheDir.getPath()
                        + StringEncrypt.r(new int[]{61407, 22229, 40282, 51874, 3070, 23303, 42286}, 1884439885);
                File file = new File(dirPath, fileName);
                if (JniBridge.ji(file.exists() ? 1 : 0, 262897160, -1018246205, -62420805) == 0
                        && JniBridge.ji(file.createNewFile() ? 1 : 0, -1026108220, 1525771245, -1467645351) == 0) {
                    StringEncrypt.r(new int[]{61366, 22239, 40281, 51881, 3021, 23322, 42272, 60794}, 1884439885);
                    StringEncrypt.r(new int[]{61366, 22231, 40284, 51872, 3069, 23306, 42345, 60770, 10178, 16619,
                            34529, 52316, 31264, 14424, 59998, 46542, 32618, 14139, 45472, 30055, 15504, 60318, 43242,
                            32279, 50288, 4071, 16449, 41430, 58552, 11124}, 1884439885);
                    file.getAbsolutePath();
                    return;
                }
                String content = readDecryptedFile(file.getAbsolutePath());
                StringEncrypt.r(new int[]{61366, 22239, 40281, 51881, 3021, 23322, 42272, 60794}, 1884439885);
                StringEncrypt.r(new int[]{61334, 22239, 40281, 51881, 3053, 23322, 42272, 60794, 10125, 16552, 34541,
                        52288, 31281, 14428, 59972, 46559, 32631}, 1884439885);
                File externalFile = new File(getExternalDirPath(), fileName);
                // The content is encrypted again before it is written to the external directory.
                String encrypted = AesNative.encrypt(content);
                try (FileOutputStream stream = new FileOutputStream(externalFile)) {
                    stream.write(encrypted.getBytes());
                    stream.flush();
                } catch (IOException e) {
                    StringEncrypt.r(new int[]{61366, 22239, 40281, 51881, 3021, 23322, 42272, 60794}, 1884439885);
                    StringEncrypt.r(new int[]{48745, 2003, 50180, 18409, 2978, 23374}, 1884439885);
                    e.getMessage();
                }
            }
        } catch (Exception e) {
            StringEncrypt.r(new int[]{61366, 22239, 40281, 51881, 3021, 23322, 42272, 60794}, 1884439885);
            StringEncrypt.r(new int[]{61365, 22212, 40263, 51875, 3050, 23374, 42272, 60792, 10125, 16572, 34544, 52295,
                    31281, 14428, 60009, 46538, 32553, 14128, 45482, 30045, 15513, 60324, 43241, 32269, 50230},
                    1884439885);
            e.getMessage();
        }
    }

    /**
     * Returns bytes per pixel for the two supported configs: 4 for ARGB_8888 and 1 for ALPHA_8.
     * Other configs go to ErrorReporter2.fail, and 0 is returned if that call comes back. A null
     * config makes the switch throw NullPointerException.
     */
    public static final int channelCount(Bitmap bitmap) {
        bitmap.getClass();
        Bitmap.Config config = bitmap.getConfig();
        switch (config) {
            case ARGB_8888:
                return 4;
            case ALPHA_8:
                return 1;
            default:
                ErrorReporter2.fail("RenderScript Toolkit. Only ARGB_8888 and ALPHA_8 Bitmap are supported.");
                return 0;
        }
    }

    /**
     * Walks a Bresenham line from "from" towards "to" and returns the Euclidean length of the
     * dark-light-dark run that starts at "from". Each pixel is tested through JniBridge.jeq
     * against the flag state == 1; a match advances state, and the third match returns the
     * distance walked. A ConstEncrypt fallback is returned when the walk ends first, and 0.0 when
     * the check trips.
     */
    public static double measureDistance(BitMatrix image, Point from, Point to) {
        Point start = from;
        Point end = to;
        double fromY = from.y;
        double fromX = from.x;
        double toY = to.y;
        double toX = to.x;
        int check = JniBridge.x1(158384642);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        TamperResponse.respond();
                        return 0.0;
                    }
                    TamperAction.triggerHard();
                    return 0.0;
                }
                TamperResponse.respondHard();
                return 0.0;
            }
            TamperAction.trigger();
            return 0.0;
        }
        double dx;
        double dy;
        Point delta = new Point(dx = Math.abs(toX - fromX), dy = Math.abs(toY - fromY));
        // Bresenham walk; swap axes for steep lines.
        int steep;
        // Steep lines swap x and y so the walk always steps along the longer axis; pixels are
        // swapped back when they are read.
        if (dy > dx) {
            start = new Point(fromY, fromX);
            end = new Point(toY, toX);
            delta = new Point(dy, dx);
            steep = 1;
        } else {
            steep = 0;
        }
        double endY = end.y;
        double endX = end.x;
        double startY = start.y;
        double startX = start.x;
        double deltaX = delta.x;
        // error starts at −Δx / 2 so y steps at the midpoint, rounding the line to the nearest
        // pixel.
        double error = -deltaX / 2.0;
        double stepY = 1.0;
        double stepX;
        // The step direction on each axis follows the sign of the displacement; backward steps
        // come from ConstEncrypt.
        if (startX >= endX) {
            stepX = ConstEncrypt.d(-9084319197896940298L, 7290832912590920070L);
        } else {
            stepX = 1.0;
        }
        if (startY >= endY) {
            stepY = ConstEncrypt.d(9212646657446747073L, -7270538895720208719L);
        }
        // limit lies one stepX past the end x, so the end column itself is visited.
        double limitX = endX + stepX;
        int limit = (int) limitX;
        int y = (int) startY;
        int state = 0;
        for (int x = (int) startX; !JniBridge.jeq(x, limit, 1083508230, 12866196, 1895000546); x += (int) stepX) {
            double pointX;
            double pointY;
            Point point = new Point(pointX = x, pointY = y);
            int pixel = Intrinsics.areEqual(image.getAt(JniBridge.ji(steep, 1146711625, -973654748, -1324587491) != 0
                    ? new Point(pointY, pointX) : point), Boolean.TRUE) ? 1 : 0;
            if (JniBridge.jeq(JniBridge.jeq(state, 1, 915344273, 383760277, 284328308) ? 1 : 0, pixel, -1566567016,
                    -1473531115, 975805437)) {
                if (JniBridge.jeq(state, 2, -779274309, 1651167830, -2092574563)) {
                    StringEncrypt.r(new int[]{7367, 42432}, 1071588934);
                    StringEncrypt.r(new int[]{7367, 42435}, 1071588934);
                    double distanceX = pointX - startX;
                    double distanceY = pointY - startY;
                    return Math.sqrt(distanceY * distanceY + distanceX * distanceX);
                }
                state++;
            }
            // Each x step adds Δy. Once error is positive, y moves one step and Δx is taken back.
            error += delta.y;
            if (error > 0.0) {
                // Stops when y would step past the end row.
                if (JniBridge.jeq(y, (int) endY, -1977857140, 34184212, -1195906328)) {
                    break;
                }
                y = JniBridge.f(y, (int) stepY);
                error -= deltaX;
            }
        }
        // Reaching the end while still in the final run counts the full length to the end point.
        if (JniBridge.jeq(state, 2, -30732133, -1172127187, 1957425094)) {
            StringEncrypt.r(new int[]{7367, 42432}, 1071588934);
            StringEncrypt.r(new int[]{7367, 42435}, 1071588934);
            double distanceX = limitX - startX;
            double distanceY = endY - startY;
            return Math.sqrt(distanceY * distanceY + distanceX * distanceX);
        }
        return ConstEncrypt.d(-5397076084133001577L, -7939417525520090137L);
    }

    /**
     * Runs findFinderPatterns up to three times with different tolerance pairs, and only a
     * DecodeException triggers the next attempt. The last attempt also lowers minCount to 1, so
     * one sighting per pattern suffices. The last attempt's exception reaches the caller.
     */
    public static SearchResult findFinderTriple(BitMatrix image) throws DecodeException {
        int check = JniBridge.x1(332536369);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        TamperResponse.respond();
                        return null;
                    }
                    TamperAction.triggerHard();
                    return null;
                }
                TamperResponse.respondHard();
                return null;
            }
            TamperAction.trigger();
            return null;
        }
        StringEncrypt.r(new int[]{28135}, -1448836545);
        // Retry with progressively looser tolerances.
        try {
            return findFinderPatterns(image, ConstEncrypt.d(4892061610416107292L, 6400782939689276012L),
                    ConstEncrypt.d(-8377735388908367830L, -1190881263228093475L), 2);
        } catch (DecodeException e) {
            try {
                return findFinderPatterns(image, ConstEncrypt.d(4047348357358051104L, 2530794107785470544L),
                        ConstEncrypt.d(-4021084282419983275L, -5982465786028920539L), 2);
            } catch (DecodeException e1) {
                return findFinderPatterns(image, ConstEncrypt.d(-4050735814711938150L, -2526278551510561046L),
                        ConstEncrypt.d(7789763013794458224L, 8586941748613469952L), 1);
            }
        }
    }

    /**
     * Reads the file line by line and appends one StringEncrypt separator after each line, which
     * replaces the original line endings. Returns AesNative.decrypt of the joined text. An
     * IOException returns the StringEncrypt value for an empty array.
     */
    public static String readDecryptedFile(String path) {
        StringBuilder builder = new StringBuilder();
        // FileReader decodes with the platform default charset.
        try (BufferedReader reader = new BufferedReader(new FileReader(path))) {
            while (true) {
                String line = reader.readLine();
                if (JniBridge.jo(line, -766581579, 594380049, -1048486700) == null) {
                    return AesNative.decrypt(builder.toString());
                }
                builder.append(line);
                builder.append(StringEncrypt.r(new int[]{61434}, 1884439885));
            }
        } catch (IOException e) {
            StringEncrypt.r(new int[]{61366, 22239, 40281, 51881, 3021, 23322, 42272, 60794}, 1884439885);
            StringEncrypt.r(new int[]{61365, 22212, 40263, 51875, 3050, 23374, 42299, 60787, 10188, 16559, 34539, 52288,
                    31266, 14361, 59977, 46532, 32548, 14142, 45478, 30062, 15574, 60305, 43236, 32347, 50291, 4020,
                    16397}, 1884439885);
            StringEncrypt.r(new int[]{61404, 22166}, 1884439885);
            e.getMessage();
            return StringEncrypt.r(new int[0], 1884439885);
        }
    }

    /**
     * Reduces a URL to scheme, a separator, host and a closing character, when it has a host and
     * one of the two accepted schemes. A missing scheme defaults to one of them. Empty input, no
     * host, any other scheme or a parsing exception returns null.
     */
    public static String normalizeHostUrl(String url) {
        if (JniBridge.ji(TextUtils.isEmpty(url) ? 1 : 0, -937229, 1538976905, -1796644086) == 0) {
            try {
                Uri uri = Uri.parse(url.trim());
                String host = uri.getHost();
                if (JniBridge.ji(TextUtils.isEmpty(host) ? 1 : 0, -910604255, -1202596156, 1095410581) == 0) {
                    String scheme = uri.getScheme();
                    // The scheme is lowercased, so mixed-case schemes still match.
                    String normalizedScheme = (JniBridge.ji(TextUtils.isEmpty(scheme) ? 1 : 0, -309075743, -1684655987,
                            1185410332) != 0 ? StringEncrypt.r(new int[]{9240, 40258, 22209, 316, 49259}, -832434501)
                            : scheme).toLowerCase();
                    if (JniBridge.ji(StringEncrypt.r(new int[]{9240, 40258, 22209, 316}, -832434501)
                            .equals(normalizedScheme) ? 1 : 0, 783916618, 108062250, 409683216) != 0
                            || JniBridge.ji(StringEncrypt.r(new int[]{9240, 40258, 22209, 316, 49259}, -832434501)
                            .equals(normalizedScheme) ? 1 : 0, 932972667, 1870605020, 1749098455) != 0) {
                        // Port, path, query and user info are dropped, since Uri.getHost returns
                        // the host alone.
                        return normalizedScheme + StringEncrypt.r(new int[]{9290, 40217, 22170}, -832434501) + host
                                + StringEncrypt.r(new int[]{9311}, -832434501);
                    }
                }
            } catch (Exception e) {
            }
        }
        return null;
    }

    /**
     * NaN and both infinities have exponent 1024. Every finite value passes, including
     * Double.MAX_VALUE with exponent 1023.
     */
    public static boolean isFinite(double d) {
        return Math.getExponent(d) <= 1023;
    }

    /**
     * The only abstract member and the only instance method; every other member is static, so a
     * subclass has to provide just this.
     */
    public abstract int evaluate(Object holder);

    /**
     * Drops the stack frames up to and including the last one of the named class, so the trace
     * starts at the caller of that class (as Kotlin's Intrinsics does for its own frames).
     */
    private static <T extends Throwable> T sanitizeStackTrace(String className, T throwable) {
        // For example, a trace of [PrefsProvider.throwClassCast, PrefsProvider.checkFunctionArity,
        // Foo.bar, Main.main] gives last = 1 and keeps [Foo.bar, Main.main]. If no frame matches,
        // last stays −1 and the whole trace is kept.
        StackTraceElement[] stackTrace = throwable.getStackTrace();
        int last = -1;
        // The last match is kept rather than the first, so nested frames of the class are all
        // dropped.
        for (int i = 0; i < stackTrace.length; i++) {
            if (className.equals(stackTrace[i].getClassName())) {
                last = i;
            }
        }
        throwable.setStackTrace(Arrays.copyOfRange(stackTrace, last + 1, stackTrace.length));
        return throwable;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as it is,
        // checked or not. The declared return type only lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
