/*
 * Builds an IContentFilteringDelegate around the target and returns the adapter created by the
 * shared ACLManager, cast to IContentFilteringBI.
 */
package com.quadetro.aris.cltech.common.core.contentfiltering;

import com.quadetro.aris.common.cl.framework.ACLManager;

public final class IContentFilteringFactory
{
  public static IContentFilteringBI createAdapter(String _key, IContentFilteringBI _delegate, boolean _updateable)
  {
    IContentFilteringDelegate intf = new IContentFilteringDelegate(_key, _delegate, _updateable);
    return (IContentFilteringBI)ACLManager.theInstance().createAdapter(intf);
  }

  public static IContentFilteringBI createAdapter(String _key, IContentFilteringBI _delegate)
  {
    // Uses false for the updateable flag.
    return createAdapter(_key, _delegate, false);
  }
}
