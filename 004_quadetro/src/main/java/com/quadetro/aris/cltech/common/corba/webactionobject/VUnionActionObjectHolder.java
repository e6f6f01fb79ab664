/*
 * Streamable holder that carries a VUnionActionObject as an out or inout parameter; reading,
 * writing and the TypeCode are all delegated to VUnionActionObjectHelper.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VUnionActionObjectHolder implements Streamable
{
  /**
   * Stays null after the no-argument constructor until it is set or read from a stream.
   */
  public VUnionActionObject value;

  public VUnionActionObjectHolder() {
  }

  public VUnionActionObjectHolder(VUnionActionObject value) {
    this.value = value;
  }

  public void _read(InputStream i) {
    value = VUnionActionObjectHelper.read(i);
  }

  public void _write(OutputStream o) {
    VUnionActionObjectHelper.write(o, value);
  }

  public TypeCode _type() {
    return VUnionActionObjectHelper.type();
  }
}
