package android;

/**
 * Waits for one embedded page's result (WebPageController.loadContent queues it per page id):
 * once the page is cached, the controller reloads if that page is still its tab's page. Kind is
 * the caller's form and not otherwise used.
 */
public final class DeferredRunnable implements Runnable {
    public final WebPageController controller;
    public final int pageId;
    public final int kind;

    public DeferredRunnable(WebPageController controller, int pageId, int kind) {
        this.controller = controller;
        this.pageId = pageId;
        this.kind = kind;
    }

    @Override
    public void run() {
        controller.refreshIfCurrent(pageId);
    }
}
