/*
 * Connects ISimModelTypesBI to the adapter framework: the constructor hands key, target and
 * transaction flag to ADelegate, and three methods report the interface name, provider class name
 * and JNDI name as fixed strings.
 */
package com.quadetro.aris.cltech.common.core.simulation;

import com.quadetro.aris.common.cl.framework.core.ADelegate;

public class ISimModelTypesDelegate extends ADelegate implements ISimModelTypesBI
{
	public ISimModelTypesDelegate(String aKey, ISimModelTypesBI anInterface, boolean aTransactionRequired)
	{
		super(aKey, anInterface, aTransactionRequired);
	}

	/**
	 * Fully qualified name of the interface this delegate implements.
	 */
	public String _getInterface()
	{
		return "com.quadetro.aris.cltech.common.core.simulation.ISimModelTypesBI";
	}
	public String _getProvider()
	{
		return "com.quadetro.aris.cltech.common.core.simulation.ISimModelTypesProvider";
	}
	public String _getJndiName()
	{
		final String JNDI_NAME = "quadetro.com/aris/simulation.ISimModelTypesBean";
		
		return JNDI_NAME;
	}
	
	private ISimModelTypesBI _delegate()
	{
		return (ISimModelTypesBI)_getDelegate();
	}
	
}
