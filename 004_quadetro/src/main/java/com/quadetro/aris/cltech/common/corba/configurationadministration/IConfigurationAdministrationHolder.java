/*
 * Holds one IConfigurationAdministration reference for CORBA out and inout parameters; _read,
 * _write and _type delegate to IConfigurationAdministrationHelper, and value may be null.
 */
package com.quadetro.aris.cltech.common.corba.configurationadministration;

public final class IConfigurationAdministrationHolder implements org.omg.CORBA.portable.Streamable
{
  public IConfigurationAdministration value = null;

  public IConfigurationAdministrationHolder ()
  {
  }

  public IConfigurationAdministrationHolder (IConfigurationAdministration a)
  {
    value = a;
  }

  public void _read (org.omg.CORBA.portable.InputStream in)
  {
    // Replaces value with the reference read from the stream, which may be null.
    value = IConfigurationAdministrationHelper.read (in);
  }

  public void _write (org.omg.CORBA.portable.OutputStream out)
  {
    IConfigurationAdministrationHelper.write (out, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return IConfigurationAdministrationHelper.type ();
  }

}
