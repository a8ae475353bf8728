package android;

/** Told when the centre "go" cell of the lottery grid is tapped. */
public interface GoClickListener {
    void onGoClick();
}
