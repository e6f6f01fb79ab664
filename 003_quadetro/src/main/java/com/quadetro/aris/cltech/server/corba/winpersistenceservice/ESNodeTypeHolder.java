/*
 * Wraps one mutable node-kind value as a Streamable, delegating its reading, writing and TypeCode
 * to ESNodeTypeHelper.
 */
package com.quadetro.aris.cltech.server.corba.winpersistenceservice;

public final class ESNodeTypeHolder implements org.omg.CORBA.portable.Streamable {
  public ESNodeType value;

  public ESNodeTypeHolder() {
  }

  public ESNodeTypeHolder(ESNodeType initialValue) {
    this.value = initialValue;
  }

  public void _read(org.omg.CORBA.portable.InputStream in) {
    this.value = ESNodeTypeHelper.read(in);
  }

  public void _write(org.omg.CORBA.portable.OutputStream out) {
    ESNodeTypeHelper.write(out, this.value);
  }

  public org.omg.CORBA.TypeCode _type() {
    return ESNodeTypeHelper.type();
  }
}
