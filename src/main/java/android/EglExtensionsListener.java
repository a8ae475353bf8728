/*
 * Surface-texture listener that, once the surface is available, initializes the default EGL
 * display, stores its extensions string in element 0 of a caller-supplied array, and terminates
 * the display again. That array is the only place the result is delivered. The other three
 * callbacks do no work.
 */
package android;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

/**
 * TextureView.SurfaceTextureListener that queries the EGL extensions string
 * when the surface becomes available.
 */
public final class EglExtensionsListener implements TextureView.SurfaceTextureListener {
    // extensions[0] receives the extensions string (reference container)
    public final String[] extensions;

    /**
     * Keeps the caller's array itself, so the write to element 0 shows up in the caller's
     * reference. The array needs at least one element.
     */
    public EglExtensionsListener(String[] extensions) {
        this.extensions = extensions;
    }

    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        javax.microedition.khronos.egl.EGL10 egl =
                (javax.microedition.khronos.egl.EGL10)
                        javax.microedition.khronos.egl.EGLContext.getEGL();
        javax.microedition.khronos.egl.EGLDisplay display =
                egl.eglGetDisplay(javax.microedition.khronos.egl.EGL10.EGL_DEFAULT_DISPLAY);
        egl.eglInitialize(display, null);
        // The query is only answered for an initialized display, so it sits between eglInitialize
        // and eglTerminate, and the display is released right after the string is stored.
        extensions[0] = egl.eglQueryString(display, 12372); // EGL_EXTENSIONS
        egl.eglTerminate(display);
    }

    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Returning true lets TextureView release the SurfaceTexture itself; this listener keeps
        // no reference to it.
        return true;
    }

    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        // no-op
    }

    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture surface) {
        // no-op
    }
}
