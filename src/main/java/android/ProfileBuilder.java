package android;

import java.util.ArrayList;
import java.util.List;

/**
 * Mutable values of a UserProfile under construction. The defaults are those of an empty
 * profile: empty texts, no tags, every flag off except verified.
 */
public final class ProfileBuilder {
    public String token = "";
    public String nickname = "";
    public String avatarUrl = "";
    /** Normalized by Normalizer.normalize; null stands for none. */
    public String vipName;
    public boolean vip;
    public boolean autoLogin;
    public boolean verified = true;
    public List tags = new ArrayList<>();
    public boolean banned;
    public boolean showAd;
}
