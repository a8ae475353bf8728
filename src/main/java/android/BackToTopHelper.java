package android;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list with a back-to-top button: a click on the button (ClickRouter kind 19) hides it and
 * scrolls the list smoothly to its first row. show(visible) is for the list's scroll handler.
 */
public class BackToTopHelper {
    public final View backButton;
    public final RecyclerView recyclerView;

    public BackToTopHelper(View backButton, RecyclerView recyclerView) {
        this.backButton = backButton;
        this.recyclerView = recyclerView;
        backButton.setOnClickListener(new ClickRouter(19, this));
    }

    public final void show(boolean visible) {
        backButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
