/*
 * Plain holder of six public strings, each null until assigned.
 */
package android;

public class StringBundle {
    public String first;
    public String second;
    public String third;
    public String fourth;
    public String fifth;
    public String sixth;
}
