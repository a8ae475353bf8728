package android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

/**
 * Library tab: the type list that ApiTask kind 1 reads for ChannelListFragment goes into
 * the first filter row's DramaAdapter, which binds each entry as a DramaResponse.Item.
 */
public class LibraryTabTest {

    /** The first type is checked as ApiTask kind 1 does; each chip shows its type name and check. */
    @Test
    public void typeListBindsAsFilterChips() {
        ApiResponse2 response = new JsonParser2().fromJson(
                "{\"code\":0,\"list\":[{\"id\":1,\"type_name\":\"Films\"},{\"id\":2,\"type_name\":\"Series\"}]}",
                new TypeToken2<>(ApiResponse2.class));
        List<?> types = response.getList();
        ((ApiResponse2.ChannelEntry) types.get(0)).setChecked(true);

        DramaResponse.Item first = (DramaResponse.Item) types.get(0);
        DramaResponse.Item second = (DramaResponse.Item) types.get(1);
        assertEquals("Films", first.getName());
        assertTrue(first.isSelected());
        assertEquals("Series", second.getName());
        assertFalse(second.isSelected());
    }
}
