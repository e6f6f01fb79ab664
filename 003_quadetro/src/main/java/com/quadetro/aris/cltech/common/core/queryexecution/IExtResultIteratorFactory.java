/*
 * Returns an IExtResultIteratorBI adapter built by the ACLManager singleton from an
 * IExtResultIteratorDelegate that wraps the provider under adapterId.
 */
package com.quadetro.aris.cltech.common.core.queryexecution;

import com.quadetro.aris.common.cl.framework.ACLManager;

/**
 * <p/>
 * Consumer Adapter class for IExtResultIteratorBI.<br/>
 * 
 *
 */
public final class IExtResultIteratorFactory {

	public static IExtResultIteratorBI createAdapter(String adapterId, IExtResultIteratorBI provider, boolean transaction) {
		IExtResultIteratorDelegate delegate = new IExtResultIteratorDelegate(adapterId, provider, transaction);
		// If createAdapter returns something that is not an IExtResultIteratorBI, this cast throws
		// ClassCastException.
		return (IExtResultIteratorBI) ACLManager.theInstance().createAdapter(delegate);
	}

	public static IExtResultIteratorBI createAdapter(String adapterId, IExtResultIteratorBI provider) {
		// Defaults the transaction flag to false.
		return createAdapter(adapterId, provider, false);
	}

}
