/*
 * Wraps an ISolarTypesBI in the ADelegate base and declares no interface methods of its own here.
 * It only reports the interface name, the provider registry name and the JNDI name as fixed
 * strings.
 */
package com.quadetro.aris.cltech.common.core.webconnectivity;

import com.quadetro.aris.common.cl.framework.core.ADelegate;

public class ISolarTypesDelegate extends ADelegate implements ISolarTypesBI
{
	public ISolarTypesDelegate( String key, ISolarTypesBI delegate, boolean keepAlive )
	{
		super( key, delegate, keepAlive );
	}

	//
	// implementation
	//

	@Override
	public String _getInterface()
	{
		// This is plain text, so renaming or moving ISolarTypesBI requires updating it by hand.
		return "com.quadetro.aris.cltech.common.core.webconnectivity.ISolarTypesBI";
	}

	@Override
	public String _getProvider()
	{
		return "com.quadetro.aris.cltech.common.core.webconnectivity.ISolarTypesProvider";
	}

	@Override
	public String _getJndiName()
	{
		return "quadetro.com/aris/webconnectivity.ISolarTypesBean";
	}

	private ISolarTypesBI _delegate()
	{
		return (ISolarTypesBI) _getDelegate();
	}
}
