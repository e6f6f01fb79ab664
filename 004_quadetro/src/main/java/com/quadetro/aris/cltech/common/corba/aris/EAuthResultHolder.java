/*
 * Holds an EAuthResult in a public field so CORBA out and inout parameters can set it; _read,
 * _write and _type all delegate to EAuthResultHelper.
 */
package com.quadetro.aris.cltech.common.corba.aris;

public final class EAuthResultHolder implements org.omg.CORBA.portable.Streamable
  {
  /**
   * Must be set before _write, which calls value() on it.
   */
  public EAuthResult value;

  public EAuthResultHolder ()
  {
  }

  public EAuthResultHolder (EAuthResult value)
  {
    this.value = value;
  }

  public void _read (org.omg.CORBA.portable.InputStream _is)
  {
    this.value = com.quadetro.aris.cltech.common.corba.aris.EAuthResultHelper.read (_is);
  }

  public void _write (org.omg.CORBA.portable.OutputStream _os)
  {
    com.quadetro.aris.cltech.common.corba.aris.EAuthResultHelper.write (_os, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return com.quadetro.aris.cltech.common.corba.aris.EAuthResultHelper.type ();
  }
}
