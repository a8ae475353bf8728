/*
 * Static float helpers for clamping, interpolation and progress values taken from scroll position
 * or refresh state. Most methods first ask JniBridge for a status; any nonzero status goes to a
 * failure handler and the method returns 0. fadeAlpha hands off to computeScrollProgress when a
 * fragment is given, and otherwise decides from a channel entry.
 */
package android;

import android.util.TypedValue;

import androidx.recyclerview.widget.RecyclerView;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;

public abstract class ProgressMath {

    /**
     * -0.5 gives 0, 0.4 gives 0.4 and 1.7 gives 1. NaN passes through, because NaN < 0 is false
     * and Math.min returns NaN.
     */
    public static float clamp01(final float value) {
        if (value < 0.0f) {
            return 0.0f;
        }
        return Math.min(value, 1.0f);
    }

    public static boolean isVisibleAt(final float fraction, final int index, final int count) {
        // Returns true only for a positive fraction, and only when JniBridge.jge rejects f(index,
        // 1) against count.
        return fraction > 0.0f && !JniBridge.jge(JniBridge.f(index, 1), count, 1696963839, 300668842, 1147958821);
    }

    public static float lerpClamped(final float start, final float end, final float fraction) {
        // When the endpoints have equal bit patterns, start is returned without reading fraction.
        // Note that 0.0f and -0.0f have different bits. For start 10, end 20 and fraction 0.25 the
        // result is 12.5; fraction 2 is clamped to 1 and gives 20.
        if (JniBridge.jeq(Float.floatToIntBits(start), Float.floatToIntBits(end), 873939973, -23047319, -99276260)) {
            return start;
        }
        return clamp01(fraction) * (end - start) + start;
    }

    public static float fadeAlpha(final EpisodeFragment fragment, final ApiResponse2.ChannelEntry entry) {
        if (JniBridge.jo(fragment, 1600171851, 768987362, 1108820697) != null) {
            fragment.getClass();
            final int nIx = JniBridge.x(980143048);
            if (nIx != 0) {
                if (1 == nIx) {
                    FallbackHandler.onCheckFailed();
                } else if (2 == nIx) {
                    ErrorReporter.reportCheckError();
                } else if (3 == nIx) {
                    FallbackHandler.onCheckBlocked();
                } else {
                    ErrorReporter.reportUnexpected();
                }
                return 0.0f;
            }
            // applyDimension with unit 1 (TypedValue.COMPLEX_UNIT_DIP) converts the constant from
            // ConstEncrypt.c from dp to pixels. The cast truncates it to an int range.
            return computeScrollProgress(fragment.refreshLayout.isRefreshing(), fragment.getCurrentItem(),
                    fragment.recyclerView,
                    (int) TypedValue.applyDimension(1, ConstEncrypt.c(-1071567450, -1316810538),
                            fragment.getResources().getDisplayMetrics()));
        }
        float alpha = 0.0f;
        if (JniBridge.jo(entry, -2061641994, -928817725, 2099033669) != null) {
            // Without a fragment, the result is 1 when the entry is non-null and either isPlayable
            // holds or checkCondition fails. Otherwise it is 0.
            if (JniBridge.ji(ColorPolicy.isPlayable(entry) ? 1 : 0, 557573434, 1868283840, 2126669706) != 0 || JniBridge.ji(ColorPolicy.checkCondition(entry) ? 1 : 0, -628980550, 225132310, -414480676) == 0) {
                return 1.0f;
            }
        }
        return alpha;
    }

    public static float computeScrollProgress(final boolean refreshing, final ApiResponse2.ChannelEntry entry, final RecyclerView recyclerView, final int range) {
        final int nIx = JniBridge.x(1009927972);
        float progress = 0.0f;
        if (nIx != 0) {
            if (1 == nIx) {
                FallbackHandler.onCheckFailed();
            } else if (2 == nIx) {
                ErrorReporter.reportCheckError();
            } else if (3 == nIx) {
                FallbackHandler.onCheckBlocked();
            } else {
                ErrorReporter.reportUnexpected();
            }
            return progress;
        }
        // While the fragment is refreshing, progress is forced to full.
        if (JniBridge.ji(refreshing ? 1 : 0, 1388438382, 1530917734, 962342264) != 0) {
            return 1.0f;
        }
        if (JniBridge.jo(entry, -1322901236, -1643396073, 529520747) != null && JniBridge.ji(ColorPolicy.checkCondition(entry) ? 1 : 0, 879268811, 109294771, 38345224) == 0) {
            return 1.0f;
        }
        // range > 0 prevents a division by zero. An offset of 150 over a range of 300 gives 0.5,
        // and an offset of 600 is clamped to 1.
        if (JniBridge.jo(recyclerView, -2124850317, -1591905526, 283514121) != null && range > 0) {
            progress = clamp01(recyclerView.computeVerticalScrollOffset() / (float) range);
        }
        return progress;
    }

    public static float scaleByRemaining(final float a, final float b) {
        final int nIx = JniBridge.x2(-981287054);
        float result = 0.0f;
        if (nIx != 0) {
            if (1 == nIx) {
                FallbackHandler.onCheckFailed();
            } else if (2 == nIx) {
                ErrorReporter.reportCheckError();
            } else if (3 == nIx) {
                FallbackHandler.onCheckBlocked();
            } else {
                ErrorReporter.reportUnexpected();
            }
            return result;
        }
        final int nIx2 = JniBridge.x(1412658238);
        // A second status check is needed before computing; each nonzero value returns 0 after its
        // handler runs.
        if (0 != nIx2) {
            if (1 == nIx2) {
                FallbackHandler.onCheckFailed();
                return result;
            }
            if (2 == nIx2) {
                ErrorReporter.reportCheckError();
                return result;
            }
            if (3 == nIx2) {
                FallbackHandler.onCheckBlocked();
                return result;
            }
            ErrorReporter.reportUnexpected();
            return result;
        }
        else {
            // Scales a by the share of b that remains, so a = 8 and b = 0.25 gives 6.
            return a * (1.0f - b);
        }
    }

    public static float progressOrClamp(final float value, final float override) {
        final int nIx = JniBridge.x1(-91144647);
        float result = 0.0f;
        if (nIx != 0) {
            if (1 == nIx) {
                FallbackHandler.onCheckFailed();
            } else if (2 == nIx) {
                ErrorReporter.reportCheckError();
            } else if (3 == nIx) {
                FallbackHandler.onCheckBlocked();
            } else {
                ErrorReporter.reportUnexpected();
            }
            return result;
        }
        // Any positive override gives full progress whatever value is, so a value of 0.3 with an
        // override of 0.1 gives 1.
        if (override > 0.0f) {
            result = 1.0f;
        }
        else {
            result = clamp01(value);
        }
        return result;
    }
}
