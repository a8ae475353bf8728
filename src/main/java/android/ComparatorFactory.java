package android;

import java.util.function.ToIntFunction;

/**
 * Sort keys for Comparator.comparingInt. Kind 2 (ColorPolicy.validateParams) keys a home channel
 * entry by its place in the channel list; a missing place sorts as 0.
 */
public final class ComparatorFactory implements ToIntFunction {
    public final int kind;

    public ComparatorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final int applyAsInt(Object value) {
        switch (kind) {
            case 2:
            default:
                ApiResponse2.ChannelEntry entry = (ApiResponse2.ChannelEntry) value;
                Integer position = entry == null ? null : entry.getPosition();
                return position == null ? 0 : position;
        }
    }
}
