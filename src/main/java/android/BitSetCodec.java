package android;

import java.util.BitSet;

/**
 * Reads and writes a BitSet as a fixed count of whole bytes through the inherited byte methods.
 * Bit 0 lands in the lowest bit of the last byte, so the highest bits are written first. The
 * nested factory builds a codec around a given ByteStream.
 */
public final class BitSetCodec extends BaseFieldCodec {

    public static class Factory implements CodecFactory {
        @Override
        public final ProtocolBase create(ByteStream byteStream) {
            return new BitSetCodec(byteStream);
        }
    }

    public final void writeBits(BitSet bitSet, int i) throws CodecException {
        // Rounds the bit count up to bytes, so 10 bits take 2; every set bit must stay below
        // iCeil*8 or the byte index goes negative.
        int iCeil = (int) Math.ceil(i / 8.0d);
        byte[] bArr = new byte[iCeil];
        for (int i2 = 0; i2 < bitSet.length(); i2++) {
            if (bitSet.get(i2)) {
                // Bit 9 in a 2-byte field: i3 = 2 - 1 = 1 and i4 = 1, so it sets bit 1 of bArr[0].
                int i3 = iCeil - (i2 / 8);
                int i4 = i2 % 8;
                bArr[i3 - 1] = (byte) (bArr[i3 - 1] | (1 << i4));
            }
        }
        for (int i5 = 0; i5 < iCeil; i5++) {
            writeByte(bArr[i5]);
        }
    }

    public BitSetCodec(ByteStream byteStream) {
        super(byteStream);
    }

    public final BitSet readBits(int i) throws CodecException {
        int iCeil = (int) Math.ceil(i / 8.0d);
        byte[] bArr = new byte[iCeil];
        for (int i2 = 0; i2 < iCeil; i2++) {
            bArr[i2] = readByte();
        }
        BitSet bitSet = new BitSet();
        // Every position in the whole bytes is scanned, so padding bits above i come back too when
        // set.
        for (int i3 = 0; i3 < iCeil * 8; i3++) {
            int i4 = iCeil - (i3 / 8);
            if ((bArr[i4 - 1] & (1 << (i3 % 8))) > 0) {
                bitSet.set(i3);
            }
        }
        return bitSet;
    }

    @Override
    public final Class getType() {
        return BaseDataSource.class;
    }
}
