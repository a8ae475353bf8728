/*
 * Does-nothing implementation of both callback interfaces: onValue ignores its arguments and test
 * returns false for every input.
 */
package android;

public class NoOpListener implements StringCallback, StringPredicate {
    @Override
    public void onValue(String s, String s2) {
    }

    @Override
    public boolean test(String s, String s2) {
        return false;
    }
}
