/*
 * Tie servant for ISimErrorCode that holds an implementation object and an optional POA, so the
 * implementation need not inherit from the skeleton; a stored POA overrides the inherited default.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

/**
 *	Generated from IDL interface "ISimErrorCode".
 *	@version 1.0
 */

public class ISimErrorCodePOATie
	extends ISimErrorCodePOA
{
	private ISimErrorCodeOperations _ob_delegate_;
	private org.omg.PortableServer.POA _ob_poa_;

	public ISimErrorCodePOATie(ISimErrorCodeOperations delegate) {
		_ob_delegate_ = delegate;
	}

	public ISimErrorCodePOATie(
		ISimErrorCodeOperations delegate,
		org.omg.PortableServer.POA poa)
	{
		_ob_delegate_ = delegate;
		_ob_poa_ = poa;
	}

	public ISimErrorCodeOperations _delegate() {
		return _ob_delegate_;
	}

	/**
	 * Replaces the implementation, and later lookups through _delegate() see the new object.
	 */
	public void _delegate(ISimErrorCodeOperations delegate) {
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
