/*
 * Wraps a given IConsolidationComponentBI in a forwarding delegate and has the shared ACLManager
 * turn it into an adapter, returned cast to the interface.
 */
package com.quadetro.aris.cltech.common.core.consolidation;

import com.quadetro.aris.common.cl.framework.ACLManager;

public final class IConsolidationComponentFactory
{
  public static IConsolidationComponentBI createAdapter(String _key, IConsolidationComponentBI _delegate, boolean _updateable)
  {
    IConsolidationComponentDelegate intf = new IConsolidationComponentDelegate(_key, _delegate, _updateable);
    return (IConsolidationComponentBI)ACLManager.theInstance().createAdapter(intf);
  }

  public static IConsolidationComponentBI createAdapter(String _key, IConsolidationComponentBI _delegate)
  {
    // Same as the three-argument form with updateable set to false.
    return createAdapter(_key, _delegate, false);
  }
}
