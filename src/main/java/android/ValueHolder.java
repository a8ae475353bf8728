/*
 * Wraps a ScriptCallbackSet and compares by identity: equals holds only for the same target
 * instance, never for merely equal ones.
 */
package android;

public final class ValueHolder extends TextFormatter {
    public final ScriptCallbackSet target;

    public ValueHolder(ScriptCallbackSet target) {
        this.target = target;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ValueHolder) {
            if (target == ((ValueHolder) obj).target) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The target's own hash is scaled by 31; a null target throws NullPointerException here.
        return target.hashCode() * 31;
    }

    @Override
    public final String toString() {
        Object[] values = new Object[1];
        int i = 0;
        values[0] = target;
        String[] names;
        // Splitting "du" yields one label, so the result is the type-name prefix, then "du=" with
        // the target's string, then "]".
        if ("du".length() == 0) {
            names = new String[0];
        } else {
            names = "du".split(";");
        }
        Class<ValueHolder> type = ValueHolder.class;
        StringBuilder builder = new StringBuilder();
        ErrorLogger.appendTypeName(type, builder, "[");
        for (; i < names.length; i++) {
            builder.append(names[i]);
            builder.append("=");
            builder.append(values[i]);
            if (i != names.length - 1) {
                builder.append(", ");
            }
        }
        return builder.append("]").toString();
    }
}
