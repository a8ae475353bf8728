package android;

import java.util.ArrayList;

/**
 * One named group of a rule's detail answer (a play line): its episodes as label and address.
 */
public final class ResultGroup {
    public final String name;
    public final ArrayList<LabeledPair> items = new ArrayList<>();

    public ResultGroup(String name) {
        this.name = name;
    }
}
