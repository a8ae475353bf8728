/*
 * Reacts to ViewPager2 page events for a looping CustomizedBanner. Scroll-state changes toggle
 * auto-play, scroll offsets drive a cross-fade of the subtitle text and move the indicator, and
 * page selection snaps the indicator to a page. Positions from the pager are mapped with
 * toRealPosition before they reach the indicator or the banner's pageChangeCallback, so outside
 * listeners receive real item indexes rather than raw adapter positions.
 */
package android;

import androidx.viewpager2.widget.ViewPager2;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.utils.banner.CustomizedBanner;
import com.video.view.BoldTextView;

import java.util.ArrayList;

/**
* 描述: 轮播图页面变化监听
*/
public final class BannerPageChangeListener extends ViewPager2.OnPageChangeCallback {
    /**
     * The banner whose touchHeld, titleView, subtitles, indicator and pageChangeCallback fields
     * this listener reads and updates.
     */
    public final CustomizedBanner banner;

        public BannerPageChangeListener(CustomizedBanner banner) {
            this.banner = banner;
    }
@Override
public final void onPageScrollStateChanged(int state) {
            // ViewPager2 state 0 is idle and 1 is dragging. Idle clears the touch flag, normalizes
            // the position and resumes auto-play, while dragging stops auto-play. The settling
            // state changes neither.
            if (state == 0) {
                banner.touchHeld = false;
                banner.normalizePosition();
                banner.startAutoPlay();
            } else if (state == 1) {
                banner.touchHeld = true;
                banner.stopAutoPlay();
            }
            // The raw state is forwarded for every value, after the banner's own handling.
            if (JniBridge.jo(banner.pageChangeCallback, -331182055, 176695563, -697793438) != null) {
                banner.pageChangeCallback.onPageScrollStateChanged(state);
            }
    }

@Override
public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // A nonzero check result ends the method before any forwarding, title animation or
            // indicator update.
            int check = JniBridge.x2(177165934);
            if (check != 0) {
                if (check == 1) {
                    FallbackHandler.onIntegrityFailure();
                } else if (check == 2) {
                    ErrorReporter.reportIntegrityFailure();
                } else if (check != 3) {
                    ErrorReporter.reportInvalidState();
                } else {
                    FallbackHandler.onIntegrityMismatch();
                }
                return;
            }
            if (JniBridge.jo(banner.pageChangeCallback, 1763702750, -691760340, -1887872638) != null) {
                // Only the position is mapped; the offset and pixel values are passed through
                // unchanged.
                banner.pageChangeCallback.onPageScrolled(banner.toRealPosition(position), positionOffset, positionOffsetPixels);
            }
            if (JniBridge.ji(banner.getRealCount(), -1821002045, 342239768, -1213095509) != 0) {
                int realPos = banner.toRealPosition(position);
                int nextPos = JniBridge.k(realPos + 1, banner.getRealCount());

                // Horizontal slide distance in pixels, converted from dp with the banner's
                // context. It scales the title's translation in both halves of a swipe.
                float density = CustomizedBanner.dpToPx(banner.getContext(), ConstEncrypt.c(314053282, 1667903442));

                BoldTextView tv = banner.titleView;
                ArrayList<String> currentSubTitles = banner.subtitles;
                // The title animates only when a title view and a non-empty subtitle list exist
                // and the real position indexes into that list.
                if (JniBridge.jo(tv, 1942861821, -864654382, -1894129313) != null && JniBridge.jo(currentSubTitles, -1621095884, -1418371989, 79129391) != null && JniBridge.ji((currentSubTitles.isEmpty() ? 1 : 0), -1070870806, 62888628, -214537938) == 0 && JniBridge.jlt(realPos, currentSubTitles.size(), 820408363, -1670138275, -1674052858)) {
                        ConstEncrypt.c(-1872462273, -1642060503);
                        // Below the threshold the current subtitle fades and moves left as the
                        // offset grows. outAlpha rises with the offset, so alpha is 1 - outAlpha
                        // and translation is -density * outAlpha. Past the threshold, the next
                        // subtitle fades in from the right.
                        if (positionOffset <= ConstEncrypt.c(1793890144, 1688783990)) {
                            tv.setText(currentSubTitles.get(realPos));
                            float outAlpha = positionOffset / ConstEncrypt.c(-859436747, -1031646685);
                            tv.setAlpha(1.0f - outAlpha);
                            tv.setTranslationX(-density * outAlpha);
                    } else {
                            // Bounds check before reading the next subtitle. When it fails, the
                            // text keeps its previous value but alpha and translation still
                            // update.
                            if (!JniBridge.jge(nextPos, currentSubTitles.size(), 583241578, 1056820460, 748453622)) {
                                tv.setText(currentSubTitles.get(nextPos));
                            }
                            // progress starts near zero just past the threshold, so the incoming
                            // subtitle begins transparent and offset by the full density to the
                            // right, then settles at translation 0.
                            float progress = (positionOffset - ConstEncrypt.c(605264655, 710393881)) / ConstEncrypt.c(-187272429, -75988306);
                            tv.setAlpha(progress);
                            tv.setTranslationX((1.0f - progress) * density);
                        }

                        // 标题为空时隐藏
                        CharSequence text = tv.getText();
                        // hidden becomes 1 when the text is null or only whitespace, and 0 when it
                        // has visible characters.
                        int hidden = ((JniBridge.jo(text, 1536149736, -469970528, -1999559624) != null && JniBridge.ji((text.toString().trim().isEmpty() ? 1 : 0), 813123251, -953900265, -940451628) == 0)) ? 0 : 1;
                        tv.setVisibility(JniBridge.ji(hidden, -403514096, -1206139719, 1867195609) != 0 ? ConstEncrypt.a(-2120459911, -1321311231) : 0);
                }
            }

                // The indicator follows the scroll only when the banner can loop.
                if (JniBridge.jo(banner.indicator, -1230923727, 1004013663, -1109676770) != null && JniBridge.ji(banner.canLoop() ? 1 : 0, -1091105729, -1471168555, 639274650) != 0) {
                int pos = banner.toRealPosition(position);
                float currentPageVisualPos;
                    // Dragging from the last real page toward the wrapped first page uses (1 -
                    // offset) times a value derived from the real count, instead of pos + offset.
                    // Other pages use pos + offset; for example, page 1 at offset 0.4 gives 1.4.
                    if (JniBridge.jeq(pos, banner.getRealCount() - 1, -407689862, -1286300371, 1682277671) && positionOffset > 0.0f) {
                    currentPageVisualPos = (1.0f - positionOffset) * JniBridge.g(banner.getRealCount(), 1);
                } else {
                    currentPageVisualPos = pos + positionOffset;
                }
                banner.indicator.setPosition(currentPageVisualPos);
            }
    }

@Override
public final void onPageSelected(int position) {
            // With no real items the event is ignored, so toRealPosition is never asked to map
            // into an empty banner.
            if (banner.getRealCount() <= 0) {
                return;
            }
            int pos = banner.toRealPosition(position);
            if (JniBridge.jo(banner.indicator, 1208286947, -665700045, -1594557792) != null) {
                // Selection snaps the indicator to a whole index, replacing any fractional
                // position left by onPageScrolled.
                banner.indicator.setPosition(pos);
            }
            if (JniBridge.jo(banner.pageChangeCallback, 2017510309, 1951404419, 1018359638) != null) {
                banner.pageChangeCallback.onPageSelected(pos);
            }
    }
}
