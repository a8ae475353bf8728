package android;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * SearchResultAdapter.highlight, which colours the search terms in a result's title and tags.
 */
public class SearchHighlightTest {

    /** An empty term among the keywords, with another term missing, ends instead of spinning. */
    @Test(timeout = 5000)
    public void emptyTermDoesNotHangTheSecondPass() {
        CharSequence out = SearchResultAdapter.highlight("abc", new String[]{"", "zz"}, 0);
        assertEquals("abc", out.toString());
    }
}
