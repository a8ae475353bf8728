/*
 * Callbacks that QuickJS scripts call into, with caseId fixed at construction selecting the
 * behaviour. Cases 1 and 2 remove a ResultCache entry keyed by the trimmed first argument, case 5
 * reads an entry and case 6 stores or removes one. Case 3 generates an elliptic-curve key pair and
 * returns it as hex text. Case 4 takes a hex private scalar and a hex peer point and returns a hex
 * shared secret. Case 0, the default and the start of cases 4 and 5 run a native status check; a
 * non-zero code calls a failure or violation handler and the script gets null.
 */
package android;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.whl.quickjs.wrapper.JSCallFunction;

import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.ECPrivateKeySpec;
import java.security.spec.ECPublicKeySpec;

import javax.crypto.KeyAgreement;

public final class NativeCallback implements JSCallFunction {
    /**
     * 0 to 7 select a case; any other value runs the default native check.
     */
    public final int caseId;

    public NativeCallback(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object call(Object[] args) {
        // Stays null, so each branch that returns str gives the script null after its handler has
        // run.
        String str = null;
        switch (this.caseId) {
            case 0:
                // Native state check; only non-zero results are handled
                switch (JniBridge.x(769054984)) {
                    case 0:
                        break;
                    case 1:
                        FallbackHandler.handleFailure();
                        break;
                    case 2:
                        ErrorReporter.reportViolation();
                        break;
                    case 3:
                        FallbackHandler.handleAbort();
                        break;
                    default:
                        ErrorReporter.reportInvalidState();
                        break;
                }
                // The script gets null for every check result, including 0.
                return null;
            case 1:
                // The key is args[0].toString().trim() when the JniBridge.jo checks on args and
                // args[0] pass and args is non-empty; otherwise it is a fixed StringEncrypt.r
                // value.
                String key = JniBridge.jo(args, -168714214, -1594196532, 1705631910) != null && args.length > 0 && JniBridge.jo(args[0], -119394707, 1013292833, -198865860) != null ? args[0].toString().trim() : StringEncrypt.r(new int[0], 1679591119);
                // The first argument to ji is 1 for an empty key and 0 otherwise; the entry is
                // removed only when ji returns 0.
                if (JniBridge.ji(key.isEmpty() ? 1 : 0, 871529023, -1710095247, -1723710658) == 0) {
                    ResultCache.remove(key);
                }
                return StringEncrypt.r(new int[0], 1679591119);
            case 2:
                // Same as case 1, with different JniBridge check arguments.
                String key2 = JniBridge.jo(args, 37174588, 86393728, 934495180) != null && args.length > 0 && JniBridge.jo(args[0], 1505218875, 183439047, 1677386380) != null ? args[0].toString().trim() : StringEncrypt.r(new int[0], 1679591119);
                if (JniBridge.ji(key2.isEmpty() ? 1 : 0, 234444477, 171398421, 929840856) == 0) {
                    ResultCache.remove(key2);
                }
                return StringEncrypt.r(new int[0], 1679591119);
            case 3:
                // Generates a key pair and returns the private scalar and the uncompressed public point as hex
                MediaType internetAccess2 = DeviceInfo2.defaultMediaType;
                try {
                    // The generator here and the KeyFactory in case 4 use the same encoded
                    // algorithm name; the curve name passed to initialize is also encoded.
                    KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance(StringEncrypt.r(new int[]{16599, 63895}, 566446732));
                    keyPairGenerator.initialize(new ECGenParameterSpec(StringEncrypt.r(new int[]{16609, 63921, 12852, 26078, 42184, 62521, 2589, 16902, 35070}, 566446732)));
                    KeyPair keyPair = keyPairGenerator.generateKeyPair();
                    ECPrivateKey privateKey = (ECPrivateKey) keyPair.getPrivate();
                    ECPublicKey publicKey = (ECPublicKey) keyPair.getPublic();
                    // The curve parameters of the first generated key are kept in
                    // DeviceInfo2.ecParams. Later calls leave an existing value in place.
                    if (JniBridge.jo(DeviceInfo2.ecParams, -725576689, -1961892620, 1869434251) == null) {
                        DeviceInfo2.ecParams = publicKey.getParams();
                    }
                    // The private scalar S goes through toFixedLengthBytes, with a length from
                    // ConstEncrypt.a, and then through toHex.
                    String hex = DeviceInfo2.toHex(DeviceInfo2.toFixedLengthBytes(privateKey.getS(), ConstEncrypt.a(221341923, 1033065907)));
                    // The result has the form private-scalar hex, then this separator string, then
                    // point hex.
                    String infix = StringEncrypt.r(new int[]{16552}, 566446732);
                    ECPoint w = publicKey.getW();
                    // Buffer for the point: byte 0 holds the marker 4, followed by X and then Y.
                    // Each coordinate is copied from toFixedLengthBytes at offsets and lengths
                    // taken from ConstEncrypt.a.
                    byte[] pointBytes = new byte[ConstEncrypt.a(1240357604, 2035050453)];
                    pointBytes[0] = 4;
                    System.arraycopy(DeviceInfo2.toFixedLengthBytes(w.getAffineX(), ConstEncrypt.a(1137842094, 1936730878)), 0, pointBytes, 1, ConstEncrypt.a(-631456467, -352419715));
                    System.arraycopy(DeviceInfo2.toFixedLengthBytes(w.getAffineY(), ConstEncrypt.a(226941671, 1025828791)), 0, pointBytes, ConstEncrypt.a(-2003980211, -1204843236), ConstEncrypt.a(1437654841, 1695736425));
                    return hex + infix + DeviceInfo2.toHex(pointBytes);
                } catch (Exception e) {
                    // Any failure while generating or encoding returns a fixed StringEncrypt.r
                    // value, so the exception never reaches the script.
                    return StringEncrypt.r(new int[0], 566446732);
                }
            case 4:
                // Argument 0 is read as our private scalar in hex and argument 1 as the peer point
                // in hex.
                String privateKeyHex = ScriptEngine.argAt(0, args);
                String peerKeyHex = ScriptEngine.argAt(1, args);
                MediaType internetAccess3 = DeviceInfo2.defaultMediaType;
                switch (JniBridge.x1(1728193671)) {
                    case 0:
                        // Derives a shared secret from the private scalar and the peer's uncompressed point (0x04 prefix)
                        try {
                            byte[] privateKeyBytes = DeviceInfo2.fromHex(privateKeyHex);
                            byte[] peerPointBytes = DeviceInfo2.fromHex(peerKeyHex);
                            // Continues only when both byte arrays have the lengths given by
                            // ConstEncrypt.a and the point's first byte is 4, as checked through
                            // JniBridge.jeq. Otherwise the fixed fallback string is returned.
                            if (JniBridge.jeq(privateKeyBytes.length, ConstEncrypt.a(-214419091, -1013316547), -721795968, 1194618234, -1553197942) && JniBridge.jeq(peerPointBytes.length, ConstEncrypt.a(-1270571891, -2065260100), -1483210026, -953078974, 1342903524) && JniBridge.jeq(peerPointBytes[0], 4, 1090246760, -1219176562, -955436394)) {
                                // The private scalar and the peer point are both read on the curve
                                // returned by DeviceInfo2.getEcParameterSpec.
                                ECParameterSpec ecParameterSpec = DeviceInfo2.getEcParameterSpec();
                                KeyFactory keyFactory = KeyFactory.getInstance(StringEncrypt.r(new int[]{16599, 63895}, 566446732));
                                // BigInteger with signum 1 reads the bytes as an unsigned
                                // big-endian number, so a first byte of 0x80 or more does not make
                                // the scalar negative.
                                ECPrivateKey ownKey = (ECPrivateKey) keyFactory.generatePrivate(new ECPrivateKeySpec(new BigInteger(1, privateKeyBytes), ecParameterSpec));
                                int coordinateLength = ConstEncrypt.a(984303863, 168392103);
                                byte[] xBytes = new byte[coordinateLength];
                                // X starts at offset 1, right after the marker byte; Y is copied
                                // from yOffset for yLength bytes, and both values come from
                                // ConstEncrypt.a.
                                System.arraycopy(peerPointBytes, 1, xBytes, 0, coordinateLength);
                                BigInteger affineX = new BigInteger(1, xBytes);
                                int yOffset = ConstEncrypt.a(1884597504, 1089900625);
                                int yLength = ConstEncrypt.a(-1386074948, -1648356884);
                                byte[] yBytes = new byte[yLength];
                                System.arraycopy(peerPointBytes, yOffset, yBytes, 0, yLength);
                                BigInteger affineY = new BigInteger(1, yBytes);
                                ECPoint peerPoint = new ECPoint(affineX, affineY);
                                ECPublicKey peerKey = (ECPublicKey) keyFactory.generatePublic(new ECPublicKeySpec(peerPoint, ecParameterSpec));
                                // Uses an encoded algorithm name that begins with the same two
                                // values as the key algorithm's name.
                                KeyAgreement keyAgreement = KeyAgreement.getInstance(StringEncrypt.r(new int[]{16599, 63895, 12819, 26086}, 566446732));
                                keyAgreement.init(ownKey);
                                keyAgreement.doPhase(peerKey, true);
                                // The secret is read as unsigned, brought to a length from
                                // ConstEncrypt.a by toFixedLengthBytes, and returned as hex.
                                return DeviceInfo2.toHex(DeviceInfo2.toFixedLengthBytes(new BigInteger(1, keyAgreement.generateSecret()), ConstEncrypt.a(275136482, 549716658)));
                            }
                            return StringEncrypt.r(new int[0], 566446732);
                        } catch (Exception e) {
                            return StringEncrypt.r(new int[0], 566446732);
                        }
                    // For codes 1 to 3 and any other code, no key work happens: a handler runs and
                    // null is returned.
                    case 1:
                        FallbackHandler.handleFailure();
                        return str;
                    case 2:
                        ErrorReporter.reportViolation();
                        return str;
                    case 3:
                        FallbackHandler.handleAbort();
                        return str;
                    default:
                        ErrorReporter.reportInvalidState();
                        return str;
                }
            case 5:
                switch (JniBridge.x1(-1585162067)) {
                    case 0:
                        String keyArg = ScriptEngine.argAt(0, args);
                        MediaType internetAccess4 = DeviceInfo2.defaultMediaType;
                        // Looks the entry up under the normalizeKey form of argument 0, the same
                        // form case 6 stores under.
                        String cached = ResultCache.get(ResultCache.normalizeKey(keyArg));
                        // A missing entry gives the fixed StringEncrypt.r string instead of null.
                        return JniBridge.jo(cached, -1548512971, 1346258097, -1020270348) == null ? StringEncrypt.r(new int[0], 566446732) : cached;
                    case 1:
                        FallbackHandler.handleFailure();
                        return str;
                    case 2:
                        ErrorReporter.reportViolation();
                        return str;
                    case 3:
                        FallbackHandler.handleAbort();
                        return str;
                    default:
                        ErrorReporter.reportInvalidState();
                        return str;
                }
            case 6:
                String cacheKey = ScriptEngine.argAt(0, args);
                String cacheValue = ScriptEngine.argAt(1, args);
                // Argument 2 is the entry lifetime, parsed by parseLongOrDefault.
                long lifetime = ScriptEngine.parseLongOrDefault(ScriptEngine.argAt(2, args));
                MediaType internetAccess5 = DeviceInfo2.defaultMediaType;
                // A missing or empty value, or a lifetime not above the ConstEncrypt.b threshold,
                // removes the key instead of storing it.
                if (JniBridge.jo(cacheValue, -2041585037, -1955315375, 1033477714) == null || JniBridge.ji(cacheValue.isEmpty() ? 1 : 0, -1497735324, -1188873744, 792419300) != 0 || lifetime <= ConstEncrypt.b(6924960672775187455L, 4263318113790105231L)) {
                    ResultCache.remove(cacheKey);
                } else {
                    // Stores the value under the normalized key together with the given lifetime.
                    ResultCache.put(lifetime, ResultCache.normalizeKey(cacheKey), cacheValue);
                }
                StringEncrypt.r(new int[0], 566446732);
                // In both branches the script receives the same fixed string.
                return StringEncrypt.r(new int[0], 1679591119);
            case 7:
                JsonParser2 serializer = ScriptEngine.mapSerializer;
                // Reading mapSerializer initializes ScriptEngine if needed; the script always gets
                // null.
                return null;
            default:
                // Same handling as case 0 with a different check argument; the script always gets
                // null.
                switch (JniBridge.x(-911599255)) {
                    case 0:
                        break;
                    case 1:
                        FallbackHandler.handleFailure();
                        break;
                    case 2:
                        ErrorReporter.reportViolation();
                        break;
                    case 3:
                        FallbackHandler.handleAbort();
                        break;
                    default:
                        ErrorReporter.reportInvalidState();
                        break;
                }
                return null;
        }
    }
}
