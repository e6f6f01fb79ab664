package com.quadetro.aris.cltech.common.corba.webactionobject;

import org.omg.CORBA.portable.Streamable;

// ID = IDL:webactionobject/VGroupActionObject:1.0

/**
 * Represent the group in a GroupByRelation or GroupByContainmentRelation. An
 * object of this type can maintain a relation instance lists of a symbol.
 *
 */
public final class VGroupActionObjectHolder implements Streamable {

  /**
   * Null until set or read. _write passes it to the helper unchanged.
   */
  public com.quadetro.aris.cltech.common.corba.webactionobject.VGroupActionObject value;

  public VGroupActionObjectHolder() {

  }

  public VGroupActionObjectHolder(com.quadetro.aris.cltech.common.corba.webactionobject.VGroupActionObject initialValue) {

    value = initialValue;

  }

  public void _read(org.omg.CORBA.portable.InputStream i) {

    // Replaces value with whatever the stream yields, including null.
    value = VGroupActionObjectHelper.read(i);

  }

  public void _write(org.omg.CORBA.portable.OutputStream o) {

    VGroupActionObjectHelper.write(o, value);

  }

  /**
   * Shares the helper's type code, so holder and Any insertion agree.
   */
  public org.omg.CORBA.TypeCode _type() {

    return VGroupActionObjectHelper.type();

  }

}
