/*
 * Holder that carries a TextOcc through out and inout parameters. _read replaces value with a
 * newly decoded struct and _write encodes the current value. Both, like _type, delegate to
 * TextOccHelper, so the layout is defined in one place.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

/**
* transfer structure: Text occurrence
*/
public final class TextOccHolder implements org.omg.CORBA.portable.Streamable
{
  public com.quadetro.aris.businesspublisher.corba.idl.transfer.TextOcc value = null;

  public TextOccHolder ()
  {
  }

  public TextOccHolder (com.quadetro.aris.businesspublisher.corba.idl.transfer.TextOcc initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = com.quadetro.aris.businesspublisher.corba.idl.transfer.TextOccHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    com.quadetro.aris.businesspublisher.corba.idl.transfer.TextOccHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return com.quadetro.aris.businesspublisher.corba.idl.transfer.TextOccHelper.type ();
  }

}
