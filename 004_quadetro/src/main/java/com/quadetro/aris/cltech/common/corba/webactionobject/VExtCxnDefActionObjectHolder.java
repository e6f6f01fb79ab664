/*
 * Holds one VExtCxnDefActionObject for CORBA out and inout parameters; _read, _write and _type all
 * delegate to VExtCxnDefActionObjectHelper, so stream rules and type code match that helper, and
 * value is null until set.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

public final class VExtCxnDefActionObjectHolder implements org.omg.CORBA.portable.Streamable {
  public VExtCxnDefActionObject value = null;

  public VExtCxnDefActionObjectHolder() {
  }

  public VExtCxnDefActionObjectHolder(VExtCxnDefActionObject initialValue) {
    value = initialValue;
  }

  public void _read(org.omg.CORBA.portable.InputStream i) {
    value = VExtCxnDefActionObjectHelper.read(i);
  }

  public void _write(org.omg.CORBA.portable.OutputStream o) {
    VExtCxnDefActionObjectHelper.write(o, value);
  }

  public org.omg.CORBA.TypeCode _type() {
    return VExtCxnDefActionObjectHelper.type();
  }
}
