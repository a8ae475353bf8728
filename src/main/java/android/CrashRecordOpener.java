package android;

import android.app.Activity;
import android.content.Intent;

import com.video.app.crash.CrashRecordDetailActivity;
import com.video.app.utils.StringEncrypt;

/**
 * Item callback of the crash record list: opens the detail page for the tapped record, handing it
 * the record's whole history line under the key CrashRecordDetailActivity reads.
 */
public final class CrashRecordOpener {
    public final int kind;
    public final Activity activity;

    public CrashRecordOpener(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    public final void open(CrashRecord record) {
        Intent intent = new Intent(this.activity, CrashRecordDetailActivity.class);
        // Same key as CrashRecordDetailActivity.initViews reads.
        intent.putExtra(StringEncrypt.r(new int[]{24994, 55541, 4965, 17550, 34241, 54528, 11019, 25426, 43505, 52887, 2258, 17005, 62477}, -2076110353), record.line);
        this.activity.startActivity(intent);
    }
}
