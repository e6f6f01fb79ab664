/*
 * Holds a ServiceInterface array for CORBA out and inout parameters. _read swaps in the array
 * decoded by ServiceInterfaceListHelper, and _write and _type also delegate to that helper, so the
 * list's wire layout is defined there.
 */
package com.quadetro.aris.cltech.common.corba.webconnectivity;

public final class ServiceInterfaceListHolder implements org.omg.CORBA.portable.Streamable
{
  public ServiceInterface value[] = null;

  public ServiceInterfaceListHolder ()
  {
  }

  public ServiceInterfaceListHolder (ServiceInterface[] initialValue)
  {
    this.value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    this.value = ServiceInterfaceListHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    ServiceInterfaceListHelper.write (o, this.value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return ServiceInterfaceListHelper.type ();
  }

}
