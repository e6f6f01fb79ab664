/*
 * Holds one VDefActionObject so it can travel as a CORBA out or inout argument; _read, _write and
 * _type all delegate to VDefActionObjectHelper, and value stays null until set.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

public final class VDefActionObjectHolder implements org.omg.CORBA.portable.Streamable {
  public VDefActionObject value = null;

  public VDefActionObjectHolder() {
  }

  public VDefActionObjectHolder(VDefActionObject initialValue) {
    value = initialValue;
  }

  public void _read(org.omg.CORBA.portable.InputStream i) {
    value = VDefActionObjectHelper.read(i);
  }

  public void _write(org.omg.CORBA.portable.OutputStream o) {
    VDefActionObjectHelper.write(o, value);
  }

  public org.omg.CORBA.TypeCode _type() {
    return VDefActionObjectHelper.type();
  }
}
