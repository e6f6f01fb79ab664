/*
 * Builds ISimulationSessionBI adapters by wrapping the given interface in a new
 * ISimulationSessionDelegate and handing it to the shared ACLManager instance, whose result is
 * cast back to the interface.
 */
package com.quadetro.aris.cltech.common.core.simulation;

import com.quadetro.aris.common.cl.framework.ACLManager;

public final class ISimulationSessionFactory
{
	public static ISimulationSessionBI createAdapter(String aKey, ISimulationSessionBI anInterface)
	{
		return createAdapter(aKey, anInterface, false);
	}

	public static ISimulationSessionBI createAdapter(String aKey, ISimulationSessionBI anInterface, boolean aTransactionRequired)
	{
		ISimulationSessionDelegate aDelegate = new ISimulationSessionDelegate(aKey, anInterface, aTransactionRequired);
		return (ISimulationSessionBI)ACLManager.theInstance().createAdapter(aDelegate);
	}

}
