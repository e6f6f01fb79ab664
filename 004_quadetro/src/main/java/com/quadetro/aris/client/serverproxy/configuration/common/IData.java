package com.quadetro.aris.client.serverproxy.configuration.common;

/**
 * This class is the abstract configuration content for states, types etc.
 */
public interface IData
{
	int[] getObjTypes();
	
	int[] getCxnTypes();

	/**
	 * Replaces the connection types that getCxnTypes returns.
	 */
	void setCxnTypes(int[] cxnTypes);
}
