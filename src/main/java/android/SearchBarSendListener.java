package android;

import android.text.TextUtils;
import android.view.View;

/**
 * The send button of the player's search bar overlay (SearchBarController; the editor's send
 * action clicks it too). The trimmed input goes to the item the overlay is collecting input for
 * (currentItem, e.g. a watch-together action); then the overlay closes with the keyboard hidden.
 * An empty input only closes it.
 */
public final class SearchBarSendListener implements View.OnClickListener {
    public final int kind;
    public final SearchBarController controller;

    public SearchBarSendListener(int kind, SearchBarController controller) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public void onClick(View view) {
        SearchBarController controller = this.controller;
        CharSequence input = controller.queryInput == null ? null : controller.queryInput.getText();
        String text = input == null ? "" : input.toString().trim();
        // The item is read before resetInput clears it.
        SearchItem item = controller.currentItem;
        if (item != null && !TextUtils.isEmpty(text)) {
            item.submit(text);
        }
        controller.resetInput(true);
    }
}
