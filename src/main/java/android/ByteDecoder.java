/*
 * Decodes a byte array into a ResponseModel by pointing one reusable InputBuffer at the bytes and
 * letting the MessageReader, built once from a CodecFactory around that same buffer, read from it.
 */
package android;

public class ByteDecoder {
    /**
     * Mutated by every decode call without locking, so one instance cannot decode on two threads
     * at once.
     */
    public final InputBuffer buffer = new InputBuffer();
    public final MessageReader parser;

    public ByteDecoder() {
        this(new CodecFactories.Standard());
    }

    public ByteDecoder(CodecFactory codecFactory) {
        this.parser = codecFactory.createReader(this.buffer);
    }

    // Points the shared buffer at the given bytes for a single read and releases them afterwards.
    public final void decode(ResponseModel model, byte[] bArr) throws LoadException {
        MessageReader reader = this.parser;
        InputBuffer input = this.buffer;
        try {
            int length = bArr.length;
            input.bytes = bArr;
            input.position = 0;
            input.limit = length;
            model.readFrom(reader);
        } finally {
            // Runs in finally so that a failed read still drops the array reference and resets the
            // reader for the next call.
            input.bytes = null;
            reader.reset();
        }
    }
}
