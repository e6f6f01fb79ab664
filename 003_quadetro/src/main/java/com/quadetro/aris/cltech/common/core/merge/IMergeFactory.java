/*
 * Builds an IMergeBI adapter: it wraps the target in an IMergeDelegate stub, has the ACLManager
 * singleton create the adapter, and casts the result back.
 */
package com.quadetro.aris.cltech.common.core.merge;

import com.quadetro.aris.common.cl.framework.ACLManager;

public final class IMergeFactory
{

  public static IMergeBI createAdapter(String key, IMergeBI delegate, boolean isRemote)
  {
    IMergeDelegate stub = new IMergeDelegate(key, delegate, isRemote);
    return (IMergeBI)ACLManager.theInstance().createAdapter(stub);
  }

  /**
   * Defaults isRemote to false.
   */
  public static IMergeBI createAdapter(String key, IMergeBI delegate)
  {
    return createAdapter(key, delegate, false);
  }

}
