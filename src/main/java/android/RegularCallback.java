/*
 * HTTP callback for Activity_Regular that hands both outcomes to the UI thread. A failure posts a
 * DispatchRunnable3 holding this callback. A response has its whole body read as a string on the
 * calling thread, which is then posted with the request url in an ApiCallTask.
 */
package android;

import com.video.activity.Activity_Regular;

import java.io.IOException;

public final class RegularCallback implements HttpCallback {

    public final String url;
    public final Activity_Regular activity;

    public RegularCallback(Activity_Regular activity, String url) {
        this.url = url;
        this.activity = activity;
    }

    @Override
    public final void onFailure(HttpCall request, IOException e) {
        activity.runOnUiThread(new DispatchRunnable3(16, this));
    }

    @Override
    public final void onResponse(HttpCall request, HttpResponse response) {
        String res = response.body.string();
        activity.runOnUiThread(new ApiCallTask(this, res, url, 8));
    }
}
