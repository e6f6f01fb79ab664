/*
 * Makes an IExtResultIterator2BI adapter by wrapping the provider in an
 * IExtResultIterator2Delegate with key adapterId and letting the ACLManager singleton create the
 * adapter, which is cast back to the interface.
 */
package com.quadetro.aris.cltech.common.core.queryexecution;

import com.quadetro.aris.common.cl.framework.ACLManager;

/**
 * <p/>
 * Consumer Adapter class for IExtResultIterator2BI.<br/>
 * 
 *
 */
public final class IExtResultIterator2Factory {

	public static IExtResultIterator2BI createAdapter(String adapterId, IExtResultIterator2BI provider, boolean transaction) {
		IExtResultIterator2Delegate delegate = new IExtResultIterator2Delegate(adapterId, provider, transaction);
		// Throws ClassCastException if the adapter returned does not implement
		// IExtResultIterator2BI.
		return (IExtResultIterator2BI) ACLManager.theInstance().createAdapter(delegate);
	}

	public static IExtResultIterator2BI createAdapter(String adapterId, IExtResultIterator2BI provider) {
		// Uses false as the transaction flag.
		return createAdapter(adapterId, provider, false);
	}

}
