package com.quadetro.aris.cltech.common.corba.webuseradministrator;

/**
 * Holder-Klasse für IDL-Interface 'IWebUserAdministrator'.
 * */
public final class IWebUserAdministratorHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Carries the reference for out and inout parameters. It stays null until set, or when read()
   * meets a nil reference.
   */
  public IWebUserAdministrator value;
  
  public IWebUserAdministratorHolder()
  {
  }

  public IWebUserAdministratorHolder(IWebUserAdministrator initialValue)
  {
    value = initialValue;
  }

  /** Allows the stream operators to use this holder class. */
  public void _read(org.omg.CORBA.portable.InputStream in)
  {
    // This goes through read(), not narrow(), so the incoming reference gets no _is_a check.
    value = IWebUserAdministratorHelper.read(in);
  }

  /** Allows the stream operators to use this holder class. */
  public void _write(org.omg.CORBA.portable.OutputStream out)
  {
    IWebUserAdministratorHelper.write(out, value);
  }

  /** Allows the stream operators to use this holder class. */
  public org.omg.CORBA.TypeCode _type()
  {
    return IWebUserAdministratorHelper.type();
  }
  
}
