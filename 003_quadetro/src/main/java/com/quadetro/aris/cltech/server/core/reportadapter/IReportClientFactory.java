/*
 * Builds a report-client adapter: the target is wrapped in an IReportClientDelegate under the
 * given id, and ACLManager's singleton turns that delegate into the object returned as
 * IReportClientBI.
 */
package com.quadetro.aris.cltech.server.core.reportadapter;

import com.quadetro.aris.common.cl.framework.ACLManager;

public final class IReportClientFactory
{
  public static IReportClientBI createAdapter(java.lang.String id, IReportClientBI theTarget, boolean isAvailable)
  {
    IReportClientDelegate localDelegate = new IReportClientDelegate(id, theTarget, isAvailable);
    return (IReportClientBI) ACLManager.theInstance().createAdapter(localDelegate);
  }

  public static IReportClientBI createAdapter(java.lang.String id, IReportClientBI theTarget)
  {
    // Defaults the availability flag to false.
    return createAdapter(id, theTarget, false);
  }
}
