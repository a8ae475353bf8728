package android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;

import com.video.activity.Activity_Download;
import com.video.activity.Activity_WebView;
import com.video.app.utils.StringEncrypt;

import java.util.function.Supplier;

/**
 * A download started from a web page opens the download list (Activity_Download) with the link,
 * the file name and its extension in the extras that screen reads, and its start flag set, so the
 * list asks to add the download. Kind 0: target is an Activity_WebView; kind 1: target is the
 * page router of WebPageController (an ActionListenerTwo whose target supplies the activity).
 */
public final class DownloadHandler implements DownloadListener {
    public final int kind;
    public final Object target;

    public DownloadHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType,
            long contentLength) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Context context = null;
        if (this.kind == 0) {
            context = (Activity_WebView) this.target;
        } else if (this.target instanceof ActionListenerTwo
                && ((ActionListenerTwo) this.target).target instanceof Supplier) {
            Object activity = ((Supplier) ((ActionListenerTwo) this.target).target).get();
            if (activity instanceof Context) {
                context = (Context) activity;
            }
        }
        if (context == null) {
            return;
        }
        // The name and the extension go in separately: the list appends the extension to the
        // cleaned name to title the task.
        String file = URLUtil.guessFileName(url, contentDisposition, mimeType);
        int dot = file.lastIndexOf('.');
        String name = dot > 0 ? file.substring(0, dot) : file;
        String extension = dot > 0 ? file.substring(dot) : "";
        Intent intent = new Intent(context, Activity_Download.class);
        intent.putExtra(StringEncrypt.r(new int[]{31289, 50016, 2286, 24342, 40520, 52878, 12419, 30939, 45694}, -1839684084), url);
        intent.putExtra(StringEncrypt.r(new int[]{31289, 50016, 2286, 24342, 40520, 52878, 12418, 30912, 45670, 54552, 4952}, -1839684084), name);
        intent.putExtra(StringEncrypt.r(new int[]{31289, 50016, 2286, 24342, 40520, 52878, 12447, 30919, 45686, 54545, 4933}, -1839684084), extension);
        intent.putExtra(StringEncrypt.r(new int[]{31292, 50017, 2277, 24324, 40568, 52917, 12441, 30942, 45692, 54552, 4946, 23024, 61342, 44505, 32753, 8317, 60052, 41611, 9247, 57553}, -1839684084), true);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
