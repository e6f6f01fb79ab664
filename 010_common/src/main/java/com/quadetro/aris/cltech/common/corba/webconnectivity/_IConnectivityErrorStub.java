/*
 * CORBA client stub for IConnectivityError, where _ids reports its one repository id and
 * _ob_opsClass names its operations interface.
 */
package com.quadetro.aris.cltech.common.corba.webconnectivity;

public class _IConnectivityErrorStub
    extends org.omg.CORBA.portable.ObjectImpl
    implements IConnectivityError
{
  private static final String[] _ob_ids_ = { "IDL:webconnectivity/IConnectivityError:1.0" };
  
  public String[] _ids()
  {
    return _ob_ids_;
  }
  
  public static final java.lang.Class _ob_opsClass = IConnectivityErrorOperations.class;
}
