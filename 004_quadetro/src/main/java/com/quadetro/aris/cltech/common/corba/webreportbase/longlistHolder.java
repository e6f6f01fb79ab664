/*
 * Carries an int array through CORBA out and inout parameters, using longlistHelper for encoding
 * and the TypeCode.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

public final class longlistHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until assigned; _write needs a non-null array because the helper writes its length.
   */
  public int value[] = null;

  public longlistHolder ()
  {
  }

  public longlistHolder (int[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = com.quadetro.aris.cltech.common.corba.webreportbase.longlistHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    com.quadetro.aris.cltech.common.corba.webreportbase.longlistHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return com.quadetro.aris.cltech.common.corba.webreportbase.longlistHelper.type ();
  }

}
