/*
 * Single-method callback that receives one string.
 */
package android;

public interface StringReceiver {
    void receive(String s);
}
