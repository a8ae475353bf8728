package android;

import java.io.Serializable;

/**
 * One banner of a carousel (BannerImageLoader on the Mine page, served from UrlCenter.bannerUrl):
 * the picture, the link and what a tap does with it (1 opens url in the web view, 2 and 3 the
 * points page or login). Field names are the server's JSON keys.
 */
public class BannerItem implements Serializable {
    @JsonKey("type")
    public int type;
    @JsonKey(value = "url", alternate = {"link"})
    public String url;
    @JsonKey(value = "image", alternate = {"img", "image_url", "pic"})
    public String imageUrl;

    public BannerItem() {
    }

    public final String getLink() {
        return url;
    }
}
