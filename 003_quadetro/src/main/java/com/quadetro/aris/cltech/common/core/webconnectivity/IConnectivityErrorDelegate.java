/*
 * Wraps an IConnectivityErrorBI in the ADelegate base. It supplies only the three names the base
 * asks for, as fixed strings: the interface, the provider registry and the JNDI entry.
 */
package com.quadetro.aris.cltech.common.core.webconnectivity;

import com.quadetro.aris.common.cl.framework.core.ADelegate;

public class IConnectivityErrorDelegate extends ADelegate implements IConnectivityErrorBI
{
	public IConnectivityErrorDelegate( String key, IConnectivityErrorBI delegate, boolean keepAlive )
	{
		super( key, delegate, keepAlive );
	}

	//
	// implementation
	//

	@Override
	public String _getInterface()
	{
		// This string must match the interface's real fully qualified name, because the compiler
		// does not check it.
		return "com.quadetro.aris.cltech.common.core.webconnectivity.IConnectivityErrorBI";
	}

	@Override
	public String _getProvider()
	{
		return "com.quadetro.aris.cltech.common.core.webconnectivity.IConnectivityErrorProvider";
	}

	@Override
	public String _getJndiName()
	{
		return "quadetro.com/aris/webconnectivity.IConnectivityErrorBean";
	}

	private IConnectivityErrorBI _delegate()
	{
		return (IConnectivityErrorBI) _getDelegate();
	}
}
