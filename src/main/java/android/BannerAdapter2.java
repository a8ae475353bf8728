/*
 * Binds a history item's title into a single text row of a list. Each bind first checks a
 * JniBridge result; any value other than 0 hands off to FallbackHandler or ErrorReporter and
 * leaves the row untouched.
 */
package android;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

public final class BannerAdapter2 extends AbstractItemAdapter {
    @Override
    public final ItemViewHolder onCreateViewHolder(ViewGroup parent) {
        return new ItemViewHolder(ResIds.LayoutIds.item_text_row, parent);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, Object data) {
        // Only result 0 falls through to the bind. Results 1 and 3 go to FallbackHandler, and 2 or
        // any other value goes to ErrorReporter; each of these returns without touching the row.
        switch (JniBridge.x1(-1702191442)) {
            case 0:
                break;
            case 1:
                FallbackHandler.recover();
                return;
            case 2:
                ErrorReporter.report();
                return;
            case 3:
                FallbackHandler.reset();
                return;
            default:
                ErrorReporter.fail();
                return;
        }
        // The casts assume holders made by onCreateViewHolder and HistoryItem2 data; any other
        // type throws ClassCastException.
        ItemViewHolder vh = (ItemViewHolder) holder;
        HistoryItem2 item = (HistoryItem2) data;
        switch (JniBridge.x2(1631354768)) {
            case 0:
                if (JniBridge.jo(item, -516395131, 1469216838, -2046285133) == null) {
                    return;
                }
                String val;
                // A null title is replaced by a decoded fallback string, so setText is still
                // called and a recycled row never keeps the previous item's title.
                if (JniBridge.jo(item.title, 1058340350, 688154177, 649242319) == null) {
                    val = StringEncrypt.r(new int[0], 599074431);
                } else {
                    val = item.title;
                }
                vh.setText(ResIds.ViewIds.text_content, val);
                return;
            case 1:
                FallbackHandler.recover();
                return;
            case 2:
                ErrorReporter.report();
                return;
            case 3:
                FallbackHandler.reset();
                return;
            default:
                ErrorReporter.fail();
        }
    }
}
