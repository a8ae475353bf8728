/*
 * Runnable that carries out one deferred toolbar action chosen by mode. Mode 0 collapses the
 * expanded action view, and every other value invalidates the toolbar's menu so that it is
 * recreated.
 */
package android;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarTask implements Runnable {
    public final int mode;
    public final Toolbar toolbar;

    public ToolbarTask(Toolbar toolbar, int i) {
        this.mode = i;
        this.toolbar = toolbar;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        Toolbar toolbar = this.toolbar;
        switch (i) {
            case 0:
                toolbar.collapseActionView();
                return;
            default:
                toolbar.invalidateMenu();
                return;
        }
    }
}
