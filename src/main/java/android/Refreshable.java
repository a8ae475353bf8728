package android;

/**
 * The banner's item click target (CustomizedBanner.setOnItemClickListener): BannerAdapter3 gives
 * it to ClickHandler4 kind 6, which opens the clicked banner for the home page that owns it
 * (PullRefreshHandler, the home's refresh and banner handler, is the one implementation).
 */
public interface Refreshable {
}
