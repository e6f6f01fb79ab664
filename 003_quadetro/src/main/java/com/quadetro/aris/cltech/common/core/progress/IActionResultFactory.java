/*
 * Builds a consumer-side IActionResultBI: the provider is wrapped in an IActionResultDelegate
 * under adapterId, the ACLManager singleton turns that into an adapter, and the adapter is cast
 * back to the interface.
 */
package com.quadetro.aris.cltech.common.core.progress;

import com.quadetro.aris.common.cl.framework.ACLManager;

/**
 * <p/>
 * Consumer Adapter class for IActionResultBI.<br/>
 * 
 *
 */
public final class IActionResultFactory {

	public static IActionResultBI createAdapter(String adapterId, IActionResultBI provider, boolean transaction) {
		IActionResultDelegate delegate = new IActionResultDelegate(adapterId, provider, transaction);
		// Raises ClassCastException if createAdapter returns an object that does not implement
		// IActionResultBI.
		return (IActionResultBI) ACLManager.theInstance().createAdapter(delegate);
	}

	public static IActionResultBI createAdapter(String adapterId, IActionResultBI provider) {
		// The two-argument form passes false for the transaction flag.
		return createAdapter(adapterId, provider, false);
	}

}
