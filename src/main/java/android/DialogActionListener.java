/*
 * Handles clicks on dialog buttons, and the action code fixed at construction picks what a click
 * does to its og2 owner. Code 0 installs through the AppUpdateInstaller in owner.du and shows a
 * toast if that throws. Codes 1 and 2 call owner.qx() and owner.du(), and any unknown code behaves
 * like 2.
 */
package android;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

public final class DialogActionListener implements View.OnClickListener {
	public final int action;
	public final og2 owner;

	public DialogActionListener(og2 owner, int action) {
		this.action = action;
		this.owner = owner;
	}

	@Override
	public final void onClick(View view) {
		switch (this.action) {
		case 0: {
			Activity act = owner.qx;
			try {
				owner.du.installApk(act);
			} catch (Exception e) {
				StringEncrypt.r(new int[]{32653, 50926, 3449, 23173, 39876, 52003, 13612, 32095, 47083, 53378,
						5837, 23651, 59935}, -784049826);
				StringEncrypt.r(new int[]{9297, 20059, 21548, 55233, 39818, 52070}, -784049826);
				e.getMessage();
				// Duration 0 is Toast.LENGTH_SHORT.
				Toast.makeText(act,
						StringEncrypt.r(new int[]{9297, 20059, 21548, 55233, 25788, 16561, 42156, 63211},
								-784049826),
						0).show();
			}
			return;
		}
		case 1: {
			owner.qx();
			return;
		}
		case 2: {
			owner.du();
			return;
		}
		case 3: {
			// When owner.se is set, a running executor not yet canceled is canceled and both flags
			// are cleared first; owner.qt is dismissed in either case.
			if (JniBridge.ji(owner.se ? 1 : 0, 319133501, 1257977957, 1767674408) != 0) {
				AppUpdateInstaller cache = owner.du;
				if (JniBridge.jo(cache.executor, -1633837624, -1649391409, 865069175) != null && JniBridge.ji(cache.executor.isCanceled() ? 1 : 0, -501085383, 1071331605, -312799396) == 0) {
					cache.executor.cancel();
				}
				cache.downloading = false;
				owner.se = false;
			}
			owner.qt.dismiss();
			return;
		}
		default: {
			owner.du();
			return;
		}
		}
	}
}
