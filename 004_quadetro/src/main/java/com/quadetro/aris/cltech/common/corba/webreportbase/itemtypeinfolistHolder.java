/*
 * Carries an AItemTypeInfo array through CORBA out and inout parameters, leaving all stream
 * encoding and the TypeCode to itemtypeinfolistHelper.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

public final class itemtypeinfolistHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null unless the constructor sets it; _write hands it straight to the helper, which needs a
   * non-null array.
   */
  public com.quadetro.aris.cltech.common.corba.webreportbase.AItemTypeInfo value[] = null;

  public itemtypeinfolistHolder ()
  {
  }

  public itemtypeinfolistHolder (com.quadetro.aris.cltech.common.corba.webreportbase.AItemTypeInfo[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Replaces value with a newly decoded array instead of filling the existing one.
    value = com.quadetro.aris.cltech.common.corba.webreportbase.itemtypeinfolistHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    com.quadetro.aris.cltech.common.corba.webreportbase.itemtypeinfolistHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return com.quadetro.aris.cltech.common.corba.webreportbase.itemtypeinfolistHelper.type ();
  }

}
