/*
 * Static lookup table from lowercase color names to packed 32-bit ARGB ints, filled once when the
 * class is initialized and read through the public map.
 */
package android;

import java.util.HashMap;

public abstract class ColorNames {
    /**
     * Raw HashMap, so get returns Object and callers must cast to Integer. Keys are lowercase with
     * no spaces, so a name like "AliceBlue" must be lowercased before lookup. 47 is only the
     * starting capacity, and the map resizes as more entries go in.
     */
    public static final HashMap colorMap = new HashMap<>(47);

    static {
        // Each value is 0xAARRGGBB. Here alpha 0xff is opaque, then red 0xf0 (240), green 0xf8
        // (248) and blue 0xff (255). Because the top bit is set, the literal is a negative int
        // when boxed.
        colorMap.put("aliceblue", 0xfff0f8ff);
        colorMap.put("antiquewhite", 0xfffaebd7);
        // aqua and cyan, and later fuchsia and magenta, store the same int, so looking up a name
        // from a value cannot tell them apart.
        colorMap.put("aqua", 0xff00ffff);
        colorMap.put("aquamarine", 0xff7fffd4);
        // Hex digit case does not matter: 0xffF0FFFF is the same int as 0xfff0ffff.
        colorMap.put("azure", 0xffF0FFFF);
        colorMap.put("beige", 0xfff5f5dc);
        colorMap.put("bisque", 0xffffe4c4);
        // Stored as -16777216. This is opaque and different from transparent at the end, which is
        // 0 in every byte including alpha.
        colorMap.put("black", 0xff000000);
        colorMap.put("blanchedalmond", 0xffffebcd);
        colorMap.put("blue", 0xff0000ff);
        colorMap.put("blueviolet", 0xff8a2be2);
        colorMap.put("brown", 0xffa52a2a);
        colorMap.put("burlywood", 0xffdeb887);
        colorMap.put("cadetblue", 0xff5f9ea0);
        colorMap.put("chartreuse", 0xff7fff00);
        colorMap.put("chocolate", 0xffd2691e);
        colorMap.put("coral", 0xffff7f50);
        colorMap.put("cornflowerblue", 0xff6495ed);
        colorMap.put("cornsilk", 0xfffff8dc);
        colorMap.put("crimson", 0xffdc143c);
        colorMap.put("cyan", 0xff00ffff);
        colorMap.put("darkblue", 0xff00008b);
        colorMap.put("darkcyan", 0xff008b8b);
        colorMap.put("darkgoldenrod", 0xffb8860b);
        // Both gray and grey spellings are keys wherever a gray name exists, each pair mapping to
        // one value, so either spelling resolves.
        colorMap.put("darkgray", 0xffA9A9A9);
        colorMap.put("darkgreen", 0xff006400);
        colorMap.put("darkgrey", 0xffA9A9A9);
        colorMap.put("darkkhaki", 0xffbdb76b);
        colorMap.put("darkmagenta", 0xff8b008b);
        colorMap.put("darkolivegreen", 0xff556b2f);
        colorMap.put("darkorange", 0xffff8c00);
        colorMap.put("darkorchid", 0xff9932cc);
        colorMap.put("darkred", 0xff8b0000);
        colorMap.put("darksalmon", 0xffe9967a);
        colorMap.put("darkseagreen", 0xff8fbc8f);
        colorMap.put("darkslateblue", 0xff483d8b);
        colorMap.put("darkslategray", 0xff2f4f4f);
        colorMap.put("darkslategrey", 0xff2f4f4f);
        colorMap.put("darkturquoise", 0xff00ced1);
        colorMap.put("darkviolet", 0xff9400d3);
        colorMap.put("deeppink", 0xffff1493);
        colorMap.put("deepskyblue", 0xff00bfff);
        colorMap.put("dimgray", 0xff696969);
        colorMap.put("dimgrey", 0xff696969);
        colorMap.put("dodgerblue", 0xff1e90ff);
        colorMap.put("firebrick", 0xffb22222);
        colorMap.put("floralwhite", 0xfffffaf0);
        colorMap.put("forestgreen", 0xff228b22);
        colorMap.put("fuchsia", 0xffff00ff);
        colorMap.put("gainsboro", 0xffdcdcdc);
        colorMap.put("ghostwhite", 0xfff8f8ff);
        colorMap.put("gold", 0xffffd700);
        colorMap.put("goldenrod", 0xffdaa520);
        // 0x80 in each color channel is 128, the midpoint of the 0 to 255 range, with full alpha.
        colorMap.put("gray", 0xff808080);
        colorMap.put("green", 0xff008000);
        colorMap.put("greenyellow", 0xffadff2f);
        colorMap.put("grey", 0xff808080);
        colorMap.put("honeydew", 0xfff0fff0);
        colorMap.put("hotpink", 0xffff69b4);
        colorMap.put("indianred", 0xffcd5c5c);
        colorMap.put("indigo", 0xff4b0082);
        colorMap.put("ivory", 0xfffffff0);
        colorMap.put("khaki", 0xfff0e68c);
        colorMap.put("lavender", 0xffe6e6fa);
        colorMap.put("lavenderblush", 0xfffff0f5);
        colorMap.put("lawngreen", 0xff7cfc00);
        colorMap.put("lemonchiffon", 0xfffffacd);
        colorMap.put("lightblue", 0xffadd8e6);
        colorMap.put("lightcoral", 0xfff08080);
        colorMap.put("lightcyan", 0xffe0ffff);
        colorMap.put("lightgoldenrodyellow", 0xfffafad2);
        colorMap.put("lightgray", 0xffD3D3D3);
        colorMap.put("lightgreen", 0xff90ee90);
        colorMap.put("lightgrey", 0xffD3D3D3);
        colorMap.put("lightpink", 0xffffb6c1);
        colorMap.put("lightsalmon", 0xffffa07a);
        colorMap.put("lightseagreen", 0xff20b2aa);
        colorMap.put("lightskyblue", 0xff87cefa);
        colorMap.put("lightslategray", 0xff778899);
        colorMap.put("lightslategrey", 0xff778899);
        colorMap.put("lightsteelblue", 0xffb0c4de);
        colorMap.put("lightyellow", 0xffffffe0);
        colorMap.put("lime", 0xff00ff00);
        colorMap.put("limegreen", 0xff32cd32);
        colorMap.put("linen", 0xfffaf0e6);
        colorMap.put("magenta", 0xffff00ff);
        colorMap.put("maroon", 0xff800000);
        colorMap.put("mediumaquamarine", 0xff66cdaa);
        colorMap.put("mediumblue", 0xff0000cd);
        colorMap.put("mediumorchid", 0xffba55d3);
        colorMap.put("mediumpurple", 0xff9370db);
        colorMap.put("mediumseagreen", 0xff3cb371);
        colorMap.put("mediumslateblue", 0xff7b68ee);
        colorMap.put("mediumspringgreen", 0xff00fa9a);
        colorMap.put("mediumturquoise", 0xff48d1cc);
        colorMap.put("mediumvioletred", 0xffc71585);
        colorMap.put("midnightblue", 0xff191970);
        colorMap.put("mintcream", 0xfff5fffa);
        colorMap.put("mistyrose", 0xffffe4e1);
        colorMap.put("moccasin", 0xffffe4b5);
        colorMap.put("navajowhite", 0xffffdead);
        colorMap.put("navy", 0xff000080);
        colorMap.put("oldlace", 0xfffdf5e6);
        colorMap.put("olive", 0xff808000);
        colorMap.put("olivedrab", 0xff6b8e23);
        colorMap.put("orange", 0xffffa500);
        colorMap.put("orangered", 0xffff4500);
        colorMap.put("orchid", 0xffda70d6);
        colorMap.put("palegoldenrod", 0xffeee8aa);
        colorMap.put("palegreen", 0xff98fb98);
        colorMap.put("paleturquoise", 0xffafeeee);
        colorMap.put("palevioletred", 0xffdb7093);
        colorMap.put("papayawhip", 0xffffefd5);
        colorMap.put("peachpuff", 0xffffdab9);
        colorMap.put("peru", 0xffcd853f);
        colorMap.put("pink", 0xffffc0cb);
        colorMap.put("plum", 0xffdda0dd);
        colorMap.put("powderblue", 0xffb0e0e6);
        colorMap.put("purple", 0xff800080);
        // Like the others this is stored as a plain int, so 0xff663399 splits into alpha 255, red
        // 102, green 51 and blue 153 when unpacked by shifting and masking.
        colorMap.put("rebeccapurple", 0xff663399);
        colorMap.put("red", 0xffff0000);
        colorMap.put("rosybrown", 0xffbc8f8f);
        colorMap.put("royalblue", 0xff4169e1);
        colorMap.put("saddlebrown", 0xff8b4513);
        colorMap.put("salmon", 0xfffa8072);
        colorMap.put("sandybrown", 0xfff4a460);
        colorMap.put("seagreen", 0xff2e8b57);
        colorMap.put("seashell", 0xfffff5ee);
        colorMap.put("sienna", 0xffa0522d);
        colorMap.put("silver", 0xffc0c0c0);
        colorMap.put("skyblue", 0xff87ceeb);
        colorMap.put("slateblue", 0xff6a5acd);
        colorMap.put("slategray", 0xff708090);
        colorMap.put("slategrey", 0xff708090);
        colorMap.put("snow", 0xfffffafa);
        colorMap.put("springgreen", 0xff00ff7f);
        colorMap.put("steelblue", 0xff4682b4);
        colorMap.put("tan", 0xffd2b48c);
        colorMap.put("teal", 0xff008080);
        colorMap.put("thistle", 0xffd8bfd8);
        colorMap.put("tomato", 0xffff6347);
        colorMap.put("turquoise", 0xff40e0d0);
        colorMap.put("violet", 0xffee82ee);
        colorMap.put("wheat", 0xfff5deb3);
        // All four bytes are 0xff, so the boxed value equals -1.
        colorMap.put("white", 0xffffffff);
        colorMap.put("whitesmoke", 0xfff5f5f5);
        colorMap.put("yellow", 0xffffff00);
        colorMap.put("yellowgreen", 0xff9acd32);
        // The only entry with alpha 0, stored as Integer 0. A caller must test for null, which is
        // what get returns for a missing name, rather than for 0, or transparent will be mistaken
        // for absent.
        colorMap.put("transparent", 0);
    }
}
