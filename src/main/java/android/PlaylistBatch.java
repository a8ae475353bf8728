package android;

import java.util.LinkedHashMap;

/**
 * The merge state of one playlist load that asks several sites for their channel lists
 * (BackgroundTask2 kind 27 per site, answered by TaskRunnable3 kind 5 on the main thread). Every
 * answer adds its channels to mediaMap (first channel per key wins, arrival order kept, addresses
 * resolved against baseUrl) and counts pendingCount down; the answer that brings it to 0 rebuilds
 * the controller's playlist from the map.
 */
public final class PlaylistBatch {
    public final PlayerPageController controller;
    public final String baseUrl;
    public final LinkedHashMap mediaMap;
    /** One slot: the number of site answers still expected. */
    public final int[] pendingCount;

    public PlaylistBatch(PlayerPageController controller, String baseUrl, int pending) {
        this.controller = controller;
        this.baseUrl = baseUrl;
        this.mediaMap = new LinkedHashMap();
        this.pendingCount = new int[]{pending};
    }
}
