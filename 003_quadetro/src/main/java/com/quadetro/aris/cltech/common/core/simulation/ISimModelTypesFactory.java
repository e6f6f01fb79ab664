/*
 * Builds ISimModelTypesBI adapters by wrapping the given interface in a new ISimModelTypesDelegate
 * and handing it to the shared ACLManager instance, whose result is cast back to the interface.
 */
package com.quadetro.aris.cltech.common.core.simulation;

import com.quadetro.aris.common.cl.framework.ACLManager;

public final class ISimModelTypesFactory
{
	public static ISimModelTypesBI createAdapter(String aKey, ISimModelTypesBI anInterface)
	{
		return createAdapter(aKey, anInterface, false);
	}

	public static ISimModelTypesBI createAdapter(String aKey, ISimModelTypesBI anInterface, boolean aTransactionRequired)
	{
		ISimModelTypesDelegate aDelegate = new ISimModelTypesDelegate(aKey, anInterface, aTransactionRequired);
		return (ISimModelTypesBI)ACLManager.theInstance().createAdapter(aDelegate);
	}

}
