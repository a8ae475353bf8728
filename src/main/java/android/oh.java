/*
 * Routes one click to one of three unrelated handlers chosen by the kind fixed at construction.
 * The three Object fields are cast only inside onClick, so a caller passing types that do not
 * match the kind gets a ClassCastException at click time, not when the listener is built.
 */
package android;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

/**
 * A click handler whose arguments are fixed by kind (first, second, third). Kind 0: a row of
 * RuleListAdapter (adapter, ItemViewHolder, CheckIndexBean); an unchecked row hands its position to
 * the adapter's selectedRule. Kind 1: a row of the episode download picker (StatusAdapter,
 * DownloadItemEntry, StatusViewHolder) toggles its check unless the entry's status forbids it, and
 * the picker's count is updated. Any other kind: the sleep timer's "off" choice (ClickState, the
 * Context, the timer Dialog) turns the timer off, shows a toast and closes the dialog.
 */
public final class oh implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick; 0 and 1 are explicit, every other value takes the
     * default branch.
     */
    public final int du;
    public final Object mp;
    public final Object ir;
    public final Object mg;

    public oh(Object first, Object second, Object third, int kind) {
        du = kind;
        mp = first;
        ir = second;
        mg = third;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.du;
        boolean enable = true;
        Object third = this.mg;
        Object second = this.ir;
        Object first = this.mp;
        switch (kind) {
            case 0: {
                RuleListAdapter adapter = (RuleListAdapter) first;
                RecyclerView.ViewHolder holder = (ItemViewHolder) second;
                CheckIndexBean item = (CheckIndexBean) third;
                // Only a result of 0 runs the row handling; 1, 2, 3 and any other value each call
                // one bp0 or no2 method instead.
                int check = JniBridge.x2(-1075959325);
                if (check != 0) {
                    if (check != 1) {
                        if (check != 2) {
                            if (check != 3) {
                                bp0.du();
                            } else {
                                no2.uu();
                            }
                        } else {
                            bp0.fu();
                        }
                    } else {
                        no2.qx();
                    }
                } else {
                    // RecyclerView reports -1 (NO_POSITION) while the holder is unbound or being
                    // removed; the jeq comparison with -1 guards against forwarding it.
                    int position = holder.getBindingAdapterPosition();
                    if (!JniBridge.jeq(position, -1, 1404499829, 1066391231, 1553669306)
                            && JniBridge.jo(adapter.selectedRule, 796084142, 1819880024, 1940410502) != null
                            && JniBridge.ji(item.getChecked() ? 1 : 0, 1634858778, -518239118, -1328577000) == 0) {
                        // Only a row that is not already checked is forwarded, so tapping the
                        // current choice again does nothing.
                        adapter.selectedRule.onEpisodePicked(position);
                    }
                }
                return;
            }
            case 1: {
                StatusAdapter adapter = (StatusAdapter) first;
                DownloadItemEntry entry = (DownloadItemEntry) second;
                RecyclerView.ViewHolder holder = (StatusViewHolder) third;
                // Entries not marked selectable ignore the tap entirely, and so do entries whose
                // status matches any of the listed values.
                if (JniBridge.ji(entry.selectable ? 1 : 0, -72749889, -1190415042, 1912628465) != 0) {
                    int status = entry.status;
                    // 这些状态下不允许切换选中
                    if (!JniBridge.jeq(status, 1, -636606220, 577169168, -926223724)
                            && !JniBridge.jeq(status, 2, -1229615473, 229891946, -1952158571)
                            && !JniBridge.jeq(status, 3, -1010964441, 2128350752, -1916544137)
                            && !JniBridge.jeq(status, 4, 463916208, 1518433754, 1904575514)
                            && !JniBridge.jeq(status, 5, 2037021117, -1734372326, -782774057)
                            && !JniBridge.jeq(status, ConstEncrypt.decodeInt(-75043227, -886779117), 1362827070,
                            531883466, 2116734852)
                            && !JniBridge.jeq(status, ConstEncrypt.decodeInt(-2006914928, -1195190808), -616972905,
                            -1693178764, 1888461971)) {
                        // Toggles the flag: when the ji call on the current value is nonzero, the
                        // flag becomes false, otherwise it becomes true through enable.
                        entry.checked = JniBridge.ji(entry.checked ? 1 : 0, 389078862, -116079988, -561635150) != 0 ? false : enable;
                        // Only this row is redrawn; the listener then gets the adapter's fresh
                        // countChecked() total, not a running increment.
                        adapter.notifyItemChanged(holder.getBindingAdapterPosition());
                        if (JniBridge.jo(adapter.listener, 426743393, 34923488, 735660273) != null) {
                            adapter.listener.updateCount(adapter.countChecked());
                        }
                    }
                }
                return;
            }
            default: {
                ClickState state = (ClickState) first;
                Context context = (Context) second;
                Dialog dialog = (Dialog) third;
                // The timer is reset before mode 0 and a decoded duration are stored, so later
                // reads see the off state.
                state.resetTimer();
                state.timerMode = 0;
                state.timerDuration = ConstEncrypt.decodeLong(4178919092271276338L, 7119837999848709186L);
                Toast.makeText(context, StringEncrypt.decode(new int[]{10193, 37398, 40203, 1157, 64445}, -1386486521),
                        Toast.LENGTH_SHORT).show();
                // The toast is tied to the context rather than the dialog, so it stays visible
                // after the dismissal.
                dialog.dismiss();
                return;
            }
        }
    }
}
