/*
 * Wraps one VBrush in a mutable box that the CORBA streaming layer can fill or drain, and hands
 * all encoding to VBrushHelper so reading, writing and the type code stay in one place.
 */
package com.quadetro.aris.cltech.common.corba.ariscommon;

public final class VBrushHolder implements org.omg.CORBA.portable.Streamable
{
  public com.quadetro.aris.cltech.common.corba.ariscommon.VBrush value = null;

  public VBrushHolder ()
  {
  }

  public VBrushHolder (com.quadetro.aris.cltech.common.corba.ariscommon.VBrush initialValue)
  {
    value = initialValue;
  }

  /**
   * Replaces value with a newly decoded brush rather than updating the existing one.
   */
  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = com.quadetro.aris.cltech.common.corba.ariscommon.VBrushHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    com.quadetro.aris.cltech.common.corba.ariscommon.VBrushHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return com.quadetro.aris.cltech.common.corba.ariscommon.VBrushHelper.type ();
  }

}
