/*
 * Carries a VObjDefSearchInfo as an out or inout CORBA parameter. Reading, writing and the type
 * code are all handled by VObjDefSearchInfoHelper.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VObjDefSearchInfoHolder implements Streamable {
  /**
   * Stays null until it is set by the constructor or by _read.
   */
  public VObjDefSearchInfo value = null;

  public VObjDefSearchInfoHolder () { }

  public VObjDefSearchInfoHolder(VObjDefSearchInfo initial) {
    value = initial;
  }

  public void _read (InputStream in) {
    value = VObjDefSearchInfoHelper.read(in);
  }

  public void _write (OutputStream _out) {
    VObjDefSearchInfoHelper.write (_out, value);
  }

  public TypeCode _type () {
    return VObjDefSearchInfoHelper.type ();
  }
}
