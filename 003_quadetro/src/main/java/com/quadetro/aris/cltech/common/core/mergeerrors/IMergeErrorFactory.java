/*
 * Turns an IMergeErrorBI target into an adapter by wrapping it in an IMergeErrorDelegate and
 * passing that stub to ACLManager.theInstance().createAdapter.
 */
package com.quadetro.aris.cltech.common.core.mergeerrors;

import com.quadetro.aris.common.cl.framework.ACLManager;

public final class IMergeErrorFactory {

	 public static IMergeErrorBI createAdapter(String key, IMergeErrorBI delegate, boolean isRemote){
		 IMergeErrorDelegate stub = new IMergeErrorDelegate(key, delegate, isRemote);
		 return (IMergeErrorBI)ACLManager.theInstance().createAdapter(stub);
	 }
	 /**
	  * Local variant: isRemote is false.
	  */
	 public static IMergeErrorBI createAdapter(String key, IMergeErrorBI delegate) {
	    return createAdapter(key, delegate, false);
	 }
}
