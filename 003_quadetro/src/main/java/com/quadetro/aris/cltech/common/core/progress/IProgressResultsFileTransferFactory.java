/*
 * Creates an IProgressResultsFileTransferBI adapter: the provider goes into an
 * IProgressResultsFileTransferDelegate under adapterId, ACLManager's singleton builds the adapter
 * from that delegate, and the result is cast back to the interface type.
 */
package com.quadetro.aris.cltech.common.core.progress;

import com.quadetro.aris.common.cl.framework.ACLManager;

/**
 * <p/>
 * Consumer Adapter class for IProgressResultsFileTransferBI.<br/>
 * 
 *
 */
public final class IProgressResultsFileTransferFactory {

	public static IProgressResultsFileTransferBI createAdapter(String adapterId, IProgressResultsFileTransferBI provider, boolean transaction) {
		IProgressResultsFileTransferDelegate delegate = new IProgressResultsFileTransferDelegate(adapterId, provider, transaction);
		// This cast throws ClassCastException if the returned object lacks the interface.
		return (IProgressResultsFileTransferBI) ACLManager.theInstance().createAdapter(delegate);
	}

	public static IProgressResultsFileTransferBI createAdapter(String adapterId, IProgressResultsFileTransferBI provider) {
		// Convenience overload that passes false as the transaction flag.
		return createAdapter(adapterId, provider, false);
	}

}
