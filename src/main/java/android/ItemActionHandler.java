/*
 * Handles taps on a PlaylistPanel's list; both handlers read the panel's shared items list. A long
 * press shows a detail dialog for the AdItem at that position, built from a layout and filled by
 * the panel's static bind helpers. A plain click records the position as the panel's selection,
 * refreshes its adapter and the player's playlist panel, then closes the panel's dialog.
 */
package android;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.fennovo.video.PlayerActivity;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.ArrayList;

public final class ItemActionHandler implements ActionListener, EventSink {
    /**
     * The panel whose items, activity, adapter and selection both handlers read and change.
     */
    public final PlaylistPanel host;

    public ItemActionHandler(PlaylistPanel p) {
        this.host = p;
    }

    @Override
    public boolean onItemLongClick(int i) {
        PlaylistPanel p = this.host;
        ArrayList items = p.items;
        // Position i is used to index items only when this jge check is false; otherwise true is
        // still returned and nothing is shown.
        if (!JniBridge.jge(i, items.size(), -1656077531, 677140511, -2051791286)) {
            AdItem cfg = (AdItem) items.get(i);
            // The AdItem and the host activity must both pass the jo checks before any dialog work
            // begins.
            if (JniBridge.jo(cfg, 2023866004, -1614272472, -674518068) != null
                    && JniBridge.jo(p.activity, -24705140, -1731513115, 1458441753) != null) {
                Activity act = p.activity;
                // When the activity fails the finishing or destroyed checks, the else branch
                // builds and shows the dialog.
                if (JniBridge.ji(JniBridge.i(act, Activity.class) ? 1 : 0, -674923366, 1835163017, -1979376541) != 0
                        && (JniBridge.ji(act.isFinishing() ? 1 : 0, -609710498, -1074104148, 1425066882) != 0
                        || JniBridge.ji(act.isDestroyed() ? 1 : 0, -1934995957, 1291769241, -252270878) != 0)) {
                    // the activity is going away, so no dialog is shown
                    StringEncrypt.r(new int[]{11175, 39892, 23228, 4673, 61910, 28932, 27832, 46011, 34395, 57631,
                            10049, 28144, 56196, 39399, 19433, 5221, 33551, 1007, 31673}, -34929713);
                    Logger2.log();
                } else {
                    try {
                        // Inflated with no parent view; the AlertDialog then hosts it through
                        // setView.
                        View v = LayoutInflater.from(p.activity)
                                .inflate(Res.layout.dialog_source_detail, (android.view.ViewGroup) null);
                        Dialog dialog = new AlertDialog.Builder(p.activity)
                                .setView(v)
                                .create();

                        // The window background is changed only when the dialog's window passes
                        // the jo check.
                        Window w = dialog.getWindow();
                        if (JniBridge.jo(w, -290946002, -2047954981, 1541674629) != null) {
                            w.setBackgroundDrawableResource(ConstEncrypt.a(-25088961, -819654334));
                        }

                        // Details and tags are bound for every AdItem, whichever branch follows.
                        PlaylistPanel.bindDetails(v, cfg);
                        PlaylistPanel.bindTags(v, cfg);

                        // The AdItem's method string decides the layout: a match binds white-list
                        // and black-list rows and changes the extra row's visibility; anything
                        // else binds the extra section through bindExtra.
                        boolean isType2 = StringEncrypt.r(new int[]{ 20020, 63343, 15595, 27421, 43593, 64188, 1164 }, -34929713)
                                .equals(cfg.getMethod());

                        if (JniBridge.ji(isType2 ? 1 : 0, 209428158, -228499367, -826752105) != 0) {
                            PlaylistPanel.bindRow(v, Res.id.layout_white_list, Res.id.tv_white_list, cfg.getWhiteList());
                            PlaylistPanel.bindRow(v, Res.id.layout_black_list, Res.id.tv_black_list, cfg.getBlackList());
                            View extraRow = v.findViewById(Res.id.layout_extra);
                            if (JniBridge.jo(extraRow, -815963620, 1931558531, -1931582993) != null) {
                                extraRow.setVisibility(ConstEncrypt.a(-865463542, -53989774));
                            }
                        } else {
                            PlaylistPanel.bindExtra(v, cfg);
                        }

                        View closeView = (TextView) v.findViewById(Res.id.tv_close);
                        if (JniBridge.jo(closeView, 1204045102, -174029514, -2100888216) != null) {
                            // The close text is wired through ClickRouter with code 25 and this
                            // dialog.
                            closeView.setOnClickListener(new ClickRouter(25, dialog));
                        }

                        // Shown only after all binding, so the dialog opens already filled.
                        dialog.show();
                    } catch (Exception ex) {
                        // Any inflate, bind or show failure is logged here and no dialog appears.
                        ErrorLogger.log(new int[]{ 10361, 36411, 46433, 3307, 8649, 39452, 24327, 51068, 61020, 47181, 43536, 37507 }, -34929713, ex);
                    }
                }
            }
        }
        return true;
    }

    @Override
    public void onItemClick(BaseListAdapter a, View v, int i) {
        PlaylistPanel p = host;
        PlayerActivity pa = p.ownerActivity;
        ArrayList items = p.items;
        // If this jlt check is false the method returns before dismissDialog, so the panel stays
        // open.
        if (!JniBridge.jlt(i, items.size(), 29456872, 1225995299, 2020634811)) {
            return;
        }
        // Fails with NullPointerException when ownerActivity is null, before any selection state
        // changes.
        pa.getClass();
        if (i >= 0 && JniBridge.jlt(i, items.size(), 354655521, -1319932954, -1798124617)) {
            // The pending index and selection are set before the adapter is notified, so the
            // redraw reflects the new choice.
            p.pendingIndex = i;
            p.selectIndex(i);
            if (JniBridge.jo(p.adapter, -1906442710, 2016866547, -959892567) != null) {
                p.adapter.notifyDataSetChanged();
            }
            if (JniBridge.jo(pa.playlistPanel, 1391799636, -1945571243, -295706511) != null) {
                // The player's own playlist panel is refreshed as well, so both views agree.
                pa.playlistPanel.refresh();
            }
        }
        // Reached after every click that passed the first check, whether or not the selection was
        // changed.
        p.dismissDialog();
    }
}
