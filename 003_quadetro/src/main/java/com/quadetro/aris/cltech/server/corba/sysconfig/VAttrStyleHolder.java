/*
 * Streamable holder for a VAttrStyle, as CORBA uses for out and inout parameters. _read replaces
 * value with a newly decoded struct, _write encodes the current value, and both of them, like
 * _type, delegate to VAttrStyleHelper.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public final class VAttrStyleHolder implements org.omg.CORBA.portable.Streamable
{
  public com.quadetro.aris.cltech.server.corba.sysconfig.VAttrStyle value = null;

  public VAttrStyleHolder ()
  {
  }

  public VAttrStyleHolder (com.quadetro.aris.cltech.server.corba.sysconfig.VAttrStyle initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = com.quadetro.aris.cltech.server.corba.sysconfig.VAttrStyleHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    com.quadetro.aris.cltech.server.corba.sysconfig.VAttrStyleHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return com.quadetro.aris.cltech.server.corba.sysconfig.VAttrStyleHelper.type ();
  }

}
