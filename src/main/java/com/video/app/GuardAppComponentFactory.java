/*
 * Acts as the app component factory so that the Application instance is always
 * com.video.app.YcApp. instantiateApplication swaps any other requested class name for that one
 * and records the swap in a volatile flag. ensureDeclaredInManifest later turns that flag into a
 * failure screen. On API 28 and above, it also checks that the installed ApplicationInfo still
 * names this class as its appComponentFactory. The flag is the only shared state, and it is set
 * during Application creation, so the manifest check is only meaningful after that point.
 */
package com.video.app;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.FallbackHandler;
import android.os.Build;

import androidx.core.app.CoreComponentFactory;

import java.lang.reflect.Constructor;

/**
 * 替换 AndroidManifest 中的 android:appComponentFactory。
 * 实例化 Application 时校验类名是否为 YcApp，并检查 Manifest 中声明的工厂类。
 */
public class GuardAppComponentFactory extends CoreComponentFactory {

    private static final String EXPECTED_APP = "com.video.app.YcApp";
    private static final String GUARD_FACTORY = "com.video.app.GuardAppComponentFactory";

    private static volatile boolean shellApplicationRejected;

    /** 校验 Manifest 中声明的 appComponentFactory 是否为本类，以及 Application 类是否被替换。 */
    public static void ensureDeclaredInManifest(Context context) {
        // Returning here means the process that shows the error screen never runs the checks
        // itself.
        if (SecurityErrorActivity.runsInErrorProcess()) {
            return;
        }
        if (shellApplicationRejected) {
            SecurityErrorActivity.failFromMainProcess(context, "shell_app_class");
            return;
        }
        // ApplicationInfo.appComponentFactory exists only from API 28, so older devices skip the
        // manifest comparison.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                PackageManager pm = context.getPackageManager();
                ApplicationInfo info = pm.getApplicationInfo(
                        context.getPackageName(), PackageManager.GET_META_DATA);
                if (!GUARD_FACTORY.equals(info.appComponentFactory)) {
                    SecurityErrorActivity.failFromMainProcess(context, "manifest_crc");
                }
            } catch (PackageManager.NameNotFoundException ignored) {
                // 包信息异常时跳过
            }
        }
    }

    @Override
    public Application instantiateApplication(ClassLoader cl, String className) {
        // Example: if the manifest asks for com.other.ShellApp, the flag is set and
        // com.video.app.YcApp is loaded instead.
        if (!EXPECTED_APP.equals(className)) {
            shellApplicationRejected = true;
            className = EXPECTED_APP;
        }
        try {
            Class<?> appClass = cl.loadClass(className);
            Constructor<?> ctor = appClass.getDeclaredConstructor();
            return (Application) ctor.newInstance();
        } catch (Throwable t) {
            // A missing class, a missing no-argument constructor or a failure inside the
            // constructor all end up here.
            FallbackHandler.handle(t);
            return null;
        }
    }
}
