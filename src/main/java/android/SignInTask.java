/*
 * A Runnable that applies a sign-in result to the Activity_SignIn held by a SignInHost, with mode
 * choosing the path. Mode 0 clears activity.paused, shows message or a fixed default when it is
 * empty, and resets the buttons. Every other mode first needs a JniBridge.x code of 0. It then
 * parses message into a UserSession, binds it to the activity and reports the sign count.
 */
package android;

import android.text.TextUtils;

import com.video.activity.Activity_SignIn;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

// 签到任务
public final class SignInTask implements Runnable {
    public final int mode;
    public final SignInHost signInCallback;
    public final String message;

    public SignInTask(SignInHost signInCallback, String message, int mode) {
        this.mode = mode;
        this.signInCallback = signInCallback;
        this.message = message;
    }

    @Override
    public final void run() {
        int mode = this.mode; // 根据模式确定任务类型
        String message = this.message; // 消息内容
        SignInHost signInCallback = this.signInCallback; // 回调对象

        // Only 0 is special. Any other value, not just 1, takes the parsing branch.
        switch (mode) {
            case 0:
                Activity_SignIn activity = signInCallback.activity; // 获取Activity
                activity.paused = false; // 设置为非暂停
                ToastUtil.show(activity, // 显示Toast消息
                        JniBridge.ji(TextUtils.isEmpty(message) ? 1 : 0, -1989606874, 1195725181, -24220117) != 0
                        ? StringEncrypt.r(new int[]{25028, 61900, 12622, 45731}, 926990423)
                                : message, 0); // 消息为空时显示默认消息
                activity.resetButtons(); // 重置按钮状态
                break;
            default:
                Activity_SignIn activity2 = signInCallback.activity; // 获取Activity
                // For codes 1 to 3 and any other nonzero value only the handler runs. paused is
                // left unchanged and the buttons are not reset on those paths.
                int x5 = JniBridge.x(1725452172); // 获取C层处理结果
                switch (x5) {
                    case 0:
                        activity2.paused = false; // 设置为非暂停

                        UserSession signInData = Activity_SignIn.parseSignInData(message); // 解析签到数据
                        // A null parse result gets the same fixed text used for an empty message
                        // in mode 0, followed by a button reset.
                        if (JniBridge.jo(signInData, -1473976030, 1822762479, -198970947) == null) { // 检查签到数据是否为空
                            ToastUtil.show(activity2, StringEncrypt.r(new int[]{25028, 61900, 12622, 45731}, 926990423), 0); // 显示Toast消息
                            activity2.resetButtons(); // 重置按钮状态
                        } else {
                            // 绑定签到数据
                            activity2.bindSignInData(signInData); // 绑定签到数据

                            // Example: a signCount of 5 shows a text built as prefix + 5 + suffix
                            // and passes 5 to addSignCount. A count of 0 or below shows a shorter
                            // fixed text and adds nothing.
                            if (signInData.signCount > 0) { // 检查签到数是否大于0
                                ToastUtil.show(activity2,
                                        StringEncrypt.r(new int[]{25028, 61900, 2671, 27929, 478, 62422, 978, 32098, 53959, 46506}, 926990423)
                                                + signInData.signCount + StringEncrypt.r(new int[]{6810, 55827, 14969}, 926990423), 0); // 显示Toast消息
                                Activity_SignIn.addSignCount(activity2, signInData.signCount); // 增加签到统计结果
                            } else {
                                ToastUtil.show(activity2, StringEncrypt.r(new int[]{25028, 61900, 2671, 27929}, 926990423), 0); // 显示默认Toast消息
                            }
                        }
                        break;
                    case 1:
                        FallbackHandler.handleNativeError(); // 处理C层异常
                        break;
                    case 2:
                        ErrorReporter.reportNativeFailure(); // 报告JNI调用失败
                        break;
                    case 3:
                        FallbackHandler.handleNativeFault(); // 处理C层异常
                        break;
                    default:
                        ErrorReporter.reportNativeError(); // 报告JNI调用失败
                        break;
                }
        }
    }
}
