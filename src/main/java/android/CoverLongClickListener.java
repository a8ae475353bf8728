package android;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

/**
 * Long press on a cover: shows the picture large (ImagePreview) when the cover sits in an
 * Activity and has a URL. The long press is consumed either way.
 */
public final class CoverLongClickListener implements View.OnLongClickListener {
    public final ImageView imageView;
    public final String url;
    public final int kind;

    public CoverLongClickListener(ImageView imageView, String url, int kind) {
        this.imageView = imageView;
        this.url = url;
        this.kind = kind;
    }

    @Override
    public boolean onLongClick(View v) {
        if (TextUtils.isEmpty(url)) {
            return true;
        }
        Context context = v.getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity && !((Activity) context).isFinishing()) {
            ImagePreview.show((Activity) context, imageView, url);
        }
        return true;
    }
}
