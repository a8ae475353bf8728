/*
 * Binds poster items to RecyclerView rows that hold a blurred cover, up to three stacked poster
 * thumbnails, a title and a count line. onBindViewHolder does work only when JniBridge.x2 returns
 * 0. It fills the cover through Glide with the shared blur options and fills the stack slots with
 * loadPoster or applyPlaceholder, depending on how many image URLs the item has. loadPoster and
 * applyPlaceholder both use createPlaceholder, so empty slots and slots still loading share the
 * same rounded-top drawable.
 */
package android;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.ArrayList;
import java.util.Objects;

public final class PosterAdapter extends BaseListAdapter {
    public static final int loadingColor = ResIds.ColorRes.imageLoading;
    public static final int placeholderColor = ResIds.ColorRes.imagePlaceholder;
    /**
     * autoClone makes later changes such as placeholder() work on a copy, so this shared static
     * option set is never changed by a bind.
     */
    public static final RequestOptions glideOptions = (RequestOptions) ((RequestOptions) new RequestOptions().transform(new StackBlurTransformation(ConstEncrypt.a(-1933500444, -1134353762), ConstEncrypt.c(-955111647, -1233642927)))).autoClone();
    /**
     * Passed to every ItemViewHolder this adapter creates, ignoring the per-call view type
     * argument.
     */
    public final int viewType;

    public PosterAdapter(int i) {
        super(new ArrayList());
        this.viewType = i;
    }

    @Override // android.BaseListAdapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i, Context context) {
        return new ItemViewHolder(this.viewType, viewGroup);
    }

    @Override // android.BaseListAdapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, Object item) {
        // Binding proceeds only when the native check reports 0.
        switch (JniBridge.x2(-1875274849)) {
            case 0:
                break;
            case 1:
                FallbackHandler.onCheckFailed();
                return;
            case 2:
                ErrorReporter.reportCheckFailed();
                return;
            case 3:
                FallbackHandler.onCheckMismatch();
                return;
            default:
                ErrorReporter.reportInvalidState();
                return;
        }
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        PosterList.Item poster = (PosterList.Item) item;
        ImageView coverView = (ImageView) viewHolder.getView(ResIds.ViewIds.ivCover);
        Context context = coverView.getContext();
        int color;
        // Clearing first cancels any Glide load still pending from the row's last item, so a late
        // image cannot land on this poster. The solid loading colour then covers the old bitmap.
        Glide.with(context).clear(coverView);
        coverView.setImageDrawable(new ColorDrawable(ContextCompat.getColor(context, color = loadingColor)));
        Objects.requireNonNull(poster);
        String coverUrl = poster.getCoverUrl();
        // With an empty cover URL no request is made and the cover keeps the loading colour.
        if (JniBridge.ji(TextUtils.isEmpty(coverUrl) ? 1 : 0, -1524563508, 424960745, -1932042667) == 0) {
            RequestBuilder request = Glide.with(context).load(coverUrl);
            ColorDrawable placeholder = new ColorDrawable(ContextCompat.getColor(context, color));
            request.apply(glideOptions.placeholder(placeholder)).into(coverView);
        }
        // A null or empty URL list fills all three stack slots with placeholders.
        if (JniBridge.jo(poster.getImageUrls(), 1136699411, -600488706, -1353199203) != null
                && JniBridge.ji(poster.getImageUrls().isEmpty() ? 1 : 0, 563499218, 1896007787, 1614194121) == 0) {
            // This branch reads indices 0 to 2, so it runs only when jlt does not rank the size
            // below 3. Any URLs after the third are ignored.
            if (!JniBridge.jlt(poster.getImageUrls().size(), 3, 574959867, 16001152, 303244555)) {
                String third = (String) poster.getImageUrls().get(2);
                loadPoster((ImageView) viewHolder.getView(ResIds.ViewIds.ivStack3), context, third);
                String second = (String) poster.getImageUrls().get(1);
                loadPoster((ImageView) viewHolder.getView(ResIds.ViewIds.ivStack2), context, second);
                String first = (String) poster.getImageUrls().get(0);
                loadPoster((ImageView) viewHolder.getView(ResIds.ViewIds.ivStack1), context, first);
            } else if (JniBridge.jeq(poster.getImageUrls().size(), 2, -1803730781, -1021851278, 1741206689)) {
                String second = (String) poster.getImageUrls().get(1);
                loadPoster((ImageView) viewHolder.getView(ResIds.ViewIds.ivStack2), context, second);
                String first = (String) poster.getImageUrls().get(0);
                loadPoster((ImageView) viewHolder.getView(ResIds.ViewIds.ivStack1), context, first);
                applyPlaceholder(context, (ImageView) viewHolder.getView(ResIds.ViewIds.ivStack3));
            } else {
                String first = (String) poster.getImageUrls().get(0);
                loadPoster((ImageView) viewHolder.getView(ResIds.ViewIds.ivStack1), context, first);
                applyPlaceholder(context, (ImageView) viewHolder.getView(ResIds.ViewIds.ivStack2));
                applyPlaceholder(context, (ImageView) viewHolder.getView(ResIds.ViewIds.ivStack3));
            }
        } else {
            applyPlaceholder(context, (ImageView) viewHolder.getView(ResIds.ViewIds.ivStack1));
            applyPlaceholder(context, (ImageView) viewHolder.getView(ResIds.ViewIds.ivStack2));
            applyPlaceholder(context, (ImageView) viewHolder.getView(ResIds.ViewIds.ivStack3));
        }
        viewHolder.setText(ResIds.ViewIds.tvTitle,
                JniBridge.ji(TextUtils.isEmpty(poster.getTitle()) ? 1 : 0, 1748808396, -537549505, -2023019901) != 0
                ? StringEncrypt.r(new int[0], -365286354) : poster.getTitle());
        Integer count = poster.getCount();
        TextView countView = (TextView) viewHolder.getView(ResIds.ViewIds.tvCount);
        // A positive count replaces the subtitle: the count sits between two StringEncrypt pieces
        // and appendAndSet writes the result to countView. The early return keeps the subtitle
        // from overwriting it.
        if (JniBridge.jo(count, 929699433, 1413638156, 1401570069) != null && count.intValue() > 0) {
            StringBuilder builder = new StringBuilder().append(StringEncrypt.r(new int[]{6298}, -365286354))
                    .append(count);
            StringBuilders.appendAndSet(new int[]{55555}, -365286354, builder, countView);
            return;
        }
        // With no count, or a count of 0 or less, the subtitle is shown, with a StringEncrypt
        // fallback when it is empty.
        countView.setText(JniBridge.ji(TextUtils.isEmpty(poster.getSubtitle()) ? 1 : 0, 2663596, -444627393, -705355805) != 0
                ? StringEncrypt.r(new int[0], -365286354) : poster.getSubtitle());
    }

    /**
     * Loads one stack thumbnail. A null view is skipped, and an empty URL clears the view and
     * shows the placeholder without a network request.
     */
    public static void loadPoster(ImageView imageView, Context context, String str) {
        if (JniBridge.jo(imageView, -708425588, 1279845086, -1456695518) == null) {
            return;
        }
        if (JniBridge.ji(TextUtils.isEmpty(str) ? 1 : 0, -483037938, 116916557, -714125005) != 0) {
            Glide.with(context).clear(imageView);
            imageView.setImageDrawable(createPlaceholder(context));
            return;
        }
        RequestBuilder request = Glide.with(context).load(str);
        float nightMode = PrefsHelper2.getDimension(ResIds.DimenIds.posterCornerRadius, context);
        // nightMode holds the posterCornerRadius dimension. The options are built on each call
        // because the radius comes from the context, and CenterCrop runs before CropTransformation
        // so the rounding applies to the already-filled bitmap.
        RequestOptions requestOptions = (RequestOptions) ((RequestOptions) new RequestOptions().transform(new MultiTransformation<Bitmap>(new CenterCrop(), new CropTransformation(nightMode, nightMode)))).autoClone();
        request.apply(requestOptions.placeholder(createPlaceholder(context))).into(imageView);
    }

    /**
     * Builds a solid placeholder-coloured drawable with the same top corner radius that loadPoster
     * applies.
     */
    public static GradientDrawable createPlaceholder(Context context) {
        float nightMode = PrefsHelper2.getDimension(ResIds.DimenIds.posterCornerRadius, context);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(ContextCompat.getColor(context, placeholderColor));
        // setCornerRadii reads x,y pairs for top-left, top-right, bottom-right and bottom-left.
        // Entries 0 to 3 therefore round the top two corners, while entries 4 and 5 and the two
        // ConstEncrypt-indexed entries are set to 0.
        float[] radii = new float[ConstEncrypt.a(2146689801, 1330765425)];
        radii[0] = nightMode;
        radii[1] = nightMode;
        radii[2] = nightMode;
        radii[3] = nightMode;
        radii[4] = 0.0f;
        radii[5] = 0.0f;
        radii[ConstEncrypt.a(692792415, 434704681)] = 0.0f;
        radii[ConstEncrypt.a(354898659, 629501844)] = 0.0f;
        gradientDrawable.setCornerRadii(radii);
        return gradientDrawable;
    }

    public static void applyPlaceholder(Context context, ImageView imageView) {
        if (JniBridge.jo(imageView, -708801841, -322061676, 162467115) == null) {
            return;
        }
        // Clearing cancels any in-flight load so it cannot replace the placeholder afterwards.
        Glide.with(context).clear(imageView);
        imageView.setImageDrawable(createPlaceholder(context));
    }
}
