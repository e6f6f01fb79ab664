/*
 * Streamable holder for one ObjOcc, so that stubs can pass it as an out or inout parameter; all
 * three of its Streamable methods forward to ObjOccHelper.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

public final class ObjOccHolder implements org.omg.CORBA.portable.Streamable
{
  public com.quadetro.aris.businesspublisher.corba.idl.transfer.ObjOcc value = null;

  public ObjOccHolder ()
  {
  }

  public ObjOccHolder (com.quadetro.aris.businesspublisher.corba.idl.transfer.ObjOcc initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = com.quadetro.aris.businesspublisher.corba.idl.transfer.ObjOccHelper.read (i);
  }

  /**
   * If value is null, ObjOccHelper.write throws NullPointerException on value.Id.
   */
  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    com.quadetro.aris.businesspublisher.corba.idl.transfer.ObjOccHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return com.quadetro.aris.businesspublisher.corba.idl.transfer.ObjOccHelper.type ();
  }

}
