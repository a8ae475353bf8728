package android;

/**
 * What the player's search bar overlay (SearchBarController.currentItem) is currently collecting
 * input for. When set, the text the user submits in the overlay goes to it instead of a search.
 */
public interface SearchItem {
    /**
     * Receives the text the user submitted in the search bar overlay.
     */
    void submit(String text);
}
