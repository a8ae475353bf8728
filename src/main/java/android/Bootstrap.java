/*
 * Class loading runs InitMarker.mark three times with one identical argument.
 */
package android;

public class Bootstrap {
    static {
        InitMarker.mark("67292");
        InitMarker.mark("67292");
        InitMarker.mark("67292");
    }
}
