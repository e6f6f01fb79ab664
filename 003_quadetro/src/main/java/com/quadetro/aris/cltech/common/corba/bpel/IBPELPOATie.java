/*
 * Lets an object that only implements IBPELOperations be served over CORBA. It inherits the
 * dispatch of IBPELPOA and forwards each operation unchanged to a held delegate, which can be
 * swapped at run time.
 */
package com.quadetro.aris.cltech.common.corba.bpel;

import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;

import org.omg.PortableServer.POA;

/**
 * Interface definition: IBPEL
 * 
 */
public class IBPELPOATie extends IBPELPOA {
	private IBPELOperations _ob_delegate_;
	/**
	 * Set only by the two-argument constructor; while it is null, _default_POA falls back to the
	 * inherited default.
	 */
	private POA _ob_poa_;

	public IBPELPOATie(IBPELOperations delegate) {
		this._ob_delegate_ = delegate;
	}

	public IBPELPOATie(IBPELOperations delegate, POA poa) {
		this._ob_delegate_ = delegate;
		this._ob_poa_ = poa;
	}

	public IBPELOperations _delegate() {
		return this._ob_delegate_;
	}

	/**
	 * Replaces the target of every later forwarded call.
	 */
	public void _delegate(IBPELOperations delegate) {
		this._ob_delegate_ = delegate;
	}

	public POA _default_POA() {
		if (_ob_poa_ != null) {
			return _ob_poa_;
		} else {
			return super._default_POA();
		}
	}

	public IBPELResultProgress updateBpelProcess(
			long dbSession,
			byte[] data, short force)
			throws ServerException {
		return _ob_delegate_.updateBpelProcess(dbSession, data, force);
	}

	public IBPELResultProgress importBpelProcess(
			long dbSession,
			VSOID guid,
			byte[] data, short force)
			throws ServerException {
		return _ob_delegate_.importBpelProcess(dbSession, guid, data, force);
	}

	public int getVersionNr() {
		return _ob_delegate_.getVersionNr();
	}

}
