/*
 * An immutable record of six strings: time, channel, version, page, summary and rawLine. Only
 * rawLine may be null. equals and hashCode cover all six fields, and toString renders them as
 * "Item(time=..., channel=..., ...)". Both equals and hashCode switch on a value from JniBridge.
 * Only case 0 compares or hashes; the other cases call FallbackHandler or ErrorReporter and return
 * false or 0.
 */
package android;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import kotlin.jvm.internal.Intrinsics;

public final class Item2 {
    public final String channel;
    public final String page;
    public final String rawLine;
    public final String summary;
    public final String time;
    public final String version;

    /**
     * The first five arguments are null-checked by getClass, which throws NullPointerException.
     * str6 is not checked, so rawLine is the only field that can be null.
     */
    public Item2(String str, String str2, String str3, String str4, String str5, String str6) {

        str.getClass();

        str2.getClass();

        str3.getClass();

        str4.getClass();

        str5.getClass();

        this.time = str;
        this.channel = str2;
        this.version = str3;
        this.page = str4;
        this.summary = str5;
        this.rawLine = str6;
    }

    @Override
    public boolean equals(Object obj) {
        switch (JniBridge.x1(-1985121470)) {
            case 0 : {
                    if (JniBridge.jac(this, obj, 1566000650, 1580958986, 869203568)) return true;
                    if (JniBridge.ji(JniBridge.i(obj, Item2.class) ? 1 : 0, 91734870, 191577313, 1052689095) == 0) return false;
                    Item2 item = (Item2) obj;
                    // Fields are compared in declaration order with Intrinsics.areEqual, which
                    // treats two nulls as equal and otherwise calls equals. The first mismatch
                    // returns false.
                    if (JniBridge.ji(Intrinsics.areEqual(this.time, item.time) ? 1 : 0, 1509621819, 455660900, 1920067631) == 0) return false;
                    if (JniBridge.ji(Intrinsics.areEqual(this.channel, item.channel) ? 1 : 0, -1482116212, 1767829145, -28024731) == 0) return false;
                    if (JniBridge.ji(Intrinsics.areEqual(this.version, item.version) ? 1 : 0, -1269399499, -599291568, 1488139285) == 0) return false;
                    if (JniBridge.ji(Intrinsics.areEqual(this.page, item.page) ? 1 : 0, -877597262, -904386716, 822802342) == 0) return false;
                    if (JniBridge.ji(Intrinsics.areEqual(this.summary, item.summary) ? 1 : 0, 51325830, 201121398, 944883840) == 0) return false;
                    // rawLine is compared last. When both sides are null, the items still count as
                    // equal.
                    return JniBridge.ji(Intrinsics.areEqual(this.rawLine, item.rawLine) ? 1 : 0, 469292514, 704042910, 44842764) != 0;
                }
            case 1 : {
                // On the non-zero paths no fields are compared, so even an item compared with
                // itself answers false here.
                FallbackHandler.handleFailure();
                return false;
            }
            case 2 : {
                ErrorReporter.reportError();
                return false;
            }
            case 3 : {
                FallbackHandler.handleAbort();
                return false;
            }
             default: { 
                ErrorReporter.reportUnexpected();
                return false;
                         }
        }
    }

    @Override
    public int hashCode() {
        switch (JniBridge.x(408056447)) {
            case 0 : {
                 // Starts from time's hash. Each later field is folded in with a multiplier from
                 // ConstEncrypt.a through JniBridge.f. The first five fields are dereferenced
                 // directly, which relies on the constructor's null checks.
                 int hashCode = this.time.hashCode();
                    hashCode = JniBridge.f(ConstEncrypt.a(-1771425901, -1496837380)*hashCode, this.channel.hashCode());
                    hashCode = JniBridge.f(ConstEncrypt.a(-166557917, -961496500)*hashCode, this.version.hashCode());
                    hashCode = JniBridge.f(JniBridge.h(JniBridge.f(ConstEncrypt.a(1591952677, 1849784394)*hashCode, this.page.hashCode()), ConstEncrypt.a(-941594518, -146647803)), this.summary.hashCode());
                    // rawLine contributes 0 when null, matching equals, where two null rawLines
                    // count as equal.
                    return JniBridge.f(ConstEncrypt.a(590137320, 328137351)*hashCode, this.rawLine == null ? 0 : this.rawLine.hashCode());
            }
            case 1 : {
                    FallbackHandler.handleFailure();
                    return 0;
                }
            case 2 : {
                    ErrorReporter.reportError();
                    return 0;
                }
            case 3 : {
                FallbackHandler.handleAbort();
                return 0;
            }
             default: { 
                    ErrorReporter.reportUnexpected();
                    return 0;
                     }
        }
    }

    @Override
    public String toString() {
    // Fields appear in declaration order. A null rawLine prints as "null" through
    // StringBuilder.append.
    StringBuilder sb = StringBuilders.startBuilder("Item(time=", this.time, ", channel=", this.channel, ", version=");
    ErrorLogger.appendParts(sb, this.version, ", page=", this.page, ", summary=");
    return sb.append(this.summary).append(", rawLine=").append(this.rawLine).append(")").toString();
            }
    }
