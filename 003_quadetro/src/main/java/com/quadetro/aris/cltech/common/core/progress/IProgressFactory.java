/*
 * Produces an IProgressBI adapter by wrapping the given provider in an IProgressDelegate keyed by
 * adapterId and passing it to the ACLManager singleton, whose result is cast back to IProgressBI.
 */
package com.quadetro.aris.cltech.common.core.progress;

import com.quadetro.aris.common.cl.framework.ACLManager;

/**
 * <p/>
 * Consumer Adapter class for IProgressBI.<br/>
 * 
 *
 */
public final class IProgressFactory {

	public static IProgressBI createAdapter(String adapterId, IProgressBI provider, boolean transaction) {
		IProgressDelegate delegate = new IProgressDelegate(adapterId, provider, transaction);
		// A ClassCastException is raised if the returned adapter does not implement IProgressBI.
		return (IProgressBI) ACLManager.theInstance().createAdapter(delegate);
	}

	public static IProgressBI createAdapter(String adapterId, IProgressBI provider) {
		// Passes false as the transaction flag.
		return createAdapter(adapterId, provider, false);
	}

}
