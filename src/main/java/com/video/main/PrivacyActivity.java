package com.video.main;

import android.PrefsHelper2;
import android.PrefsNames;
import android.PrivacyClickListener;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.video.R;
import com.video.app.utils.StringEncrypt;

/**
 * First-run consent screen. Agree (PrivacyClickListener action 0) saves the consent flag, runs
 * YcApp.applyPendingPolicy and opens MainActivity; disagree (action 1) closes the app's screen.
 * Activity_Splash opens this screen while isAgreed is false.
 */
public class PrivacyActivity extends AppCompatActivity {

    /** No part of the text is highlighted. */
    public static final int HIGHLIGHT_NONE = 0;

    /**
     * True once the user agreed: the flag PrivacyClickListener commits, read from the same
     * preferences file under the same key.
     */
    public static boolean isAgreed(Context context) {
        // The same file PrefsProvider.openPrefs opens (MODE_PRIVATE).
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(PrefsNames.appName, Context.MODE_PRIVATE);
        return prefs.getBoolean(StringEncrypt.r(new int[]{30897, 49654, 2629, 23941, 40158, 52275, 12821, 31309, 45277, 55179, 4573, 23396, 60676, 44836, 32048, 8884, 59485, 41031, 9941}, -957608775), false);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(PrefsHelper2.wrapContext(base));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        PrefsHelper2.applyTheme(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
        View agree = findViewById(R.id.privacy_agree);
        View disagree = findViewById(R.id.privacy_disagree);
        agree.setOnClickListener(new PrivacyClickListener(this, 0));
        disagree.setOnClickListener(new PrivacyClickListener(this, 1));
    }
}
