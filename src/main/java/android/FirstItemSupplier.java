/*
 * Supplies the first RuleSource from a RuleSourceResponse's source list when get is called.
 */
package android;

import com.video.app.utils.JniBridge;

import java.util.function.Supplier;

public final class FirstItemSupplier implements Supplier {
    public final int type;
    public final RuleSourceResponse source;

    public FirstItemSupplier(RuleSourceResponse ruleSourceResponse, int type) {
        this.type = type;
        this.source = ruleSourceResponse;
    }

    @Override
    public final Object get() {
        // Type 0 consults JniBridge.x2: only result 0 returns the first source, and other results
        // call FallbackHandler or ErrorReporter and return null. Any other type returns the first
        // source directly.
        switch (this.type) {
            case 0:
                switch (JniBridge.x2(2020080379)) {
                    case 0:
                        // findFirst().get() throws NoSuchElementException when getSources() is
                        // empty, so the list must hold at least one source.
                        return (RuleSourceResponse.RuleSource) this.source.getSources().stream().findFirst().get();
                    case 1:
                        FallbackHandler.fallback();
                        return null;
                    case 2:
                        ErrorReporter.fail();
                        return null;
                    case 3:
                        FallbackHandler.abort();
                        return null;
                    default:
                        ErrorReporter.report();
                        return null;
                }
            default:
                return (RuleSourceResponse.RuleSource) this.source.getSources().stream().findFirst().get();
        }
    }
}
