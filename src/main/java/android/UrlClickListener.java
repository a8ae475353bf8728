/*
 * On a click, builds an Intent from an action string made by StringEncrypt.r and the stored url
 * parsed as a Uri. It adds the flags from ConstEncrypt.a and starts the Intent from the TextView's
 * context. The launch happens only when JniBridge.jo returns non-null for that context.
 */
package android;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

public final class UrlClickListener implements View.OnClickListener {
    public final String url;
    public final TextView view;

    public UrlClickListener(TextView textView, String str) {
        this.url = str;
        this.view = textView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        try {
            Intent intent = new Intent(StringEncrypt.r(new int[]{32310, 51071, 3318, 23321, 39504, 51872, 13450, 31903, 46691, 53506, 5969, 24044, 60300, 43498, 31651, 9325, 61070, 42635, 8193, 58561, 44351, 31358, 14716, 61401, 22004, 40574}, -1753334994), Uri.parse(this.url));
            intent.addFlags(ConstEncrypt.a(-462972602, -993713098));
            Context context = this.view.getContext();
            // The context comes from the TextView held here, not from the View that was clicked.
            if (JniBridge.jo(context, 65134935, -1198076754, -1948970871) != null) {
                context.startActivity(intent);
            }
        } catch (Throwable th) {
            // Any Throwable is printed and swallowed, for example when no activity matches the
            // intent, so a failed launch leaves the click without effect.
            th.printStackTrace();
        }
    }
}
