/*
 * Streamable holder that passes a VUserActionObject as an out or inout parameter, delegating
 * reading, writing and the TypeCode to VUserActionObjectHelper.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VUserActionObjectHolder implements Streamable
{
  /**
   * Null after the no-argument constructor until it is assigned or filled by _read.
   */
  public VUserActionObject value;

  public VUserActionObjectHolder() {
  }

  public VUserActionObjectHolder(VUserActionObject value) {
    this.value = value;
  }

  public void _read(InputStream i) {
    value = VUserActionObjectHelper.read(i);
  }

  public void _write(OutputStream o) {
    VUserActionObjectHelper.write(o, value);
  }

  public TypeCode _type() {
    return VUserActionObjectHelper.type();
  }
}
