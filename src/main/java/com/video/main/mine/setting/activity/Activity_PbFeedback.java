/*
 * Runs a feedback screen where the user picks a type from a spinner, enters a question and a
 * contact text, can attach an image, and submits through a confirmation dialog. initViews gives
 * the back, submit, preview and my-feedback views ClickRouter listeners and the spinner a
 * SpinnerItemSelectedListener, while onClick dispatches on the clicked view id. Submission checks
 * selectedType, then the question, then the contact, and only then hands the trimmed texts to
 * FeedbackConfirmCallback through a ConfirmDialog. Image picking goes through pickImageLauncher,
 * and the static onFeedbackSent and handleFailure reset imagePath and the preview afterwards.
 * getLayoutId, initViews, onCreate and onDestroy each first ask JniBridge for a state and pass any
 * non-zero value to ErrorReporter or FallbackHandler instead of continuing.
 */
package com.video.main.mine.setting.activity;

import android.ErrorReporter;
import android.ClickRouter;
import android.ConfirmDialog;
import android.DispatchRunnable3;
import android.FallbackHandler;
import android.FeedbackConfirmCallback;
import android.ImagePickResultCallback;
import android.LoadingFragment;
import android.PermissionHelper;
import android.ResIds;
import android.SpinnerItemSelectedListener;
import android.ToastUtil;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.google.android.material.textfield.TextInputEditText;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.base.BaseActivity;
import com.video.view.BlurSpinner;

import java.util.Objects;

public class Activity_PbFeedback extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;
    public BlurSpinner typeSpinner;
    public String imagePath;
    public TextInputEditText questionInput;
    public TextInputEditText contentInput;
    public ImageView previewImage;
    public LoadingFragment loadingDialog;
    /**
     * onClick compares this value: submission goes on only when it is neither empty nor equal to
     * the text of typeOptions[0].
     */
    public String selectedType = StringEncrypt.decrypt(new int[0], 1480266741);
    public final String[] typeOptions;

    public final ActivityResultLauncher<Intent> pickImageLauncher;

    public Activity_PbFeedback() {
        // The length comes from ConstEncrypt.decode and must be at least six, since indexes 0
        // through 5 are filled, or the constructor throws ArrayIndexOutOfBoundsException; any slot
        // past 5 would stay null.
        String[] options = new String[ConstEncrypt.decode(939721564, 144784938)];
        // This entry decrypts from the same codes that onClick compares selectedType against and
        // shows as a toast, so having it selected blocks submission.
        options[0] = StringEncrypt.decrypt(new int[]{54785, 29881, 19930, 11015, 8214, 38163, 16580}, 1480266741);
        options[1] = StringEncrypt.decrypt(new int[]{3945, 25677, 29129, 62308}, 1480266741);
        options[2] = StringEncrypt.decrypt(new int[]{51224, 31784, 31998, 57666}, 1480266741);
        options[3] = StringEncrypt.decrypt(new int[]{10426, 29650, 24619, 11228}, 1480266741);
        options[4] = StringEncrypt.decrypt(new int[]{15825, 25677, 47837, 57426}, 1480266741);
        options[5] = StringEncrypt.decrypt(new int[]{3200, 43622}, 1480266741);
        typeOptions = options;
        // Registering in the constructor meets the AndroidX rule that result launchers be
        // registered before the activity reaches STARTED; the picked result goes to
        // ImagePickResultCallback rather than onActivityResult.
        pickImageLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ImagePickResultCallback(this));
    }

    /** onFeedbackSent under the name the upload's end (DispatchRunnable3 kind 14) calls. */
    public static void afterUpload(Activity_PbFeedback feedback) {
        onFeedbackSent(feedback);
    }

    /**
     * Shows a ToastUtil message, then forgets the attached image and blanks the preview, so the
     * next submission starts without one; handleFailure does the same steps without the message.
     */
    public static void onFeedbackSent(Activity_PbFeedback feedback) {
        ToastUtil.show(feedback, StringEncrypt.decrypt(new int[]{2824, 38647, 24889, 14314, 57519, 25677}, 1480266741), 0);
        feedback.imagePath = null;
        if (JniBridge.jo(feedback.previewImage, 1143180574, 313454351, 1714380641) != null) {
            feedback.previewImage.setImageBitmap(null);
        }
    }

    /**
     * A failed image upload (ActionTask kind 14): no image is kept, so the feedback is sent
     * without one unless the user picks it again.
     */
    public static void handleFailure(Activity_PbFeedback feedback) {
        feedback.imagePath = null;
        if (JniBridge.jo(feedback.previewImage, 1143180574, 313454351, 1714380641) != null) {
            feedback.previewImage.setImageBitmap(null);
        }
    }

    /**
     * Falls back to uri.getPath() when the query throws, and also on the other early returns below.
     */
    public final String resolveFileName(Uri uri) {
        Cursor cursor;
        try {
            // Projection, selection, arguments and sort order are all null, so every column of the
            // matching rows is returned.
            cursor = getContentResolver().query(uri, null, null, null, null);
        } catch (Throwable t) {
            t.printStackTrace();
            return uri.getPath();
        }
        if (JniBridge.jo(cursor, 1159464299, -631465853, -1344102248) == null) {
            return uri.getPath();
        }
        try {
            // Only the first row is read, so a URI that matches several rows still yields one
            // name.
            if (!cursor.moveToFirst()) {
                return uri.getPath();
            }
            // getColumnIndex gives -1 when the column is absent, which the next check turns into
            // the getPath fallback.
            int index = cursor.getColumnIndex(StringEncrypt.decrypt(new int[]{23977, 58580, 12114, 30910, 47615},
                    1480266741));
            if (index < 0) {
                return uri.getPath();
            }
            return cursor.getString(index);
        } finally {
            // Runs on every return inside the try, the fallbacks included, so a cursor that
            // reached the try is closed once.
            cursor.close();
        }
    }

    public final void openImagePicker() {
        // The action and MIME type are built at run time, and the intent goes through
        // pickImageLauncher, so the chosen item arrives in ImagePickResultCallback.
        Intent intent = new Intent(StringEncrypt.decrypt(new int[]{23959, 58590, 12119, 30904, 47601, 59649, 5931, 24382,
                38338, 62115, 13552, 32333, 51245, 35403, 22530, 1996, 52527, 34090, 928, 51040, 36510, 23007, 6875,
                52344, 30291, 48579}, 1480266741));
        intent.setType(StringEncrypt.decrypt(new int[]{23967, 58589, 12114, 30893, 47611, 59719, 5989}, 1480266741));
        pickImageLauncher.launch(intent);
    }

    @Override
    public final int getLayoutId() {
        // A non-zero native state is passed to the fallback handlers instead of running normally.
        int state = JniBridge.x1(-289817661);
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        ErrorReporter.handleUnknownState();
                    } else {
                        FallbackHandler.handleStateThree();
                    }
                } else {
                    ErrorReporter.handleStateTwo();
                }
            } else {
                FallbackHandler.handleStateOne();
            }
            // For any non-zero state the caller gets 0 in place of ResIds.LayoutIds.ve.
            return 0;
        }
        return ResIds.LayoutIds.ve;
    }

    @Override
    public final void initViews() {
        // Back, submit, preview and my-feedback each get a ClickRouter built with 6 and this
        // activity; onClick tells them apart by view id.
        ImageView btnBack = findViewById(ResIds.ViewIds.l2);
        if (JniBridge.jo(btnBack, -1152683426, -1425435800, 551607366) != null) {
            btnBack.setOnClickListener(new ClickRouter(6, this));
        }

        TextView tvTitle = findViewById(ResIds.ViewIds.UD);
        if (JniBridge.jo(tvTitle, 1667376161, 1427301642, 114490459) != null) {
            tvTitle.setText(StringEncrypt.decrypt(new int[]{3643, 32056, 47837, 57426}, 1480266741));
        }

        View btnSubmit = findViewById(ResIds.ViewIds.Zx);
        if (JniBridge.jo(btnSubmit, -1168909909, 1272834439, -1054077604) != null) {
            btnSubmit.setOnClickListener(new ClickRouter(6, this));
        }

        previewImage = findViewById(ResIds.ViewIds.m4);
        if (JniBridge.jo(previewImage, -1916395372, 885573940, -1985162032) != null) {
            previewImage.setOnClickListener(new ClickRouter(6, this));
        }

        // Both inputs are read in onClick without null checks, so these ids must exist in the
        // layout or submitting throws NullPointerException.
        questionInput = findViewById(ResIds.ViewIds.ms);
        contentInput = findViewById(ResIds.ViewIds.rp);
        TextView btnMyFeedback = findViewById(ResIds.ViewIds.wC);
        if (JniBridge.jo(btnMyFeedback, -2050121935, -901987202, 2136172095) != null) {
            btnMyFeedback.setText(StringEncrypt.decrypt(new int[]{54854, 48101}, 1480266741));
            btnMyFeedback.setOnClickListener(new ClickRouter(6, this));
        }

        typeSpinner = findViewById(ResIds.ViewIds.Uq);
        // This state check comes after all other views are wired, so on a non-zero state the
        // spinner field is set but gets no adapter or listener.
        int state = JniBridge.x2(2122535182);
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        ErrorReporter.handleUnknownState();
                        return;
                    }
                    FallbackHandler.handleStateThree();
                    return;
                }
                ErrorReporter.handleStateTwo();
                return;
            }
            FallbackHandler.handleStateOne();
            return;
        }
        if (JniBridge.jo(typeSpinner, -753327317, -572693308, 1046903455) == null) return;
        // Both layout resources come from ConstEncrypt.decode; the adapter shows typeOptions in
        // order, so position 0 is the entry onClick rejects.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, ConstEncrypt.decode(392424811, 650694675), typeOptions);
        adapter.setDropDownViewResource(ConstEncrypt.decode(1170381967, 1953079798));
        typeSpinner.setAdapter(adapter);
        typeSpinner.setOnItemSelectedListener(new SpinnerItemSelectedListener(this));
    }

    /**
     * Only the four ids given listeners in initViews are handled; a click from any other view does
     * nothing here.
     */
    public void onClick(View v) {
        int id = v.getId();
        if (JniBridge.jeq(id, ResIds.ViewIds.l2, -1189209261, -1591277896, 681255067)) {
            finish();
        } else if (JniBridge.jeq(id, ResIds.ViewIds.m4, 856038683, 272594197, 328947070)) {
            // Without the permission the picker is not opened here; a DispatchRunnable3 built with
            // 13 is posted to the UI thread instead.
            if (JniBridge.ji(PermissionHelper.hasPermission(this) ? 1 : 0, -1790934546, -1721452824, 1015417462) != 0) {
                openImagePicker();
            } else {
                runOnUiThread(new DispatchRunnable3(13, this));
            }
        } else if (JniBridge.jeq(id, ResIds.ViewIds.wC, 2124931369, -752863170, -1658461081)) {
            // Starts the feedback list with one string extra; this screen is not finished and
            // stays on the back stack.
            Intent intent = new Intent(this, Activity_FbFeedback_List.class);
            intent.putExtra(StringEncrypt.decrypt(new int[]{23938, 58569, 12099, 30895}, 1480266741),
                    StringEncrypt.decrypt(new int[]{23962, 58585, 12096, 30910}, 1480266741));
            startActivity(intent);
        } else if (JniBridge.jeq(id, ResIds.ViewIds.Zx, -637237237, -610700471, 826263090)) {
            // Objects.requireNonNull throws NullPointerException if getText returns null, and trim
            // makes input of only spaces count as empty below.
            String question = Objects.requireNonNull(questionInput.getText()).toString().trim();
            String contact = Objects.requireNonNull(contentInput.getText()).toString().trim();
            // Checks run in order: a valid type, then a non-empty question, then a non-empty
            // contact, and the first one that fails shows its toast and stops. Example: a type is
            // chosen but the question is "  ", which trims to empty, so the question toast shows
            // and no dialog opens.
            if (JniBridge.ji(TextUtils.isEmpty(selectedType) ? 1 : 0, -1796931542, -200946753, 1346565861) == 0
                    && JniBridge.ji(StringEncrypt.decrypt(new int[]{54785, 29881, 19930, 11015, 8214, 38163, 16580},
                    1480266741).equals(selectedType) ? 1 : 0, -1800773062, 342362999, -1335864259) == 0) {
                if (JniBridge.ji(TextUtils.isEmpty(question) ? 1 : 0, 1206115416, 2106750148, 181638636) != 0) {
                    Toast.makeText(this,
                            StringEncrypt.decrypt(new int[]{3643, 32056, 22967, 10575, 57895, 42853, 38834, 4394, 61393},
                            1480266741), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (JniBridge.ji(TextUtils.isEmpty(contact) ? 1 : 0, 1955557092, -1127510668, -119087392) != 0) {
                    Toast.makeText(this,
                            StringEncrypt.decrypt(new int[]{56738, 38987, 19082, 10181, 63379, 27029, 22901, 9578},
                            1480266741), Toast.LENGTH_SHORT).show();
                    return;
                }

                ConfirmDialog confirmDialog = new ConfirmDialog();
                confirmDialog.title = StringEncrypt.decrypt(new int[]{9624, 28436, 19683, 13934}, 1480266741);
                confirmDialog.message = StringEncrypt.decrypt(new int[]{15710, 40158, 42135, 6938, 63290, 42504, 29967, 1915,
                        50226, 33865, 25857, 9617, 40020, 29984, 430, 24740, 33601, 1841, 19496, 42848, 49642, 53594, 36059,
                        40455, 14703, 51360, 3370}, 1480266741);
                // The callback captures the texts already trimmed, so edits made while the dialog
                // is open are not part of what it receives.
                confirmDialog.listener = new FeedbackConfirmCallback(this, question, contact);
                confirmDialog.show(getSupportFragmentManager());
            } else {
                Toast.makeText(this, StringEncrypt.decrypt(new int[]{54785, 29881, 19930, 11015, 8214, 38163, 16580},
                        1480266741), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public final void initData() {}

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The state check comes before super.onCreate, so for any non-zero state neither the base
        // setup nor the soft input mode is applied.
        int state = JniBridge.x(697443943);
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        ErrorReporter.handleUnknownState();
                        return;
                    }
                    FallbackHandler.handleStateThree();
                    return;
                }
                ErrorReporter.handleStateTwo();
                return;
            }
            FallbackHandler.handleStateOne();
            return;
        }
        super.onCreate(savedInstanceState);
        // The mode value comes from ConstEncrypt.decode and is set after super.onCreate, on the
        // window the base class created.
        getWindow().setSoftInputMode(ConstEncrypt.decode(764426903, 489818103));
    }

    @Override
    public final void onDestroy() {
        int state = JniBridge.x2(-1084509464);
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        ErrorReporter.handleUnknownState();
                        return;
                    }
                    FallbackHandler.handleStateThree();
                    return;
                }
                ErrorReporter.handleStateTwo();
                return;
            }
            FallbackHandler.handleStateOne();
            return;
        }
        // super.onDestroy runs first; the cleanup after it drops the preview bitmap and the
        // listener built with this activity, and nulling the fields stops the activity from
        // holding its views.
        super.onDestroy();
        if (JniBridge.jo(previewImage, -769748003, 55752897, -504490388) != null) {
            previewImage.setImageBitmap(null);
        }
        if (JniBridge.jo(typeSpinner, -542631992, -1889609066, 1616179246) != null) {
            typeSpinner.setOnItemSelectedListener(null);
        }
        previewImage = null;
        questionInput = null;
        contentInput = null;
        typeSpinner = null;
    }
}
