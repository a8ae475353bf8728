package android;

import java.math.BigDecimal;

/**
 * How a JSON number is read where the declared type is Object or Number.
 */
public enum NumberPolicy implements NumberReader {
    /** Always a Double. */
    DOUBLE {
        @Override
        public Number readNumber(JsonReaderInput in) throws JsonParseError {
            return in.nextDouble();
        }
    },
    /** A Number that keeps the digits and converts them when asked. */
    LAZILY_PARSED_NUMBER {
        @Override
        public Number readNumber(JsonReaderInput in) throws JsonParseError {
            return new JsonPrimitive.LazyNumber(in.nextString());
        }
    },
    /** A Long when the digits fit one, else a Double. */
    LONG_OR_DOUBLE {
        @Override
        public Number readNumber(JsonReaderInput in) throws JsonParseError {
            String text = in.nextString();
            try {
                return Long.parseLong(text);
            } catch (NumberFormatException e) {
                try {
                    return Double.valueOf(text);
                } catch (NumberFormatException e2) {
                    throw new JsonParseError("Cannot parse " + text + "; at path " + in.getPath(), e2);
                }
            }
        }
    },
    /** A BigDecimal. */
    BIG_DECIMAL {
        @Override
        public Number readNumber(JsonReaderInput in) throws JsonParseError {
            String text = in.nextString();
            try {
                return new BigDecimal(text);
            } catch (NumberFormatException e) {
                throw new JsonParseError("Cannot parse " + text + "; at path " + in.getPath(), e);
            }
        }
    }
}
