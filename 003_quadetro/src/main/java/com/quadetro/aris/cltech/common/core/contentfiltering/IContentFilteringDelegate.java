/*
 * Forwards the two IContentFilteringBI calls to the object held by the ADelegate base class and
 * returns their results unchanged. The IFileProgressBI from startFilteredTransfer comes from the
 * target as is. The underscore methods return fixed strings for the interface, provider class and
 * JNDI name.
 */
package com.quadetro.aris.cltech.common.core.contentfiltering;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.common.cl.framework.core.ADelegate;

public class IContentFilteringDelegate extends ADelegate
  implements IContentFilteringBI
{
  public IContentFilteringDelegate(String _key, IContentFilteringBI _delegate, boolean _updateable)
  {
    // Hands the key, target and updateable flag to the superclass only.
    super(_key, _delegate, _updateable);
  }

  public IFileProgressBI startFilteredTransfer(long sessionId, VContentFilteringOptions options, String[] names, String[] otherNames, long value)
    throws ServerException
  {
    // All five arguments go on in the same order, and the name arrays are passed as the same
    // references.
    return _delegate().startFilteredTransfer(sessionId, options, names, otherNames, value);
  }

  public int getVersionNr() {
    return _delegate().getVersionNr();
  }

  public String _getInterface()
  {
    return "com.quadetro.aris.cltech.common.core.contentfiltering.IContentFilteringBI";
  }

  public String _getProvider()
  {
    return "com.quadetro.aris.cltech.common.core.contentfiltering.IContentFilteringProvider";
  }

  public String _getJndiName()
  {
    return "quadetro.com/aris/contentfiltering.IContentFilteringBean";
  }

  private IContentFilteringBI _delegate()
  {
    // Cast runs on every call and throws ClassCastException if the target does not implement the
    // interface.
    return (IContentFilteringBI)_getDelegate();
  }
}
