/*
 * Wraps an lh0 drawable as a sized, recyclable resource. getSize adds up the decoder's buffers,
 * initialize calls prepareToDraw on the object from fw(), and recycle stops the drawable and hands
 * each held object on before clearing references.
 */
package android;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public class oh0 extends w30<lh0> implements er0 {
    @Override
    public final Class du() {
        return lh0.class;
    }

    @Override
    public final int getSize() {
        // The size is the buffer's limit, plus the block length, plus four bytes per int in gh,
        // plus loader.cr; for example 1000 + 256 + 100 × 4 + 50 = 1706.
        rh0 loader = ((lh0) du).du.qx;
        h52 decoder = loader.qx;
        int size = decoder.mp.limit() + decoder.tk.length;
        return decoder.gh.length * 4 + size + loader.cr;
    }

    @Override
    public final void initialize() {
        ((lh0) du).fw().prepareToDraw();
    }

    @Override
    public final void recycle() {
        lh0 drawable = (lh0) this.du;
        drawable.stop();
        drawable.mg = true;
        rh0 loader = drawable.du.qx;
        rp1 pool = loader.mp;
        loader.fw_3.clear();
        Bitmap bitmap = loader.uu;
        if (bitmap != null) {
            // The bitmap is handed to loader.ir before its reference is cleared; each of the three
            // loader fields below follows the same pattern with pool.uu.
            loader.ir.mp(bitmap);
            loader.uu = null;
        }
        loader.mg = false;
        rh0.qx current = loader.tk;
        if (current != null) {
            pool.uu(current);
            loader.tk = null;
        }
        rh0.qx next = loader.bm;
        if (next != null) {
            pool.uu(next);
            loader.bm = null;
        }
        rh0.qx pending = loader.rl;
        if (pending != null) {
            pool.uu(pending);
            loader.rl = null;
        }

        // 释放解码器持有的缓冲区
        h52 decoder = loader.qx;
        kh0.qx provider = decoder.fw;
        decoder.uu = null;
        byte[] block = decoder.tk;
        if (block != null) {
            // Each non-null array or bitmap goes to the decoder's provider before the decoder
            // fields are nulled; gh is set only once everything has been handed on.
            provider.ir(block);
        }
        int[] pixels = decoder.gh;
        if (pixels != null) {
            provider.mg(pixels);
        }
        Bitmap frame = decoder.fu;
        if (frame != null) {
            provider.qx(frame);
        }
        decoder.fu = null;
        decoder.mp = null;
        decoder.ji = null;
        byte[] data = decoder.ir;
        if (data != null) {
            provider.ir(data);
        }
        loader.gh = true;
    }

    public oh0(Drawable drawable) {
        super(drawable);
    }
}
