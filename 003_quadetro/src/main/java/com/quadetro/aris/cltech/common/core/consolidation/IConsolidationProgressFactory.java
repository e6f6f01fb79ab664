/*
 * Creates an IConsolidationProgressDelegate around the given target and lets the shared ACLManager
 * build the adapter, which is cast to IConsolidationProgressBI.
 */
package com.quadetro.aris.cltech.common.core.consolidation;

import com.quadetro.aris.common.cl.framework.ACLManager;

public final class IConsolidationProgressFactory
{
  public static IConsolidationProgressBI createAdapter(String _key, IConsolidationProgressBI _delegate, boolean _updateable)
  {
    IConsolidationProgressDelegate intf = new IConsolidationProgressDelegate(_key, _delegate, _updateable);
    return (IConsolidationProgressBI)ACLManager.theInstance().createAdapter(intf);
  }

  public static IConsolidationProgressBI createAdapter(String _key, IConsolidationProgressBI _delegate)
  {
    // Delegates to the three-argument overload with updateable false.
    return createAdapter(_key, _delegate, false);
  }
}
