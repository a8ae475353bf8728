package android;

import java.util.function.ToLongFunction;

public final class LongKeyExtractor implements ToLongFunction {

    public final int kind;

    public LongKeyExtractor(int kind) {
        this.kind = kind;
    }

    @Override
    public final long applyAsLong(Object obj) {
        // Kind 0 expects a CueWindow (its start, SubtitleParser sorts the cues by it); any other kind
        // expects a LongKey (MultiModeHandler sorts a batch of watch-together items by it). The wrong
        // type throws ClassCastException.
        switch (this.kind) {
            case 0:
                return ((CueWindow) obj).startUs;
            default:
                return ((LongKey) obj).key;
        }
    }
}
