/*
 * Abstract CORBA valuetype that adds no state to VCxnOccBaseActionObject: _read and _write only
 * call the superclass, while its single truncatable id and its type code come from
 * VExtCxnOccActionObjectHelper.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

public abstract class VExtCxnOccActionObject extends VCxnOccBaseActionObject {
  private static String[] _OB_truncatableIds_ = {
    VExtCxnOccActionObjectHelper.id()
  };

  public String[] _truncatable_ids() {
    return _OB_truncatableIds_;
  }

  public void _read(org.omg.CORBA.portable.InputStream istream) {
    super._read(istream);
  }

  public void _write(org.omg.CORBA.portable.OutputStream ostream) {
    super._write(ostream);
  }

  public org.omg.CORBA.TypeCode _type() {
    return VExtCxnOccActionObjectHelper.type();
  }


}
