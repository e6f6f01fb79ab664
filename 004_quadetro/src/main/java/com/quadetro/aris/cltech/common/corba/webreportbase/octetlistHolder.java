/*
 * Carries a byte array through CORBA out and inout parameters, with octetlistHelper doing all
 * encoding and supplying the TypeCode.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

public final class octetlistHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until assigned; _write requires a non-null array since the helper writes its length.
   */
  public byte value[] = null;

  public octetlistHolder ()
  {
  }

  public octetlistHolder (byte[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = com.quadetro.aris.cltech.common.corba.webreportbase.octetlistHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    com.quadetro.aris.cltech.common.corba.webreportbase.octetlistHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return com.quadetro.aris.cltech.common.corba.webreportbase.octetlistHelper.type ();
  }

}
