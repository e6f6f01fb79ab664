/*
 * Builds result-progress adapters: it wraps the target in an IResultProgressDelegate along with
 * its key and remote flag, passes that to the ACLManager singleton, and casts the adapter it gets
 * back to the interface.
 */
package com.quadetro.aris.cltech.common.core.xmlmodelimportexport;

import com.quadetro.aris.common.cl.framework.ACLManager;

public final class IResultProgressFactory {
	/**
	 * Local variant: the same as the three-argument form with remote set to false.
	 */
	public static IResultProgressBI createAdapter(String key, IResultProgressBI delegate) {
		return createAdapter(key, delegate, false);
	}

	public static IResultProgressBI createAdapter(String key, IResultProgressBI delegate, boolean remote) {
		IResultProgressDelegate l_delegate = new IResultProgressDelegate(key, delegate, remote);
		return (IResultProgressBI)ACLManager.theInstance().createAdapter(l_delegate);
	}
}
