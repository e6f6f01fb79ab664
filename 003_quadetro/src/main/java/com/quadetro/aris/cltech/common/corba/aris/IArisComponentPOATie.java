/*
 * Tie for IArisComponent that forwards getVersionNr to a replaceable delegate and prefers a POA
 * passed to the constructor over the inherited default.
 */
package com.quadetro.aris.cltech.common.corba.aris;

import org.omg.PortableServer.POA;

public class IArisComponentPOATie
	extends IArisComponentPOA
{


	private IArisComponentOperations _ob_delegate_;

	private POA _ob_poa_;

	public IArisComponentPOATie(IArisComponentOperations delegate) {
		_ob_delegate_ = delegate;
	}

	public IArisComponentPOATie(IArisComponentOperations delegate, POA poa) {
		_ob_delegate_ = delegate;
		_ob_poa_ = poa;
	}

	public IArisComponentOperations _delegate() {
		return _ob_delegate_;
	}

	/**
	 * Affects all later getVersionNr calls; the stored POA stays unchanged.
	 */
	public void _delegate(IArisComponentOperations delegate) {
		_ob_delegate_ = delegate;
	}

	public POA _default_POA() {
		if (_ob_poa_ != null) {
			return _ob_poa_;
		} else {
			return super._default_POA();
		}
	}

	public int getVersionNr() {
		return _ob_delegate_.getVersionNr();
	}

}
