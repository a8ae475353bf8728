/*
 * Binds one ItemModels.ItemData per row into an ItemViewHolder built with the adapter's fixed
 * viewType. Each bind fills a name, a shortened description, an optional tag and a value text.
 * Each of these falls back to a fixed string when its item field is empty or equals one of several
 * fixed strings. For the value, the display value takes precedence over the raw value, and a fixed
 * text is used when neither qualifies.
 */
package android;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.ArrayList;

/**
 * 信息适配器
 */
public final class VideoInfoAdapter extends BaseListAdapter {

    /**
     * 类型
     */
    public final int viewType;

    public VideoInfoAdapter(final int viewType) {
        super(new ArrayList<>());
        this.viewType = viewType;
    }


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int type, final Context context) {
        return new ItemViewHolder(viewType, parent);
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position, final Object rawItem) {
        // rawItem must be an ItemModels.ItemData, and any other object fails this cast.
        final ItemModels.ItemData item = (ItemModels.ItemData) rawItem;
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        itemHolder.setText(AppResources.ViewIds.nameText, JniBridge.ji(TextUtils.isEmpty(item.getName()) ? 1 : 0, -304081858, -1222974533, 1784204021) != 0 ? StringEncrypt.r(new int[]{12177}, -1647467816) : item.getName());

        String description = item.getDescription();
        String summary;
        // The description is shortened only when JniBridge.ji returns 0 both for its emptiness and
        // for its equality with a fixed string. Otherwise the summary is the StringEncrypt.r
        // result over an empty array.
        if (JniBridge.ji(TextUtils.isEmpty(description) ? 1 : 0, 2059968737, 361846022, 1610336407) == 0 && JniBridge.ji(StringEncrypt.r(new int[]{4075, 46774, 32044, 10965}, -1647467816).equals(description) ? 1 : 0, -1850646198, -794696528, 1907538058) == 0) {
            String cleaned = description.replace(StringEncrypt.r(new int[]{4049}, -1647467816), StringEncrypt.r(new int[]{4005}, -1647467816));
            // One fixed substring is replaced by another, then the text is cut to at most the
            // ConstEncrypt.a length and trimmed. Math.min keeps a short description, say 5
            // characters, from making substring throw.
            summary = cleaned.substring(0, Math.min(ConstEncrypt.a(-1750523525, -1492444133), cleaned.length())).trim();
        } else {
            summary = StringEncrypt.r(new int[0], -1647467816);
        }
        // An empty summary shows a fixed text, and otherwise TextFormatter.appendAndBuild joins a
        // fixed prefix with the summary.
        itemHolder.setText(AppResources.ViewIds.descriptionText, JniBridge.ji(TextUtils.isEmpty(summary) ? 1 : 0, 1576966025, 1521602270, 938304551) != 0 ? StringEncrypt.r(new int[]{20613, 9945, 32122, 10905, 52217}, -1647467816) : TextFormatter.appendAndBuild(new int[]{20613, 9945, 32122, 10905}, -1647467816, new StringBuilder(), summary));

        String tag = item.getTag();
        // The tag is shown only when it is non-empty and equal to none of three fixed strings. The
        // combined result passes through JniBridge.ji once more.
        if (JniBridge.ji(JniBridge.ji(TextUtils.isEmpty(tag) ? 1 : 0, 539012741, -1227845334, -1504574753) == 0 && JniBridge.ji(StringEncrypt.r(new int[]{4021}, -1647467816).equals(tag) ? 1 : 0, 1553862317, -2103276522, -291586101) == 0 && JniBridge.ji(StringEncrypt.r(new int[]{4021, 46829, 32112}, -1647467816).equals(tag) ? 1 : 0, -2102969689, -1727886905, 721915408) == 0 && JniBridge.ji(StringEncrypt.r(new int[]{4021, 46829, 32112, 10889}, -1647467816).equals(tag) ? 1 : 0, -65071608, -572959049, 291798479) == 0 ? 1 : 0, -1616288719, -747663644, 2086983589) != 0) {
            itemHolder.setVisible(AppResources.ViewIds.tagText, true);
            StringBuilder tagBuilder = new StringBuilder();
            TextFormatter.appendPair(new int[]{3872}, -1647467816, tagBuilder, tag);
            itemHolder.setText(AppResources.ViewIds.tagText, tagBuilder.append(StringEncrypt.r(new int[]{24262}, -1647467816)).toString());
        } else {
            itemHolder.setVisible(AppResources.ViewIds.tagText, false);
        }

        String displayValue = item.getDisplayValue();
        // A non-empty display value that differs from the fixed placeholder is used, and the
        // method returns, so the raw value is not read in that case.
        if (JniBridge.ji(TextUtils.isEmpty(displayValue) ? 1 : 0, 156221141, -2088744258, -1167210213) == 0 && JniBridge.ji(StringEncrypt.r(new int[]{12177}, -1647467816).equals(displayValue) ? 1 : 0, 372468844, -1813212856, -1250049964) == 0) {
            int valueId = AppResources.ViewIds.valueText;
            // The fixed prefix is added only when the value does not already start with it, so it
            // is never doubled.
            if (JniBridge.ji(displayValue.startsWith(StringEncrypt.r(new int[]{4014}, -1647467816)) ? 1 : 0, -1969924571, 1644718810, -666959473) == 0) {
                displayValue = TextFormatter.appendAndBuild(new int[]{4014}, -1647467816, new StringBuilder(), displayValue);
            }
            itemHolder.setText(valueId, displayValue);
            return;
        }

        String rawValue = item.getRawValue();
        // The raw value is used only when it is non-empty and equal to neither of two fixed
        // strings. It is then wrapped by appendPair and a fixed suffix.
        if (JniBridge.ji(TextUtils.isEmpty(rawValue) ? 1 : 0, -699885027, -1911245758, 1761481519) == 0 && JniBridge.ji(StringEncrypt.r(new int[]{4021}, -1647467816).equals(rawValue) ? 1 : 0, -1363708537, 1859201510, -255565551) == 0 && JniBridge.ji(StringEncrypt.r(new int[]{4075, 46774, 32044, 10965}, -1647467816).equals(rawValue) ? 1 : 0, 1473326969, 1979353307, 311007954) == 0) {
            int valueId = AppResources.ViewIds.valueText;
            StringBuilder valueBuilder = new StringBuilder();
            TextFormatter.appendPair(new int[]{4014}, -1647467816, valueBuilder, rawValue);
            itemHolder.setText(valueId, valueBuilder.append(StringEncrypt.r(new int[]{22188}, -1647467816)).toString());
            return;
        }

        // This line is reached when neither value qualifies, and setting the placeholder stops a
        // recycled row from keeping an earlier item's value.
        itemHolder.setText(AppResources.ViewIds.valueText, StringEncrypt.r(new int[]{12177}, -1647467816));
    }

}
