/*
 * Creates an IQueryExecutionBI adapter: the provider is wrapped in an IQueryExecutionDelegate
 * under adapterId, ACLManager's singleton builds the adapter, and the result is cast back to
 * IQueryExecutionBI.
 */
package com.quadetro.aris.cltech.common.core.queryexecution;

import com.quadetro.aris.common.cl.framework.ACLManager;

/**
 * <p/>
 * Consumer Adapter class for IQueryExecutionBI.<br/>
 * 
 *
 */
public final class IQueryExecutionFactory {

	public static IQueryExecutionBI createAdapter(String adapterId, IQueryExecutionBI provider, boolean transaction) {
		IQueryExecutionDelegate delegate = new IQueryExecutionDelegate(adapterId, provider, transaction);
		// The cast fails with ClassCastException if the returned object lacks the interface.
		return (IQueryExecutionBI) ACLManager.theInstance().createAdapter(delegate);
	}

	public static IQueryExecutionBI createAdapter(String adapterId, IQueryExecutionBI provider) {
		// Supplies false for the transaction flag.
		return createAdapter(adapterId, provider, false);
	}

}
