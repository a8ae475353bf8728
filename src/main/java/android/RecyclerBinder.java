/*
 * Adapts an ItemBinder to AbstractItemAdapter. onCreateViewHolder builds an ItemViewHolder from
 * ResIds.LayoutIds.itemLayout and the parent. onBindViewHolder casts its arguments and delegates
 * to ItemBinder.bind. Both methods first read a JniBridge status, and only status 0 lets them do
 * their work.
 */
package android;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.video.app.utils.JniBridge;

public final class RecyclerBinder extends AbstractItemAdapter {
    public final ItemBinder adapter;

    public RecyclerBinder(ItemBinder itemBinder) {
        this.adapter = itemBinder;
    }

    @Override
    public final ItemViewHolder onCreateViewHolder(ViewGroup parent) {
        // Any nonzero status returns null instead of a holder. 1 and 3 first call the matching
        // FallbackHandler method, 2 reports a warning and any other value reports an error.
        int x1 = JniBridge.x1(-970601455);
        if (x1 == 0) {
            return new ItemViewHolder(ResIds.LayoutIds.itemLayout, parent);
        }
        if (x1 != 1) {
            if (x1 != 2) {
                if (x1 != 3) {
                    ErrorReporter.reportError();
                    return null;
                }
                FallbackHandler.fallbackTwo();
                return null;
            }
            ErrorReporter.reportWarning();
            return null;
        }
        FallbackHandler.fallbackOne();
        return null;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, Object obj) {
        // These casts throw ClassCastException if the holder or the item is of another type.
        ItemViewHolder holder = (ItemViewHolder) viewHolder;
        ItemModel item = (ItemModel) obj;
        // Nonzero statuses follow the same mapping as in onCreateViewHolder and return without
        // binding.
        int x = JniBridge.x(137678792);
        if (x != 0) {
            if (x != 1) {
                if (x != 2) {
                    if (x != 3) {
                        ErrorReporter.reportError();
                        return;
                    }
                    FallbackHandler.fallbackTwo();
                    return;
                }
                ErrorReporter.reportWarning();
                return;
            }
            FallbackHandler.fallbackOne();
            return;
        }
        // A null result from jo skips binding, so the holder keeps whatever it was showing before.
        if (JniBridge.jo(item, -618980516, -418085986, 212706738) == null) {
            return;
        }
        ItemBinder.bind(this.adapter, holder, item, 0);
    }
}
