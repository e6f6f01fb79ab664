/*
 * Streamable wrapper for passing a VModelActionObject as an out or inout parameter; its _read,
 * _write and _type delegate to VModelActionObjectHelper, and value starts null.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

public final class VModelActionObjectHolder implements org.omg.CORBA.portable.Streamable
{
  public VModelActionObject value = null;

  public VModelActionObjectHolder ()
  {
  }

  public VModelActionObjectHolder (VModelActionObject initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = VModelActionObjectHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    VModelActionObjectHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return VModelActionObjectHelper.type ();
  }

}
