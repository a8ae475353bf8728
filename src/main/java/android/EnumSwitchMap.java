package android;

class EnumSwitchMap
{
    /**
     * Sized to NightModeMode.values(). Slots written below get case labels 1 to 6. Index 5 and any
     * later slots stay 0, so a switch on them takes its default branch.
     */
    public static final int[] $SwitchMap$android$PlayerController2$NightModeMode = new int[PlayerController2.NightModeMode.values().length];
    
    static {
        try {
            EnumSwitchMap.$SwitchMap$android$PlayerController2$NightModeMode[3] = 1;
        }
        catch (NoSuchFieldError ex2) {}
        try {
            EnumSwitchMap.$SwitchMap$android$PlayerController2$NightModeMode[0] = 2;
        }
        catch (NoSuchFieldError ex3) {}
        try {
            EnumSwitchMap.$SwitchMap$android$PlayerController2$NightModeMode[1] = 3;
        }
        catch (NoSuchFieldError ex4) {}
        try {
            EnumSwitchMap.$SwitchMap$android$PlayerController2$NightModeMode[2] = 4;
        }
        catch (NoSuchFieldError ex5) {}
        try {
            EnumSwitchMap.$SwitchMap$android$PlayerController2$NightModeMode[4] = 5;
        }
        catch (NoSuchFieldError ex6) {}
        try {
            EnumSwitchMap.$SwitchMap$android$PlayerController2$NightModeMode[6] = 6;
        }
        catch (NoSuchFieldError ex7) {}
    }
}
