package android;

/**
 * Eight public string slots with no checks; each starts as null.
 */
public final class PlainRecord {
    public String slot1;
    public String slot2;
    public String slot3;
    public String slot4;
    public String slot5;
    public String slot6;
    public String slot7;
    public String slot8;
}
