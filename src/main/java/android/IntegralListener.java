package android;

/**
 * Receives the current user for the points screen once CallbackAdapter3.bindIntegral has fetched
 * it. A null user means the answer failed or held no user.
 */
public interface IntegralListener {

    void handleResult(ApiResponse.UserInfo userInfo);
}
