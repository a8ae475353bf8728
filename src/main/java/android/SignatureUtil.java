/*
 * Reads the signing certificates of an installed package and formats a digest of one certificate
 * as uppercase hex text. getSignatures chooses between the legacy signatures array and SigningInfo
 * by comparing SDK_INT with a threshold. getSignatureDigest hashes the certificate bytes with the
 * named algorithm. Each method logs through Logger2 and returns a fallback on failure: null for
 * the signature array, a StringEncrypt.r string for the digest.
 */
package android;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Build;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Objects;

public abstract class SignatureUtil {
    public static final HashMap cache = new HashMap();

    public static Signature[] getSignatures(Context context, String packageName) {
        try {
            if (JniBridge.jlt(Build.VERSION.SDK_INT, ConstEncrypt.a(-284562764, -542386216), -925264751, -2092396421, 2066954650)) {
                PackageInfo info = context.getPackageManager().getPackageInfo(packageName, ConstEncrypt.a(-1064091717, -265223541));
                return info.signatures;
            } else {
                // In the newer-SDK branch, a null signingInfo makes requireNonNull throw, and the
                // catch below turns that into a null result.
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, ConstEncrypt.a(581943921, 437124865));
                SigningInfo signingInfo = packageInfo.signingInfo;
                Objects.requireNonNull(signingInfo);
                // Multiple signers return the current APK content signers; otherwise the
                // certificate history is returned.
                return JniBridge.ji(((SigningInfo)signingInfo).hasMultipleSigners() ? 1 : 0, 1131883801, -748173056, -1598891671) != 0 ? signingInfo.getApkContentsSigners() : signingInfo.getSigningCertificateHistory();
            }
        } catch (Exception e) {
            e.toString();
            Logger2.logError();
            return null;
        }
    }

    public static String getSignatureDigest(Signature signature, String digestAlgorithm) {
        byte[] bytes = signature.toByteArray();
        String fallback = StringEncrypt.r(new int[]{31885, 50652, 3679, 22971, 39154, 51287}, -221785454);

        try {
            // An unknown algorithm name throws NoSuchAlgorithmException from getInstance, which is
            // caught and yields the fallback text.
            MessageDigest messageDigest = MessageDigest.getInstance(digestAlgorithm);
            byte[] digestBytes = messageDigest.digest(bytes);
            StringBuilder hexBuilder = new StringBuilder();
            int length = digestBytes.length;

            for(int i = 0; !JniBridge.jge(i, length, 1994571151, -1838693315, -735623998); ++i) {
                byte b = digestBytes[i];
                int masked = JniBridge.l(b, ConstEncrypt.a(-2048339638, -1253380923));
                String hex = Integer.toHexString(masked | ConstEncrypt.a(-1979630473, -1163722745));
                // Keeps only the two characters after the first of the hex string and upper-cases
                // them. A hex string shorter than three characters would make substring throw,
                // ending in the fallback.
                hex = hex.substring(1, 3).toUpperCase();
                hexBuilder.append(hex);
                // A separator from StringEncrypt.r follows every byte, the last one included; the
                // substring below cuts the builder at an index derived from its length.
                hexBuilder.append(StringEncrypt.r(new int[]{31954}, -221785454));
            }

            String result = hexBuilder.substring(0, JniBridge.g(hexBuilder.length(), 1));
            return result;
        } catch (Exception e) {
            e.toString();
            Logger2.logError();
            return fallback;
        }
    }
}
