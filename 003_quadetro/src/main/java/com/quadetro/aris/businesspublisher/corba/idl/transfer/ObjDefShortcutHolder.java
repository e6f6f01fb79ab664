/*
 * Holds one ObjDefShortcut in a public field and implements Streamable by forwarding reading,
 * writing and TypeCode lookup to ObjDefShortcutHelper.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

public final class ObjDefShortcutHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Stays null until a constructor or _read fills it.
   */
  public com.quadetro.aris.businesspublisher.corba.idl.transfer.ObjDefShortcut value = null;

  public ObjDefShortcutHolder ()
  {
  }

  public ObjDefShortcutHolder (com.quadetro.aris.businesspublisher.corba.idl.transfer.ObjDefShortcut initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = com.quadetro.aris.businesspublisher.corba.idl.transfer.ObjDefShortcutHelper.read (i);
  }

  /**
   * A null value reaches value.Id in the helper's write and throws NullPointerException.
   */
  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    com.quadetro.aris.businesspublisher.corba.idl.transfer.ObjDefShortcutHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return com.quadetro.aris.businesspublisher.corba.idl.transfer.ObjDefShortcutHelper.type ();
  }

}
