/*
 * Streamable holder for a CoScriptInfoS array, with marshalling and the TypeCode taken from
 * CoScriptInfoListSHelper.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

public final class CoScriptInfoListSHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until set or read; _read always replaces it with a new array, which is zero-length for an
   * empty list.
   */
  public com.quadetro.aris.cltech.common.corba.webreportbase.CoScriptInfoS[] value = null;

  public CoScriptInfoListSHolder ()
  {
  }

  public CoScriptInfoListSHolder (com.quadetro.aris.cltech.common.corba.webreportbase.CoScriptInfoS[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = com.quadetro.aris.cltech.common.corba.webreportbase.CoScriptInfoListSHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    com.quadetro.aris.cltech.common.corba.webreportbase.CoScriptInfoListSHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return com.quadetro.aris.cltech.common.corba.webreportbase.CoScriptInfoListSHelper.type ();
  }

}
