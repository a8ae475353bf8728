/*
 * Holds cipherKey, read once from ConfigStore under key "ua" when this class is first initialized;
 * the nested classes have no members.
 */
package android;

import java.util.HashMap;

public class StringConstants {

    public static final String cipherKey;

    static {
        HashMap values = ConfigStore.values;
        // Reading ConfigStore.values and Holder.instance forces those classes to initialize first,
        // and getClass throws NullPointerException if instance is null.
        ConfigStore.Holder.instance.getClass();
        cipherKey = ConfigStore.get("ua");
    }

    public static class Placeholder {
        public static class Primary {}

        public static class Secondary {}
    }

    public static class Marker {
        public static class Primary {}

        public static class Secondary {}
    }

    public static class Nested {
        public static class Primary {}

        public static class Secondary {}
    }

    public static class Empty {
        public static class Primary {}

        public static class Secondary {}
    }

}
