package android;

import java.util.List;
import java.util.function.Supplier;

/**
 * Kind 1: the first rule source of the response, used when no source is switched on.
 */
public final class SourceFallback implements Supplier<Object> {
    public final RuleSourceResponse response;
    public final int kind;

    public SourceFallback(RuleSourceResponse response, int kind) {
        this.response = response;
        this.kind = kind;
    }

    @Override
    public Object get() {
        List sources = response == null ? null : response.getSources();
        return sources == null || sources.isEmpty() ? null : sources.get(0);
    }
}
