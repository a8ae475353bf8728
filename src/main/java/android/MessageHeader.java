package android;

/**
 * Has no fields. toString is constant, and equals throws NullPointerException for any
 * MessageHeader argument.
 */
public final class MessageHeader {

  @Override
  public final String toString() {
    return "<TMessage name:'null' type: 0 seqid:0>";
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj instanceof MessageHeader) {
      throw null;
    }
    return false;
  }

}
