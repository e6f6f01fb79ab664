/*
 * Builds an IIdenticalNamedObjsResultIteratorBI adapter: an
 * IIdenticalNamedObjsResultIteratorDelegate is created around the provider with key adapterId,
 * given to ACLManager's singleton, and the returned adapter is cast to the interface.
 */
package com.quadetro.aris.cltech.common.core.queryexecution;

import com.quadetro.aris.common.cl.framework.ACLManager;

/**
 * <p/>
 * Consumer Adapter class for IIdenticalNamedObjsResultIteratorBI.<br/>
 * 
 *
 */
public final class IIdenticalNamedObjsResultIteratorFactory {

	public static IIdenticalNamedObjsResultIteratorBI createAdapter(String adapterId, IIdenticalNamedObjsResultIteratorBI provider, boolean transaction) {
		IIdenticalNamedObjsResultIteratorDelegate delegate = new IIdenticalNamedObjsResultIteratorDelegate(adapterId, provider, transaction);
		// The cast throws ClassCastException when the adapter does not implement
		// IIdenticalNamedObjsResultIteratorBI.
		return (IIdenticalNamedObjsResultIteratorBI) ACLManager.theInstance().createAdapter(delegate);
	}

	public static IIdenticalNamedObjsResultIteratorBI createAdapter(String adapterId, IIdenticalNamedObjsResultIteratorBI provider) {
		// Two-argument variant that requests no transaction by passing false.
		return createAdapter(adapterId, provider, false);
	}

}
