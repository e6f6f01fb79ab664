/*
 * Wraps a VAttrDefObjectInfo so CORBA can pass it as an out or inout argument, delegating
 * streaming and type to VAttrDefObjectInfoHelper; _write on a holder whose value is still null
 * throws NullPointerException.
 */
package com.quadetro.aris.cltech.common.corba.consolidation;

/**
 * IDL:consolidation/VAttrDefObjectInfo:1.0
 */
public final class VAttrDefObjectInfoHolder implements org.omg.CORBA.portable.Streamable {
  public
  VAttrDefObjectInfo value;

  public VAttrDefObjectInfoHolder() {
  }

  public VAttrDefObjectInfoHolder(VAttrDefObjectInfo initial) {
    value = initial;
  }

  public void _read(org.omg.CORBA.portable.InputStream i) {
    value = VAttrDefObjectInfoHelper.read(i);
  }

  public void _write(org.omg.CORBA.portable.OutputStream o) {
    VAttrDefObjectInfoHelper.write(o,value);
  }

  public org.omg.CORBA.TypeCode _type() {
    return VAttrDefObjectInfoHelper.type();
  }
}
