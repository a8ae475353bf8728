/*
 * Declares a check-type enumeration whose only constant is check_su_binary.
 */
package android;

public class RootDetector {

    public enum CheckType {
        check_su_binary
    }
}
