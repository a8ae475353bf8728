/*
 * Plain holder for a value string with its code and expiry time, all printed on one line by
 * toString.
 */
package android;

public final class ValueData {
    public int code;
    public long expiredTime;
    public String value;

    @Override
    public final String toString() {
        return "ValueData{value='" + value + "', code=" + code + ", expired=" + expiredTime + "}";
    }
}
