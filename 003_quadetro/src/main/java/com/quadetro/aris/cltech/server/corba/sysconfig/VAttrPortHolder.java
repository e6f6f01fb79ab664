/*
 * Streamable holder for a VAttrPort, as CORBA uses for out and inout parameters. _read replaces
 * value with a newly decoded struct, _write encodes the current value, and both of them, like
 * _type, delegate to VAttrPortHelper.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public final class VAttrPortHolder implements org.omg.CORBA.portable.Streamable
{
  public com.quadetro.aris.cltech.server.corba.sysconfig.VAttrPort value = null;

  public VAttrPortHolder ()
  {
  }

  public VAttrPortHolder (com.quadetro.aris.cltech.server.corba.sysconfig.VAttrPort initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = com.quadetro.aris.cltech.server.corba.sysconfig.VAttrPortHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    com.quadetro.aris.cltech.server.corba.sysconfig.VAttrPortHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return com.quadetro.aris.cltech.server.corba.sysconfig.VAttrPortHelper.type ();
  }

}
