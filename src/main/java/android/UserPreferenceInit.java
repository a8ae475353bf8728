/*
 * Static initializer that, when the class loads, gets the Settings2 instance and reads its "user"
 * string, discarding the result.
 */
package android;

public final class UserPreferenceInit {

    static {
        Settings2.getInstance();
        Settings2.getString("user");
    }
}
