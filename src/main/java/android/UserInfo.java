/*
 * Serializable user model whose fields are mapped by @JsonKey to "check", "id" and "name".
 * Accessors read and write the fields directly, except setUserId. setUserId runs the native check
 * and leaves userId unchanged when the check is nonzero.
 */
package android;

import com.video.app.utils.JniBridge;

import java.io.Serializable;

public class UserInfo implements Serializable {
    @JsonKey("check")
    private boolean verified;
    @JsonKey("id")
    private int userId;
    @JsonKey("name")
    private String userName;

    public UserInfo() {}

    public final String getUserName() {
        return this.userName;
    }

    public final boolean isVerified() {
        return this.verified;
    }

    public final void setVerified(boolean verified) {
        this.verified = verified;
    }

    public final int getUserId() {
        return this.userId;
    }

    public final void setUserId(int userId) {
        // Native check: any nonzero result is handed to its handler instead of storing the value.
        int check = JniBridge.x2(-1248224098);
        if (check != 0) {
            if (check == 1) {
                CheckHandler.onCodeOne();
            } else if (check == 2) {
                CheckFallback.onCodeTwo();
            } else if (check == 3) {
                CheckHandler.onCodeThree();
            } else {
                CheckFallback.onUnexpected();
            }
            return;
        }
        this.userId = userId;
    }

    public final void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Ignores its argument and leaves the defaults in place: verified false, userId 0, userName
     * null.
     */
    public UserInfo(int i) {}
}
