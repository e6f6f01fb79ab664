/*
 * Holder that carries a Types value through out and inout parameters. _read sets value to the
 * shared member decoded by TypesHelper, _write sends the current value's ordinal, and _type
 * returns the cached enum type code.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

/**
* transfer enumeration: Types
*/
public final class TypesHolder implements org.omg.CORBA.portable.Streamable
{
  public com.quadetro.aris.businesspublisher.corba.idl.transfer.Types value = null;

  public TypesHolder ()
  {
  }

  public TypesHolder (com.quadetro.aris.businesspublisher.corba.idl.transfer.Types initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = com.quadetro.aris.businesspublisher.corba.idl.transfer.TypesHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    com.quadetro.aris.businesspublisher.corba.idl.transfer.TypesHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return com.quadetro.aris.businesspublisher.corba.idl.transfer.TypesHelper.type ();
  }

}
