/*
 * A RecyclerView adapter that lists drama items by title. Holders are built with the item type
 * given at construction. Binding sets the item's name, selected state and a typeface on the
 * itemTitle view. Each create and bind step first asks JniBridge for a state, and only state 0
 * lets the step go on.
 */
package android;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.ArrayList;

public final class DramaAdapter extends BaseListAdapter {
    public final int itemType;

    public DramaAdapter(int itemType) {
        // Starts with an empty list; items arrive through the base adapter.
        super(new ArrayList());
        this.itemType = itemType;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, Context context) {
        int state = JniBridge.x2(524317531);
        // Any state other than 0 calls into IntegrityGuard or ErrorReporter and returns null, so
        // no holder is created.
        switch (state) {
            case 0:
                return new ItemViewHolder(itemType, parent);
            case 1:
                IntegrityGuard.abort();
                return null;
            case 2:
                ErrorReporter.reportFault();
                return null;
            case 3:
                IntegrityGuard.halt();
                return null;
            default:
                ErrorReporter.reportState();
                return null;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, Object item) {
        int state = JniBridge.x1(-1624357459);
        switch (state) {
            case 0:
                break;
            case 1:
                IntegrityGuard.abort();
                return;
            case 2:
                ErrorReporter.reportFault();
                return;
            case 3:
                IntegrityGuard.halt();
                return;
            default:
                ErrorReporter.reportState();
                return;
        }
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        DramaResponse.Item drama = (DramaResponse.Item) item;
        // This second check runs after the casts and before any view is touched. The title is
        // bound only when both checks give 0.
        int check = JniBridge.x1(317314759);
        switch (check) {
            case 0:
                break;
            case 1:
                IntegrityGuard.abort();
                return;
            case 2:
                ErrorReporter.reportFault();
                return;
            case 3:
                IntegrityGuard.halt();
                return;
            default:
                ErrorReporter.reportState();
                return;
        }
        TextView titleView = (TextView) itemHolder.getView(AppR.id.itemTitle);
        bindText(titleView, drama);
    }

    public static void bindText(TextView titleView, DramaResponse.Item item) {
        // JniBridge.ji gets 1 when the name is null or empty and 0 otherwise. A nonzero result
        // picks a fixed text from StringEncrypt.r in place of the name.
        String text = JniBridge.ji(TextUtils.isEmpty(item.getName()) ? 1 : 0, -1258549506, -1016731323, 1195104971) != 0
                ? StringEncrypt.r(new int[]{25641, 56845}, 965646500) : item.getName();
        applyText(titleView, text, item.isSelected());
    }

    public static void applyText(TextView titleView, String text, boolean selected) {
        titleView.setText(text);
        // Activated follows the item's selection, so state-based styling on the title reflects it.
        titleView.setActivated(selected);
        int[] typefaceKey = {728, 48012, 28672, 10212, 59118, 46662, 18551, 63,
                51871, 44534, 27636, 8472, 38779, 54534, 1816, 22661, 37500};
        // The family name comes from StringEncrypt.r, and style 0 is Typeface.NORMAL. The typeface
        // is rebuilt on every bind.
        Typeface regular = Typeface.create(StringEncrypt.r(typefaceKey, 965646500), 0);
        titleView.setTypeface(regular);
    }
}
