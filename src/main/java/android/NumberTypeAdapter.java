/*
 * Converts JSON number tokens to Number values through a pluggable NumberReader strategy, and
 * writes any Number back with the writer's value method. create wraps a new adapter in a
 * NumberAdapterFactory, and FACTORY is one built with the lazily parsed policy.
 */
package android;

import java.io.IOException;

public final class NumberTypeAdapter extends TypeAdapter<Number> {
    public static final TypeAdapterFactory FACTORY = create(NumberPolicy.LAZILY_PARSED_NUMBER);

    public final NumberReader strategy;

    public NumberTypeAdapter(NumberReader toNumberStrategy) {
        this.strategy = toNumberStrategy;
    }

    public static TypeAdapterFactory create(NumberReader strategy) {
        NumberTypeAdapter adapter = new NumberTypeAdapter(strategy);

        return new NumberAdapterFactory(adapter);
    }

    @Override
    public final Object read(JsonReaderInput jsonReader) throws JsonParseError {
        JsonTokenType jsonToken = jsonReader.peek();
        // Branching on the enum ordinal ties behaviour to the enum's declaration order. Ordinals 5
        // and 6 go to the strategy, 8 consumes a null and returns null, and anything else throws
        // JsonSyntaxError with the token and reader path.
        switch (jsonToken.ordinal()) {
            case 5:
            case 6:
                return strategy.readNumber(jsonReader);
            case 8:
                jsonReader.nextNull();
                return null;
            default:
                throw new JsonSyntaxError("Expecting number, got: " + jsonToken + "; at path " + jsonReader.getPath());
        }
    }

    @Override
    public final void write(JsonWriterOutput jsonWriter, Object number) throws IOException {
        // An argument that is not a Number fails the cast with ClassCastException.
        jsonWriter.value((Number) number);
    }
}
