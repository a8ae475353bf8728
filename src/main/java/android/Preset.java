package android;

/**
 * One row of the lists MiscUtils.parseJsonLists reads: its id, group and optional name.
 */
public class Preset {
    public final int flags;
    private String id;
    private int group;
    private String name;

    public Preset(int flags) {
        this.flags = flags;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getGroup() {
        return group;
    }

    public void setGroup(int group) {
        this.group = group;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
