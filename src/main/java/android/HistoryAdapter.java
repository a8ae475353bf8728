/*
 * Binds a list of Item history entries into RecyclerView rows. Each row shows the label, a
 * variant-count text, a formatted date and icons for pinned, current and marked states. The
 * showAll flag, together with whether the item is the current source or active, decides if a
 * delete button is shown and what ClickHandler3 is told. Callers fill items and set showAll before
 * the list is drawn.
 */
package android;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public final class HistoryAdapter extends RecyclerView.Adapter {
    /**
     * One formatter shared by every adapter instance, built with Locale.US and a pattern from
     * StringEncrypt.r.
     */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat(StringEncrypt.r(new int[]{46625, 3943, 50326, 37688, 21100}, -391822463), Locale.US);
    /**
     * Raw list of Item entries; position indexes it directly, so getItemCount and onBindViewHolder
     * must see the same contents.
     */
    public final ArrayList items = new ArrayList();
    /**
     * Stored for the presenter side and not read in the code shown here.
     */
    public final WatchTogetherPresenter callback;
    /**
     * Read on every bind to decide delete-button visibility, so changing it needs a rebind of the
     * rows.
     */
    public boolean showAll;

    public HistoryAdapter(WatchTogetherPresenter callback) {
        this.callback = callback;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int it;
        boolean isCurrent;
        // Only a result of 0 binds the row; the other cases leave the holder untouched and call
        // the fallback or error paths.
        switch (JniBridge.x1(-1836955780)) {
            case 0: {
                HistoryViewHolder viewHolder = (HistoryViewHolder) holder;
                Item item = (Item) items.get(position);

                String currentSource = WatchTogetherPrefs.resolveSourceOrEmpty();
                // Marks the row as current when the item's id equals the source from
                // WatchTogetherPrefs.resolveSourceOrEmpty.
                isCurrent = item.id.equals(currentSource);

                TextView titleTxt = viewHolder.titleText;
                View deleteBtn = viewHolder.deleteButton;
                TextView timeTxt = viewHolder.timeText;

                titleTxt.setText(item.getLabel());

                // A value of 0 is View.VISIBLE; otherwise the icon gets the value from
                // ConstEncrypt.a.
                viewHolder.pinnedIcon.setVisibility(JniBridge.ji(item.isActive() ? 1 : 0, -1258713683, -67154826, 2141519019) != 0 ? 0 : ConstEncrypt.a(1561025347, 1839818299));

                viewHolder.currentIcon.setVisibility(JniBridge.ji(isCurrent ? 1 : 0, 1206702365, -448049870, -1845124769) != 0 ? 0 : ConstEncrypt.a(-882293115, -70550531));

                // The time text shows RangeTable's label for the variant count and is always made
                // visible.
                timeTxt.setText(RangeTable.labelOf(item.getVariantCount()));
                timeTxt.setVisibility(View.VISIBLE);

                viewHolder.updateIcon.setVisibility(JniBridge.ji(item.isMarked() ? 1 : 0, 1264221426, -690688595, -1389581265) != 0 ? 0 : ConstEncrypt.a(-1768048268, -1505786868));

                Date date = new Date(item.timestamp);
                String dateStr = dateFormat.format(date);
                TextView dateTxt = viewHolder.dateText;
                // Active items get extra leading text from TextFormatter before the date; both
                // branches end with the same TextFormatter.finish suffix.
                it = JniBridge.ji(item.isActive() ? 1 : 0, -1709179630, 72251257, -1359759589);
                if (it != 0) {
                    StringBuilder sb = new StringBuilder();
                    TextFormatter.append(new int[]{56586, 22535, 42763, 49507, 13996, 26569, 64752, 46136, 32276}, -391822463, sb, dateStr);
                    dateTxt.setText(TextFormatter.finish(new int[]{46665, 23951, 38345}, -391822463, sb));
                } else {
                    dateTxt.setText(TextFormatter.finish(new int[]{46665, 23951, 38345}, -391822463, StringBuilders.of(dateStr)));
                }
                int iShow = JniBridge.ji(showAll ? 1 : 0, -1159254922, -1097659386, 886447360);
                // Only removable when editing, not the current source and not pinned
                if (iShow != 0
                        && JniBridge.ji(isCurrent ? 1 : 0, -1243207180, 1619991648, -439678748) == 0
                        && JniBridge.ji(item.isActive() ? 1 : 0, -912724591, 233972147, -188157614) == 0) {
                    it = 1;
                } else {
                    it = 0;
                }
                // The flag computed above drives both visibility and the click handler, so the
                // button's state and what a click does stay in step.
                deleteBtn.setVisibility(JniBridge.ji(it, -337166791, -19764342, 630679747) == 0 ? ConstEncrypt.a(-1058403535, -263702967) : 0);
                deleteBtn.setOnClickListener(new ClickHandler3(this, it != 0, item));
                return;
            }
            case 1:
                FallbackHandler.handle();
                return;
            case 2:
                ErrorReporter.report();
                return;
            case 3:
                FallbackHandler.terminate();
                return;
            default:
                ErrorReporter.fail();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to parent itself.
        return new HistoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(ResIds.LayoutIds.item_history2, parent, false));
    }
}
