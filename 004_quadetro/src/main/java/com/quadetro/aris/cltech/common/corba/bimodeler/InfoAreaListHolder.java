/*
 * Carries an InfoArea array for CORBA out and inout parameters, and marshals it through
 * InfoAreaListHelper.
 */
package com.quadetro.aris.cltech.common.corba.bimodeler;

public final class InfoAreaListHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * This stays null until it is assigned or read. _write passes it directly to the helper, which
   * reads its length.
   */
  public InfoArea[] value = null;

  public InfoAreaListHolder ()
  {
  }

  public InfoAreaListHolder (InfoArea[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = InfoAreaListHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    InfoAreaListHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return InfoAreaListHelper.type ();
  }

}
