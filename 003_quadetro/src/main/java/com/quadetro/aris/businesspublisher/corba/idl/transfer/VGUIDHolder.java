/*
 * Streamable container for a VGUID used as an out or inout parameter. _read replaces value with a
 * new 16-byte instance, and _write and _type use VGUIDHelper.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;


public final class VGUIDHolder implements org.omg.CORBA.portable.Streamable
{
  public VGUID value = null;

  public VGUIDHolder ()
  {
  }

  public VGUIDHolder (VGUID initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = VGUIDHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    VGUIDHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return VGUIDHelper.type ();
  }

}
