/*
 * Single-method callback that receives a ResultHolder.Result.
 */
package android;

public interface XmlCallback {
    void onResult(ResultHolder.Result result);
}
