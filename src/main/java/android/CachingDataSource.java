/*
 * Wraps an upstream Media3 DataSource, reads its whole payload into memory on the first read call,
 * passes it through PrefsProvider.decodeSubtitles and PlaylistLoader.loadPlaylist, and serves
 * later reads from that in-memory buffer. open records the requested and resolved URIs and arms
 * the one-time load, read performs the load and then copies slices, and close resets all per-open
 * state. Loaded bytes go into a static map shared by every instance and by findEntry, storeEntry
 * and clearCache. open, read, getUri, storeEntry and clearCache do their work only when a
 * JniBridge call returns 0; other values go to ErrorReporterB or ErrorHandler methods, and the
 * method returns a default.
 */
package android;

import android.content.Context;
import android.net.Uri;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.TransferListener;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;

public final class CachingDataSource implements DataSource {
    /**
     * Shared by all instances: keys are URI strings and values are MediaInfo holding a full
     * payload, and entries stay until clearCache runs or a put replaces them.
     */
    public static final ConcurrentHashMap cache = new ConcurrentHashMap<>();
    /**
     * URI reported by upstream.getUri() after open, which can differ from the requested URI when
     * the upstream follows redirects.
     */
    public Uri resolvedUri;
    /**
     * True between open and the first read, and marks that the payload still has to be loaded.
     */
    public boolean opened;
    public byte[] cachedData;
    /**
     * Index in cachedData of the next byte read copies out, reset to 0 by open and close.
     */
    public int readPosition;
    /**
     * URI taken from the DataSpec passed to open, and the first cache key written for the payload.
     */
    public Uri openedUri;
    /**
     * Either the DataSpec length or a constant, chosen in open, and used only to size the buffer
     * for the first read.
     */
    public long contentLength = ConstEncrypt.b(-5453119858669204873L, 1197220453039016184L);
    public final Context context;
    public final DataSource upstream;
    public final TextListHolder keyResolver;
    public final ErrorHandler errorHandler;
    public final Runnable finishedCallback;

    public CachingDataSource(Context context, DataSource upstream, TextListHolder keyResolver, ErrorHandler errorHandler, Runnable finishedCallback) {
        // Keeps the application context, so a long-lived source never holds on to an Activity
        // passed in by the caller.
        this.context = context.getApplicationContext();
        this.upstream = upstream;
        this.keyResolver = keyResolver;
        this.errorHandler = errorHandler;
        this.finishedCallback = finishedCallback;
    }

    /**
     * Returns the cached MediaInfo for key, or null when JniBridge.jo gives null for the key or
     * the map has no entry.
     */
    public static MediaInfo findEntry(String key) {
        if (JniBridge.jo(key, 136225047, -1105884914, -2035739287) != null) {
            return (MediaInfo) cache.get(key);
        }
        return null;
    }

    /**
     * A put replaces any MediaInfo already stored under the same key.
     */
    public static void storeEntry(byte[] data, String key, String sourceUrl) {
        int op = JniBridge.x2(-2136403696);
        if (op == 0) {
            cache.put(key, new MediaInfo(data, sourceUrl));
            return;
        }
        if (op == 1) {
            ErrorReporterB.reportStateOne();
        } else if (op == 2) {
            ErrorHandler.handleStateTwo();
        } else if (op != 3) {
            ErrorHandler.handleOtherState();
        } else {
            ErrorReporterB.reportStateThree();
        }
    }

    /**
     * Empties the map for every instance at once, so later findEntry calls return null until read
     * or storeEntry adds entries again.
     */
    public static void clearCache() {
        int op = JniBridge.x(1329287013);
        if (op == 0) {
            cache.clear();
            return;
        }

        if (op == 1) {
            ErrorReporterB.reportStateOne();
        } else if (op == 2) {
            ErrorHandler.handleStateTwo();
        } else if (op != 3) {
            ErrorHandler.handleOtherState();
        } else {
            ErrorReporterB.reportStateThree();
        }
    }

    @Override
    public final void addTransferListener(TransferListener transferListener) {
        upstream.addTransferListener(transferListener);
    }

    @Override
    public final void close() {
        // Errors from the upstream close are swallowed, so the reset below always runs.
        try {
            upstream.close();
        } catch (Exception e) {
        }
        // Clearing opened and cachedData makes the next open followed by a read load fresh data
        // from upstream instead of serving the old buffer.
        opened = false;
        cachedData = null;
        readPosition = 0;
        openedUri = null;
        resolvedUri = null;
        contentLength = ConstEncrypt.b(8849342300078725976L, -2449698547535570473L);
    }

    @Override
    public final Uri getUri() {
        // Returns null before open, after close, and whenever the JniBridge value is non-zero.
        int op = JniBridge.x2(-1232296045);
        if (op == 0) {
            return resolvedUri;
        }

        if (op == 1) {
            ErrorReporterB.reportStateOne();
        } else if (op == 2) {
            ErrorHandler.handleStateTwo();
        } else if (op != 3) {
            ErrorHandler.handleOtherState();
        } else {
            ErrorReporterB.reportStateThree();
        }
        return null;
    }

    @Override
    public final long open(DataSpec dataSpec) throws IOException {
        int op = JniBridge.x2(-1027282529);
        if (op == 0) {
            openedUri = dataSpec.uri;
            // The upstream must be opened before getUri is called, otherwise resolvedUri would not
            // reflect the request.
            upstream.open(dataSpec);
            resolvedUri = upstream.getUri();
            long requestedLength = dataSpec.length;
            long sentinel = ConstEncrypt.b(-4176429634212601489L, 7117260442347119584L);
            // contentLength takes dataSpec.length when JniBridge.ji, given the comparison of the
            // length with the sentinel, returns non-zero; otherwise it takes a constant.
            contentLength = JniBridge.ji(requestedLength < sentinel ? -1 : requestedLength == sentinel ? 0 : 1, -2116586488, -783501449, 1614413327) != 0 ? dataSpec.length : ConstEncrypt.b(-5837132951892127396L, 734534551759737811L);
            // Drops any previous buffer and position, and opened = true makes the next read load
            // the payload.
            cachedData = null;
            readPosition = 0;
            opened = true;
            // Returns a constant rather than the upstream length, because the real size is only
            // known once read has loaded and processed the bytes.
            return ConstEncrypt.b(2350866903264171855L, -8912565148131699264L);
        }

        if (op == 1) {
            ErrorReporterB.reportStateOne();
        } else if (op == 2) {
            ErrorHandler.handleStateTwo();
        } else if (op != 3) {
            ErrorHandler.handleOtherState();
        } else {
            ErrorReporterB.reportStateThree();
        }
        return 0L;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        int op = JniBridge.x2(-1175228387);
        if (op == 0) {
            // opened is cleared at once, so only the first read after open loads data and every
            // later read only copies.
            if (JniBridge.ji(opened ? 1 : 0, -1640164476, 144437200, -1509637852) != 0) {
                opened = false;
                // Load the whole upstream payload into memory on the first read
                int defaultCapacity = ConstEncrypt.a(-163790994, -962723298);
                long knownLength = contentLength;
                long sentinel = ConstEncrypt.b(9100650131791704500L, -2701103308590566597L);
                // A size from contentLength is used only when it passes the sentinel check and
                // lies between the two bounds; the int cast is applied only inside that range, and
                // defaultCapacity is used otherwise.
                int capacity = JniBridge.ji(knownLength < sentinel ? -1 : knownLength == sentinel ? 0 : 1, -1888122863, -1569316428, 497128661) != 0
                        && contentLength > ConstEncrypt.b(3542668789685878902L, 7645467610317143302L)
                        && contentLength <= ConstEncrypt.b(-1369346530586123422L, -5201898758492512750L)
                        ? (int) Math.max(contentLength, ConstEncrypt.b(-4292516085059157663L, -6963174792404616175L)) : defaultCapacity;
                ByteArrayOutputStream bAOS = new ByteArrayOutputStream(capacity);
                int bufferSize = ConstEncrypt.a(720730919, 441960023);
                byte[] buf = new byte[bufferSize];
                // Media3 marks end of input with -1 (C.RESULT_END_OF_INPUT); the loop ends on the
                // jeq check against it and buffers every chunk read before that.
                while (true) {
                    int bytesRead = upstream.read(buf, 0, bufferSize);
                    if (JniBridge.jeq(bytesRead, -1, -1214698363, -1570626852, 626602793)) {
                        break;
                    }
                    bAOS.write(buf, 0, bytesRead);
                }
                byte[] temp = bAOS.toByteArray();
                String uriStr = JniBridge.jo(resolvedUri, -1670310999, -515824116, 1301416149) != null ? resolvedUri.toString() : null;
                // The decoded bytes, not the raw ones, are what gets parsed, cached and served
                // below.
                byte[] result = PrefsProvider.decodeSubtitles(uriStr, temp);
                System.nanoTime();
                loadBlock:
                {
                    PlaylistResult tpr;
                    try {
                        tpr = PlaylistLoader.loadPlaylist(context, null, uriStr, result, keyResolver);
                    } catch (Exception ex) {
                        // On failure the text is built from the exception message, or from the
                        // class name when there is no message, and is logged; break loadBlock
                        // keeps the decoded bytes as cachedData and still reaches the caching
                        // step.
                        String msg = StringEncrypt.r(new int[]{47627, 57966, 18227, 4304}, 926511752) + (JniBridge.jo(ex.getMessage(), -1293497242, 1082516557, -1027533477) != null ? ex.getMessage() : ex.getClass().getSimpleName());

                        if (JniBridge.jo(msg, -1768485159, 1765454988, -821065947) == null || JniBridge.ji(msg.isEmpty() ? 1 : 0, 688627907, 479512249, 87907082) != 0) {
                            msg = StringEncrypt.r(new int[]{51908, 59754, 52463, 28725, 11949}, 926511752);
                        }
                        SniffLog.getInstance().log(msg, StringEncrypt.r(new int[]{13697, 36025, 18268, 4296, 24163, 61366, 8311, 26898}, 926511752));
                        cachedData = result;
                        break loadBlock;
                    }
                    // A non-null result replaces the payload with its content, and a null result
                    // leaves the decoded bytes to be served.
                    if (JniBridge.jo(tpr, 1478789929, 1213320484, 550992765) != null) {
                        byte[] content = (byte[]) tpr.content;
                        ArrayList arr = (ArrayList) tpr.segments;
                        cachedData = content;
                        // Runs after cachedData is set, and its exceptions are swallowed so a
                        // failing callback cannot abort the read.
                        if (JniBridge.jo(finishedCallback, -506522356, 526490294, -838028598) != null) {
                            try {
                                finishedCallback.run();
                            } catch (Exception e) {
                            }
                        }
                        // Only with an errorHandler and a non-empty segment list are the segments
                        // joined into sb with delim between them, for example [a, b, c] becomes a,
                        // delim, b, delim, c.
                        if (JniBridge.jo(errorHandler, 1334474981, -1692940187, -465596944) != null && JniBridge.jo(arr, -749387919, -187206234, 388003751) != null && JniBridge.ji(arr.isEmpty() ? 1 : 0, -1564628784, -494370457, 1888949447) == 0) {
                            System.nanoTime();
                            ConstEncrypt.d(-6178449570284795048L, -5711602769192765912L);
                            String delim = StringEncrypt.r(new int[]{13766}, 926511752);
                            if (delim == null) {
                                // With a null delimiter, read reports it and returns 0 before
                                // anything is cached.
                                ErrorReporterB.reportNullArgument("delimiter");
                                return 0;
                            }
                            StringBuilder sb = new StringBuilder();
                            Iterator it = arr.iterator();
                            if (it.hasNext()) {
                                sb.append((CharSequence) it.next());
                                while (it.hasNext()) {
                                    sb.append((CharSequence) delim);
                                    sb.append((CharSequence) it.next());
                                }
                            }
                            ExecutorService executorService = PlayerController.releaseExecutor;
                        }
                    } else {
                        cachedData = result;
                    }
                }
                // One MediaInfo is stored under the opened URI and, if the redirect target
                // differs, also under the resolved URI, so a lookup by either string finds the
                // same payload.
                if (JniBridge.jo(cachedData, -1175109726, -1089304616, 910525706) != null) {
                    String key = JniBridge.jo(resolvedUri, -1266373044, 459927045, -1622180551) != null ? resolvedUri.toString() : null;
                    MediaInfo item = new MediaInfo(cachedData, key);
                    if (JniBridge.jo(openedUri, -1141059853, 112298007, -1913685100) != null) {
                        cache.put(openedUri.toString(), item);
                    }
                    if (JniBridge.jo(resolvedUri, -1160054599, -1466306836, 585181989) != null && JniBridge.ji(resolvedUri.equals(openedUri) ? 1 : 0, -1762969387, -932726113, 1848557370) == 0) {
                        cache.put(resolvedUri.toString(), item);
                    }
                }
            }
            // Returns -1 (end of input) when nothing was loaded or every byte has been served.
            if (JniBridge.jo(cachedData, 1459564332, 847154614, 1411620842) == null || !JniBridge.jlt(readPosition, cachedData.length, 290643322, 706941499, 198439473)) {
                return -1;
            }
            // Example: 1000 cached bytes with readPosition 900 and length 256 gives min(256, 100)
            // = 100 bytes copied.
            int bytesRemaining = cachedData.length - readPosition;
            int bytesToRead = Math.min(length, bytesRemaining);
            System.arraycopy(cachedData, readPosition, buffer, offset, bytesToRead);
            readPosition = JniBridge.f(readPosition, bytesToRead);
            return bytesToRead;
        }

        if (op == 1) {
            ErrorReporterB.reportStateOne();
        } else if (op == 2) {
            ErrorHandler.handleStateTwo();
        } else if (op != 3) {
            ErrorHandler.handleOtherState();
        } else {
            ErrorReporterB.reportStateThree();
        }
        // A non-zero JniBridge value reports the state and returns 0 bytes.
        return 0;
    }
}
