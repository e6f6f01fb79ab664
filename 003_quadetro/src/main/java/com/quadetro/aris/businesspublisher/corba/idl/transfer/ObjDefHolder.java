/*
 * Streamable holder that keeps one ObjDef in value, so an ORB can read into it or write from it
 * through ObjDefHelper and can report its TypeCode.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

public final class ObjDefHolder implements org.omg.CORBA.portable.Streamable
{
  public com.quadetro.aris.businesspublisher.corba.idl.transfer.ObjDef value = null;

  public ObjDefHolder ()
  {
  }

  public ObjDefHolder (com.quadetro.aris.businesspublisher.corba.idl.transfer.ObjDef initialValue)
  {
    value = initialValue;
  }

  /**
   * Replaces value with a newly decoded ObjDef rather than updating the existing object.
   */
  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = com.quadetro.aris.businesspublisher.corba.idl.transfer.ObjDefHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    com.quadetro.aris.businesspublisher.corba.idl.transfer.ObjDefHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return com.quadetro.aris.businesspublisher.corba.idl.transfer.ObjDefHelper.type ();
  }

}
