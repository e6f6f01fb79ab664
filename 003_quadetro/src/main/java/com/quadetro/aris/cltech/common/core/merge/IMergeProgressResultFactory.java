/*
 * Creates IMergeProgressResultBI adapters by wrapping the target in an
 * IMergeProgressResultDelegate and passing that stub to ACLManager.theInstance().createAdapter.
 */
package com.quadetro.aris.cltech.common.core.merge;

import com.quadetro.aris.common.cl.framework.ACLManager;

public final class IMergeProgressResultFactory {

	  public static IMergeProgressResultBI createAdapter(String key, IMergeProgressResultBI delegate, boolean isRemote) {
	    IMergeProgressResultDelegate stub = new IMergeProgressResultDelegate(key, delegate, isRemote);
	    return (IMergeProgressResultBI)ACLManager.theInstance().createAdapter(stub);
	  }

	  /**
	   * Same as above, with isRemote fixed to false.
	   */
	  public static IMergeProgressResultBI createAdapter(String key, IMergeProgressResultBI delegate) {
	    return createAdapter(key, delegate, false);
	  }
}
