/*
 * Streamable holder for one CoScriptContextInfoS: _read replaces value with a newly read struct,
 * _write marshals the current value, and _type returns the helper's TypeCode.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

/**
  * context info extended version
  * Objects, types with IDL:(...)S are IDL_SEQUENCE struct objects. and can be empty
  */
public final class CoScriptContextInfoSHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Starts null with the no-argument constructor; _write needs a non-null value, since the helper
   * reads its fields directly.
   */
  public com.quadetro.aris.cltech.common.corba.webreportbase.CoScriptContextInfoS value = null;

  public CoScriptContextInfoSHolder ()
  {
  }

  public CoScriptContextInfoSHolder (com.quadetro.aris.cltech.common.corba.webreportbase.CoScriptContextInfoS initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = com.quadetro.aris.cltech.common.corba.webreportbase.CoScriptContextInfoSHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    com.quadetro.aris.cltech.common.corba.webreportbase.CoScriptContextInfoSHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return com.quadetro.aris.cltech.common.corba.webreportbase.CoScriptContextInfoSHelper.type ();
  }

}
