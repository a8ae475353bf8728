package android;

import java.util.Map;

/**
 * The type of a JSON object read as a map of member name to value.
 */
public class MapTypeToken extends TypeToken2<Map<String, Object>> {
    public MapTypeToken() {
    }
}
