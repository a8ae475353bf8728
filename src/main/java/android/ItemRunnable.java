package android;

/**
 * One episode step of the download picker, for a DownloadItemEntry. Kind 0 checks the entry on
 * the picker's executor (DownloadSelectDialog.checkItem); kind 3 shows its new status in the list
 * on the main thread (a partial rebind of just the status text).
 */
public final class ItemRunnable implements Runnable {
    public final DownloadSelectDialog dialog;
    public final DownloadItemEntry item;
    public final int kind;

    public ItemRunnable(DownloadSelectDialog dialog, DownloadItemEntry item, int kind) {
        this.dialog = dialog;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 0) {
            dialog.checkItem(item);
            return;
        }
        if (dialog.released || !dialog.isAdded() || dialog.adapter == null) {
            return;
        }
        int index = dialog.adapter.items.indexOf(item);
        if (index >= 0) {
            dialog.adapter.notifyItemChanged(index, "status");
        }
    }
}
