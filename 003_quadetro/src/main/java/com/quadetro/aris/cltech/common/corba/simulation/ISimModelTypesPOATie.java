/*
 * Tie servant for ISimModelTypes: an external ISimModelTypesOperations object supplies the
 * implementation, and an optional POA passed at construction replaces the inherited default POA.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

/**
 *	Generated from IDL interface "ISimModelTypes".
 *	@version 1.0
 */

public class ISimModelTypesPOATie
	extends ISimModelTypesPOA
{
	private ISimModelTypesOperations _ob_delegate_;
	private org.omg.PortableServer.POA _ob_poa_;

	public ISimModelTypesPOATie(ISimModelTypesOperations delegate) {
		_ob_delegate_ = delegate;
	}

	public ISimModelTypesPOATie(
		ISimModelTypesOperations delegate,
		org.omg.PortableServer.POA poa)
	{
		_ob_delegate_ = delegate;
		_ob_poa_ = poa;
	}

	public ISimModelTypesOperations _delegate() {
		return _ob_delegate_;
	}

	/**
	 * Swaps the implementation at runtime, and _delegate() returns the new object from then on.
	 */
	public void _delegate(ISimModelTypesOperations delegate) {
		_ob_delegate_ = delegate;
	}

	@Override
	public org.omg.PortableServer.POA _default_POA() {
		if (_ob_poa_ != null) {
			return _ob_poa_;
		} else {
			return super._default_POA();
		}
	}

}
