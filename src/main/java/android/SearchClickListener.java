package android;

import android.view.View;

/**
 * Clicks on the player's related-search views (SearchController): kind 0 the action button,
 * kind 1 the hint view. Both run the search for the current keyword again; while a request is
 * out, setButtonEnabled keeps the action button disabled.
 */
public final class SearchClickListener implements View.OnClickListener {
    public final SearchController controller;
    public final int kind;

    public SearchClickListener(SearchController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (this.kind) {
            case 0:
            case 1:
            default:
                // search() itself returns when the keyword is empty or the controller was released.
                controller.search();
                return;
        }
    }
}
