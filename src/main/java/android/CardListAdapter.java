/*
 * Binds ScheduleSection items into rows built from one layout, each with a title TextView and a
 * more button. A section flagged isMark gets a fixed encoded title, and its title and button
 * visibility and button listener depend on isMonth. Other sections take their title from the
 * section's category, and the button is wired only when that title passes its gate and the section
 * is a month. Clicks are routed to the HistoryRowBinder given at construction. Tamper-check
 * results are examined when rows are created and at several points during binding.
 */
package android;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

public final class CardListAdapter extends AbstractItemAdapter {

    /**
     * Final; every click handler created during binding receives this same binder.
     */
    public final HistoryRowBinder presenter;

    public CardListAdapter(HistoryRowBinder presenter) {
        this.presenter = presenter;
    }

    @Override
    public final ItemViewHolder onCreateViewHolder(ViewGroup parent) {
        // Native integrity check: any non-zero result triggers a tamper reaction
        int check = JniBridge.x(852403423);
        // Result 1 exits, 2 freezes, 3 kills the process, and any other non-zero value crashes;
        // each path returns null instead of a holder, and the same ladder is repeated in binding.
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        TamperReaction.crash();
                        return null;
                    }
                    TamperExit.killProcess();
                    return null;
                }
                TamperReaction.freeze();
                return null;
            }
            TamperExit.exit();
            return null;
        }
        // Every row uses the same layout, and onBindViewHolder looks up the Hx title and the m5
        // button inside it.
        return new ItemViewHolder(ResIds.LayoutIds.bk, parent);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder rawHolder, Object item) {
        ItemViewHolder holder = (ItemViewHolder) rawHolder;
        // The cast happens before any check, so an item that is not a ScheduleSection throws
        // before the tamper check runs.
        ScheduleSection section = (ScheduleSection) item;
        int check = JniBridge.x2(1737848165);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        TamperReaction.crash();
                        return;
                    }
                    TamperExit.killProcess();
                    return;
                }
                TamperReaction.freeze();
                return;
            }
            TamperExit.exit();
            return;
        }
        if (JniBridge.jo(section, 176516277, 1404733210, 1771951839) == null) return;

        HistoryRowBinder actions = presenter;

        // 标题
        TextView tvTitle = (TextView) holder.getView(ResIds.ViewIds.Hx);
        View btnMore = holder.getView(ResIds.ViewIds.m5);

        // Converted to 0 or 1 once so the same value feeds the title, visibility and click gates
        // below.
        int isMonth = section.isMonth ? 1 : 0;
        int secondCheck = JniBridge.x(1110865811);
        if (secondCheck != 0) {
            if (secondCheck != 1) {
                if (secondCheck != 2) {
                    if (secondCheck != 3) {
                        TamperReaction.crash();
                        return;
                    }
                    TamperExit.killProcess();
                    return;
                }
                TamperReaction.freeze();
                return;
            }
            TamperExit.exit();
            return;
        }
        if (JniBridge.ji(section.isMark ? 1 : 0, 501422957, -893632264, -402823451) != 0) {
            int thirdCheck = JniBridge.x(-1603970640);
            if (thirdCheck != 0) {
                if (thirdCheck != 1) {
                    if (thirdCheck != 2) {
                        if (thirdCheck != 3) {
                            TamperReaction.crash();
                            return;
                        }
                        TamperExit.killProcess();
                        return;
                    }
                    TamperReaction.freeze();
                    return;
                }
                TamperExit.exit();
                return;
            }
            // The marked-section title comes from an encoded string; INVISIBLE, unlike GONE, keeps
            // the title's space in the layout.
            tvTitle.setText(StringEncrypt.r(new int[]{2178, 22794, 34171, 50882}, -1420815908));
            tvTitle.setVisibility(JniBridge.ji(isMonth, -1417797422, -862228367, 1464298963) != 0
                    ? View.VISIBLE : View.INVISIBLE);

            // The non-month visibility comes from a constant, and the listener is set to null in
            // that case, so a recycled row loses its old action.
            btnMore.setVisibility(JniBridge.ji(isMonth, 945257720, 1800790126, 1671471590) == 0
                    ? ConstEncrypt.a(-416620377, -678896161) : View.VISIBLE);
            btnMore.setOnClickListener(JniBridge.ji(isMonth, 1746795518, 1207292000, 524949230) != 0
                    ? new ClickRouter(20, actions) : null);
            // Returning here keeps the category branch below from overwriting a marked section.
            return;
        }
        // 分类
        ScheduleData.Category cat = section.category;
        // hasTitle starts at 1 and drops to 0 when the category or its title fails a gate; for
        // example, a category whose title is "" gives hasTitle 0, the fallback text and an
        // invisible title view.
        int hasTitle = 1;
        if (JniBridge.jo(cat, -1810694821, -1501255900, 36988687) == null
                || JniBridge.ji(TextUtils.isEmpty(cat.getTitle()) ? 1 : 0, 2020963103, 973753278, 1927087569) != 0) {
            hasTitle = 0;
        }
        // The conditional evaluates cat.getTitle() only on the hasTitle branch, so a category that
        // failed its gate is not read again here.
        tvTitle.setText(JniBridge.ji(hasTitle, -1064202475, 763846438, -575345341) != 0 ? cat.getTitle()
                : StringEncrypt.r(new int[0], -1420815908));
        tvTitle.setVisibility(JniBridge.ji(hasTitle, 638793630, 308346953, 80743079) != 0
                ? View.VISIBLE : View.INVISIBLE);

        // The more button needs both a title and a month section, and then gets a ClickHandler4
        // carrying the binder and the category.
        if (JniBridge.ji(hasTitle, -1579523578, -1995585972, 410360122) != 0
                && JniBridge.ji(isMonth, -1539151886, 1655725786, -162528168) != 0) {
            btnMore.setVisibility(View.VISIBLE);
            btnMore.setOnClickListener(new ClickHandler4(9, actions, cat));
            return;
        }
        // Every other case sets the button's visibility from a constant and removes its listener,
        // so recycled rows keep no stale click.
        btnMore.setVisibility(ConstEncrypt.a(-593498149, -331492701));
        btnMore.setOnClickListener(null);
    }
}
