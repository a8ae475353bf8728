/*
 * Holds one navigation entry as an id, an icon resource and a non-null title, and gives value
 * equality over all three. equals compares identity, type, both ints and the title, using
 * AdUtils.equalsNullable for the title. hashCode and toString are built from the same three
 * fields.
 */
package android;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.Objects;

public final class NavItem {
    public final int itemId;
    public final int iconRes;
    public final String title;

    public NavItem(int id, int icon, String title) {
        StringEncrypt.r(new int[]{42287, 7284, 55274, 32779, 16726}, 99097086);
        this.itemId = id;
        this.iconRes = icon;
        // A null title is rejected here with NullPointerException; this is what lets hashCode call
        // title.hashCode() unguarded.
        Objects.requireNonNull(title);
        this.title = title;
    }

    public final boolean equals(Object obj) {
        if (JniBridge.jac(this, obj, -1508386749, 1404180508, -989332177)) {
            return true;
        } else if (JniBridge.ji(JniBridge.i(obj, NavItem.class) ? 1 : 0, -1586007747, -1114916314, 744420971) == 0) {
            return false;
        } else {
            NavItem navItem = (NavItem)obj;
            if (!JniBridge.jeq(this.itemId, navItem.itemId, -1788142651, 1486778431, -44607862)) {
                return false;
            } else if (!JniBridge.jeq(this.iconRes, navItem.iconRes, -1257330611, -1927316620, 146009673)) {
                return false;
            } else {
                return JniBridge.ji(AdUtils.equalsNullable(this.title, navItem.title) ? 1 : 0, 680599204, 253243575, 388698979) != 0;
            }
        }
    }

    public final int hashCode() {
        // Only the branch where JniBridge.x2 yields 0 computes a hash from the fields. The other
        // branches call FallbackHandler or ErrorReporter and fall through to return 0.
        switch(JniBridge.x2(1752490399)) {
            case 0:
                int result = Integer.hashCode(this.itemId);
                result = JniBridge.h(result * ConstEncrypt.a(-1331354015, -2147017970) + Integer.hashCode(this.iconRes), ConstEncrypt.a(-140843118, -952575235));
                result += this.title.hashCode();
                return result;
            case 1:
                FallbackHandler.handleFirst();
                break;
            case 2:
                ErrorReporter.reportError();
                break;
            case 3:
                FallbackHandler.handleLast();
                break;
            default:
                ErrorReporter.reportUnknown();
                break;
        }
        return 0;
    }

    public final String toString() {
        // The text is assembled from the literal prefixes "NavItem(id=", ", icon=" and ", title=",
        // the three fields, and a closing ")".
        return StringBuilders.concat(ErrorLogger.build(this.itemId, this.iconRes, "NavItem(id=", ", icon=", ", title="), this.title, ")");
    }
}
