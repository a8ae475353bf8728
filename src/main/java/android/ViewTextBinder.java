/*
 * Fills the name, actor and director text views under a parent view. Views whose text is empty get
 * a visibility value from ConstEncrypt.a instead of VISIBLE. bind calls bindText for each field in
 * turn, then sets the divider's visibility from the director text alone. Both methods are gated by
 * a JniBridge code: 0 proceeds, and any other value runs one integrity handler instead.
 */
package android;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;

/**
 * 信息区域视图绑定工具类 - 设置各文本视图的文本和可见性。
 */
public abstract class ViewTextBinder {

    public static final int NAME_VIEW_ID = ResIds.ViewIds.nameText;
    public static final int ACTOR_VIEW_ID = ResIds.ViewIds.actorText;
    public static final int DIRECTOR_VIEW_ID = ResIds.ViewIds.directorText;

    /**
     * 绑定信息视图数据（同时设置所有字段，并更新分割线可见性）
     */
    public static void bind(View parent, String name, String actor, String director) {
        // A parent rejected by the jo check returns before the gate, so no integrity handler
        // fires.
        if (JniBridge.jo(parent, 675376598, -612106280, -1017073794) == null) {
            return;
        }

        int dividerId = ResIds.ViewIds.divider;
        switch (JniBridge.x2(-963483410)) {
            case 0: {
                if (JniBridge.jo(parent, -851232583, -274812090, 310359695) != null) {
                    bindText(parent, NAME_VIEW_ID, name);
                    bindText(parent, ACTOR_VIEW_ID, actor);
                    bindText(parent, DIRECTOR_VIEW_ID, director);

                    // The divider is looked up only when the ji check on its resource id is
                    // non-zero. It follows director only: the ConstEncrypt.a value when director
                    // is empty, VISIBLE (0) otherwise. It does not depend on name or actor.
                    if (JniBridge.ji(dividerId, -1917830734, -1311855079, 215788251) != 0) {
                        View divider = parent.findViewById(dividerId);
                        if (JniBridge.jo(divider, 1605269295, 354729344, 2049505247) != null) {
                            divider.setVisibility(JniBridge.ji(TextUtils.isEmpty(director) ? 1 : 0, -1740289222, 2019929981, -796731081) != 0 ? ConstEncrypt.a(1942420709, 1130676637) : 0);
                        }
                    }
                }
                break;
            }
            case 1: IntegrityAction.onCheckCodeOne(); break;
            case 2: IntegrityGuard.onCheckCodeTwo(); break;
            case 3: IntegrityAction.onCheckCodeThree(); break;
            default: IntegrityGuard.onCheckFailed(); break;
        }
    }

    /**
     * 设置 TextView 文本和可见性
     */
    public static void bindText(View parent, int textViewId, String text) {
        switch (JniBridge.x(1397767030)) {
            case 0: {
                // A missing view makes this call return early, and the other fields still bind.
                TextView tv = parent.findViewById(textViewId);
                if (JniBridge.jo(tv, -519520736, 73866103, -707946457) == null) {
                    return;
                }
                int empty = JniBridge.ji(TextUtils.isEmpty(text) ? 1 : 0, -200227098, -927998436, 203236746);
                int notEmpty = empty != 0 ? 0 : 1;
                // Text is set only when it is non-empty. An empty or null value leaves the old
                // text in the view, and only the visibility changes.
                if (JniBridge.ji(notEmpty, 890011519, -1219021208, -1292274585) != 0) {
                    tv.setText(text);
                }
                // A non-empty value gets 0 (VISIBLE). An empty one gets the ConstEncrypt.a value,
                // the same rule the divider uses.
                tv.setVisibility(JniBridge.ji(notEmpty, -1061837019, 121419574, -148165277) == 0 ? ConstEncrypt.a(845953499, 47056035) : 0);
                break;
            }
            case 1: IntegrityAction.onCheckCodeOne(); break;
            case 2: IntegrityGuard.onCheckCodeTwo(); break;
            case 3: IntegrityAction.onCheckCodeThree(); break;
            default: IntegrityGuard.onCheckFailed(); break;
        }
    }
}
