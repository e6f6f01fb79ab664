/*
 * Streamable holder that lets a VGUID array be passed as an out or inout CORBA parameter,
 * delegating reading, writing and its TypeCode to VGUIDList_tHelper.
 */
package com.quadetro.aris.cltech.common.corba.ariscommon;

/**
 * GUID-Liste
 */
public final class VGUIDList_tHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Replaced wholesale by _read; must be non-null before _write, which reads its length.
   */
  public com.quadetro.aris.cltech.common.corba.ariscommon.VGUID value[] = null;

  public VGUIDList_tHolder ()
  {
  }

  public VGUIDList_tHolder (com.quadetro.aris.cltech.common.corba.ariscommon.VGUID[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDList_tHelper.read(i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDList_tHelper.write(o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDList_tHelper.type();
  }
}
