package android;

import static org.junit.Assert.assertEquals;

import com.video.app.utils.StringEncrypt;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

/**
 * The ad config's named groups of sources (AdUtils.parseAdGroups).
 */
public class AdGroupsTest {

    /** A group name written with surrounding spaces still yields its sources, under the trimmed name. */
    @Test
    public void groupWithSpacedNameIsRead() throws Exception {
        String groupsKey = StringEncrypt.r(new int[]{36059,13696,65044,43490,26810,14408,50789,36361,17539,9206,58814,44804,6520,23301,35111,54941,7255,21624,54005,5682,24540}, 759080548);
        JSONObject config = new JSONObject().put(groupsKey, new JSONObject()
                .put(" main ", new JSONArray().put(new JSONObject().put("sourceId", "s1"))));

        Map groups = AdUtils.parseAdGroups(config);

        assertEquals(1, groups.size());
        assertEquals("s1", ((AdSource) ((List) groups.get("main")).get(0)).getSourceId());
    }
}
