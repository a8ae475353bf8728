/*
 * Drives the app under Robolectric from a list of steps and keeps the activities it created on a
 * stack whose top is the screen the steps act on. run resolves the launcher activity and starts
 * it. For each step, run acts on the view that find returns and then calls settle and show. Only
 * start pushes activities and only settle pops them. settle drains the main looper, picks up
 * started intents and destroys finishing activities from the top. find and show read the view tree
 * through root, which puts a showing dialog ahead of its activity.
 */
package com.video;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import com.video.stub.server.ApiServer;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start command (see README): plays the host's part only. It starts the launcher activity of the
 * manifest under Robolectric, follows every activity a screen starts, and takes a user's steps from
 * the system property {@code steps}, separated by ';':
 * {@code tap:<id name or visible text>}, {@code type:<id name>=<text>}, {@code back}, {@code wait:<seconds>}.
 * After each step it prints the screen's class and visible texts and saves a PNG under target/screens/.
 * Unless {@code video.api.base} is given, it starts the API-server replacement (stubs/) on loopback and
 * points the app at it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    /**
     * Newest first: push and peek both work on the head, so current() is the latest activity not
     * yet destroyed.
     */
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /**
     * Counts saved screenshots and prefixes each PNG name, so files list in the order they were
     * taken.
     */
    private int shots;

    /** Runs before Robolectric creates the application, so UrlCenter sees the address from the start. */
    @BeforeClass
    public static void startServer() throws Exception {
        // An address given by the caller is kept. Otherwise the stub server is started and its
        // base URL is written into the property.
        if (System.getProperty("video.api.base") == null) {
            System.setProperty("video.api.base", ApiServer.start(0).baseUrl());
        }
    }

    @Test
    public void run() throws Exception {
        // Takes the first launcher activity of this package. With none, get(0) throws and the run
        // fails before any step.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(main, PackageManager.MATCH_ALL).get(0).activityInfo;
        // Copies the intent and makes it explicit, because start loads the class named by the
        // component.
        start(new Intent(main).setClassName(info.packageName, info.name));
        show("start");
        // With no steps property, split yields one empty string, which is skipped, so only the
        // start screen is shown.
        String steps = System.getProperty("steps", "");
        for (String step : steps.split(";")) {
            step = step.trim();
            if (step.isEmpty()) continue;
            int colon = step.indexOf(':');
            String verb = colon < 0 ? step : step.substring(0, colon);
            String arg = colon < 0 ? "" : step.substring(colon + 1);
            switch (verb) {
                case "tap": {
                    View v = find(arg);
                    if (v == null) System.out.println("!! no view " + arg); else v.performClick();
                    break;
                }
                case "type": {
                    // Limit 2 keeps any further '=' in the text: "type:q=a=b" sets "a=b", and
                    // "type:q" clears the field.
                    String[] kv = arg.split("=", 2);
                    View v = find(kv[0]);
                    if (v instanceof EditText) ((EditText) v).setText(kv.length > 1 ? kv[1] : "");
                    else System.out.println("!! no text field " + kv[0]);
                    break;
                }
                case "back":
                    // A showing dialog takes the back press before the activity does.
                    if (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()) {
                        ShadowDialog.getLatestDialog().dismiss();
                    } else {
                        ((ComponentActivity) current().get()).getOnBackPressedDispatcher().onBackPressed();
                    }
                    break;
                case "wait":
                    // Advances the main looper's clock and runs whatever falls due: "wait:1.5"
                    // idles 1500 ms, and the cast drops fractions of a millisecond.
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (Double.parseDouble(arg) * 1000)));
                    break;
                default:
                    System.out.println("!! unknown step " + step);
            }
            // Every step, unknown ones too, is followed by settle and show, so its effect on the
            // activity stack is recorded.
            settle();
            show(step);
        }
    }

    private ActivityController<? extends Activity> current() {
        return stack.peek();
    }

    @SuppressWarnings("unchecked")
    private void start(Intent intent) throws ClassNotFoundException {
        // A null component would throw here. settle returns before starting such an intent, and
        // run passes an explicit one.
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup() runs the activity through create, start and resume before it becomes the new
        // top.
        stack.push(Robolectric.buildActivity(cls, intent).setup());
        // Settles again so that an activity starting another while being created is followed.
        // start and settle recurse through each other.
        settle();
    }

    /** Runs the main looper and follows activities that were started or finished meanwhile. */
    private void settle() throws ClassNotFoundException {
        // At most 20 rounds per call, which bounds chains of activities that start one another.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = null;
            // Every stacked activity is checked, newest to oldest, and the last non-null intent
            // wins. Reading an intent takes it off that activity's queue, so others found in the
            // same round are dropped.
            for (ActivityController<? extends Activity> c : stack) {
                Intent n = shadowOf(c.get()).getNextStartedActivity();
                if (n != null) next = n;
            }
            // The application's queue is read only when no activity started anything, which covers
            // starts through the application context.
            if (next == null) next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            while (!stack.isEmpty() && current().get().isFinishing()) stack.pop().pause().stop().destroy();
            // A round that started nothing, or started an implicit intent without a component,
            // ends settling.
            if (next == null || next.getComponent() == null) return;
            // The old top is only paused and stopped, so a back step can return to it.
            if (!stack.isEmpty()) current().pause().stop();
            start(next);
        }
    }

    private View root() {
        Dialog d = ShadowDialog.getLatestDialog();
        // The latest dialog may already be dismissed, hence the isShowing check.
        if (d != null && d.isShowing() && d.getWindow() != null) return d.getWindow().getDecorView();
        return current().get().getWindow().getDecorView();
    }

    private View find(String key) {
        View root = root();
        // The key is first tried as an id name in the app's package. getIdentifier returns 0 when
        // there is none, and an id missing from this tree also falls through to the text search.
        int id = root.getResources().getIdentifier(key, "id", root.getContext().getPackageName());
        if (id != 0 && root.findViewById(id) != null) return root.findViewById(id);
        List<View> all = new ArrayList<>();
        collect(root, all);
        for (View v : all) {
            // Only a shown TextView whose whole text equals the key matches, so "tap:OK" misses
            // "OK!". The first match in pre-order wins.
            if (v instanceof TextView && v.isShown() && key.contentEquals(((TextView) v).getText())) {
                View c = v;
                while (c != null && !c.isClickable()) c = c.getParent() instanceof View ? (View) c.getParent() : null;
                return c != null ? c : v;
            }
        }
        return null;
    }

    /**
     * Pre-order walk: each view is added before its children, so the list follows the tree's
     * nesting.
     */
    private static void collect(View v, List<View> out) {
        out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    private void show(String step) throws Exception {
        // Once every activity is destroyed there is nothing to draw, so only the step is reported.
        if (stack.isEmpty()) {
            System.out.println("== [" + step + "] no activity left");
            return;
        }
        View root = root();
        List<View> all = new ArrayList<>();
        collect(root, all);
        StringBuilder texts = new StringBuilder();
        for (View v : all) {
            if (v instanceof TextView && v.isShown() && ((TextView) v).getText().length() > 0) {
                texts.append(" | ").append(((TextView) v).getText());
            }
        }
        String name = current().get().getClass().getName();
        System.out.println("== [" + step + "] " + name + texts);
        // An unlaid-out view has zero width or height, which createBitmap rejects, so each side is
        // raised to at least 1.
        int w = Math.max(1, root.getWidth()), h = Math.max(1, root.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        // Shot number then the activity's simple name: the fourth shot of MainActivity becomes
        // 03-MainActivity.png.
        File file = new File(dir, String.format("%02d-%s.png", shots++, name.substring(name.lastIndexOf('.') + 1)));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   saved " + file);
    }
}
