/*
 * Framework servant for ISimErrorCode built on AServant: it names its interface and exposes its
 * framework delegate typed as ISimErrorCodeBI.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

import com.quadetro.aris.cltech.common.core.simulation.ISimErrorCodeBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.corba.AServant;

/**
 *	Generated from IDL interface "ISimErrorCode".
 *	@version 1.0
 */

public class ISimErrorCodeServant
	extends AServant
	implements ISimErrorCodeOperations
{
	public ISimErrorCodeServant(IDelegate piDelegate) {
		super(piDelegate);
	}

	public String _getInterface() {
		return "com.quadetro.aris.cltech.common.corba.simulation.ISimErrorCode";
	}

	/**
	 * Throws ClassCastException if the object returned by _getDelegate() does not implement
	 * ISimErrorCodeBI.
	 */
	private ISimErrorCodeBI _delegate() {
		return ((ISimErrorCodeBI) _getDelegate());
	}
}
