/*
 * Base for union values that carry one object plus a ShortSupplier naming which field holds it.
 * read and write choose a scheme by looking up the protocol's getSchemeClass() in a static map.
 * One scheme reads the value between list markers through the tuple hooks. The other reads and
 * writes an i16 field id alongside the value. Both clear the union before reading and refuse to
 * write when the field or the value is null.
 */
package android;

import java.nio.ByteBuffer;
import java.util.HashMap;

/**
 * Generic base class for thrift unions.
 */
public abstract class ThriftUnion<T extends ThriftUnion<?, ?>, F extends ShortSupplier> implements ResponseModel<T, F> {
  public static final HashMap schemeMap = new HashMap<>();
  static {
    // A protocol reporting StandardScheme gets TupleScheme, and one reporting BaseDataSource gets
    // FieldIdScheme. Any other class makes get return null, so read or write throws
    // NullPointerException.
    schemeMap.put(StandardScheme.class, new TupleSchemeFactory());
    schemeMap.put(BaseDataSource.class, new StandardSchemeFactory());
  }

  public Object value;
  public ShortSupplier setField;

  @Override
  public final void read(ProtocolBase iprot) throws LoadException {
    ((SchemeFactory) schemeMap.get(iprot.getSchemeClass())).getScheme().read(iprot, this);
  }

  @Override
  public final void write(ProtocolBase oprot) throws LoadException {
    ((SchemeFactory) schemeMap.get(oprot.getSchemeClass())).getScheme().write(oprot, this);
  }

  public abstract Object readValue();

  public abstract void writeValue();

  public abstract ShortSupplier getSetField();

  public abstract ListMeta getStructDesc();

  public static class TupleSchemeFactory implements SchemeFactory {
    @Override
    public final ResultSource getScheme() {
      return new TupleScheme();
    }
  }

  public static class TupleScheme extends StandardScheme<ThriftUnion> {
    @Override
    public final void read(ProtocolBase protocol, ResponseModel struct) throws ProtocolFailureException, TSchemeException {
      ThriftUnion thriftUnion = (ThriftUnion)struct;
      // Clearing both fields first means a null readTupleValue leaves the union empty rather than
      // holding stale data.
      thriftUnion.setField = null;
      thriftUnion.value = null;

      protocol.readStructBegin();

      protocol.readListBegin();
      thriftUnion.value = thriftUnion.readTupleValue();
      if (thriftUnion.value != null) {
        thriftUnion.setField = thriftUnion.getSetField();
      }

      protocol.readListBegin();
      protocol.readStructEnd();
    }

    @Override
    public final void write(ProtocolBase protocol, ResponseModel struct) throws ProtocolFailureException, TSchemeException {
      ThriftUnion thriftUnion = (ThriftUnion)struct;
      if (thriftUnion.setField == null || thriftUnion.value == null) {
        throw new TSchemeException("Cannot write a TUnion with no set value!");
      }
      thriftUnion.validate();

      protocol.reset();
      protocol.writeListBegin(thriftUnion.getStructDesc());
      ((ThriftUnion)struct).writeTupleValue();
      protocol.writeFieldStop();
      protocol.writeStructEnd();
    }
  }

  public abstract Object readTupleValue();

  public abstract void writeTupleValue();

  public abstract EmptyHolder10 validate();

  public static class StandardSchemeFactory implements SchemeFactory {
    @Override
    public final ResultSource getScheme() {
      return new FieldIdScheme();
    }
  }

  @SuppressWarnings("unchecked")
  public static class FieldIdScheme extends BaseDataSource<ThriftUnion> {
    @Override
    public final void read(ProtocolBase iprot, ResponseModel struct) throws ProtocolFailureException, TSchemeException {
      ThriftUnion thriftUnion = (ThriftUnion)struct;
      thriftUnion.setField = null;
      thriftUnion.value = null;

      // The i16 field id is read and discarded. The set field comes from getSetField once
      // readValue returns a non-null value.
      iprot.readI16();
      thriftUnion.value = thriftUnion.readValue();
      if (thriftUnion.value != null) {
        thriftUnion.setField = thriftUnion.getSetField();
      }

    }

    @Override
    public final void write(ProtocolBase oprot, ResponseModel struct) throws ProtocolFailureException, TSchemeException {
      ThriftUnion thriftUnion = (ThriftUnion)struct;
      ShortSupplier setField = thriftUnion.setField;
      if (setField == null || thriftUnion.value == null) {
        throw new TSchemeException("Cannot write a TUnion with no set value!");
      }
      oprot.writeI16(setField.getShortValue());
      ((ThriftUnion)struct).writeValue();
    }
  }

  @Override
  public final String toString() {
    StringBuilder sb = StringBuilders.create("<");
    sb.append(this.getClass().getSimpleName());
    sb.append(" ");

    // An empty union prints as its class name and a space inside angle brackets, for example
    // "<MyUnion >". A set union adds the struct descriptor name, a colon and the value, with
    // ByteBuffer values formatted by ByteBufferCodec.
    if (setField != null) {
      Object o = value;
      sb.append(getStructDesc().name);
      sb.append(":");
      if (o instanceof ByteBuffer) {
        ByteBufferCodec.appendTo((ByteBuffer) o, sb);
      } else {
        sb.append(o.toString());
      }
    }
    sb.append(">");
    return sb.toString();
  }

}
