/*
 * Handles clicks for a fixed action code given at construction. Code 0 shows a toast and leaves
 * the dialog open. Codes 1 to 5 dismiss the dialog and then may pass a result code to the dialog's
 * listener: 1 passes 2, 2 passes 3, 3 passes 4, 5 passes 5, and 4 passes a constant. Any other
 * code only dismisses.
 */
package android;

import android.view.View;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

public final class DialogButtonListener implements View.OnClickListener {

	public final ActionDialog dialog;
	public final int action;

	public DialogButtonListener(ActionDialog dialog, int action) {
		this.action = action;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		int action = this.action;
		ActionDialog dialog = this.dialog;
		switch (action) {
			case 0:
				// Shows a fixed message with a duration of 0 and does not dismiss.
				ToastUtil.show(dialog.context,
						StringEncrypt.decrypt(new int[]{27250, 55602, 29514, 23224, 39622, 57574, 64221, 25024, 36044, 64677},
						-1226048455), 0);
				return;

			case 1:
				dialog.dismiss();
				if (!JniBridge.jac(null, dialog.listener, -736317094, -2071861254, 1614769104)) {
					dialog.listener.onAction(2);
				}
				return;

			case 2:
				dialog.dismiss();
				if (!JniBridge.jac(null, dialog.listener, -574781781, -1861046725, 2081232352)) {
					dialog.listener.onAction(3);
				}
				return;

			case 3:
				dialog.dismiss();
				if (!JniBridge.jac(null, dialog.listener, 443852981, 1265375039, 1639613178)) {
					dialog.listener.onAction(4);
				}
				return;

			case 4:
				dialog.dismiss();
				if (!JniBridge.jac(null, dialog.listener, -167389779, 242080403, -926272946)) {
					dialog.listener.onAction(ConstEncrypt.decryptInt(463845190, 721914416));
				}
				return;

			case 5:
				dialog.dismiss();
				if (!JniBridge.jac(null, dialog.listener, -1248161892, 253004308, -1976813320)) {
					dialog.listener.onAction(5);
				}
				return;

			default:
				// Unknown codes close the dialog with no listener callback.
				dialog.dismiss();
		}
	}
}
