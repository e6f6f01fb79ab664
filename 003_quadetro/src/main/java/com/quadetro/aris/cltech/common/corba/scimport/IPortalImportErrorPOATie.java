/*
 * Tie servant for IPortalImportError that holds an operations object and an optional POA; the
 * one-argument constructor leaves the POA null, so _default_POA then uses the inherited default.
 */
package com.quadetro.aris.cltech.common.corba.scimport;

import org.omg.PortableServer.POA;

public class IPortalImportErrorPOATie extends IPortalImportErrorPOA {

	private IPortalImportErrorOperations _ob_delegate_;
	private POA _ob_poa_;


	public IPortalImportErrorPOATie(IPortalImportErrorOperations delegate) {
	_ob_delegate_ = delegate;
	}

	public IPortalImportErrorPOATie(IPortalImportErrorOperations delegate, POA poa) {
	_ob_delegate_ = delegate;
	_ob_poa_ = poa;
	}

	public IPortalImportErrorOperations _delegate() {
	return _ob_delegate_;
	}

	/**
	 * Replaces the held operations object; later reads through _delegate return the new one.
	 */
	public void _delegate(IPortalImportErrorOperations delegate) {
	_ob_delegate_ = delegate;
	}

	public POA _default_POA() {
	if (_ob_poa_ != null)
		return _ob_poa_;
	else
		return super._default_POA();
	}
}
