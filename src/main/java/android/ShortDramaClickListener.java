/*
 * Sends clicks on the short-drama screen to one action, chosen by the integer given at
 * construction, so a single class serves several views. Action 0 closes the activity, 1 opens an
 * episode picker, 2 opens search, 3 toggles the episode-grid overlay, and any other value hides
 * the overlay. Every action reads or writes fields of the Activity_ShortDrama it holds.
 */
package android;

import android.content.Intent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.main.shortdrama.Activity_ShortDrama;
import com.video.main.shortdrama.Activity_ShortDrama_Search;

public final class ShortDramaClickListener implements View.OnClickListener {

    /**
     * Fixed for each listener; unknown values fall through to the default branch.
     */
    public final int action;
    public final Activity_ShortDrama activity;

    public ShortDramaClickListener(Activity_ShortDrama activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Activity_ShortDrama a = activity;
        switch (action) {
            case 0:
                /** 화면 닫기 */
                a.finish();
                return;
            case 1: {
                /** 회차 선택 다이얼로그 (회차가 2개 이상일 때만) */
                int size = a.dramaList.size();
                if (JniBridge.jge(size, 2, 1832046434, 705597531, 2006868553)) {
                    String[] labels = new String[size];
                    int i = 0;
                    // Labels line up by index with dramaList, so a picked position maps back to
                    // the same entry.
                    while (!JniBridge.jge(i, size, 896648347, 736061008, 772579259)) { labels[i] = TitleFormatter.title((DramaItem) a.dramaList.get(i)); i++; }
                    ChoiceDialogFragment dialog = ChoiceDialogFragment.create();
                    dialog.title = StringEncrypt.r(new int[]{27441, 63485}, -1689402398);
                    dialog.options = labels;
                    dialog.setSelectedIndex(a.currentIndex);
                    // The current index is preselected, and ShortDramaPagerListener receives the
                    // activity to act on the choice.
                    dialog.listener = new ShortDramaPagerListener(a);
                    dialog.show(a.getSupportFragmentManager());
                }
                return;
            }
            case 2:
                /** 검색 화면으로 이동 */
                a.startActivity(new Intent(a, Activity_ShortDrama_Search.class));
                return;
            case 3:
                /** 오버레이 (회차 그리드) 토글 */
                if (JniBridge.ji(a.panelShown ? 1 : 0, 2031386698, 842243618, 2072322840) != 0) {
                    a.hideOverlay();
                } else if (JniBridge.ji(a.panelShown ? 1 : 0, 1155091710, 1913280213, 108078939) == 0
                        && !JniBridge.jle(a.adapter.getItemCount(), ConstEncrypt.a(-656136092, -398060258), -921137204, 1165676710, -1128242662)
                        && JniBridge.ji(a.nextImage.getVisibility(), -1845326131, 1954797814, -702321845) == 0) {
                    // The grid is rebuilt before showing so it reflects the current list; enabling
                    // backCallback lets it receive back presses while the panel is up.
                    a.rebuildGrid();
                    a.panelShown = true;
                    a.backCallback.setEnabled(true);
                    // Alpha is reset to 0 before the view becomes visible, so the fade starts from
                    // transparent rather than showing the view fully opaque for a frame.
                    a.overlayView.setAlpha(0f);
                    a.overlayView.setVisibility(View.VISIBLE);
                    a.overlayView.animate().alpha(1f).setDuration(ConstEncrypt.b(3030615373884355641L, 8160195515038091649L)).start();
                    a.backdropView.setAlpha(0f);
                    a.backdropView.setVisibility(View.VISIBLE);
                    a.backdropView.animate().alpha(1f).setDuration(ConstEncrypt.b(-3860015060491265182L, -7971856264745408806L)).setInterpolator(new DecelerateInterpolator()).start();
                }
                return;
            default:
                a.hideOverlay();
        }
    }

}
