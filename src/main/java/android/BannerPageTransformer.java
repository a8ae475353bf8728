package android;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Banner paging (CustomizedBanner): the page in the middle is full size and its neighbours shrink
 * towards MIN_SCALE as they move a page away, so the swipe shows some depth.
 */
public final class BannerPageTransformer implements ViewPager2.PageTransformer {
    public static final float MIN_SCALE = 0.9f;

    @Override
    public void transformPage(View page, float position) {
        float distance = Math.min(1f, Math.abs(position));
        float scale = 1f - (1f - MIN_SCALE) * distance;
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
