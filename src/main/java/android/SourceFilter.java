package android;

import java.util.function.Predicate;

/**
 * Filters of the rule catalog. Kind 2 keeps short-drama rules (rule type 2) that are switched on;
 * kind 3 keeps the rule sources (subscriptions) that are switched on.
 */
public final class SourceFilter implements Predicate<Object> {
    /** Rule type of short-drama rules. */
    public static final int RULE_TYPE_SHORT_DRAMA = 2;

    public final int kind;

    public SourceFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object o) {
        if (o == null) {
            return false;
        }
        switch (kind) {
            case 2: {
                RuleSourceResponse.RuleSource.SourceRule rule = (RuleSourceResponse.RuleSource.SourceRule) o;
                return rule.getRuleType() == RULE_TYPE_SHORT_DRAMA && rule.isCheck();
            }
            case 3:
                return ((RuleSourceResponse.RuleSource) o).isCheck();
            default:
                return true;
        }
    }
}
