package android;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

/**
 * A keyed lookup run by DBUtil.performBlocking on the connection it passes in. Kind 2 finds the
 * collection rows with the key as title; any other kind reads the first history row for the key.
 */
public final class DatabaseAction implements Function1 {
    public final String key;
    public final int kind;

    public DatabaseAction(String key, int kind) {
        this.key = key;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        SQLiteConnection connection = (SQLiteConnection) obj;
        switch (kind) {
            case 2:
                return VideoCollectionDaoImpl.selectByKeyWith(key, connection);
            default:
                return VideoHistoryDao2.findByKeyOnConnection(key, connection);
        }
    }
}
