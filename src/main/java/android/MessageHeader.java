package android;

/**
 * Has no fields. toString is constant, so any two MessageHeaders are equal and share one hash code.
 */
public final class MessageHeader {

  @Override
  public final String toString() {
    return "<TMessage name:'null' type: 0 seqid:0>";
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj instanceof MessageHeader) {
      return true;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return 0;
  }

}
