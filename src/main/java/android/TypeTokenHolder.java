package android;

import java.util.List;

/**
 * The type of the invited-users list (InvitedListLoader): a JSON array of InvitedItem.
 */
public class TypeTokenHolder extends TypeToken2<List<InvitedItem>> {
    public TypeTokenHolder() {
    }
}
