/*
 * Carries an InfoArea by reference for CORBA out and inout parameters. Its stream and type
 * operations all delegate to InfoAreaHelper.
 */
package com.quadetro.aris.cltech.common.corba.bimodeler;

public final class InfoAreaHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * The value is null until it is set by a constructor or filled in by _read.
   */
  public InfoArea value = null;

  public InfoAreaHolder ()
  {
  }

  public InfoAreaHolder (InfoArea initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = InfoAreaHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    InfoAreaHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return InfoAreaHelper.type ();
  }

}
