package android;

import kotlin.jvm.functions.Function0;

/**
 * Initializer handed to a lazy holder: the kind picks which instance it builds when the holder is
 * first read. Kind 1 builds the process-wide {@link CrashHandler}.
 */
public final class LazyFactory implements Function0<Object> {
    public final int kind;

    public LazyFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 1:
                return new CrashHandler();
            default:
                throw new IllegalStateException("unknown lazy kind " + this.kind);
        }
    }
}
