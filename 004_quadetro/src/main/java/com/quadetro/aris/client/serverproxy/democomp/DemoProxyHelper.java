/*
 * Turns a server object into ILockingComponentBI by asking its IAdapter to narrow to that
 * interface name. Any object that is not an IAdapter, null included, raises BadParamException.
 */
package com.quadetro.aris.client.serverproxy.democomp;

import com.quadetro.aris.cltech.common.core.locking.ILockingComponentBI;
import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.IAdapter;

public class DemoProxyHelper
{
  public static ILockingComponentBI narrow(Object object)
  {
    if(object instanceof IAdapter)
      return (ILockingComponentBI)((IAdapter)object)._narrow("com.quadetro.aris.cltech.common.core.locking.ILockingComponentBI");
    else
      throw new BadParamException();
  }

}
