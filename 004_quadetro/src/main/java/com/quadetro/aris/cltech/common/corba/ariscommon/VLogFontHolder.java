/*
 * Streamable holder that lets a single VLogFont be passed as an out or inout CORBA parameter; its
 * reading, writing and TypeCode all come from VLogFontHelper.
 */
package com.quadetro.aris.cltech.common.corba.ariscommon;

/**
 *	Plattformunabhängige Schriftart für Zeichenobjekte
 * 
 */
public final class VLogFontHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until set or filled by _read; _write needs it non-null.
   */
  public VLogFont value = null;

  public VLogFontHolder ()
  {
  }

  public VLogFontHolder (VLogFont initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = com.quadetro.aris.cltech.common.corba.ariscommon.VLogFontHelper.read(i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    com.quadetro.aris.cltech.common.corba.ariscommon.VLogFontHelper.write(o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return com.quadetro.aris.cltech.common.corba.ariscommon.VLogFontHelper.type();
  }
}
