/*
 * Builds a shared map once at class load from font-weight keywords and the numeric strings 100 to
 * 900 to Integer weights. normal and "400" both map to 400, and some entries are filled through
 * MapUtils.
 */
package android;

import java.util.HashMap;

public abstract class FontWeightMap {

    public static final HashMap WEIGHTS;

    static {
        HashMap map = new HashMap(13);
        WEIGHTS = map;
        Integer normal = 400;
        map.put("normal", normal);
        Integer bold = 700;
        map.put("bold", bold);
        MapUtils.putPair(1, map, "bolder", -1, "lighter");
        MapUtils.putPair(100, map, "100", 200, "200");
        map.put("300", 300);
        map.put("400", normal);
        MapUtils.putPair(500, map, "500", 600, "600");
        MapUtils.putBoxedPair(map, "700", bold, 800, "800");
        map.put("900", 900);
    }
}
