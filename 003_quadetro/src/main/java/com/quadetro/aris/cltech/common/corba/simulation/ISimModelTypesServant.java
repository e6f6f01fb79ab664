/*
 * Framework servant for ISimModelTypes on top of AServant that reports its interface name and
 * hands out its delegate cast to ISimModelTypesBI.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

import com.quadetro.aris.cltech.common.core.simulation.ISimModelTypesBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.corba.AServant;

/**
 *	Generated from IDL interface "ISimModelTypes".
 *	@version 1.0
 */

public class ISimModelTypesServant
	extends AServant
	implements ISimModelTypesOperations
{
	public ISimModelTypesServant(IDelegate piDelegate) {
		super(piDelegate);
	}

	public String _getInterface() {
		return "com.quadetro.aris.cltech.common.corba.simulation.ISimModelTypes";
	}

	/**
	 * A delegate that does not implement ISimModelTypesBI makes this cast throw
	 * ClassCastException.
	 */
	private ISimModelTypesBI _delegate() {
		return ((ISimModelTypesBI) _getDelegate());
	}
}
