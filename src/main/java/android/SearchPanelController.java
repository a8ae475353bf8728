/*
 * Decides whether the search results panel is shown for Activity_Video_Search. A JniBridge call
 * chooses among five paths, and only case 0 has its logic here. Case 0 exits early when the view
 * checks fail or the activity is finishing. It hides the panel when the intent-extra check fails.
 * Otherwise it reads the trimmed query and uses the shared SearchResultStore.headers list to fill
 * the adapter and set the panel's visibility. Cases 1 to 3 and the default hand off to BranchHooks
 * or BranchFallbacks.
 */
package android;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.video.activity.Activity_Video_Search;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.ArrayList;
import java.util.List;

public final class SearchPanelController {
    public final Activity_Video_Search activity;
    public final LinearLayout panel;
    public final SearchAdapter adapter;
    public final EditText searchInput;

    public SearchPanelController(Activity_Video_Search activity, LinearLayout panel, SearchAdapter adapter, EditText searchInput) {
        this.activity = activity;
        this.panel = panel;
        this.adapter = adapter;
        this.searchInput = searchInput;
    }

    public final void updateVisibility() {

        // the native bridge picks which branch runs
        switch (JniBridge.x2(971742450)) {
            case 0:
                if (JniBridge.jo(adapter, 33163394, 1167562245, 1959764983) == null || JniBridge.jo(panel, 1631146676, -1872713390, -1040464234) == null) return;
                if (JniBridge.ji(this.activity.isFinishing() ? 1 : 0, -1478443380, 1221477654, -544422166) != 0) return;
                // This early exit is taken when the JniBridge check on the intent extra being
                // empty yields 0. The panel's visibility is then set from a ConstEncrypt value.
                if (JniBridge.ji(TextUtils.isEmpty(this.activity.getIntent().getStringExtra(StringEncrypt.r(new int[]{63230, 20407, 33848, 54217}, 2122727554))) ? 1 : 0, -434542042, -672947874, 22607368) == 0)
                    {
                    this.panel.setVisibility(ConstEncrypt.a(1414428544, 1693207288));


                    return;

                }

                final String keyword;
                // A missing input field or missing text falls back to the same StringEncrypt.r
                // result, so keyword is never null here.
                if (JniBridge.jo(this.searchInput, -153081080, -236503612, 933571516) != null) {

                    final Editable editable = this.searchInput.getText();


                    if (JniBridge.jo(editable, 1241532591, -812506664, -1255123961) != null) {

                        keyword = editable.toString().trim();


                    } else {
                        keyword = StringEncrypt.r(new int[0], 2122727554);


                    }

                } else {
                    keyword = StringEncrypt.r(new int[0], 2122727554);


                }

                // SearchResultStore.headers is a static list shared across screens, read here
                // without copying until it is submitted.
                final List allResults = SearchResultStore.headers;


                // With no stored results, the panel's visibility is changed only when the keyword
                // check on TextUtils.isEmpty passes. Otherwise the method returns and leaves the
                // panel as it was.
                if (JniBridge.ji(allResults.isEmpty() ? 1 : 0, 504776055, -1371831702, -2138047891) != 0)
                    {
                    if (JniBridge.ji(TextUtils.isEmpty(keyword) ? 1 : 0, 143463855, 684503597, 283351794) != 0) {

                        this.panel.setVisibility(ConstEncrypt.a(-48876596, -843837772));

                    } else {
                        return;


                    }

                } else {
                    // A fresh ArrayList copy gives the adapter a snapshot that later changes to
                    // the shared headers list cannot alter.
                    this.adapter.submitList(new ArrayList<>(allResults), null);


                    // The panel is shown only when the keyword check passes. A non-empty query
                    // leaves the visibility unchanged.
                    if (JniBridge.ji(TextUtils.isEmpty(keyword) ? 1 : 0, 1143525542, -1243698467, -1051441397) != 0) {
                        this.panel.setVisibility(View.VISIBLE);


                    } else {
                        return;


                    }

                }

                return;
            case 1:
                BranchHooks.onFirst();
                return;
            case 2:
                BranchFallbacks.onSecond();
                return;
            case 3:
                BranchHooks.onThird();
                return;
            default:
                BranchFallbacks.onDefault();

        }
    }
}
