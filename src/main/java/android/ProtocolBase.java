/*
 * Abstract reader and writer of structured data over a ByteStream. Subclasses implement typed
 * reads and writes of numbers, strings and binary data, plus the begin markers for messages,
 * structs, fields, lists, maps and sets, each described by its own meta type. getSchemeClass
 * returns StandardScheme unless a subclass overrides it.
 */
package android;

import java.nio.ByteBuffer;

public abstract class ProtocolBase
{
    /**
     * Final and set at construction, so a protocol instance stays bound to one transport.
     */
    public final ByteStream transport;

    public ProtocolBase(final ByteStream transport) {
        this.transport = transport;
    }

    public abstract ByteBuffer readBinary() throws CodecException, TSchemeException;

    public abstract boolean readBool() throws CodecException, TSchemeException;

    public abstract byte readByte() throws CodecException, TSchemeException;

    public abstract double readDouble() throws CodecException, TSchemeException;

    public abstract FieldMeta readFieldBegin() throws CodecException, TSchemeException;

    public abstract void readMessageEnd();

    public abstract ListMeta readListBegin() throws CodecException, TSchemeException;

    public abstract ByteIntPair readMapBegin() throws CodecException, TSchemeException;

    public abstract short readI16() throws CodecException, TSchemeException;

    public abstract int readI32() throws CodecException, TSchemeException;

    public abstract long readI64() throws CodecException, TSchemeException;

    /**
     * readString and writeString declare LoadException instead of the codec exceptions the other
     * methods declare, so callers must handle both kinds.
     */
    public abstract String readString() throws LoadException;

    public abstract EmptyHolder10 readStructBegin();

    public abstract ByteCountPair readSetBegin() throws CodecException, TSchemeException;

    public abstract void reset();

    public abstract void writeBinary(final ByteBuffer p0) throws CodecException;

    public abstract void writeMessageEnd();

    public abstract void writeListBegin(final ListMeta p0) throws CodecException;

    public abstract void writeI16(final short p0) throws CodecException;

    public abstract void writeI64(final long p0) throws CodecException;

    public abstract void writeMapBegin(final ByteIntPair p0) throws CodecException;

    public abstract void writeString(final String p0) throws LoadException;

    public abstract void writeFieldBegin(final FieldMeta p0) throws CodecException;

    public abstract void writeFieldStop() throws CodecException;

    public abstract void writeI32(final int p0) throws CodecException;

    /**
     * A no-op by default; subclasses that buffer output can override it.
     */
    public void flush() {
    }

    public Class getSchemeClass() {
        return StandardScheme.class;
    }
}
