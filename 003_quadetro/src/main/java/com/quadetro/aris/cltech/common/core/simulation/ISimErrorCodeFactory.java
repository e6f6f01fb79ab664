/*
 * Builds ISimErrorCodeBI adapters by wrapping the given interface in a new ISimErrorCodeDelegate
 * and handing it to the shared ACLManager instance, whose result is cast back to the interface.
 */
package com.quadetro.aris.cltech.common.core.simulation;

import com.quadetro.aris.common.cl.framework.ACLManager;

public final class ISimErrorCodeFactory
{
	public static ISimErrorCodeBI createAdapter(String aKey, ISimErrorCodeBI anInterface)
	{
		return createAdapter(aKey, anInterface, false);
	}

	public static ISimErrorCodeBI createAdapter(String aKey, ISimErrorCodeBI anInterface, boolean aTransactionRequired)
	{
		ISimErrorCodeDelegate aDelegate = new ISimErrorCodeDelegate(aKey, anInterface, aTransactionRequired);
		return (ISimErrorCodeBI)ACLManager.theInstance().createAdapter(aDelegate);
	}

}
