package android;

import androidx.recyclerview.widget.DiffUtil;

import java.util.Objects;

/**
 * Tells BaseListAdapter.submitList which rows of an old and a new list are the same. Kind 7 is
 * for the history grid (HistoryItem2): headers match by title, records by the entry's id and name,
 * and a record is unchanged while its progress and time are. Any other kind matches by equals.
 */
public final class AdapterConfig extends DiffUtil.ItemCallback<Object> {
    public final int kind;

    public AdapterConfig(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        if (kind == 7 && oldItem instanceof HistoryItem2 && newItem instanceof HistoryItem2) {
            HistoryItem2 a = (HistoryItem2) oldItem;
            HistoryItem2 b = (HistoryItem2) newItem;
            if (a.type != b.type) {
                return false;
            }
            if (a.item == null || b.item == null) {
                return a.item == b.item && Objects.equals(a.title, b.title);
            }
            return a.item.getItemId() == b.item.getItemId()
                    && Objects.equals(a.item.getVideoName(), b.item.getVideoName());
        }
        return Objects.equals(oldItem, newItem);
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        if (kind == 7 && oldItem instanceof HistoryItem2 && newItem instanceof HistoryItem2) {
            HistoryItem2 a = (HistoryItem2) oldItem;
            HistoryItem2 b = (HistoryItem2) newItem;
            if (a.item == null || b.item == null) {
                return a.item == b.item && Objects.equals(a.title, b.title);
            }
            return Objects.equals(a.item.getUpdateTime(), b.item.getUpdateTime())
                    && Objects.equals(a.item.getSeconds(), b.item.getSeconds())
                    && Objects.equals(a.item.getPicture(), b.item.getPicture());
        }
        return Objects.equals(oldItem, newItem);
    }
}
