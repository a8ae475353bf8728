/*
 * Builds an application/x-www-form-urlencoded request body. Builder.add percent-encodes each name
 * and value through Canonicalizer and stores them in two parallel lists, and build freezes those
 * lists with TimeUtils.toImmutableList. writeBody serves two callers: writeTo, which writes the
 * pairs into the request's buffer, and contentLength, which only counts the bytes.
 */
package android;

import java.util.ArrayList;
import java.util.List;

public final class FormBody extends RequestBody2 {
    public static final MediaType CONTENT_TYPE;
    public final List<String> encodedNames;
    public final List<String> encodedValues;

    /**
     * The getClass calls throw NullPointerException on a null list. Names and values are paired by
     * index, and writeBody loops over the names' size, so values must hold at least as many
     * entries as names.
     */
    public FormBody(ArrayList arrayList, ArrayList arrayList2) {
        arrayList.getClass();
        arrayList2.getClass();
        this.encodedNames = TimeUtils.toImmutableList(arrayList);
        this.encodedValues = TimeUtils.toImmutableList(arrayList2);
    }

    @Override
    public MediaType contentType() {
        return CONTENT_TYPE;
    }

    // When counting, the pairs are written to a scratch buffer only to measure their length.
    public final long writeBody(DataRequest dataRequest, boolean z4) {
        Buffer2 buffer;
        if (z4) {
            buffer = new Buffer2();
        } else {
            dataRequest.getClass();
            buffer = dataRequest.getBuffer();
        }
        // Each pair is written as name=value and pairs are joined with '&' (bytes 61 and 38). For
        // example, (a,1) and (b,2) produce "a=1&b=2".
        int size = this.encodedNames.size();
        for (int i2 = 0; i2 < size; i2++) {
            if (i2 > 0) {
                buffer.writeByte(38);
            }
            buffer.writeUtf8(this.encodedNames.get(i2));
            buffer.writeByte(61);
            buffer.writeUtf8(this.encodedValues.get(i2));
        }
        // The size is read before clear empties the scratch buffer. For "a=1&b=2" the result is 7
        // bytes.
        if (z4) {
            long byteCount = buffer.size;
            buffer.clear();
            return byteCount;
        }
        // When writing into the request, the length is not needed, so 0 is returned.
        return 0L;
    }

    @Override
    public void writeTo(DataRequest dataRequest) {
        writeBody(dataRequest, false);
    }

    @Override
    public long contentLength() {
        return writeBody(null, true);
    }

    public static final class Builder {
        public final ArrayList<String> names = new ArrayList<>();
        public final ArrayList<String> values = new ArrayList<>();

        public final FormBody build() {
            return new FormBody(this.names, this.values);
        }

        public final void add(String str, String str2) {
            str.getClass();
            str2.getClass();
            ArrayList<String> arrayList = this.names;
            // Characters in the given set are percent-encoded so that '&', '=' and spaces inside
            // names cannot break the pair layout. Values use the same set.
            String encodedString = Canonicalizer.canonicalize(str, 0, 0, " !\"#$&'()+,/:;<=>?@[\\]^`{|}~", false, false, false, false, 91);
            arrayList.add(encodedString);
            this.values.add(Canonicalizer.canonicalize(str2, 0, 0, " !\"#$&'()+,/:;<=>?@[\\]^`{|}~", false, false, false, false, 91));
        }
    }

    public static final class Holder {
    }

    static {
        MediaTypeCompanion companion = MediaType.Companion;
        CONTENT_TYPE = ((MediaType.MediaTypeFactory) null).get("application/x-www-form-urlencoded");
    }
}
