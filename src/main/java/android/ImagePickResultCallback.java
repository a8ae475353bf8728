/*
 * Handles the result of an image pick on the feedback screen. Once native checks pass and the
 * result code matches -1 (the platform value of RESULT_OK), it resolves the picked file's path,
 * decodes it into a Bitmap, rotates it by an EXIF attribute and shows it in the preview. It then
 * shows a loading dialog and queues BackgroundTask2 with the resolved path and a FeedbackCallback.
 * At each native check only 0 lets work continue; 1, 2, 3 and other values hand off to an
 * integrity handler and end the method. onConfirm requests storage permissions unless the activity
 * is destroyed or finishing.
 */
package android;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.widget.ImageView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.exifinterface.media.ExifInterface;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.main.mine.setting.activity.Activity_PbFeedback;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.Objects;

public final class ImagePickResultCallback implements ActivityResultCallback, ConfirmListener {
    public final Activity_PbFeedback feedback;

    public ImagePickResultCallback(Activity_PbFeedback activity_PbFeedback) {
        this.feedback = activity_PbFeedback;
    }

    @Override
    public void onActivityResult(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        int defaultCode = Activity_PbFeedback.DEFAULT_VALUE;
        // A nonzero result of the native check selects an integrity response instead of the normal work.
        int status = JniBridge.x1(495619625);
        if (status != 0) {
            if (status != 1) {
                if (status != 2) {
                    if (status != 3) {
                        IntegrityFailure.onUnknownCode();
                        return;
                    }
                    IntegrityResponse.onCodeThree();
                    return;
                }
                IntegrityFailure.onCodeTwo();
                return;
            }
            IntegrityResponse.onCodeOne();
            return;
        }
        // Any other result code, such as 0 for a cancelled pick, skips all the work below.
        if (JniBridge.jeq(activityResult.getResultCode(), -1, -1776694409, 1479161691, -24002212)) {
            activityResult.getResultCode();
            StringEncrypt.r(new int[]{
                    23940,
                    58581,
                    12096,
                    30911,
                    47602,
                    59676,
                    5900,
                    24447,
                    38351,
                    62120,
                    13497
            }, 1480266741);
            StatsTracker.track();
            Activity_PbFeedback activity_PbFeedback = this.feedback;
            ImageView imageView = activity_PbFeedback.previewImage;
            Intent data = activityResult.getData();
            // A successful result with no Intent throws NullPointerException here, before any
            // decoding or upload starts.
            Objects.requireNonNull(data);
            int dataStatus = JniBridge.x1(1549148760);
            if (dataStatus != 0) {
                if (dataStatus != 1) {
                    if (dataStatus != 2) {
                        if (dataStatus != 3) {
                            IntegrityFailure.onUnknownCode();
                            return;
                        }
                        IntegrityResponse.onCodeThree();
                        return;
                    }
                    IntegrityFailure.onCodeTwo();
                    return;
                }
                IntegrityResponse.onCodeOne();
                return;
            }
            // The same path feeds both the stream decode and the EXIF read below, so both work on
            // one file.
            String imagePath = activity_PbFeedback.resolveFileName(data.getData());
            StringEncrypt.r(new int[]{
                    23942,
                    58585,
                    12112,
                    30881,
                    47550,
                    59649,
                    5922,
                    24433,
                    38348,
                    62120,
                    13476,
                    32349,
                    51249,
                    35411,
                    22550,
                    1933
            }, 1480266741);
            StatsTracker.track();
            Bitmap bitmap;
            // try-with-resources closes the stream even if decoding fails. An IOException, such as
            // a missing file, leaves bitmap null, so nothing is previewed, but the dialog and the
            // task below still go ahead.
            try (FileInputStream fileInputStream = new FileInputStream(imagePath)) {
                bitmap = BitmapFactory.decodeStream(fileInputStream);
                StringEncrypt.r(new int[]{
                        23942,
                        58585,
                        12112,
                        30881,
                        47550,
                        59649,
                        5922,
                        24433,
                        38348,
                        62120,
                        13476,
                        32347,
                        51254,
                        35420,
                        22607,
                        1992,
                        52543,
                        34093
                }, 1480266741);
                StatsTracker.track();
            } catch (IOException e) {
                e.printStackTrace();
                bitmap = null;
            }
            try {
                // The attribute read defaults to 1 when the file has no such tag.
                int attributeInt = new ExifInterface(imagePath).getAttributeInt(StringEncrypt.r(new int[]{
                        23993,
                        58562,
                        12122,
                        30895,
                        47600,
                        59676,
                        5934,
                        24420,
                        38338,
                        62114,
                        13546
                }, 1480266741), 1);
                // Maps the attribute to a rotation angle through a chain of comparisons. 3 is the
                // one literal case, and a value that matches none of them gives 0, so the image is
                // not rotated.
                int a = JniBridge.jeq(attributeInt, ConstEncrypt.a(1035790191, 220125721), -1499474180, -961825977, 1352030411) ? ConstEncrypt.a(934945716, 119021214) : JniBridge.jeq(attributeInt, 3, 153755415, 2037431876, 1090034723) ? ConstEncrypt.a(2110346610, 1298884790) : JniBridge.jeq(attributeInt, ConstEncrypt.a(1762053698, 1503982394), -1701113656, 1586778794, -189956334) ? ConstEncrypt.a(1068090163, 252444493) : 0;
                Matrix matrix = new Matrix();
                matrix.postRotate(a);
                // A null bitmap from a failed or undecodable read skips the preview while the
                // matrix is still built.
                if (bitmap != null) {
                    imageView.setImageBitmap(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false));
                }
            } catch (IOException unused) {
                if (bitmap != null) {
                    imageView.setImageBitmap(bitmap);
                }
            }
            // Resolved again from the same Intent, and this value is the path handed to the
            // background task.
            String resolveFileName = activity_PbFeedback.resolveFileName(activityResult.getData().getData());
            LoadingFragment dialog = LoadingFragment.newInstance();
            dialog.setMessage(StringEncrypt.r(new int[]{13973, 45976, 24889, 14314, 61280, 39727, 5985, 24382, 38277}, 1480266741));
            // Stored on the activity before it is shown, so the activity holds the dialog that
            // stays up while the task runs.
            activity_PbFeedback.loadingDialog = dialog;
            dialog.show(activity_PbFeedback.getSupportFragmentManager());
            RemoteDataLoader apiClient = new RemoteDataLoader();
            FeedbackCallback feedbackHolder = new FeedbackCallback(activity_PbFeedback);
            // A nonzero result here returns after the loading dialog is already showing, and no
            // task is queued.
            int uploadStatus = JniBridge.x(-1176767207);
            if (uploadStatus != 0) {
                if (uploadStatus != 1) {
                    if (uploadStatus != 2) {
                        if (uploadStatus != 3) {
                            IntegrityFailure.onUnknownCode();
                            return;
                        }
                        IntegrityResponse.onCodeThree();
                        return;
                    }
                    IntegrityFailure.onCodeTwo();
                    return;
                }
                IntegrityResponse.onCodeOne();
                return;
            }
            TaskExecutor.execute(new BackgroundTask2(apiClient, resolveFileName, feedbackHolder, 7));
        }
    }

    @Override
    public void onConfirm() {
        int defaultCode = Activity_PbFeedback.DEFAULT_VALUE;
        // Each flag is passed as 1 or 0, and permissions are requested only when both calls return
        // 0.
        if (JniBridge.ji(this.feedback.isDestroyed() ? 1 : 0, -685306987, 515522961, -113281164) == 0
                && JniBridge.ji(this.feedback.isFinishing() ? 1 : 0, 785865678, -619854126, -981950356) == 0) {
            PermissionFragment.requestPermissions(this.feedback, PermissionHelper.STORAGE_PERMISSIONS, new FeedbackPresenter(this.feedback));
        }
    }
}
