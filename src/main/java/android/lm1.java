/*
 * Gives short aliases to resource ids of com.video.R, grouped by resource type in nested classes,
 * so callers can write lm1.fu.ad instead of the R name. Every field is static final and set from
 * its R counterpart, and the class has no methods or mutable state. Each alias points at exactly
 * one R entry, so renaming or deleting a resource breaks the matching line here at compile time.
 */
package android;

import com.video.R;

/**
 * Resource ids of the main screens (short names): gh ids, fu layouts, mg colours, se and cr drawables, kj the
 * ShapeBlurView styleable, dg strings, mp theme attributes, qt dimensions.
 * Each field is the app resource of com.video.R that it names.
 */
public final class lm1 {
    /**
     * cr and se both hold drawables, so a drawable id may sit under either group and both must be
     * searched when looking one up.
     */
    public static final class cr {
        public static final int uu = R.drawable.uu;
    }

    public static final class dg {
        /**
         * Unlike the other fields, this alias does not repeat its R field's name: zg stands for
         * R.string.app_name.
         */
        public static final int zg = R.string.app_name;
    }

    public static final class fu {
        /**
         * Layout aliases keep the R.layout field names, so fu.ad is R.layout.ad; these ids are
         * what setContentView or a LayoutInflater takes.
         */
        public static final int ad = R.layout.ad;
        public static final int g = R.layout.g;
        public static final int hr = R.layout.hr;
        public static final int lt = R.layout.lt;
        public static final int mh = R.layout.mh;
        public static final int mj = R.layout.mj;
        public static final int ml = R.layout.ml;
        public static final int nd = R.layout.nd;
        public static final int of = R.layout.of;
        public static final int sf = R.layout.sf;
        public static final int ug = R.layout.ug;
        public static final int xh = R.layout.xh;
        public static final int zt = R.layout.zt;
        public static final int zu = R.layout.zu;
    }

    public static final class gh {
        /**
         * View id aliases, one per R.id entry of the same name. Names are case-sensitive: DC and
         * Dc, and GC and Gc, are separate ids, and gh.jl is a different resource from mg.jl.
         */
        public static final int A0 = R.id.A0;
        public static final int A2 = R.id.A2;
        public static final int a4 = R.id.a4;
        public static final int Ac = R.id.Ac;
        public static final int aE = R.id.aE;
        public static final int Ay = R.id.Ay;
        public static final int bC = R.id.bC;
        public static final int Be = R.id.Be;
        public static final int bE = R.id.bE;
        public static final int Ce = R.id.Ce;
        public static final int Cf = R.id.Cf;
        public static final int DC = R.id.DC;
        public static final int Dc = R.id.Dc;
        public static final int Dq = R.id.Dq;
        public static final int Dx = R.id.Dx;
        public static final int e9 = R.id.e9;
        public static final int eE = R.id.eE;
        public static final int Ex = R.id.Ex;
        public static final int f9 = R.id.f9;
        public static final int ff = R.id.ff;
        public static final int Fx = R.id.Fx;
        public static final int g9 = R.id.g9;
        public static final int GC = R.id.GC;
        public static final int Gc = R.id.Gc;
        public static final int gD = R.id.gD;
        public static final int Ge = R.id.Ge;
        public static final int h9 = R.id.h9;
        public static final int He = R.id.He;
        public static final int Hf = R.id.Hf;
        public static final int Hz = R.id.Hz;
        public static final int i0 = R.id.i0;
        public static final int I5 = R.id.I5;
        public static final int IA = R.id.IA;
        public static final int ie = R.id.ie;
        public static final int j2 = R.id.j2;
        public static final int J5 = R.id.J5;
        public static final int jl = R.id.jl;
        public static final int Jz = R.id.Jz;
        public static final int k1 = R.id.k1;
        public static final int KB = R.id.KB;
        public static final int kq = R.id.kq;
        public static final int Ky = R.id.Ky;
        public static final int l2 = R.id.l2;
        public static final int LB = R.id.LB;
        public static final int mE = R.id.mE;
        public static final int NC = R.id.NC;
        public static final int ne = R.id.ne;
        public static final int oc = R.id.oc;
        public static final int oe = R.id.oe;
        public static final int Ow = R.id.Ow;
        public static final int ox = R.id.ox;
        public static final int Oz = R.id.Oz;
        public static final int pA = R.id.pA;
        public static final int pn = R.id.pn;
        public static final int qA = R.id.qA;
        public static final int qD = R.id.qD;
        public static final int Qw = R.id.Qw;
        public static final int r7 = R.id.r7;
        public static final int rA = R.id.rA;
        public static final int re = R.id.re;
        public static final int Ry = R.id.Ry;
        public static final int sq = R.id.sq;
        public static final int t7 = R.id.t7;
        public static final int t9 = R.id.t9;
        public static final int Tz = R.id.Tz;
        public static final int UD = R.id.UD;
        public static final int ue = R.id.ue;
        public static final int Uz = R.id.Uz;
        public static final int VC = R.id.VC;
        public static final int vx = R.id.vx;
        public static final int Vz = R.id.Vz;
        public static final int wa = R.id.wa;
        public static final int wC = R.id.wC;
        public static final int Wd = R.id.Wd;
        public static final int wE = R.id.wE;
        public static final int Wz = R.id.Wz;
        public static final int xa = R.id.xa;
        public static final int Xz = R.id.Xz;
        public static final int Y5 = R.id.Y5;
        public static final int YA = R.id.YA;
        public static final int yy = R.id.yy;
        public static final int Z5 = R.id.Z5;
        public static final int Zc = R.id.Zc;
        public static final int ZD = R.id.ZD;
        public static final int Zd = R.id.Zd;
    }

    public static final class kj {
        /**
         * VE holds the same array object as R.styleable.VE, the attribute set passed to
         * obtainStyledAttributes; its elements must not be changed, since every user of either
         * name would see the change.
         */
        public static final int[] VE = R.styleable.VE;
        /**
         * WE, XE and YE are positions within VE, not attribute ids: they are valid only as the
         * index passed to a getter of a TypedArray obtained with VE.
         */
        public static final int WE = R.styleable.VE_WE;
        public static final int XE = R.styleable.VE_XE;
        public static final int YE = R.styleable.VE_YE;
    }

    public static final class mg {
        /**
         * Colour aliases; each int is a resource id, so it must go through getColor or
         * ContextCompat.getColor before it is used as a colour value.
         */
        public static final int Aa = R.color.Aa;
        public static final int bc = R.color.bc;
        public static final int Cg = R.color.Cg;
        public static final int jl = R.color.jl;
        public static final int kb = R.color.kb;
        public static final int uw = R.color.uw;
        public static final int ve = R.color.ve;
        public static final int xz = R.color.xz;
    }

    public static final class mp {
        /**
         * An attribute id, resolved against the current theme (Theme.resolveAttribute or
         * obtainStyledAttributes) rather than read directly as a resource.
         */
        public static final int mk = R.attr.mk;
    }

    public static final class qt {
        /**
         * A dimension id; getDimensionPixelSize turns it into pixels for the current density, so
         * the same id yields different pixel counts on different screens.
         */
        public static final int iq = R.dimen.iq;
    }

    public static final class se {
        /**
         * Drawable aliases under their R.drawable names, loaded through getDrawable or
         * ContextCompat.getDrawable.
         */
        public static final int cg = R.drawable.cg;
        public static final int dn = R.drawable.dn;
        public static final int oo = R.drawable.oo;
        public static final int rg = R.drawable.rg;
        public static final int wf = R.drawable.wf;
    }
}
