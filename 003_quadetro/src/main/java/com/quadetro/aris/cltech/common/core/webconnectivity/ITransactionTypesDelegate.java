/*
 * Wraps an ITransactionTypesBI in the ADelegate base and declares no interface methods of its own
 * here. It only gives the base fixed names for the interface, its provider registry and its JNDI
 * entry.
 */
package com.quadetro.aris.cltech.common.core.webconnectivity;

import com.quadetro.aris.common.cl.framework.core.ADelegate;

public class ITransactionTypesDelegate extends ADelegate implements ITransactionTypesBI
{
	public ITransactionTypesDelegate( String key, ITransactionTypesBI delegate, boolean keepAlive )
	{
		super( key, delegate, keepAlive );
	}

	//
	// implementation
	//

	@Override
	public String _getInterface()
	{
		// The compiler does not check this string, so it must be edited by hand if
		// ITransactionTypesBI is renamed or moved.
		return "com.quadetro.aris.cltech.common.core.webconnectivity.ITransactionTypesBI";
	}

	@Override
	public String _getProvider()
	{
		return "com.quadetro.aris.cltech.common.core.webconnectivity.ITransactionTypesProvider";
	}

	@Override
	public String _getJndiName()
	{
		return "quadetro.com/aris/webconnectivity.ITransactionTypesBean";
	}

	private ITransactionTypesBI _delegate()
	{
		return (ITransactionTypesBI) _getDelegate();
	}
}
