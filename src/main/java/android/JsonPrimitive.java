/*
 * Holds one JSON scalar and converts it on demand. Numeric getters use the held Number directly,
 * or parse the trimmed text when the value is a string. numberValue wraps a string in LazyNumber,
 * so its digits stay unparsed until a conversion is asked for. equals compares two numbers by
 * exact decimal value, falling back to comparing doubles when a number's text is not decimal.
 * hashCode hashes the double value, so numbers of equal value hash alike.
 */
package android;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * A JSON string, number or boolean. value holds a String, a Number or a Boolean.
 */
public final class JsonPrimitive extends JsonElement {
    /**
     * Set once by one of the three constructors. Whether it is a String, a Number or a Boolean
     * decides which branch every conversion below takes.
     */
    public final Serializable value;

    public JsonPrimitive(String value) {
        this.value = value;
    }

    public JsonPrimitive(Number value) {
        this.value = (Serializable) value;
    }

    public JsonPrimitive(Boolean value) {
        this.value = value;
    }

    public boolean isNumber() {
        return value instanceof Number;
    }

    public boolean isString() {
        return value instanceof String;
    }

    public boolean isBoolean() {
        return value instanceof Boolean;
    }

    /**
     * The number held, or the string parsed as a number (kept as its digits).
     */
    public Number numberValue() {
        if (value instanceof Number) {
            return (Number) value;
        }
        if (value instanceof String) {
            // No parsing happens here. A non-numeric string fails only later, when the LazyNumber
            // is converted; for example, "abc" throws NumberFormatException in intValue.
            return new LazyNumber((String) value);
        }
        throw new UnsupportedOperationException("Primitive is neither a number nor a string");
    }

    @Override
    public String stringValue() {
        if (value instanceof Number) {
            return value.toString();
        }
        if (value instanceof Boolean) {
            return value.toString();
        }
        return (String) value;
    }

    @Override
    public int intValue() {
        // Strings are trimmed before parsing, so " 42 " gives 42. A Boolean's text such as "true"
        // fails with NumberFormatException.
        return value instanceof Number ? ((Number) value).intValue() : Integer.parseInt(stringValue().trim());
    }

    @Override
    public long longValue() {
        return value instanceof Number ? ((Number) value).longValue() : Long.parseLong(stringValue().trim());
    }

    @Override
    public float floatValue() {
        return value instanceof Number ? ((Number) value).floatValue() : Float.parseFloat(stringValue().trim());
    }

    @Override
    public double doubleValue() {
        return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(stringValue().trim());
    }

    @Override
    public boolean booleanValue() {
        // Boolean.parseBoolean ignores case but not whitespace. "TRUE" gives true, while "yes" or
        // "true " with a trailing space gives false.
        return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(stringValue());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof JsonPrimitive)) {
            return false;
        }
        JsonPrimitive other = (JsonPrimitive) o;
        if (value instanceof Number && other.value instanceof Number) {
            try {
                // BigDecimal.compareTo ignores scale, so 1 (scale 0) and 1.0 (scale 1) compare as
                // 0 and count as equal.
                return new BigDecimal(value.toString()).compareTo(new BigDecimal(other.value.toString())) == 0;
            } catch (NumberFormatException e) {
                // Reached when a number's text is not decimal, such as a Double printing as
                // "Infinity" or a LazyNumber holding "NaN". The double values are compared
                // instead.
                return Double.compare(((Number) value).doubleValue(), ((Number) other.value).doubleValue()) == 0;
            }
        }
        return value.equals(other.value);
    }

    @Override
    public int hashCode() {
        if (value instanceof Number) {
            // Hashing the double value gives 1 and 1.0 the same hash, in line with the numeric
            // comparison in equals.
            return Double.valueOf(((Number) value).doubleValue()).hashCode();
        }
        return value.hashCode();
    }

    /**
     * A number kept as the digits it was read from; converted on each use.
     */
    public static final class LazyNumber extends Number {
        public final String digits;

        public LazyNumber(String digits) {
            this.digits = digits;
        }

        @Override
        public int intValue() {
            try {
                // The cheapest parse is tried first. Digits too large for int but within long are
                // narrowed by the cast, so "4294967297" gives 1. Anything else, such as "1.5e3",
                // goes through BigDecimal and gives 1500.
                return Integer.parseInt(digits);
            } catch (NumberFormatException e) {
                try {
                    return (int) Long.parseLong(digits);
                } catch (NumberFormatException e2) {
                    return new BigDecimal(digits).intValue();
                }
            }
        }

        @Override
        public long longValue() {
            try {
                return Long.parseLong(digits);
            } catch (NumberFormatException e) {
                // Fractions and exponents take this path. For example, "2.9" gives 2, because
                // BigDecimal.longValue drops the fraction.
                return new BigDecimal(digits).longValue();
            }
        }

        @Override
        public float floatValue() {
            return Float.parseFloat(digits);
        }

        @Override
        public double doubleValue() {
            return Double.parseDouble(digits);
        }

        @Override
        public String toString() {
            return digits;
        }

        @Override
        public boolean equals(Object o) {
            // Only the digit text is compared, so "1.0" and "1" are unequal here, unlike in
            // JsonPrimitive.equals.
            return o instanceof LazyNumber && ((LazyNumber) o).digits.equals(digits);
        }

        @Override
        public int hashCode() {
            return digits.hashCode();
        }
    }
}
