// Moved out of the build: the Category/Variant switch tables of android/EnumSwitchMap.2.java (the rest of class EnumSwitchMap);
// the enums Category and Variant are missing from the first commit and nothing reads these tables. See README.

package android;

import com.video.app.utils.ConstEncrypt;

/**
 * Switch tables mapping {@link Category} and {@link Variant} ordinals to case labels.
 */
public abstract class EnumSwitchMap {

    /**
     * Both tables are indexed by enum ordinal. Constants not listed stay 0, which matches no case
     * label.
     */
    public static final int[] $SwitchMap$android$Category = new int[Category.values().length];
    public static final int[] $SwitchMap$android$Variant;

    static {
        // Catching NoSuchFieldError lets the table still build when a constant is absent from the
        // Category loaded at run time.
        try {
            $SwitchMap$android$Category[Category.FIRST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$android$Category[Category.SECOND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$android$Category[Category.THIRD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$android$Category[Category.FOURTH.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$android$Category[Category.FIFTH.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            // Labels 6 to 9 come from ConstEncrypt.a rather than literals. They must still match
            // the case labels at the switch sites.
            $SwitchMap$android$Category[Category.SIXTH.ordinal()] = ConstEncrypt.a(-479988893, -742273515);
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$android$Category[Category.SEVENTH.ordinal()] = ConstEncrypt.a(21719379, 837375012);
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$android$Category[Category.EIGHTH.ordinal()] = ConstEncrypt.a(-1135069655, -1929770159);
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$android$Category[Category.NINTH.ordinal()] = ConstEncrypt.a(2146949792, 1331029977);
        } catch (NoSuchFieldError e) {}
        // Variant has its own numbering, starting again at 1.
        $SwitchMap$android$Variant = new int[Variant.values().length];
        try {
            $SwitchMap$android$Variant[Variant.THIRD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$android$Variant[Variant.FOURTH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }

}
