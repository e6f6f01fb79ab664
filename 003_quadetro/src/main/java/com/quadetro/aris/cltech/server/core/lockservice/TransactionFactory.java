/*
 * Wraps a TransactionBI bean in a TransactionDelegate and returns the adapter that ACLManager
 * creates for it, cast back to TransactionBI.
 */
package com.quadetro.aris.cltech.server.core.lockservice;

import com.quadetro.aris.common.cl.framework.ACLManager;

/**
* TransactionFactory
* Project: cl_lockservice
*/

public final class TransactionFactory 
{
	
	static public TransactionBI createAdapter(String name, TransactionBI TransactionBean, boolean isLocal)
	{
		TransactionDelegate delegate = new TransactionDelegate(name, TransactionBean, isLocal);

		return (TransactionBI) ACLManager.theInstance().createAdapter(delegate);

	}

	static public TransactionBI createAdapter(String name, TransactionBI TransactionBean)
    {
        // The two-argument form fixes isLocal to false.
        return createAdapter(name, TransactionBean, false);
    }
}
