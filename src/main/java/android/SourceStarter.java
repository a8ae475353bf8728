/*
 * Static helpers for list items built from RuleEntry. bindItem fills an item view's cover, title,
 * blurb and overlays and wires its click handlers. openSearch tries to play the entry directly
 * through PlaySearchHelper and, when that does not succeed, starts Activity_Video_Search with the
 * name as an extra. getItemAt returns a list element or null. bindItem picks among five paths by
 * the value of JniBridge.x.
 */
package android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.video.activity.Activity_Video_Search;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.List;

public abstract class SourceStarter {
    public static void bindItem(Context context, View itemView, RuleEntry vodInfo) {
        // When this check on vodInfo yields null, the cover is loaded with a null URL, the item
        // takes a visibility from ConstEncrypt.a, and nothing else is bound.
        if (JniBridge.jo(vodInfo, -496993319, -1487586440, 1972862417) == null) {
            GlideImageLoader.loadUrl(itemView.findViewById(ResIds.ViewIds.cover), null);
            itemView.setVisibility(ConstEncrypt.a(149419974, 944097982));
            return;
        }
        itemView.setVisibility(View.VISIBLE);

        // Only value 0 binds the item; 1 to 3 and any other value call FallbackHandler or
        // ErrorReporter instead.
        int mod4 = JniBridge.x(-1360632209);
        if (mod4 == 0) {
            ImageView coverImage = itemView.findViewById(ResIds.ViewIds.cover);
            String coverUrl = RuleFormatter.formatCover(vodInfo);
            GlideImageLoader.loadImageDefault(coverImage, coverUrl, ImageKind.COVER);
            // A long press acts on this cover image and its URL through ImageLongClickListener
            // with argument 2.
            itemView.setOnLongClickListener(new ImageLongClickListener(coverImage, coverUrl, 2));

            TextView nameText = itemView.findViewById(ResIds.ViewIds.title);
            TextView descText = itemView.findViewById(ResIds.ViewIds.blurb);
            if (JniBridge.jo(nameText, -2137154767, -65137230, 1277277171) != null) {
                String name = vodInfo.getVodName();
                boolean isEmpty = TextUtils.isEmpty(name);
                // An empty name is replaced by a fixed StringEncrypt string, and the blurb below
                // gets the same treatment.
                if (JniBridge.ji(isEmpty ? 1 : 0, 125324076, -636040944, -305348788) != 0) {
                    name = StringEncrypt.r(new int[0], 295428824);
                }
                nameText.setText(name);
            }
            if (JniBridge.jo(descText, -2117012091, -1341519971, 24694632) != null) {
                String desc = vodInfo.getVodBlurb();
                boolean isEmpty2 = TextUtils.isEmpty(desc);
                if (JniBridge.ji(isEmpty2 ? 1 : 0, -667890039, -373735644, 19647709) != 0) {
                    desc = StringEncrypt.r(new int[0], 295428824);
                }
                descText.setText(desc);
            }
            ViewTextBinder.bind(itemView, vodInfo.getOverlay1(), vodInfo.getOverlay2(), vodInfo.getOverlay3());
            itemView.setOnClickListener(new ContextClickListener(context, vodInfo, 1));
        } else if (mod4 == 1) {
            FallbackHandler.recover();
        } else if (mod4 == 2) {
            ErrorReporter.reportUnexpected();
        } else if (mod4 == 3) {
            FallbackHandler.reset();
        } else {
            ErrorReporter.report();
        }
    }

    public static void openSearch(Context context, RuleEntry vodInfo, boolean z) {
        // Returns without doing anything when either check on context or vodInfo yields null.
        if (JniBridge.jo(context, 493086265, 743495922, 26280891) == null || JniBridge.jo(vodInfo, 684440087, 1430137527, 1297591760) == null) {
            return;
        }
        String vodName = vodInfo.getVodName();
        boolean isEmpty = TextUtils.isEmpty(vodName);
        // An empty name also ends here, since the search fallback passes the name as its extra.
        if (JniBridge.ji(isEmpty ? 1 : 0, -1996450478, -467477689, 1568699237) != 0) {
            return;
        }

        // Direct play is tried only for Activity contexts, and a true playFromSite result ends the
        // method.
        boolean instanceActivity = JniBridge.i(context, Activity.class);
        if (JniBridge.ji(instanceActivity ? 1 : 0, -306066265, 479953425, -1040682042) != 0) {
            Activity activity = (Activity) context;
            String sourceArg = RuleFormatter.formatSource(vodInfo, z);
            boolean playFromSite = PlaySearchHelper.playFromSite(activity, vodInfo.getRuleId(), vodInfo.getVodId(), vodName, sourceArg, vodInfo.getVodRemarks());
            if (JniBridge.ji(playFromSite ? 1 : 0, 141096717, 472595189, 618786952) != 0) {
                return;
            }
        }

        // Fall back to the search screen when the item could not be played directly
        Intent intent = new Intent(context, Activity_Video_Search.class);
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK;
        // without it, startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        int[] keyArray = {59536, 20953, 39510, 52647};
        String key = StringEncrypt.r(keyArray, 295428824);
        intent.putExtra(key, vodName);
        context.startActivity(intent);
    }

    public static RuleEntry getItemAt(int index, List list) {
        // A negative index returns null. The jge check against list.size() also decides the null
        // return before get is called. The element is then cast to RuleEntry, so other element
        // types throw ClassCastException.
        if (JniBridge.jo(list, 1418715894, 991645396, 1597411666) == null || index < 0 || JniBridge.jge(index, list.size(), -1350117826, 1588194485, -1047721989)) {
            return null;
        }
        return (RuleEntry) list.get(index);
    }
}
