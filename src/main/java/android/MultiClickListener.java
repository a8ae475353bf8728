package android;

import android.view.View;

/**
 * A click handler whose arguments and action are fixed by kind. Kind 1: a row of the episode
 * download picker (StatusAdapter, DownloadItemEntry, StatusViewHolder) toggles its check when the
 * entry may be checked, and the picker's count is updated. Other parts add their kinds here.
 */
public final class MultiClickListener implements View.OnClickListener {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public MultiClickListener(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 1: {
                StatusAdapter adapter = (StatusAdapter) first;
                DownloadItemEntry item = (DownloadItemEntry) second;
                StatusViewHolder holder = (StatusViewHolder) third;
                if (!item.selectable) {
                    return;
                }
                item.checked = !item.checked;
                int position = holder.getBindingAdapterPosition();
                if (position >= 0) {
                    adapter.notifyItemChanged(position);
                }
                if (adapter.listener != null) {
                    adapter.listener.updateCount(adapter.countChecked());
                }
                return;
            }
            default:
                throw new IllegalStateException("MultiClickListener kind " + kind);
        }
    }
}
