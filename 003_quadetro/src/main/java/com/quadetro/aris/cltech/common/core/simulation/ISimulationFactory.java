/*
 * Builds ISimulationBI adapters by wrapping the given interface in a new ISimulationDelegate and
 * handing it to the shared ACLManager instance, whose result is cast back to the interface.
 */
package com.quadetro.aris.cltech.common.core.simulation;

import com.quadetro.aris.common.cl.framework.ACLManager;

public final class ISimulationFactory
{
	public static ISimulationBI createAdapter(String aKey, ISimulationBI anInterface)
	{
		return createAdapter(aKey, anInterface, false);
	}

	public static ISimulationBI createAdapter(String aKey, ISimulationBI anInterface, boolean aTransactionRequired)
	{
		ISimulationDelegate aDelegate = new ISimulationDelegate(aKey, anInterface, aTransactionRequired);
		return (ISimulationBI)ACLManager.theInstance().createAdapter(aDelegate);
	}

}
