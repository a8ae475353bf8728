/*
 * Callbacks for when a view is bound to and unbound from its owner.
 */
package android;

import android.view.View;

public interface ViewCallback<T extends View> {

  void onViewBound(View view);

  void onViewUnbound(View view);
}
