/*
 * Connects ISimErrorCodeBI to the adapter framework: the constructor hands key, target and
 * transaction flag to ADelegate, and three methods report the interface name, provider class name
 * and JNDI name as fixed strings.
 */
package com.quadetro.aris.cltech.common.core.simulation;

import com.quadetro.aris.common.cl.framework.core.ADelegate;

public class ISimErrorCodeDelegate extends ADelegate implements ISimErrorCodeBI
{
	public ISimErrorCodeDelegate(String aKey, ISimErrorCodeBI anInterface, boolean aTransactionRequired)
	{
		super(aKey, anInterface, aTransactionRequired);
	}

	/**
	 * Fully qualified name of the interface this delegate implements.
	 */
	public String _getInterface()
	{
		return "com.quadetro.aris.cltech.common.core.simulation.ISimErrorCodeBI";
	}
	public String _getProvider()
	{
		return "com.quadetro.aris.cltech.common.core.simulation.ISimErrorCodeProvider";
	}
	public String _getJndiName()
	{
		final String JNDI_NAME = "quadetro.com/aris/simulation.ISimErrorCodeBean";
		
		return JNDI_NAME;
	}
	
	private ISimErrorCodeBI _delegate()
	{
		return (ISimErrorCodeBI)_getDelegate();
	}
	
}
