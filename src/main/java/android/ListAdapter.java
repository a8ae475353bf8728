/*
 * A RecyclerView adapter for IntegralResponse.Item rows that starts with an empty list. Every row
 * uses the ItemViewHolder layout chosen when the adapter is built. Binding fills a name, a
 * description from the activity text, and a points amount whose text and colour depend on the
 * sign. Both onCreateViewHolder and onBindViewHolder switch on a JniBridge value, and only case 0
 * does the work; the other cases report through FallbackHandler or ErrorReporter.
 */
package android;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.ArrayList;
import java.util.List;

public final class ListAdapter extends BaseListAdapter {

    /**
     * Passed to every ItemViewHolder. onCreateViewHolder ignores its own viewType argument, so all
     * rows share this layout.
     */
    public final int viewType;

    public ListAdapter(int viewType) {
        super((List) new ArrayList());
        this.viewType = viewType;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, Context context) {
        switch (JniBridge.x(-621925379)) {
            case 0 : {
                return new ItemViewHolder(this.viewType, parent);
            }
            case 1 : {
                FallbackHandler.handleFailure();
                return null;
            }
            case 2 : {
                ErrorReporter.reportError();
                return null;
            }
            case 3 : {
                FallbackHandler.handleAbort();
                return null;
            }
            default : {
                ErrorReporter.reportUnexpected();
                return null;
            }
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position, Object item) {
        ItemViewHolder holder = (ItemViewHolder) viewHolder;
        IntegralResponse.Item model = (IntegralResponse.Item) item;

        switch (JniBridge.x1(434089123)) {
            case 0 : {
                // TextUtils.isEmpty is true for null or "", and in either case a fixed fallback
                // name is shown.
                String userName = model.getUserName();
                if (JniBridge.ji(TextUtils.isEmpty(userName) ? 1 : 0, 1895956544, 857073829, 1924519317) == 0) {
                    holder.setText(ResIds.ViewIds.tv_name, userName);
                } else {
                    holder.setText(ResIds.ViewIds.tv_name, StringEncrypt.r(new int[]{40370}, 1569180526));
                }

                String activity = model.getActivityText();
                String formattedActivity;
                // The activity text is used only when it is non-empty and differs from a fixed
                // literal. Otherwise a fixed string replaces it.
                if (JniBridge.ji(TextUtils.isEmpty(activity) ? 1 : 0, 1685778009, 1607328724, 185938173) == 0
                        && JniBridge.ji(StringEncrypt.r(new int[]{48584, 1173, 53007, 39158}, 1569180526).equals(activity) ? 1 : 0,
                        1028699910, 1561104104, 1358824606) == 0) {
                    // One character is replaced by another. The text is then cut to at most the
                    // ConstEncrypt.a length, with Math.min keeping short strings whole, and
                    // trimmed.
                    String cleanedActivity = activity.replace(
                            StringEncrypt.r(new int[]{48626}, 1569180526),
                            StringEncrypt.r(new int[]{48518}, 1569180526));
                    formattedActivity = cleanedActivity
                            .substring(0, Math.min(ConstEncrypt.a(-89300300, -904962092), cleanedActivity.length()))
                            .trim();
                } else {
                    formattedActivity = StringEncrypt.r(new int[0], 1569180526);
                }
                int descriptionId = ResIds.ViewIds.tv_desc;
                String description;
                // A result that trims away to nothing, such as an activity made only of spaces,
                // gets a fixed description. Otherwise TextFormatter.buildWith joins a fixed prefix
                // with the text.
                if (JniBridge.ji(TextUtils.isEmpty(formattedActivity) ? 1 : 0, 1434694932, -681279627, -1304037615) != 0) {
                    description = StringEncrypt.r(new int[]{15889, 22326, 53081, 39098, 31194}, 1569180526);
                } else {
                    StringBuilder builder = new StringBuilder();
                    description = TextFormatter.buildWith(new int[]{15889, 22326, 53081, 39098}, 1569180526, builder, formattedActivity);
                }
                holder.setText(descriptionId, description);

                // Hidden on every bind so a recycled holder never keeps a badge from an earlier
                // row.
                holder.setVisible(ResIds.ViewIds.iv_badge, false);

                int integral = model.getIntegral();
                String amount;
                int color;
                // A positive amount gets a decoded prefix before the number and the positive
                // colour. A negative amount keeps the minus from String.valueOf, so -20 becomes
                // "-20" plus the same suffix, in the default colour. Zero uses a fixed text in the
                // default colour.
                if (integral > 0) {
                    StringBuilder builder = new StringBuilder();
                    StringBuilders.appendWithNumber(new int[]{48525}, 1569180526, builder, integral);
                    amount = TextFormatter.appendDecoded(new int[]{50249, 22246}, 1569180526, builder);
                    color = ContextCompat.getColor(getContext(), ResIds.ColorRes.points_positive);
                } else if (integral < 0) {
                    StringBuilder builder = new StringBuilder().append(String.valueOf(integral));
                    amount = TextFormatter.appendDecoded(new int[]{50249, 22246}, 1569180526, builder);
                    color = ContextCompat.getColor(getContext(), ResIds.ColorRes.points_default);
                } else {
                    amount = StringEncrypt.r(new int[]{48534, 32015, 40293}, 1569180526);
                    color = ContextCompat.getColor(getContext(), ResIds.ColorRes.points_default);
                }
                holder.setText(ResIds.ViewIds.tv_points, amount);
                holder.setTextColor(ResIds.ViewIds.tv_points, color);
                // Returns so that case 0 never falls into the reporting branches below.
                return;
            }
            case 1 : {
                // On these paths the holder's views are left as an earlier bind set them.
                FallbackHandler.handleFailure();
                break;
            }
            case 2 : {
                ErrorReporter.reportError();
                break;
            }
            case 3 : {
                FallbackHandler.handleAbort();
                break;
            }
            default : {
                ErrorReporter.reportUnexpected();
                break;
            }
        }
    }

}
