/*
 * Streamable holder for an int array typed as ObjTypeNumList_t, forwarding reading, writing and
 * TypeCode lookup to its helper.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

public final class ObjTypeNumList_tHolder implements org.omg.CORBA.portable.Streamable
{
  public int[] value = null;

  public ObjTypeNumList_tHolder ()
  {
  }

  public ObjTypeNumList_tHolder (int[] initialValue)
  {
    value = initialValue;
  }

  /**
   * Each _read allocates a new array sized from the stream, so any previous array is replaced
   * rather than refilled.
   */
  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = com.quadetro.aris.businesspublisher.corba.idl.transfer.ObjTypeNumList_tHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    com.quadetro.aris.businesspublisher.corba.idl.transfer.ObjTypeNumList_tHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return com.quadetro.aris.businesspublisher.corba.idl.transfer.ObjTypeNumList_tHelper.type ();
  }

}
