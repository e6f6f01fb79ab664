/*
 * Holds a replaceable VMethodExtension reference as a CORBA Streamable; _read, _write and _type
 * each pass the work on to VMethodExtensionHelper.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public final class VMethodExtensionHolder implements org.omg.CORBA.portable.Streamable
{
  public VMethodExtension value;

  public VMethodExtensionHolder ()
  {
  }

  public VMethodExtensionHolder (final VMethodExtension initial)
  {
    value = initial;
  }

  public void _read (final org.omg.CORBA.portable.InputStream istream)
  {
    // Replaces the reference with a newly read struct rather than filling in the old one.
    value = VMethodExtensionHelper.read (istream);
  }

  public void _write(final org.omg.CORBA.portable.OutputStream ostream)
  {
    VMethodExtensionHelper.write (ostream, value);
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return VMethodExtensionHelper.type ();
  }
}
