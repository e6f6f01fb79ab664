/*
 * Streamable wrapper for passing the value as an out or inout argument; reading, writing and type
 * all delegate to the helper.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

public final class VCxnOccActionObjectHolder implements org.omg.CORBA.portable.Streamable {

  public VCxnOccActionObject value;

  public VCxnOccActionObjectHolder() {}

  public VCxnOccActionObjectHolder(VCxnOccActionObject initialValue) {
    value = initialValue;
  }

  public void _read(org.omg.CORBA.portable.InputStream is) {
    value = VCxnOccActionObjectHelper.read(is);
  }

  public void _write(org.omg.CORBA.portable.OutputStream os) {
    VCxnOccActionObjectHelper.write(os,value);
  }

  public org.omg.CORBA.TypeCode _type() {
    return VCxnOccActionObjectHelper.type();
  }
}
