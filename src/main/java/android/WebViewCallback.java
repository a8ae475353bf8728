package android;

/**
 * A step AppWebViewClient hands back to the page's owner: the page finished, or the renderer went
 * away. run() does it on the main thread.
 */
public interface WebViewCallback extends Runnable {
}
