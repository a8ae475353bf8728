/*
 * RecyclerView adapter that shows UserInfo items in a single name text view and styles that view
 * by the user's verified flag. It starts with an empty list. Every holder is built with the view
 * type given at construction.
 */
package android;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class ItemAdapter2 extends BaseListAdapter {

    public final int viewType;

    public ItemAdapter2(int viewType) {
        super((List) new ArrayList());
        this.viewType = viewType;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, Context context) {
        // The framework's viewType argument is ignored, so every row uses this.viewType.
        return new ItemViewHolder(this.viewType, parent);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position, Object obj) {
        ItemViewHolder holder = (ItemViewHolder) viewHolder;
        UserInfo item = (UserInfo) obj;
        // A null item fails here with NullPointerException before any view is changed.
        Objects.requireNonNull(item);
        // An empty user name shows a fixed replacement text from StringEncrypt instead of a blank
        // label.
        if (JniBridge.ji(TextUtils.isEmpty(item.getUserName()) ? 1 : 0, -1978229419, -2125212348, 1005024609) != 0) {
            holder.setText(ResIds.id.idNameTextView, StringEncrypt.r(new int[0], -831028753));
        } else {
            holder.setText(ResIds.id.idNameTextView, item.getUserName());
        }
        // Verified users get the pink background and the theme's primary color, resolved with 0 as
        // the fallback. Everyone else gets the gray border and the gray color resource.
        if (JniBridge.ji(item.isVerified() ? 1 : 0, -525422192, -1233859926, 1719158346) != 0) {
            holder.setBackgroundRes(ResIds.id.idNameTextView, ResIds.drawable.pinkBackground);
            holder.setTextColor(ResIds.id.idNameTextView, CommonUtils.resolveColorAttr(getContext(), ResIds.attr.colorAttrPrimary, 0));
        } else {
            holder.setBackgroundRes(ResIds.id.idNameTextView, ResIds.drawable.grayBorderBackground);
            holder.setTextColor(ResIds.id.idNameTextView, ContextCompat.getColor(getContext(), ResIds.color.colorGray));
        }
    }
}
