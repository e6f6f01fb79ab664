/*
 * Plain IDL struct pairing a VSOID object identifier with a service interface name. Both fields
 * are public, and the no-argument constructor leaves them null so they can be filled in later.
 */
package com.quadetro.aris.cltech.common.corba.webconnectivity;

public final class ServiceInterface implements org.omg.CORBA.portable.IDLEntity
{
  private static final String _ob_id = "IDL:webconnectivity/ServiceInterface:1.0";

  public com.quadetro.aris.cltech.common.corba.ariscommon.VSOID oid;
  public String serviceInterfaceName;

  public ServiceInterface ()
  {
  }

  public ServiceInterface (com.quadetro.aris.cltech.common.corba.ariscommon.VSOID oid,
                           String serviceInterfaceName)
  {
    this.oid = oid;
    this.serviceInterfaceName = serviceInterfaceName;
  }

}
