package android;

import android.view.View;

/**
 * Told of a tap on a row of a BaseListAdapter.
 */
public interface ActionListener {
    void onItemClick(BaseListAdapter adapter, View view, int position);
}
