package android;

import java.io.Serializable;

/**
 * One rule of a rule source as the search and short-drama screens use it: its script, headers,
 * site name and the address its list starts from. Built by MediaCatalog.toDetail.
 */
public class DramaItem implements Serializable {
    public String id;
    public String name;
    public String url;
    public int ruleType;
    public String apiRuleId;
    public String jsCode;
    public String header;
    public String playHeader;

    public DramaItem() {
    }

    /** The rule's id as text: the query argument of its script runs. */
    public final String getId() {
        return id;
    }

    /** Site name shown as the source of a result. */
    public final String platform() {
        return name;
    }

    public final String getTitle() {
        return name;
    }

    public final String jsCode() {
        return jsCode;
    }

    public final String header() {
        return header;
    }

    public final String playHeader() {
        return playHeader;
    }

    public final String getPlayHeader() {
        return playHeader;
    }

    /** The rule's start address; for short-drama rules it lists the episodes (TitleFormatter.episodes). */
    public final String getEpisodeData() {
        return url;
    }

    public final String getDataOriginal() {
        return url;
    }
}
