/*
 * Wraps an IReportClientFactoryBI target in an IReportClientFactoryDelegate under the given id and
 * has ACLManager's singleton build the adapter that is returned, cast back to the interface.
 */
package com.quadetro.aris.cltech.server.core.reportadapter;

import com.quadetro.aris.common.cl.framework.ACLManager;

public final class IReportClientFactoryFactory
{
  public static IReportClientFactoryBI createAdapter(java.lang.String id, IReportClientFactoryBI theTarget,
      boolean isAvailable)
  {
    IReportClientFactoryDelegate localDelegate = new IReportClientFactoryDelegate(id, theTarget, isAvailable);
    return (IReportClientFactoryBI) ACLManager.theInstance().createAdapter(localDelegate);
  }

  public static IReportClientFactoryBI createAdapter(java.lang.String id, IReportClientFactoryBI theTarget)
  {
    // Availability flag defaults to false.
    return createAdapter(id, theTarget, false);
  }
}
