/*
 * Routes a click by the position fixed at construction: position 0 sends ClickEvent.CLOSE to the
 * presenter and dismisses its popup, and any other position calls presenter.onViewClicked.
 */
package android;

import android.view.View;

/**
 * 点击事件分发器 - 按位置把点击交给 Presenter 处理。
 */
public final class ClickDispatcher3 implements View.OnClickListener {

    public final int position;
    public final Presenter presenter;

    public ClickDispatcher3(Presenter presenter, int position) {
        this.position = position;
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View view) {
        switch (this.position) {
            case 0: {
                // 发送事件并关闭弹窗
                presenter.handleEvent(ClickEvent.CLOSE);
                // The popup is read after the event is handled, and when it is null the dismiss is
                // skipped.
                Popup popup = presenter.popup;
                if (popup != null) {
                    popup.dismiss();
                }
            }
            break;
            default:
                presenter.onViewClicked();
                break;
        }
    }
}
