/*
 * Fills a prebuilt native-ad layout from an AnyThink ATNativeMaterial and records the views it
 * filled in an ATNativePrepareInfo for the SDK. The fields covered are title, description, icon,
 * call-to-action, media, logo, ad source, shake and slide widgets, and an app-info panel.
 * bindNativeAd drives the work: it calls dpToPx for every size, renderShakeView for the shake slot
 * and bindClickUrl for each app-info link. Each of the four static methods first runs a native
 * switch and returns early unless it yields 0, so dpToPx then gives 0 and the others do nothing.
 * No state is kept in the class: everything flows through the parameters, the passed view tree and
 * the prepare info filled in place.
 */
package android;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.anythink.core.api.ATAdAppInfo;
import com.anythink.nativead.api.ATNativeImageView;
import com.anythink.nativead.api.ATNativeMaterial;
import com.anythink.nativead.api.ATNativePrepareExInfo;
import com.anythink.nativead.api.ATNativePrepareInfo;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public abstract class NativeAdViewBinder {

    /**
     * Converts a dp value to pixels by multiplying by the display density, adding a decoded offset
     * and casting to int. When the leading switch does not yield 0, it returns 0, so every size
     * built from it in this class collapses to zero. For example, with density 3.0 and f = 12 the
     * product is 36.0; the offset is added before the cast.
     */
    public static int dpToPx(Context context, float f) {
        // Native integrity check; any non-zero verdict bails out.
        switch (JniBridge.x1(-1711937126)) {
            case 0:
                break;
            case 1:
                IntegrityAlarm.trigger();
                return 0;
            case 2:
                IntegrityFailure.stop();
                return 0;
            case 3:
                IntegrityAlarm.escalate();
                return 0;
            default:
                IntegrityFailure.fallback();
                return 0;
        }
        // The int cast truncates toward zero, so any fractional part left after adding the offset
        // is dropped, for positive and negative inputs alike.
        return (int) ((f * context.getResources().getDisplayMetrics().density) + ConstEncrypt.c(-226086414, -47969150));
    }

    /**
     * Puts the material's shake widget into the given container at a fixed dp size. The container
     * is emptied first, so a widget left from an earlier bind is gone even when the material
     * returns none. In that case the container keeps whatever visibility it already had.
     */
    public static void renderShakeView(Context context, ATNativeMaterial aTNativeMaterial, FrameLayout frameLayout) {
        // Native integrity check; any non-zero verdict bails out.
        switch (JniBridge.x1(-568528487)) {
            case 0:
                break;
            case 1:
                IntegrityAlarm.trigger();
                return;
            case 2:
                IntegrityFailure.stop();
                return;
            case 3:
                IntegrityAlarm.escalate();
                return;
            default:
                IntegrityFailure.fallback();
                return;
        }
        frameLayout.removeAllViews();
        // The same width and height go both to getShakeView and to the layout params below, so the
        // view is built for exactly the slot it is placed in.
        int width = dpToPx(context, ConstEncrypt.c(-1666750748, -288531564));
        int height = dpToPx(context, ConstEncrypt.c(-1389797469, -549231917));
        View shakeView = aTNativeMaterial.getShakeView(width, height, new VisibilityDismissListener(frameLayout, 0));
        // On this early return the container has already been cleared but is not hidden, so it
        // stays empty at its previous visibility.
        if (JniBridge.jo(shakeView, 2048044212, 702925823, 1666538043) == null || JniBridge.jo(frameLayout, 1553546326, 837034432, 1574904038) == null) {
            return;
        }
        frameLayout.setVisibility(View.VISIBLE);
        // The container is cleared again right before adding, so it ends up holding only this one
        // child.
        frameLayout.removeAllViews();
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, height);
        layoutParams.gravity = ConstEncrypt.a(1391603041, 1649414144);
        frameLayout.addView(shakeView, layoutParams);
    }

    /**
     * Attaches a UrlClickListener that carries the given URL to the text view. A view holds a
     * single click listener, so this replaces any listener set on an earlier bind. bindNativeAd
     * uses it for the function, privacy and permission links of the app-info panel.
     */
    public static void bindClickUrl(TextView textView, String str) {
        // Native integrity check; any non-zero verdict bails out.
        switch (JniBridge.x2(1493379106)) {
            case 0:
                break;
            case 1:
                IntegrityAlarm.trigger();
                return;
            case 2:
                IntegrityFailure.stop();
                return;
            case 3:
                IntegrityAlarm.escalate();
                return;
            default:
                IntegrityFailure.fallback();
                return;
        }
        textView.setOnClickListener(new UrlClickListener(textView, str));
    }

    /**
     * Main entry point. The view must contain every ResIds id looked up below, with the matching
     * widget types. The material is used without a guard from the title step on, so callers must
     * pass a non-null one. A non-null aTNativePrepareExInfo is mutated in place; the method
     * returns nothing.
     */
    public static void bindNativeAd(Context context, ATNativeMaterial aTNativeMaterial, View view, ATNativePrepareExInfo aTNativePrepareExInfo) {
        // Native integrity check; any non-zero verdict bails out.
        switch (JniBridge.x(-2057747588)) {
            case 0:
                break;
            case 1:
                IntegrityAlarm.trigger();
                return;
            case 2:
                IntegrityFailure.stop();
                return;
            case 3:
                IntegrityAlarm.escalate();
                return;
            default:
                IntegrityFailure.fallback();
                return;
        }
        if (JniBridge.jo(aTNativeMaterial, 1587050597, 708463883, 1140852766) != null) {
            // Material dump; the log output itself is stripped, only the string decoding and getters remain.
            String adType = aTNativeMaterial.getAdType();
            // The hash is compared first and equals() second, the way a Java string switch runs. A
            // type matching neither branch falls through to the string after the inner checks.
            int hashCode = adType.hashCode();
            adTypeLog:
            {
                if (hashCode != 49) {
                    if (hashCode == 50 && JniBridge.ji(adType.equals(StringEncrypt.r(new int[]{42877}, -1059316453)) ? 1 : 0, -1442766764, 1633645618, -67344106) != 0) {
                        StringEncrypt.r(new int[]{42766, 7789, 54698, 33280, 17224, 5028, 60804, 42442, 28535, 2132, 52809, 34024, 12938, 28899, 41647, 64820, 14268, 32650, 63761, 15825, 29740}, -1059316453);
                        break adTypeLog;
                    }
                } else if (JniBridge.ji(adType.equals(StringEncrypt.r(new int[]{42878}, -1059316453)) ? 1 : 0, -1872276566, 454941181, -1143425241) != 0) {
                    StringEncrypt.r(new int[]{42766, 7789, 54698, 33280, 17224, 5028, 60804, 42442, 28535, 2132, 52809, 34024, 12938, 28899, 41647, 64820, 14243, 32654, 63764, 15827, 29734, 41828, 57362, 14078, 36032, 18261, 2295, 59747, 44061, 25487, 5018, 53567, 34395, 24363, 5694, 55440, 6845, 23700, 37468}, -1059316453);
                    aTNativeMaterial.getVideoDuration();
                    break adTypeLog;
                }
                StringEncrypt.r(new int[]{42766, 7789, 54698, 33280, 17224, 5028, 60804, 42442, 28535, 2132, 52809, 34024, 12938, 28899, 41647, 64820, 14240, 32649, 63771, 15832, 29734, 41791, 57436}, -1059316453);
            }
            // Only native types 1 and 2 select a string here; any other value selects none.
            switch (aTNativeMaterial.getNativeType()) {
                case 1:
                    StringEncrypt.r(new int[]{42753, 7784, 54782, 33306, 17233, 5044, 60886, 42461, 28523, 2052, 52824, 33963, 13018, 28864, 41712, 64881, 14225}, -1059316453);
                    break;
                case 2:
                    StringEncrypt.r(new int[]{42753, 7784, 54782, 33306, 17233, 5044, 60886, 42461, 28523, 2052, 52824, 33963, 13018, 28886, 41716, 64864, 14230, 32655}, -1059316453);
                    break;
            }
            StringEncrypt.r(new int[]{42812, 7777, 54757, 33284, 17159, 5055, 60823, 42461, 28539, 2050, 52824, 33969, 12951, 28903, 41697, 64881, 14215, 32654, 63761, 15834, 29811, 41794, 57427, 14060, 36068, 18256, 2278, 59753, 44111, 25474, 5006, 53537, 34304, 24447}, -1059316453);
            aTNativeMaterial.toString();
            StringEncrypt.r(new int[]{42821, 7790, 54767, 33287, 17267, 5048, 60802, 42437, 28535, 2126}, -1059316453);
            aTNativeMaterial.getTitle();
            StringEncrypt.r(new int[]{42821, 7790, 54767, 33287, 17251, 5044, 60805, 42442, 28512, 2077, 52813, 34021, 12947, 28905, 41723, 64832, 14224, 32671, 63748, 15756}, -1059316453);
            aTNativeMaterial.getDescriptionText();
            StringEncrypt.r(new int[]{42821, 7790, 54767, 33287, 17257, 5040, 60802, 42432, 28516, 2065, 52841, 34024, 12938, 28899, 41647}, -1059316453);
            aTNativeMaterial.getNativeType();
            StringEncrypt.r(new int[]{42821, 7790, 54767, 33287, 17254, 5045, 60859, 42444, 28534, 2077, 52828, 33991, 12947, 28899, 41698, 64814}, -1059316453);
            Objects.toString(aTNativeMaterial.getAdMediaView());
            StringEncrypt.r(new int[]{42821, 7790, 54767, 33287, 17254, 5045, 60863, 42442, 28541, 2074, 52843, 34040, 12959, 28913, 41647}, -1059316453);
            Objects.toString(aTNativeMaterial.getAdIconView());
            StringEncrypt.r(new int[]{42821, 7790, 54767, 33287, 17262, 5042, 60825, 42439, 28507, 2073, 52828, 34038, 12959, 28883, 41703, 64888, 14287}, -1059316453);
            aTNativeMaterial.getIconImageUrl();
            StringEncrypt.r(new int[]{42821, 7790, 54767, 33287, 17258, 5040, 60831, 42439, 28507, 2073, 52828, 34038, 12959, 28883, 41703, 64888, 14287}, -1059316453);
            aTNativeMaterial.getMainImageUrl();
            StringEncrypt.r(new int[]{42821, 7790, 54767, 33287, 17258, 5040, 60831, 42439, 28507, 2073, 52828, 34038, 12959, 28881, 41724, 64880, 14209, 32655, 63818}, -1059316453);
            aTNativeMaterial.getMainImageWidth();
            StringEncrypt.r(new int[]{42821, 7790, 54767, 33287, 17258, 5040, 60831, 42439, 28507, 2073, 52828, 34038, 12959, 28878, 41712, 64893, 14226, 32655, 63748, 15756}, -1059316453);
            aTNativeMaterial.getMainImageHeight();
            StringEncrypt.r(new int[]{42821, 7790, 54767, 33287, 17265, 5048, 60818, 42444, 28541, 2083, 52820, 34037, 12942, 28910, 41647}, -1059316453);
            aTNativeMaterial.getVideoWidth();
            StringEncrypt.r(new int[]{42821, 7790, 54767, 33287, 17265, 5048, 60818, 42444, 28541, 2108, 52824, 34040, 12957, 28910, 41697, 64814}, -1059316453);
            aTNativeMaterial.getVideoHeight();
            StringEncrypt.r(new int[]{42821, 7790, 54767, 33287, 17254, 5025, 60806, 42489, 28512, 2077, 52830, 34036, 12992}, -1059316453);
            aTNativeMaterial.getAppPrice();
            StringEncrypt.r(new int[]{42821, 7790, 54767, 33287, 17254, 5025, 60806, 42474, 28541, 2073, 52816, 34036, 12948, 28914, 41691, 64865, 14232, 32733}, -1059316453);
            aTNativeMaterial.getAppCommentNum();
            StringEncrypt.r(new int[]{42821, 7790, 54767, 33287, 17252, 5040, 60826, 42437, 28486, 2075, 52860, 34034, 12942, 28911, 41722, 64890, 14241, 32642, 63752, 15810, 29811}, -1059316453);
            aTNativeMaterial.getCallToActionText();
            StringEncrypt.r(new int[]{42821, 7790, 54767, 33287, 17268, 5029, 60823, 42459, 28480, 2069, 52809, 34040, 12948, 28897, 41647}, -1059316453);
            aTNativeMaterial.getStarRating();
            StringEncrypt.r(new int[]{42821, 7790, 54767, 33287, 17265, 5048, 60818, 42444, 28541, 2081, 52815, 34045, 12992}, -1059316453);
            aTNativeMaterial.getVideoUrl();
            StringEncrypt.r(new int[]{42821, 7790, 54767, 33287, 17254, 5045, 60853, 42433, 28541, 2077, 52830, 34036, 12979, 28901, 41722, 64890, 14240, 32661, 63772, 15756}, -1059316453);
            aTNativeMaterial.getAdChoiceIconUrl();
            StringEncrypt.r(new int[]{42821, 7790, 54767, 33287, 17254, 5045, 60848, 42459, 28541, 2073, 52743}, -1059316453);
            aTNativeMaterial.getAdFrom();
            StringEncrypt.r(new int[]{42821, 7790, 54767, 33287, 17262, 5052, 60823, 42446, 28535, 2081, 52815, 34045, 12982, 28911, 41702, 64864, 14287}, -1059316453);
            Objects.toString(aTNativeMaterial.getImageUrlList());
            StringEncrypt.r(new int[]{42821, 7790, 54767, 33287, 17257, 5044, 60802, 42462, 28541, 2054, 52822, 34008, 12948, 28896, 41722, 64857, 14228, 32663, 63818}, -1059316453);
            Objects.toString(aTNativeMaterial.getNetworkInfoMap());
            StringEncrypt.r(new int[]{42821, 7790, 54767, 33287, 17254, 5045, 60855, 42457, 28514, 2109, 52819, 34039, 12949, 28860}, -1059316453);
            Objects.toString(aTNativeMaterial.getAdAppInfo());
            StringEncrypt.r(new int[]{42821, 7790, 54767, 33287, 17257, 5040, 60802, 42432, 28516, 2065, 52860, 34037, 12979, 28904, 41697, 64881, 14215, 32646, 63763, 15810, 29728, 41767, 57436, 14044, 36048, 18241, 2295, 59702}, -1059316453);
            aTNativeMaterial.getNativeAdInteractionType();
            StringEncrypt.r(new int[]{42821, 7790, 54767, 33287, 17265, 5048, 60818, 42444, 28541, 2096, 52808, 34019, 12955, 28914, 41724, 64891, 14235, 32733}, -1059316453);
            aTNativeMaterial.getVideoDuration();
            StringEncrypt.r(new int[]{42821, 7790, 54767, 33287, 17254, 5045, 60800, 42444, 28512, 2048, 52820, 34018, 12959, 28916, 41691, 64885, 14232, 32642, 63818}, -1059316453);
            aTNativeMaterial.getAdvertiserName();
            StringEncrypt.r(new int[]{42821, 7790, 54767, 33287, 17257, 5040, 60802, 42432, 28516, 2065, 52841, 34024, 12938, 28899, 41647}, -1059316453);
            aTNativeMaterial.getNativeType();
            StringEncrypt.r(new int[]{42821, 7790, 54767, 33287, 17254, 5045, 60834, 42448, 28514, 2065, 52743}, -1059316453);
            aTNativeMaterial.getAdType();
            StringEncrypt.r(new int[]{42821, 7790, 54767, 33287, 17257, 5040, 60802, 42432, 28516, 2065, 52862, 34020, 12937, 28914, 41722, 64889, 14243, 32654, 63764, 15827, 29734, 41842}, -1059316453);
            Objects.toString(aTNativeMaterial.getNativeCustomVideo());
            StringEncrypt.r(new int[]{42821, 7790, 54767, 33287, 17254, 5045, 60858, 42438, 28533, 2075, 52743}, -1059316453);
            Objects.toString(aTNativeMaterial.getAdLogo());
            StringEncrypt.r(new int[]{42821, 7790, 54767, 33287, 17257, 5040, 60802, 42432, 28516, 2065, 52856, 34025, 12938, 28916, 41712, 64871, 14214, 32688, 63769, 15826, 29757, 41760, 57352}, -1059316453);
            aTNativeMaterial.getNativeExpressWidth();
            StringEncrypt.r(new int[]{42821, 7790, 54767, 33287, 17257, 5040, 60802, 42432, 28516, 2065, 52856, 34025, 12938, 28916, 41712, 64871, 14214, 32687, 63765, 15839, 29742, 41760, 57414}, -1059316453);
            aTNativeMaterial.getNativeExpressHeight();
            StringEncrypt.r(new int[]{42821}, -1059316453);
        }
        // The chosen padding is applied equally to all four sides and replaces any padding the
        // layout declared.
        int padding;
        if (JniBridge.ji(0, -1335408663, 988978576, -1170741495) != 0) {
            padding = 0;
        } else {
            padding = dpToPx(context, ConstEncrypt.c(-1625424943, -283130207));
        }
        view.setPadding(padding, padding, padding, padding);
        // findViewById returns null for an id missing from the layout, and a widget of another
        // type makes the cast throw ClassCastException. Either way, binding fails at the first use
        // of that view.
        TextView titleView = (TextView) view.findViewById(ResIds.ViewIds.native_title);
        TextView descView = (TextView) view.findViewById(ResIds.ViewIds.native_desc);
        TextView ctaView = (TextView) view.findViewById(ResIds.ViewIds.native_cta);
        TextView adFromView = (TextView) view.findViewById(ResIds.ViewIds.native_ad_from);
        FrameLayout iconContainer = (FrameLayout) view.findViewById(ResIds.ViewIds.native_icon_container);
        FrameLayout mediaContainer = (FrameLayout) view.findViewById(ResIds.ViewIds.native_media_container);
        View adChoiceSlot = view.findViewById(ResIds.ViewIds.native_ad_choice);
        ATNativeImageView adChoiceImageView;
        // Resolves the image view for the ad-choice mark in three ways. If the slot itself
        // qualifies, it is used directly. If the slot is a ViewGroup, its first qualifying child
        // is used, and when none is found a new one replaces all of the slot's children. In the
        // last case a new view is created and attached to no parent here.
        findAdChoiceImage:
        {
            if (JniBridge.ji(JniBridge.i(adChoiceSlot, ATNativeImageView.class) ? 1 : 0, -611291662, 1290628238, -1478542324) != 0) {
                adChoiceImageView = (ATNativeImageView) adChoiceSlot;
            } else if (JniBridge.ji(JniBridge.i(adChoiceSlot, ViewGroup.class) ? 1 : 0, -460215193, -646901022, 222462965) != 0) {
                ViewGroup viewGroup = (ViewGroup) adChoiceSlot;
                for (int i = 0; !JniBridge.jge(i, viewGroup.getChildCount(), 2099204928, 698113629, 1679896685); i++) {
                    View childAt = viewGroup.getChildAt(i);
                    if (JniBridge.ji(JniBridge.i(childAt, ATNativeImageView.class) ? 1 : 0, -2122927011, -2063832051, 891872544) != 0) {
                        adChoiceImageView = (ATNativeImageView) childAt;
                        break findAdChoiceImage;
                    }
                }
                adChoiceImageView = new ATNativeImageView(context);
                viewGroup.removeAllViews();
                // A width and height of -1 are ViewGroup.LayoutParams.MATCH_PARENT, so the new
                // image fills the slot. The removeAllViews call just before discards every other
                // child the slot had.
                viewGroup.addView(adChoiceImageView, new ViewGroup.LayoutParams(-1, -1));
            } else {
                adChoiceImageView = new ATNativeImageView(context);
            }
        }
        View closeView = view.findViewById(ResIds.ViewIds.native_close);
        FrameLayout shakeContainer = (FrameLayout) view.findViewById(ResIds.ViewIds.native_shake_container);
        FrameLayout slideContainer = (FrameLayout) view.findViewById(ResIds.ViewIds.native_slide_container);
        FrameLayout logoContainer = (FrameLayout) view.findViewById(ResIds.ViewIds.native_logo_container);
        // When the caller passed null, a fresh ATNativePrepareInfo collects the registrations.
        // That object never gets the three app-info click lists, because it is not an
        // ATNativePrepareExInfo.
        ATNativePrepareInfo aTNativePrepareInfo = aTNativePrepareExInfo;
        if (JniBridge.jo(aTNativePrepareExInfo, -563614670, -317657114, 64306852) == null) {
            aTNativePrepareInfo = new ATNativePrepareInfo();
        }
        // Collects each content view that received data. The list is handed to the prepare info
        // near the end as the click list.
        ArrayList<View> clickViews = new ArrayList<>();
        String title = aTNativeMaterial.getTitle();
        // Sets the title, registers it, makes it clickable and shows it only when it is non-empty.
        // An empty or null title hides the view with a decoded visibility value. The description,
        // call-to-action and ad-source steps below follow the same pattern.
        if (JniBridge.ji(TextUtils.isEmpty(title) ? 1 : 0, -151665483, -1100460255, 2017441508) == 0) {
            titleView.setText(title);
            aTNativePrepareInfo.setTitleView(titleView);
            clickViews.add(titleView);
            titleView.setVisibility(View.VISIBLE);
        } else {
            titleView.setVisibility(ConstEncrypt.a(-433255473, -695257417));
        }
        String descriptionText = aTNativeMaterial.getDescriptionText();
        if (JniBridge.ji(TextUtils.isEmpty(descriptionText) ? 1 : 0, -1583861748, -1306707000, 589772468) == 0) {
            descView.setText(descriptionText);
            aTNativePrepareInfo.setDescView(descView);
            clickViews.add(descView);
            descView.setVisibility(View.VISIBLE);
        } else {
            descView.setVisibility(ConstEncrypt.a(966560009, 155104369));
        }
        // Icon preference order is the SDK-supplied icon view, then an image loaded from the icon
        // URL, then nothing. With no icon the container turns INVISIBLE, so it keeps its layout
        // space; the other hidden parts use decoded visibility values instead.
        View adIconView = aTNativeMaterial.getAdIconView();
        String iconImageUrl = aTNativeMaterial.getIconImageUrl();
        iconContainer.removeAllViews();
        // This image view is created on every call, even when the SDK icon view is used or there
        // is no icon URL.
        ATNativeImageView iconImageView = new ATNativeImageView(context);
        if (JniBridge.jo(adIconView, 1140983419, -421940684, -1837528769) != null) {
            iconContainer.addView(adIconView);
            aTNativePrepareInfo.setIconView(adIconView);
            clickViews.add(adIconView);
            iconContainer.setVisibility(View.VISIBLE);
        } else if (JniBridge.ji(TextUtils.isEmpty(iconImageUrl) ? 1 : 0, -1035165446, 1680131111, -1765123667) == 0) {
            iconContainer.addView(iconImageView);
            iconImageView.setImage(iconImageUrl);
            aTNativePrepareInfo.setIconView(iconImageView);
            clickViews.add(iconImageView);
            iconContainer.setVisibility(View.VISIBLE);
        } else {
            iconContainer.setVisibility(View.INVISIBLE);
        }
        StringEncrypt.r(new int[]{42811, 7776, 54782, 33311, 17218, 5100}, -1059316453);
        StringEncrypt.r(new int[]{42863, 7789, 54767, 33280, 17220, 5027, 60831, 42457, 28518, 2077, 52818, 34047, 12974, 28899, 41709, 64864, 14280}, -1059316453);
        // Runs on every bind that gets past the icon step, before the call-to-action is filled.
        StatsTracker.track();
        String callToActionText = aTNativeMaterial.getCallToActionText();
        if (JniBridge.ji(TextUtils.isEmpty(callToActionText) ? 1 : 0, 955226983, -320730819, -458248406) == 0) {
            ctaView.setText(callToActionText);
            aTNativePrepareInfo.setCtaView(ctaView);
            clickViews.add(ctaView);
            ctaView.setVisibility(View.VISIBLE);
        } else {
            ctaView.setVisibility(ConstEncrypt.a(1285303614, 2084442182));
        }
        // The media container is passed to getAdMediaView. The main image width and height read
        // here size the media slot below, and the image strip also receives them.
        View adMediaView = aTNativeMaterial.getAdMediaView(mediaContainer);
        int mainImageHeight = aTNativeMaterial.getMainImageHeight();
        int mainImageWidth = aTNativeMaterial.getMainImageWidth();
        // Both choices start the media params at MATCH_PARENT width (-1); only the height differs.
        // The sizing branches below can overwrite both fields of this same object.
        FrameLayout.LayoutParams layoutParams = JniBridge.ji(0, -1799045009, -1914134310, 697195973) != 0 ? new FrameLayout.LayoutParams(-1, -1) : new FrameLayout.LayoutParams(-1, ConstEncrypt.a(1763203733, -1505388517));
        if (JniBridge.ji(0, -60030150, 724543738, -404646224) == 0 && JniBridge.jo(adMediaView, 2068636181, 51233516, 1222843785) == null) {
            // Without a media view the size is worked out once the layout is measured.
            view.getViewTreeObserver().addOnGlobalLayoutListener(new AspectRatioLayoutListener(view, context, mainImageWidth, mainImageHeight, layoutParams));
        } else if (JniBridge.ji(0, -1237465997, -1900713368, 137007979) == 0) {
            // The available width starts as the screen width in pixels minus a dp margin on the
            // sides.
            int availableWidth = context.getResources().getDisplayMetrics().widthPixels - dpToPx(context, ConstEncrypt.c(-1373869298, -543271298));
            // Depending on how the screen's width and height compare, the available width is
            // recomputed from the margin-reduced width and two further dp values.
            if (!JniBridge.jle(context.getResources().getDisplayMetrics().widthPixels, context.getResources().getDisplayMetrics().heightPixels, 453607047, 788422660, 89465843)) {
                availableWidth = JniBridge.g(JniBridge.g(context.getResources().getDisplayMetrics().widthPixels - dpToPx(context, ConstEncrypt.c(-2064057110, -176504422)), dpToPx(context, ConstEncrypt.c(2129328995, 233686547))), dpToPx(context, ConstEncrypt.c(-1361787626, -579536794)));
            }
            // Only positive reported image sizes reach the aspect-ratio path; zero or negative
            // sizes fall to the decoded fallback ratio. The product availableWidth *
            // mainImageHeight is computed in int before the call. With 1000 px available and an
            // image height of 628, the product is 628000, but very large sizes could exceed
            // Integer.MAX_VALUE.
            if (mainImageWidth > 0 && mainImageHeight > 0 && !JniBridge.jle(mainImageWidth, mainImageHeight, -1106758789, -1999561673, 108728892)) {
                layoutParams.width = -1;
                layoutParams.height = JniBridge.j(availableWidth * mainImageHeight, mainImageWidth);
            } else {
                layoutParams.width = -1;
                layoutParams.height = JniBridge.j(ConstEncrypt.a(1232504853, 2043983677) * availableWidth, ConstEncrypt.a(1306813391, 2101762751));
            }
        }
        // Media preference order is the SDK media view, then a multi-image strip chosen by the
        // image list's size compared with 1, then the single main image URL, then hiding the
        // container.
        List<String> imageUrlList = aTNativeMaterial.getImageUrlList();
        mediaContainer.removeAllViews();
        if (JniBridge.jo(adMediaView, 1957423674, -123543219, -1129630201) != null) {
            // The media view is detached from any previous parent first, because ViewGroup.addView
            // throws IllegalStateException for a child that already has a parent.
            if (JniBridge.jo(adMediaView.getParent(), 887119311, -1439895092, -1368485517) != null) {
                ((ViewGroup) adMediaView.getParent()).removeView(adMediaView);
            }
            layoutParams.gravity = ConstEncrypt.a(1358325483, 1616141194);
            adMediaView.setLayoutParams(layoutParams);
            // The SDK media view is neither registered as the main image nor added to the click
            // list; the strip and main-image branches do both.
            mediaContainer.addView(adMediaView, layoutParams);
            mediaContainer.setVisibility(View.VISIBLE);
        } else if (JniBridge.jo(imageUrlList, -1784017525, -1298052288, 396983227) != null && !JniBridge.jle(imageUrlList.size(), 1, 144505098, 1385862127, 1789155221)) {
            MultiImageView imageStripLayout = new MultiImageView(context);
            // The strip gets the main image width and height along with the URL list and is placed
            // in a slot of MATCH_PARENT width and a decoded height.
            imageStripLayout.loadImages(mainImageWidth, mainImageHeight, imageUrlList);
            aTNativePrepareInfo.setMainImageView(imageStripLayout);
            mediaContainer.addView(imageStripLayout, new FrameLayout.LayoutParams(-1, ConstEncrypt.a(-2088945450, 1277229656)));
            clickViews.add(imageStripLayout);
            mediaContainer.setVisibility(View.VISIBLE);
        } else if (JniBridge.ji(TextUtils.isEmpty(aTNativeMaterial.getMainImageUrl()) ? 1 : 0, -958966573, 507152973, -397417490) == 0) {
            ATNativeImageView mainImageView = new ATNativeImageView(context);
            mainImageView.setImage(aTNativeMaterial.getMainImageUrl());
            mainImageView.setLayoutParams(layoutParams);
            mediaContainer.addView(mainImageView, layoutParams);
            aTNativePrepareInfo.setMainImageView(mainImageView);
            clickViews.add(mainImageView);
            mediaContainer.setVisibility(View.VISIBLE);
        } else {
            mediaContainer.removeAllViews();
            mediaContainer.setVisibility(ConstEncrypt.a(-103513515, -914964691));
        }
        // An SDK-supplied logo view takes the logo container. Otherwise the logo container is
        // hidden and the ad-choice image shows, in order of preference, the ad-choice icon URL or
        // the logo bitmap.
        View adLogoView = aTNativeMaterial.getAdLogoView();
        if (JniBridge.jo(adLogoView, 32646284, 608715965, 353918273) != null) {
            logoContainer.setVisibility(View.VISIBLE);
            logoContainer.removeAllViews();
            logoContainer.addView(adLogoView);
        } else {
            logoContainer.setVisibility(ConstEncrypt.a(-671198313, -413372689));
            String adChoiceIconUrl = aTNativeMaterial.getAdChoiceIconUrl();
            Bitmap adLogo = aTNativeMaterial.getAdLogo();
            if (JniBridge.ji(TextUtils.isEmpty(adChoiceIconUrl) ? 1 : 0, -2142595151, 1437804870, -446987385) == 0) {
                adChoiceImageView.setImage(adChoiceIconUrl);
                // Only the URL case registers the image through setAdLogoView; the bitmap case
                // below shows the image without registering it.
                aTNativePrepareInfo.setAdLogoView(adChoiceImageView);
                adChoiceImageView.setVisibility(View.VISIBLE);
            } else if (JniBridge.jo(adLogo, -1809192462, -631667205, 2127712633) != null) {
                adChoiceImageView.setImageBitmap(adLogo);
                adChoiceImageView.setVisibility(View.VISIBLE);
            } else {
                // Clearing the bitmap makes sure a layout reused from an earlier bind shows no
                // leftover logo before it is hidden.
                adChoiceImageView.setImageBitmap(null);
                adChoiceImageView.setVisibility(ConstEncrypt.a(-1221658917, -2020815965));
            }
        }
        String adFrom = aTNativeMaterial.getAdFrom();
        if (JniBridge.ji(TextUtils.isEmpty(adFrom) ? 1 : 0, -232455701, -2103581662, 1075501241) == 0) {
            adFromView.setText(adFrom);
            adFromView.setVisibility(View.VISIBLE);
        } else {
            adFromView.setVisibility(ConstEncrypt.a(720319770, 441256034));
        }
        // The ad-source view is registered even when it was hidden for an empty source.
        aTNativePrepareInfo.setAdFromView(adFromView);
        // The shake widget reuses renderShakeView. If that method's own switch returns early, the
        // shake container is left exactly as it was.
        renderShakeView(context, aTNativeMaterial, shakeContainer);
        slideContainer.removeAllViews();
        int slideWidth = dpToPx(context, ConstEncrypt.c(1080362590, 842480430));
        int slideHeight = dpToPx(context, ConstEncrypt.c(-298119548, -1664011276));
        // The slide widget is requested at slideWidth by slideHeight. Its container params add one
        // more dp value to the height, so the slot is taller than the size asked of the SDK.
        View slideView = aTNativeMaterial.getSlideView(slideWidth, slideHeight, 5, new VisibilityDismissListener(slideContainer, 1));
        // When there is no slide view, the container was already cleared above but its visibility
        // is left unchanged.
        if (JniBridge.jo(slideView, 2138236584, 500885186, 1376402714) != null && JniBridge.jo(slideContainer, -1217950594, -1781232578, 303119664) != null) {
            slideContainer.setVisibility(View.VISIBLE);
            slideContainer.removeAllViews();
            FrameLayout.LayoutParams slideParams = new FrameLayout.LayoutParams(slideWidth, dpToPx(context, ConstEncrypt.c(-981220700, -1217789996)) + slideHeight);
            slideParams.gravity = ConstEncrypt.a(156897031, 972567142);
            slideContainer.addView(slideView, slideParams);
        }
        // These params give the size and gravity the SDK is told to use when it places its own
        // ad-choice view.
        FrameLayout.LayoutParams choiceParams = new FrameLayout.LayoutParams(dpToPx(context, ConstEncrypt.c(-868278340, -1094901044)), dpToPx(context, ConstEncrypt.c(-68519340, -1972877532)));
        choiceParams.gravity = ConstEncrypt.a(-1455475502, -1717761545);
        aTNativePrepareInfo.setChoiceViewLayoutParams(choiceParams);
        // The close view is passed as looked up, including null if the layout has no close id.
        aTNativePrepareInfo.setCloseView(closeView);
        // The click list is handed over only after every branch above has had its chance to add to
        // it.
        aTNativePrepareInfo.setClickViewList(clickViews);
        // The app-info panel is shown only when the material carries app info. Publisher and
        // version are always shown and clickable, and each falls back to a decoded string when
        // empty.
        View appInfoPanel = view.findViewById(ResIds.ViewIds.native_app_info);
        ATAdAppInfo adAppInfo = aTNativeMaterial.getAdAppInfo();
        if (JniBridge.jo(adAppInfo, -384878974, 1996552889, -1364332213) != null) {
            appInfoPanel.setVisibility(View.VISIBLE);
            TextView functionView = (TextView) appInfoPanel.findViewById(ResIds.ViewIds.app_function);
            TextView publisherView = (TextView) appInfoPanel.findViewById(ResIds.ViewIds.app_publisher);
            TextView versionView = (TextView) appInfoPanel.findViewById(ResIds.ViewIds.app_version);
            TextView privacyView = (TextView) appInfoPanel.findViewById(ResIds.ViewIds.app_privacy);
            TextView permissionView = (TextView) appInfoPanel.findViewById(ResIds.ViewIds.app_permission);
            ArrayList<View> appInfoClickViews = new ArrayList<>();
            ArrayList<View> privacyClickViews = new ArrayList<>();
            ArrayList<View> permissionClickViews = new ArrayList<>();
            publisherView.setText(JniBridge.ji(TextUtils.isEmpty(adAppInfo.getPublisher()) ? 1 : 0, 1755691895, -1748409699, -808524646) != 0 ? StringEncrypt.r(new int[0], -1059316453) : adAppInfo.getPublisher());
            versionView.setText(JniBridge.ji(TextUtils.isEmpty(adAppInfo.getAppVersion()) ? 1 : 0, 62881086, -1925432103, -1105101673) != 0 ? StringEncrypt.r(new int[0], -1059316453) : adAppInfo.getAppVersion());
            appInfoClickViews.add(publisherView);
            appInfoClickViews.add(versionView);
            // The function, privacy and permission links follow one rule. A present URL shows the
            // view, adds it to its own click list and binds the URL. A missing URL clears the
            // listener, so a reused view cannot open an earlier ad's link, and hides the view.
            if (JniBridge.ji(TextUtils.isEmpty(adAppInfo.getFunctionUrl()) ? 1 : 0, -2044088299, -358292447, 1546611012) == 0) {
                functionView.setVisibility(View.VISIBLE);
                appInfoClickViews.add(functionView);
                bindClickUrl(functionView, adAppInfo.getFunctionUrl());
            } else {
                functionView.setOnClickListener(null);
                functionView.setVisibility(ConstEncrypt.a(1004043380, 192561420));
            }
            if (JniBridge.ji(TextUtils.isEmpty(adAppInfo.getAppPrivacyUrl()) ? 1 : 0, -992350931, -2041977294, 1915893359) == 0) {
                privacyView.setVisibility(View.VISIBLE);
                privacyClickViews.add(privacyView);
                bindClickUrl(privacyView, adAppInfo.getAppPrivacyUrl());
            } else {
                privacyView.setVisibility(ConstEncrypt.a(694028782, 435958934));
                privacyView.setOnClickListener(null);
            }
            if (JniBridge.ji(TextUtils.isEmpty(adAppInfo.getAppPermissonUrl()) ? 1 : 0, 1142255942, 217898741, 2018218691) == 0) {
                permissionView.setVisibility(View.VISIBLE);
                permissionClickViews.add(permissionView);
                bindClickUrl(permissionView, adAppInfo.getAppPermissonUrl());
            } else {
                permissionView.setVisibility(ConstEncrypt.a(2100709188, 1301576252));
                permissionView.setOnClickListener(null);
            }
            // The three app-info click lists exist only on ATNativePrepareExInfo, so they are set
            // only when the prepare info is that subtype.
            if (JniBridge.ji(JniBridge.i(aTNativePrepareInfo, ATNativePrepareExInfo.class) ? 1 : 0, 628509917, -1525284814, -1329434209) != 0) {
                ATNativePrepareExInfo exInfo = (ATNativePrepareExInfo) aTNativePrepareInfo;
                exInfo.setAppInfoClickViewList(appInfoClickViews);
                exInfo.setPermissionClickViewList(permissionClickViews);
                exInfo.setPrivacyClickViewList(privacyClickViews);
            }
            // Returning here skips the hide step below, which applies only when the material has
            // no app info.
            return;
        }
        // Hiding the panel when there is no app info keeps details from a previous ad out of a
        // reused layout.
        appInfoPanel.setVisibility(ConstEncrypt.a(-1928248612, -1112309852));
    }
}
