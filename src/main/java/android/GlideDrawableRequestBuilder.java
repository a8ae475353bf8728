/*
 * Extends ImageTarget so that image loads produce the app's AppGlideRequest type. asType
 * constructs AppGlideRequest instances and asDrawable goes through asType, while the load methods
 * delegate to the superclass and cast its result. Several methods first run a native JniBridge
 * check; on a non-zero result they call one IntegrityGuard or TamperHandler handler and return
 * null. Options not already ImageOptions are turned into a new ImageOptions before being stored.
 */
package android;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.video.app.utils.JniBridge;

import java.io.File;

public final class GlideDrawableRequestBuilder extends ImageTarget {
    public GlideDrawableRequestBuilder(com.bumptech.glide.fw glide, RequestLifecycle lifecycle, RequestTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public final GlideRequest asDrawable() {
        // Inherits the check in asType, so it returns null whenever asType does.
        return (AppGlideRequest) asType(Drawable.class);
    }

    @Override
    public final GlideRequest loadFile(File file) {
        int x1 = JniBridge.x1(-727359245);
        // Zero lets the load go on; each other value runs one handler and returns null, so callers
        // must accept a null request.
        if (x1 != 0) {
            if (x1 != 1) {
                if (x1 != 2) {
                    if (x1 != 3) {
                        IntegrityGuard.onUnexpected();
                        return null;
                    }
                    TamperHandler.onStateThree();
                    return null;
                }
                IntegrityGuard.onStateTwo();
                return null;
            }
            TamperHandler.onStateOne();
            return null;
        }
        // The cast throws ClassCastException if the superclass returns some other GlideRequest
        // type.
        return (AppGlideRequest) super.loadFile(file);
    }

    @Override
    public final GlideRequest asType(Class clazz) {
        int x2 = JniBridge.x2(-709964710);
        if (x2 != 0) {
            if (x2 != 1) {
                if (x2 != 2) {
                    if (x2 != 3) {
                        IntegrityGuard.onUnexpected();
                        return null;
                    }
                    TamperHandler.onStateThree();
                    return null;
                }
                IntegrityGuard.onStateTwo();
                return null;
            }
            TamperHandler.onStateOne();
            return null;
        }
        // The new request gets the shared glide instance and context plus this builder, whatever
        // class is passed in.
        return new AppGlideRequest(glide, this, clazz, context);
    }

    @Override
    public final GlideRequest loadModel(Object model) {
        int x1 = JniBridge.x1(-50504003);
        if (x1 != 0) {
            if (x1 != 1) {
                if (x1 != 2) {
                    if (x1 != 3) {
                        IntegrityGuard.onUnexpected();
                        return null;
                    }
                    TamperHandler.onStateThree();
                    return null;
                }
                IntegrityGuard.onStateTwo();
                return null;
            }
            TamperHandler.onStateOne();
            return null;
        }
        // A second, separate check with x2; both this and the x1 check above must return zero
        // before the model loads.
        int x2 = JniBridge.x2(-2106499657);
        if (x2 != 0) {
            if (x2 != 1) {
                if (x2 != 2) {
                    if (x2 != 3) {
                        IntegrityGuard.onUnexpected();
                        return null;
                    }
                    TamperHandler.onStateThree();
                    return null;
                }
                IntegrityGuard.onStateTwo();
                return null;
            }
            TamperHandler.onStateOne();
            return null;
        }
        return (AppGlideRequest) super.loadModel(model);
    }

    @Override
    public final GlideRequest loadString(String path) {
        // Unlike loadFile and loadModel, no native check runs before delegating.
        return (AppGlideRequest) super.loadString(path);
    }

    @Override
    public final void setRequestOptions(RequestOptions options) {
        // options of the app's own type are used directly, others are wrapped first
        if (JniBridge.ji(JniBridge.i(options, ImageOptions.class) ? 1 : 0, 1947999364, -1517666940, -516678544) != 0) {
            super.setRequestOptions(options);
        } else {
            // Any other options type is applied onto a fresh ImageOptions with applyFrom, and that
            // object is what the superclass receives.
            super.setRequestOptions(new ImageOptions().applyFrom(options));
        }
    }

    @Override
    public final GlideRequest loadUri(Uri uri) {
        // Also delegates without any check; only the cast is added.
        return (AppGlideRequest) super.loadUri(uri);
    }

    @Override
    public final GlideRequest newRequest() {
        int x1 = JniBridge.x1(606380654);
        // The same zero-or-handler gate guards creation of a new request.
        if (x1 != 0) {
            if (x1 != 1) {
                if (x1 != 2) {
                    if (x1 != 3) {
                        IntegrityGuard.onUnexpected();
                        return null;
                    }
                    TamperHandler.onStateThree();
                    return null;
                }
                IntegrityGuard.onStateTwo();
                return null;
            }
            TamperHandler.onStateOne();
            return null;
        }
        return (AppGlideRequest) super.newRequest();
    }
}
