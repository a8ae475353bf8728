/*
 * Shows AdItem tags in a list adapter that starts from an empty ArrayList. Every row is an
 * ItemViewHolder built with the viewType given at construction. onCreateViewHolder returns that
 * holder only when two JniBridge.x1 checks both give 0, and returns null after FallbackHandler or
 * ErrorReporter otherwise. onBindViewHolder fills the name and method labels and styles the row as
 * selected or normal from the item's isCheck flag.
 */
package android;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class TagListAdapter extends BaseListAdapter {
    /**
     * Passed to every ItemViewHolder; the int argument of onCreateViewHolder is not used.
     */
    public final int viewType;

    public TagListAdapter(int i) {
        super((List) new ArrayList());
        this.viewType = i;
    }

    @Override // android.BaseListAdapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i, Context context) {
        // Outer result 1 or 3 goes to FallbackHandler, 2 to ErrorReporter and other non-zero
        // values to reportUnexpectedCheck. Only 0 reaches the inner check, which routes the same
        // way.
        switch (JniBridge.x1(1400639982)) {
            case 0:
                switch (JniBridge.x1(-230302213)) {
                    case 0:
                        return new ItemViewHolder(this.viewType, viewGroup);
                    case 1:
                        FallbackHandler.onCheckFailed();
                        return null;
                    case 2:
                        ErrorReporter.reportCheckError();
                        return null;
                    case 3:
                        FallbackHandler.onCheckAborted();
                        return null;
                    default:
                        ErrorReporter.reportUnexpectedCheck();
                        return null;
                }
            case 1:
                FallbackHandler.onCheckFailed();
                return null;
            case 2:
                ErrorReporter.reportCheckError();
                return null;
            case 3:
                FallbackHandler.onCheckAborted();
                return null;
            default:
                ErrorReporter.reportUnexpectedCheck();
                return null;
        }
    }

    @Override // android.BaseListAdapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i, Object obj) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
        AdItem sourceConfig = (AdItem) obj;
        // A null item fails here with NullPointerException before any view is touched.
        Objects.requireNonNull(sourceConfig);
        // An empty or null name shows a fixed placeholder instead of a blank label.
        if (JniBridge.ji(TextUtils.isEmpty(sourceConfig.getName()) ? 1 : 0, 1938089095, 1275226109, 254066186) == 0) {
            itemViewHolder.setText(ResIds.ViewIds.tvTagName, sourceConfig.getName());
        } else {
            itemViewHolder.setText(ResIds.ViewIds.tvTagName, StringEncrypt.r(new int[]{59386, 45263}, -1162553582));
        }
        // The method label repeats one of two fixed strings when getMethod equals it, and uses a
        // third fixed string for anything else. Null is included, since equals is called on the
        // constant.
        itemViewHolder.setText(ResIds.ViewIds.tvTagMethod, JniBridge.ji(StringEncrypt.r(new int[]{28275, 55084, 7347, 19275}, -1162553582).equals(sourceConfig.getMethod()) ? 1 : 0, 832011917, -1802688338, -1783076013) != 0 ? StringEncrypt.r(new int[]{28275, 55084, 7347, 19275}, -1162553582) : JniBridge.ji(StringEncrypt.r(new int[]{28285, 55094, 7342, 19264, 35346, 56051}, -1162553582).equals(sourceConfig.getMethod()) ? 1 : 0, -537041957, 860364025, -602455470) != 0 ? StringEncrypt.r(new int[]{28285, 55094, 7342, 19264, 35346, 56051}, -1162553582) : StringEncrypt.r(new int[]{28266, 55089, 7349, 19267, 35351}, -1162553582));
        LinearLayout linearLayout = (LinearLayout) itemViewHolder.getView(ResIds.ViewIds.llTagItem);
        TextView textView = (TextView) itemViewHolder.getView(ResIds.ViewIds.tvTagName);
        TextView textView2 = (TextView) itemViewHolder.getView(ResIds.ViewIds.tvTagMethod);
        // Both branches set all four properties, so a recycled row never keeps another item's
        // look. Selected rows get white text on the selected backgrounds.
        if (JniBridge.ji(sourceConfig.isCheck() ? 1 : 0, 2005285851, -258277621, -1212221024) != 0) {
            linearLayout.setBackgroundResource(ResIds.DrawableIds.bgTagSelected);
            textView.setTextColor(Color.parseColor("#FFFFFF"));
            textView2.setBackgroundResource(ResIds.DrawableIds.bgMethodSelected);
            textView2.setTextColor(Color.parseColor("#FFFFFF"));
            return;
        }
        linearLayout.setBackgroundResource(ResIds.DrawableIds.bgTagNormal);
        // The unselected name color comes from a color resource through the adapter's context,
        // while the method text uses a fixed gray.
        textView.setTextColor(ContextCompat.getColor(getContext(), ResIds.ColorRes.tagTextNormal));
        textView2.setBackgroundResource(ResIds.DrawableIds.bgMethodNormal);
        textView2.setTextColor(Color.parseColor("#666666"));
    }
}
