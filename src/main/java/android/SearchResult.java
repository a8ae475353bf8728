package android;

/**
 * The three finder patterns of a QR code as PrefsProvider.findFinderPatterns orders them: the
 * corner opposite the longest side is top-left.
 */
public final class SearchResult {
    public final ModulePattern bottomLeft;
    public final ModulePattern topLeft;
    public final ModulePattern topRight;

    public SearchResult(ModulePattern bottomLeft, ModulePattern topLeft, ModulePattern topRight) {
        this.bottomLeft = bottomLeft;
        this.topLeft = topLeft;
        this.topRight = topRight;
    }
}
