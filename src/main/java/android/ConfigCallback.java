/*
 * Decrypts a callback payload with AesNative, parses it into a RuleSourceResponse.RuleSource
 * through MediaCatalog.jsonMapper, and stores it via DownloadQueue.upsertRecord under the kind and
 * name given at construction. The value returned by JniBridge.x2 picks the branch; values other
 * than 0 go to FallbackHandler or ErrorReporter and do no parsing.
 */
package android;

import com.video.app.utils.JniBridge;
import com.video.utils.aes.AesNative;

public final class ConfigCallback implements ResultCallback2 {

    public final String name;
    public final int kind;

    public ConfigCallback(int kind, String name) {
        this.kind = kind;
        this.name = name;
    }

    @Override
    public void onSuccess(String data, String extra) {
        switch (JniBridge.x2(1212191316)) {
            case 0: try {
                    String decrypted = AesNative.decrypt(data);
                    RuleSourceResponse.RuleSource childByParam = (RuleSourceResponse.RuleSource) MediaCatalog.jsonMapper.fromJson(decrypted, new TypeToken2<RuleSourceResponse.RuleSource>(RuleSourceResponse.RuleSource.class));
                    // Nothing is stored unless the checks on the parsed object, its data and the
                    // emptiness of that data all pass; otherwise the method returns quietly.
                    if (JniBridge.jo(childByParam, -146295038, 1606174856, -1738947846) != null && JniBridge.jo(childByParam.getData(), 1869273971, 1809193380, 874446759) != null && JniBridge.ji(childByParam.getData().isEmpty() ? 1 : 0, 426930818, 1143823885, 1845301759) == 0) {
                        DownloadQueue.upsertRecord(this.kind, this.name, childByParam, false);
                        return;
                    }
                    return;
                } catch (Exception e) {
                    // Decryption and JSON errors land here and are logged, so a bad payload never
                    // reaches upsertRecord.
                    ErrorLogger.logError(new int[]{59342, 34133, 31291, 11910, 54118, 44690, 32130, 57801, 42605, 49425}, -1320339913, e);
                    return;
                }
            case 1: FallbackHandler.handleRejected();
                return;
            case 2: ErrorReporter.reportInvalid();
                return;
            case 3: FallbackHandler.handleBlocked();
                return;
            default: ErrorReporter.reportUnexpected();
                return;
        }
    }

    @Override
    public void fail(int code, String message) {
        // Failures are ignored.
    }
}
