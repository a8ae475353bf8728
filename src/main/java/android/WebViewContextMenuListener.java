package android;

import android.view.ContextMenu;
import android.view.View;

/**
 * Long press on the page: no context menu items are added, so no menu opens.
 */
public final class WebViewContextMenuListener implements View.OnCreateContextMenuListener {

    @Override
    public final void onCreateContextMenu(ContextMenu menu, View view, ContextMenu.ContextMenuInfo menuInfo) {
    }
}
