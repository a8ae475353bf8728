/*
 * Reads an identifier string from a fixed content-provider URI, taking the named column of the
 * first row. It returns null when the context is null, when the query yields no cursor, or when
 * there are no rows.
 */
package android;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

class NubiaOaidReader implements NameResolver {
    @Override
    public final String resolveKey(Context context) {
        String string;
        if (context == null) {
            return null;
        }
        Uri parse = Uri.parse("content://cn.nubia.provider.deviceid.dataid/oaid");
        // A null cursor, which ContentResolver returns when it cannot resolve the provider, is
        // treated as no value.
        Cursor query = context.getContentResolver().query(parse, null, null, null, null);
        if (query != null) {
            // Only the first row is read; the cursor is closed once the value has been taken.
            string = query.moveToNext() ? query.getString(query.getColumnIndex("device_ids_grndid")) : null;
            query.close();
        } else {
            string = null;
        }
        return string;
    }

    public NubiaOaidReader() {}
}
