/*
 * Streamable wrapper that lets a VComObjDefActionObject travel as an out or inout parameter;
 * reading, writing and the TypeCode all delegate to VComObjDefActionObjectHelper.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

public final class VComObjDefActionObjectHolder implements org.omg.CORBA.portable.Streamable
{
  public VComObjDefActionObject value;

  public VComObjDefActionObjectHolder()
  {
  }

  public VComObjDefActionObjectHolder( VComObjDefActionObject initialValue )
  {
    value = initialValue;
  }

  public void _read( org.omg.CORBA.portable.InputStream i )
  {
    value = VComObjDefActionObjectHelper.read (i);
  }

  public void _write( org.omg.CORBA.portable.OutputStream o )
  {
    VComObjDefActionObjectHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return VComObjDefActionObjectHelper.type ();
  }

}
