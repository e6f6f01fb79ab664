/*
 * Wraps a replaceable VLogFont reference as a CORBA Streamable, passing reading, writing and
 * TypeCode lookup on to VLogFontHelper.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public final class VLogFontHolder implements org.omg.CORBA.portable.Streamable
{
  public VLogFont value;

  public VLogFontHolder ()
  {
  }

  public VLogFontHolder (final VLogFont initial)
  {
    value = initial;
  }

  public void _read (final org.omg.CORBA.portable.InputStream istream)
  {
    // Replaces the held reference with a newly read object; any previously held instance is left
    // untouched.
    value = VLogFontHelper.read (istream);
  }

  public void _write(final org.omg.CORBA.portable.OutputStream ostream)
  {
    VLogFontHelper.write (ostream, value);
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return VLogFontHelper.type ();
  }
}
