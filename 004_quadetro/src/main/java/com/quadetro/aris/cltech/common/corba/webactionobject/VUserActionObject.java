/*
 * Abstract CORBA valuetype that adds no state of its own to VAttrDefObjectActionObject, so reading
 * and writing defer entirely to the superclass.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class VUserActionObject extends VAttrDefObjectActionObject
{
  /**
   * Lists only this type's own repository id.
   */
  private static String[] _OB_truncatableIds_ = {com.quadetro.aris.cltech.common.corba.webactionobject.VUserActionObjectHelper.id()};
  public String[] _truncatable_ids() {
    return _OB_truncatableIds_;
  }

  public void _read(InputStream A_in) {
    super._read(A_in);
  }

  public void _write(OutputStream A_out) {
    super._write(A_out);
  }

  public TypeCode _type() {
    return VUserActionObjectHelper.type();
  }
}
