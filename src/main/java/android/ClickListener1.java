package android;

import android.view.View;

/**
 * The buttons of the player's search panel (ActivityHolder2.initViews); kind picks the action:
 * 0 the selection's clear button drops the selection and its highlight, 1 the input's clear
 * button empties the search text, 2 the submit button sends the search.
 */
public final class ClickListener1 implements View.OnClickListener {
    public final ActivityHolder2 panel;
    public final int kind;

    public ClickListener1(ActivityHolder2 panel, int kind) {
        this.panel = panel;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                panel.clearSelection();
                return;
            case 1:
                // The text is cleared but the input keeps its focus, so typing can go on.
                if (panel.searchInput != null) {
                    panel.searchInput.setText("");
                }
                return;
            default:
                // The keyboard is closed first, so the result list is not hidden behind it.
                ActivityHolder2.hideKeyboard(panel);
                panel.submitSearch();
        }
    }
}
