/*
 * Relays a ResultCallback2 outcome to TitleCache.deliverResult along with the stored width and
 * height. On success it passes the first string through TitleCache.parseResultString, and on
 * failure it passes null. Both switch branches do the same work, so mode does not change the
 * outcome.
 */
package android;

public final class ResultReporter implements ResultCallback2 {
  public final int width;
  public final int height;
  public final int mode;

  public ResultReporter(int width, int height, int mode ) {
    this.mode = mode;

    this.width = width;
    this.height = height;
  }

  /**
   * Clamps each side to at least 1, so (0, -5) becomes (1, 1), and fixes mode at 4.
   */
  public ResultReporter(int width, int height) {
    this(Math.max(1, width), Math.max(1, height), 4);
  }

  @Override
  public void onSuccess(String str, String str2) {
    switch (mode) {
      case 2:
        TitleCache.deliverResult(width, height, TitleCache.parseResultString(str));
        return;
      default:
        TitleCache.deliverResult(width, height, TitleCache.parseResultString(str));
        return;
    }
  }

  @Override
	public void fail(int i, String str) {
	  switch (mode) {
      case 2:
        TitleCache.deliverResult(width, height, (String) null);
        return;
      default:
        TitleCache.deliverResult(width, height, (String) null);
        return;
    }
	}
}
