/*
 * Wraps an IFileProgressBI target in a forwarding delegate and returns the ACLManager-created
 * adapter cast to the interface.
 */
package com.quadetro.aris.cltech.common.core.contentfiltering;

import com.quadetro.aris.common.cl.framework.ACLManager;

public final class IFileProgressFactory
{
  public static IFileProgressBI createAdapter(String _key, IFileProgressBI _delegate, boolean _updateable)
  {
    IFileProgressDelegate intf = new IFileProgressDelegate(_key, _delegate, _updateable);
    return (IFileProgressBI)ACLManager.theInstance().createAdapter(intf);
  }

  public static IFileProgressBI createAdapter(String _key, IFileProgressBI _delegate)
  {
    // Calls the full overload with updateable false.
    return createAdapter(_key, _delegate, false);
  }
}
