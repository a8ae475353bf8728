/*
 * Guava Predicate whose filterId, fixed at construction, selects one test over media metadata and
 * related values. The tests are: non-empty HLS variant info, non-null map keys or strings, a
 * preload stage equal to Integer.MIN_VALUE, comment or internal frames described as iTunSMPB,
 * acceptable MIME types, TLEN text frames, and three auxiliary-track mdta keys. Each case casts
 * the argument to the type it expects, so an argument of the wrong type throws ClassCastException.
 * Ids 7 and above 11 accept every input.
 */
package android;

import android.text.TextUtils;

import androidx.media3.container.MdtaMetadataEntry;
import androidx.media3.exoplayer.hls.HlsTrackMetadataEntry;
import androidx.media3.exoplayer.source.preload.DefaultPreloadManager;
import androidx.media3.extractor.metadata.id3.CommentFrame;
import androidx.media3.extractor.metadata.id3.InternalFrame;
import androidx.media3.extractor.metadata.id3.TextInformationFrame;
import androidx.media3.extractor.mp4.Mp4Extractor;

import java.util.Map;
import java.util.concurrent.ExecutorService;

public final class MetadataFilter implements com.google.common.base.Predicate {
    public final int filterId;

    public MetadataFilter(int filterId) {
        this.filterId = filterId;
    }

    @Override
    public final boolean apply(Object obj) {
        switch (this.filterId) {
            case 0:
                // Keeps HLS entries that list at least one variant.
                return !((HlsTrackMetadataEntry) obj).variantInfos.isEmpty();
            case 1:
                // Rejects map entries with a null key, whatever their value.
                return ((Map.Entry) obj).getKey() != null;
            case 2:
                return ((String) obj) != null;
            case 3:
                // Matches only statuses whose stage equals Integer.MIN_VALUE exactly.
                return ((DefaultPreloadManager.PreloadStatus) obj).stage == Integer.MIN_VALUE;
            case 4:
                // Exact, case-sensitive match on the description alone.
                return ((CommentFrame) obj).description.equals("iTunSMPB");
            case 5: {
                InternalFrame frame = (InternalFrame) obj;
                // Both the domain and the description must match exactly.
                return frame.domain.equals("com.apple.iTunes") && frame.description.equals("iTunSMPB");
            }
            case 6: {
                String value = (String) obj;
                boolean accepted = false;
                if (value != null) {
                    // Lowercasing first makes the checks case-insensitive. For example, "Text/VTT"
                    // becomes "text/vtt", which contains text/vtt and is accepted, while
                    // "TEXT/HTML" contains text but not text/vtt and is rejected. A null value
                    // never reaches this line and returns false.
                    String mimeType = com.google.common.base.Ascii.toLowerCase(value);
                    // Accepts non-empty types other than text (except WebVTT), HTML and XML
                    if (!TextUtils.isEmpty(mimeType) && (!mimeType.contains("text") || mimeType.contains("text/vtt"))
                            && !mimeType.contains("html") && !mimeType.contains("xml")) {
                        accepted = true;
                    }
                }
                return accepted;
            }
            case 7: {
                // Every content type is accepted (the player's OkHttp data source predicate).
                return true;
            }
            case 8:
                // Keeps ID3 text frames whose id is exactly TLEN.
                return ((TextInformationFrame) obj).id.equals("TLEN");
            case 9: {
                MdtaMetadataEntry entry = (MdtaMetadataEntry) obj;
                int flag = Mp4Extractor.FLAG_WORKAROUND_IGNORE_EDIT_LISTS;
                // Only the key is compared; the entry's value is never read.
                return entry.key.equals("auxiliary.tracks.interleaved");
            }
            case 10: {
                MdtaMetadataEntry entry = (MdtaMetadataEntry) obj;
                int flag = Mp4Extractor.FLAG_WORKAROUND_IGNORE_EDIT_LISTS;
                return entry.key.equals("auxiliary.tracks.offset");
            }
            case 11: {
                MdtaMetadataEntry entry = (MdtaMetadataEntry) obj;
                int flag = Mp4Extractor.FLAG_WORKAROUND_IGNORE_EDIT_LISTS;
                return entry.key.equals("auxiliary.tracks.map");
            }
            default: {
                // Reading releaseExecutor initializes PlayerController if needed; any id above 11
                // accepts every input.
                ExecutorService executor = PlayerController.releaseExecutor;
                return true;
            }
        }
    }
}
