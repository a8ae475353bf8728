package android;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.fennovo.video.PlayerActivity;
import com.video.app.utils.ConstEncrypt;

import java.util.Objects;

/**
 * The playback speed popup of PlayerDialogs.showTracks. It lists the speed table that
 * PlayerController.setPlaybackSpeed snaps to, in the same options layout and row style as
 * OptionsDialog; the row at selectedSpeedIndex is marked selected and a tap on a row applies that
 * speed and closes the popup.
 */
public final class TrackDialog extends Dialog {
    public final PlayerController controller;
    public final Context context;
    public final PopupSpec mode;
    /** Index into speeds() of the speed to mark; PlayerDialogs sets it before show(). */
    public int selectedSpeedIndex;
    /** The rows' container, null until onCreate has run. */
    public LinearLayout speedList;

    public TrackDialog(PlayerActivity activity, PlayerController controller, PopupSpec mode) {
        super(activity, mode == PopupSpec.DEFAULT ? AppRes.Themes.DIALOG : AppRes.Themes.DIALOG_ALT);
        this.controller = controller;
        this.context = activity;
        this.mode = mode;
    }

    /** The same speed table PlayerController.setPlaybackSpeed builds. */
    public static float[] speeds() {
        float[] speeds = new float[ConstEncrypt.a(-453059114, -732110674)];
        speeds[0] = ConstEncrypt.c(-1419227998, -1534430766);
        speeds[1] = 1.0F;
        speeds[2] = ConstEncrypt.c(-482215965, -331101549);
        speeds[3] = ConstEncrypt.c(1513981285, 1432336405);
        speeds[4] = 2.0F;
        speeds[5] = ConstEncrypt.c(557519299, 1373187251);
        speeds[ConstEncrypt.a(45033111, 839719905)] = ConstEncrypt.c(-2115425793, -238349169);
        speeds[ConstEncrypt.a(-2040533430, -1224879299)] = ConstEncrypt.c(-1694880149, -352840933);
        return speeds;
    }

    /** The index of the table entry nearest to speed (the first one on a tie). */
    public static int indexOfSpeed(float speed) {
        float[] speeds = speeds();
        int best = 0;
        for (int i = 1; i < speeds.length; i++) {
            if (Math.abs(speed - speeds[i]) < Math.abs(speed - speeds[best])) {
                best = i;
            }
        }
        return best;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = LayoutInflater.from(this.context).inflate(AppRes.LayoutIds.OPTIONS, null);
        this.setContentView(root);
        Window window = this.getWindow();
        Objects.requireNonNull(window);
        PopupSpecFactory.applyStyle(window, this.context, mode, ConstEncrypt.c(-802202146, -557732765));
        LinearLayout container = (LinearLayout) root.findViewById(AppRes.ViewIds.OPTIONS_CONTAINER);
        container.removeAllViews();
        this.speedList = container;
        float[] speeds = speeds();
        int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                ConstEncrypt.c(174463132, 2078549484), this.context.getResources().getDisplayMetrics());
        for (int position = 0; position < speeds.length; position++) {
            float speed = speeds[position];
            TextView view = new TextView(this.context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            if (position > 0) {
                params.topMargin = margin / 2;
            }
            view.setLayoutParams(params);
            view.setGravity(android.view.Gravity.CENTER);
            view.setMinHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    ConstEncrypt.c(-1374979634, -593935170), this.context.getResources().getDisplayMetrics()));
            view.setTextSize(2, ConstEncrypt.c(-568246354, -1344077090));
            view.setText(PlayerController.formatSpeed(speed));
            view.setClickable(true);
            view.setFocusable(true);
            view.setBackgroundResource(AppRes.DrawableIds.OPTION_BACKGROUND);
            view.setTextColor(ContextCompat.getColorStateList(this.context, AppRes.ColorRes.OPTION_TEXT));
            int index = position;
            view.setOnClickListener(v -> {
                this.selectedSpeedIndex = index;
                updateSelection();
                if (this.controller != null) {
                    this.controller.setPlaybackSpeed(speed);
                }
                dismiss();
            });
            container.addView(view);
        }
        updateSelection();
        this.setCanceledOnTouchOutside(true);
        this.setCancelable(true);
    }

    /** Marks the row at selectedSpeedIndex as selected and clears the others. */
    public final void updateSelection() {
        LinearLayout list = this.speedList;
        if (list == null) return;
        for (int i = 0; i < list.getChildCount(); i++) {
            list.getChildAt(i).setSelected(i == this.selectedSpeedIndex);
        }
    }

    @Override
    public final void show() {
        Window window = this.getWindow();
        if (window == null || mode != PopupSpec.DEFAULT) {
            super.show();
            return;
        }
        window.addFlags(ConstEncrypt.a(1461194328, 1740256032));
        super.show();
        PopupSpecFactory.applyAfterShow(window, mode);
        window.clearFlags(ConstEncrypt.a(1836901418, 1574885714));
    }
}
