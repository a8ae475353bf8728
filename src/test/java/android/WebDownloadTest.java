package android;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Bundle;

import com.video.activity.Activity_Download;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.function.Supplier;

import org.junit.Test;

/**
 * A download started from a web page opens the download list with what it needs
 * to add the download (DownloadHandler, as WebPageController registers it). The server removals
 * of watch history and collections (LoaderTask kinds 0 and 1) read the session token from PrefsNames, whose class
 * set-up needs the application, so they do not run on the plain JVM.
 */
public class WebDownloadTest {
    @Test
    public void webPageDownloadOpensDownloadListWithLinkNameAndExtension() {
        WatchHistoryTest.RecordingContext context = new WatchHistoryTest.RecordingContext();
        Supplier activity = () -> context;
        DownloadHandler handler = new DownloadHandler(1, new ActionListenerTwo(27, activity));

        handler.onDownloadStart("https://example.invalid/files/get?id=7", "agent",
                "attachment; filename=\"clip.mp4\"", "video/mp4", 1024);

        assertEquals(1, context.started.size());
        Intent intent = context.started.get(0);
        assertEquals(Activity_Download.class.getName(), intent.getComponent().getClassName());
        Bundle extras = intent.getExtras();
        List<Object> values = new ArrayList<>();
        for (String key : extras.keySet()) {
            values.add(extras.get(key));
        }
        assertEquals(new HashSet<>(Arrays.asList("https://example.invalid/files/get?id=7", "clip", ".mp4", true)),
                new HashSet<>(values));
    }
}
