/*
 * Builds an IReportServiceDelegate around a target service, has the ACLManager singleton wrap it
 * in an adapter and casts that back to IReportServiceBI; the two-argument overload passes false
 * for the heartbeat flag.
 */
package com.quadetro.aris.cltech.server.core.rpts;

import com.quadetro.aris.common.cl.framework.ACLManager;

public final class IReportServiceFactory
{
  public static IReportServiceBI createAdapter(String p_key, IReportServiceBI p_delegate, boolean p_startheartbeat)
  {
    IReportServiceDelegate delegate = new IReportServiceDelegate(p_key, p_delegate, p_startheartbeat);
    return (IReportServiceBI)ACLManager.theInstance().createAdapter(delegate);
  }

  public static IReportServiceBI createAdapter(String p_key, IReportServiceBI p_delegate)
  {
    return createAdapter(p_key, p_delegate, false);
  }
}
