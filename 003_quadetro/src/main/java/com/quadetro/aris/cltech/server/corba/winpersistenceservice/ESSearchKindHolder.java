/*
 * Holds one mutable search-kind value as a Streamable, reading, writing and typing it through
 * ESSearchKindHelper.
 */
package com.quadetro.aris.cltech.server.corba.winpersistenceservice;

public final class ESSearchKindHolder implements org.omg.CORBA.portable.Streamable {
  public ESSearchKind value;

  public ESSearchKindHolder() {
  }

  public ESSearchKindHolder(ESSearchKind initialValue) {
    this.value = initialValue;
  }

  public void _read(org.omg.CORBA.portable.InputStream in) {
    this.value = ESSearchKindHelper.read(in);
  }

  public void _write(org.omg.CORBA.portable.OutputStream out) {
    ESSearchKindHelper.write(out, this.value);
  }

  public org.omg.CORBA.TypeCode _type() {
    return ESSearchKindHelper.type();
  }
}
