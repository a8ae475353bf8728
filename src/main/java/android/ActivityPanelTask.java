/*
 * Runnable bound to one Activity whose action selects one of three jobs. Action 0 tears down the
 * floating preview held in FloatingPreview's static fields. Action 1 hides the progress and
 * preview views and repaints the panel colours. Any other action starts the splash activity and
 * finishes this one. Actions 0 and 1 first read a state from JniBridge.x1 and do their work only
 * when it is 0; states 1, 2, 3 and any other value each go to a separate IntegrityCheck or
 * IntegrityResponse handler instead.
 */
package android;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.main.Activity_Splash;

/**
 * 按 action 执行：清理预览资源、重置面板颜色或重新打开闪屏页。
 */
public final class ActivityPanelTask implements Runnable {
   /**
    * Set by the caller; only 0 and 1 have their own branches, and every other value falls to
    * default.
    */
   public final int action;
   public final Activity activity;

   public ActivityPanelTask(Activity activity, int action) {
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final void run() {
      int action = this.action;
      Activity activity = this.activity;
      switch (action) {
         case 0: {
            // Both this state and the second x1 state must be 0 before anything is cleared; if
            // either is nonzero, teardown is skipped and FloatingPreview's fields stay as they
            // were.
            int state = JniBridge.x1(984259490);
            if (state != 0) {
               if (state != 1) {
                  if (state != 2) {
                     if (state != 3) {
                        IntegrityCheck.failDefault();
                     } else {
                        IntegrityResponse.failStateThree();
                     }
                  } else {
                     IntegrityCheck.failStateTwo();
                  }
               } else {
                  IntegrityResponse.failStateOne();
               }
            } else {
               int innerState = JniBridge.x1(165616417);
               if (innerState != 0) {
                  if (innerState != 1) {
                     if (innerState != 2) {
                        if (innerState != 3) {
                           IntegrityCheck.failDefault();
                        } else {
                           IntegrityResponse.failStateThree();
                        }
                     } else {
                        IntegrityCheck.failStateTwo();
                     }
                  } else {
                     IntegrityResponse.failStateOne();
                  }
               } else {
                  boolean failed = false;
                  try {
                     // Glide is cleared before the view is detached, so a pending or finished
                     // image load stops targeting it.
                     if (JniBridge.jo(FloatingPreview.imageView, 583163131, -411498665, -182884644) != null) {
                        com.bumptech.glide.Glide.with(activity.getApplicationContext()).clear(FloatingPreview.imageView);
                     }
                     if (JniBridge.jo(FloatingPreview.rootView, -1925636160, -491403442, 1596909054) != null) {
                        // The root view is removed only when its parent is a ViewGroup, because
                        // DialogViewHelper.hideView takes the group.
                        ViewParent parent = FloatingPreview.rootView.getParent();
                        if (JniBridge.ji(JniBridge.i(parent, ViewGroup.class) ? 1 : 0, -989856853,
                              -796118045, 617739576) != 0) {
                           ViewGroup group = (ViewGroup) parent;
                           DialogViewHelper.hideView(FloatingPreview.rootView, group);
                        }
                     }
                  } catch (Exception e) {
                     // An Exception is swallowed; the flag leads only to the same handle cleanup
                     // as success, so the static fields end up reset either way.
                     failed = true;
                  } catch (Throwable e) {
                     // For any other Throwable the handle and the static fields are reset here
                     // before rethrowing, so the preview is never left marked as showing.
                     if (JniBridge.jo(FloatingPreview.handle, 1039026781, 1592489966, 1403453635) != null) {
                        FloatingPreview.handle.remove();
                        FloatingPreview.handle = null;
                     }
                     FloatingPreview.rootView = null;
                     FloatingPreview.imageView = null;
                     FloatingPreview.currentItem = null;
                     FloatingPreview.showing = false;
                     throw e;
                  }
                  if (failed) {
                     if (JniBridge.jo(FloatingPreview.handle, -747468974, -1706884920, 2039724778) != null) {
                        FloatingPreview.handle.remove();
                        FloatingPreview.handle = null;
                     }
                  } else if (JniBridge.jo(FloatingPreview.handle, 1541656782, 390867229, 2081277091) != null) {
                     FloatingPreview.handle.remove();
                     FloatingPreview.handle = null;
                  }
                  // Resetting every static reference drops the views and lets a later preview
                  // start fresh with showing false.
                  FloatingPreview.rootView = null;
                  FloatingPreview.imageView = null;
                  FloatingPreview.currentItem = null;
                  FloatingPreview.showing = false;
               }
            }
            return;
         }
         case 1: {
            int state = JniBridge.x1(342898339);
            if (state != 0) {
               if (state != 1) {
                  if (state != 2) {
                     if (state != 3) {
                        IntegrityCheck.failDefault();
                     } else {
                        IntegrityResponse.failStateThree();
                     }
                  } else {
                     IntegrityCheck.failStateTwo();
                  }
               } else {
                  IntegrityResponse.failStateOne();
               }
            } else if (JniBridge.jo(activity, -347403967, 1229570241, -1834945296) != null
                  && JniBridge.ji(activity.isFinishing() ? 1 : 0, 1244442898, 2086631485, 114422879) == 0) {
               // Views are looked up only when the activity passes the jo check and is not
               // finishing.
               View progressView = activity.findViewById(Res.id.progress_layout);
               if (JniBridge.jo(progressView, 1973346259, -240585346, -1265362979) != null) {
                  progressView.setVisibility(ConstEncrypt.a(-1601597309, -1876185605));
               }
               ImageView previewImage = (ImageView) activity.findViewById(Res.id.preview_image);
               if (JniBridge.jo(previewImage, -912931517, 1611153268, -1723873465) != null) {
                  // The drawable is dropped before the view is hidden, so the preview image stops
                  // holding it.
                  previewImage.setImageDrawable(null);
                  previewImage.setVisibility(ConstEncrypt.a(-1085716746, -1880392818));
               }
               // Both colours are resolved once and shared by every view painted below.
               int backgroundColor = ContextCompat.getColor(activity, Res.color.panel_background);
               int textColor = ContextCompat.getColor(activity, Res.color.panel_text);
               View container = activity.findViewById(ConstEncrypt.a(276566834, 568077888));
               // The container id comes from ConstEncrypt.a; only when that view is a ViewGroup is
               // its first child, if any, given the background colour.
               if (JniBridge.ji(JniBridge.i(container, ViewGroup.class) ? 1 : 0, -705376383, -752305577, 914245798)
                     != 0) {
                  View firstChild = ((ViewGroup) container).getChildAt(0);
                  if (JniBridge.jo(firstChild, 267531257, 67223804, 995217013) != null) {
                     firstChild.setBackgroundColor(backgroundColor);
                  }
               }
               View headerBar = activity.findViewById(Res.id.header_bar);
               if (JniBridge.jo(headerBar, 1505104854, -121159132, -1848415102) != null) {
                  headerBar.setBackgroundColor(backgroundColor);
               }
               TextView titleText = (TextView) activity.findViewById(Res.id.title_text);
               if (JniBridge.jo(titleText, -571005420, 1061296283, -770243585) != null) {
                  titleText.setTextColor(textColor);
               }
               TextView subtitleText = (TextView) activity.findViewById(Res.id.subtitle_text);
               if (JniBridge.jo(subtitleText, -965416795, -65927768, 180670589) != null) {
                  subtitleText.setTextColor(textColor);
               }
            }
            return;
         }
         default:
            try {
               // The splash activity is started with flags from ConstEncrypt.a and this activity
               // is finished; a failure to start it is logged and not thrown.
               Intent intent = new Intent(activity, Activity_Splash.class);
               intent.addFlags(ConstEncrypt.a(908837110, 378109318));
               activity.startActivity(intent);
               activity.finish();
            } catch (Exception e) {
               ErrorLogger.logError(new int[]{35949, 12741, 64601, 44327, 42670, 14108, 7471, 55407, 4814}, 1743582724, e);
            }
            return;
      }
   }
}
