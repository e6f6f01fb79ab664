/*
 * Carries one ServiceInterface through a CORBA out or inout parameter. _read replaces value with a
 * freshly decoded record, and _write and _type delegate to ServiceInterfaceHelper.
 */
package com.quadetro.aris.cltech.common.corba.webconnectivity;

public final class ServiceInterfaceHolder implements org.omg.CORBA.portable.Streamable
{
  public ServiceInterface value = null;

  public ServiceInterfaceHolder ()
  {
  }

  public ServiceInterfaceHolder (ServiceInterface initialValue)
  {
    this.value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    this.value = ServiceInterfaceHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    ServiceInterfaceHelper.write (o, this.value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return ServiceInterfaceHelper.type ();
  }

}
