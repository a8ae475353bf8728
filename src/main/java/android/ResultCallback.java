/*
 * Callback that receives one Element2 item together with its position.
 */
package android;

public interface ResultCallback {
    void onItem(Element2 item, int position);
}
