/*
 * Runnable with two behaviours chosen by which constructor built it. Mode 1 shows text as a toast.
 * Mode 0 parses text as an EntryListResponse and looks only at the first item. That item's code
 * must be numeric and pass a native comparison with the app's resource int; its type then decides
 * between logging an entry, logging a failure and doing nothing. Exceptions in mode 0 are reported
 * and not rethrown.
 */
package android;

import android.app.Activity;

import com.video.app.YcApp;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

public final class ResultTask implements Runnable {
    public final String text;

    public final Activity activity;

    public final int mode;

    /**
     * Only the argument order separates the constructors: (Activity, String) gives mode 1 and
     * (String, Activity) gives mode 0.
     */
    public ResultTask(Activity activity, String str) {
        this.mode = 1;
        this.activity = activity;
        this.text = str;
    }

    public ResultTask(String str, Activity activity) {
        this.mode = 0;
        this.text = str;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                String str = this.text;
                Activity activity = this.activity;
                try {
                    EntryListResponse parsed = (EntryListResponse) new JsonParser2().fromJson(str, new TypeToken2<>(EntryListResponse.class));
                    // A null response, a null item list and an empty list all end in logFailure.
                    if (JniBridge.jo(parsed, 1448578192, -319395843, -1979460067) == null || JniBridge.jo(parsed.getItems(), 896592031, -1346932335, -1436179330) == null || JniBridge.ji(parsed.getItems().isEmpty() ? 1 : 0, 1648290749, 368170220, 1198326305) != 0) {
                        if (JniBridge.jo(parsed, 94394037, 1144865649, 1899964596) == null) {
                            StringEncrypt.r(new int[]{56469, 20607, 40757, 4464, 2350, 27254, 37455, 12445, 5205, 23193, 53892, 38963, 11841, 27709}, -1946942756);
                        } else {
                            StringEncrypt.r(new int[]{56469, 20607, 40757, 63886, 53284, 23000, 38440, 56374, 1345, 26347, 46534, 55207, 20034}, -1946942756);
                        }
                        Logger2.logFailure();
                        return;
                    }

                    // Only the first item is used; any further items are ignored.
                    EntryListResponse.Item item = parsed.getItems().get(0);
                    String title = item.getTitle();
                    String webUrl = item.getCode();
                    int contentType = item.getType();
                    String contentUrl = item.getExtra();
                    int maxCode = YcApp.sharedInstance().getResourceInt();
                    // A non-numeric code goes to logFailure below. A numeric string that
                    // Integer.parseInt rejects, such as one beyond int range, throws and is
                    // reported by the catch.
                    if (JniBridge.ji(MiscUtils.isNumeric(webUrl) ? 1 : 0, -832475440, 642909443, -661563741) != 0) {
                        // When this comparison fails, the method returns without logging anything.
                        if (JniBridge.ji(!JniBridge.jle(Integer.parseInt(webUrl), maxCode, -1205064288, 1356621194, -665684646) ? 1 : 0, 404756315, 1486494467, 1880633640) != 0) {
                            // Types that fail this condition go to logEntry. The rest reach a
                            // second check that picks between logFailure and a silent return.
                            if (JniBridge.ji(contentType, 1524892408, 1424348650, 1050929762) != 0 && !JniBridge.jeq(contentType, 2, -1354256455, 1394843508, -859435587)) {
                                if (JniBridge.jeq(contentType, 1, -1274473397, 576182479, -1493372428)) {
                                    StringEncrypt.r(new int[]{56465, 26478, 47893, 63880, 41212, 16448, 39192, 55824, 5320, 17922, 33922, 2315, 20803, 27682, 48694, 57762, 11094, 25429, 58778, 8528, 38802, 61842, 39643, 21349, 63114, 15958, 19324, 36684}, -1946942756);
                                    Logger2.logFailure();
                                    return;
                                }
                                return;
                            }

                            // The type is passed as a string built by concatenation, together with
                            // the code, title and extra value.
                            Logger2.logEntry(activity, webUrl, title, contentType + StringEncrypt.r(new int[0], -1946942756), contentUrl);
                            return;
                        }

                        return;
                    }
                    StringEncrypt.r(new int[]{56469, 20607, 40757, 60652, 14556, 23793, 39197, 58993, 59100, 40780, 53962, 39019, 11789, 64271, 56118, 33971, 11032, 25360}, -1946942756);
                    Logger2.logFailure();
                    return;
                } catch (Exception e) {
                    // Any exception from parsing or the item getters is reported with the
                    // exception and then dropped.
                    ErrorLogger.report(new int[]{51664, 26098, 41373, 63809, 242, 20798, 61723, 47454}, -1946942756, e);
                    return;
                }

            default:
                // Any mode other than 0 shows the text as a toast with duration 0.
                ToastUtil.show(this.activity, this.text, 0);
                return;
        }
    }
}
