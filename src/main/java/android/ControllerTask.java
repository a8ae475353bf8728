package android;

import android.view.View;

/**
 * WebPageController's tasks, told apart by kind: 0 the renderer went away (the web view is dropped
 * and the page loaded anew), 1 the page finished (progress hidden, page revealed), 4 a reattached
 * view is laid out (the cover snapshot goes), 5 views were not bound yet (load again), 6 the
 * scheduled refresh and 7 the page's result arrived (load), 8 the container got its width and 9
 * the pinned page is laid out (reveal).
 */
public final class ControllerTask implements WebViewCallback {
    public final WebPageController controller;
    public final int kind;

    public ControllerTask(WebPageController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void run() {
        WebPageController c = controller;
        if (!c.fragment.isAdded()) {
            return;
        }
        switch (kind) {
            case 0:
                c.clearWebView();
                c.needsRefresh = true;
                c.loadContent();
                return;
            case 1:
                c.ready = true;
                if (c.progressBar != null) {
                    c.progressBar.setVisibility(View.GONE);
                }
                if (c.webView != null) {
                    c.webView.setAlpha(1.0f);
                }
                c.resetState();
                return;
            case 4:
                c.coverShown = false;
                if (c.coverView != null) {
                    c.coverView.setVisibility(View.GONE);
                }
                c.recycleSnapshot();
                return;
            case 8:
                c.scheduleReveal();
                return;
            case 9:
                if (c.webView != null) {
                    c.webView.setAlpha(1.0f);
                }
                c.resetState();
                return;
            default:
                // 5, 6, 7
                c.loadContent();
                return;
        }
    }
}
