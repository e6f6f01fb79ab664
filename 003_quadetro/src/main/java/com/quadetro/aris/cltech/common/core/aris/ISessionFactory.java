/*
 * Wraps an ISessionBI in an ISessionDelegate and passes it to the ACLManager singleton, returning
 * the adapter that call produces, cast back to ISessionBI.
 */
package com.quadetro.aris.cltech.common.core.aris;

import com.quadetro.aris.common.cl.framework.ACLManager;

public final class ISessionFactory {

	static public ISessionBI createAdapter(String key, ISessionBI iBI, boolean setCurrent) {
		ISessionDelegate delegate = new ISessionDelegate(key,iBI,setCurrent);
		return (ISessionBI) ACLManager.theInstance().createAdapter(delegate);
	}

	/**
	 * The short form passes false for setCurrent.
	 */
	static public ISessionBI createAdapter(String key, ISessionBI iBI) {
		return createAdapter(key, iBI, false);
	}

}
