/*
 * Client stub for the IConnectivityError interface that reports its single repository id through
 * _ids and names IConnectivityErrorOperations as its operations class.
 */
package com.quadetro.aris.cltech.common.corba.webconnectivity;

import org.omg.CORBA.portable.ObjectImpl;

public class _IConnectivityErrorStub extends ObjectImpl
    implements IConnectivityError
{
  private static final String _ob_ids_[] = { "IDL:webconnectivity/IConnectivityError:1.0" };

  public String[] _ids()
  {
    return _ob_ids_;
  }

  public static final Class _ob_opsClass = IConnectivityErrorOperations.class;

}
