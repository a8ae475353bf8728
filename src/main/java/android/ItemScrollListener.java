/*
 * Callback for a RecyclerView item scroll, given the view, an int and a float.
 */
package android;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemScrollListener {
    void onItemScrolled(RecyclerView recyclerView, int i, float f);
}
