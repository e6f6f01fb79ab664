package com.quadetro.aris.cltech.server.corba.winpersistenceservice;

import org.omg.PortableServer.POA;

/**
 * Implements the tie operations for interface <code>IObjectIterator</code>.
 */
public class IObjectIteratorPOATie extends IObjectIteratorPOA {

	/** The $_ob_delegate_ variable. */
	private IObjectIteratorOperations $_ob_delegate_;

	/** The POA variable. */
	private POA $_ob_poa_;

	/**
	 * Constructor for tie.
	 *
	 * @param delegate_ the delegate
	 */
	public IObjectIteratorPOATie(
		IObjectIteratorOperations delegate_) {
		// With no POA given, _default_POA falls back to the inherited default.
		$_ob_delegate_ = delegate_;
	}

	/**
	 * Constructor for tie.
	 *
	 * @param delegate_ the delegate
	 * @param poa_      the POA
	 */
	public IObjectIteratorPOATie(
		IObjectIteratorOperations delegate_,
		org.omg.PortableServer.POA poa_) {
		$_ob_delegate_ = delegate_;
		$_ob_poa_ = poa_;
	}

	/**
	 * Returns the delegate.
	 *
	 * @return the delegate
	 */
	public IObjectIteratorOperations _delegate() {
		return $_ob_delegate_;
	}

	/**
	 * Sets the delegate.
	 *
	 * @param delegate_ the delegate
	 */
	public void _delegate(
		IObjectIteratorOperations delegate_) {
		// Later calls go to the new delegate; a null delegate makes them throw
		// NullPointerException.
		$_ob_delegate_ = delegate_;
	}

	/**
	 * Returns the default POA.
	 *
	 * @return the POA
	 */
	@Override
	public org.omg.PortableServer.POA _default_POA() {
		// A POA passed to the constructor takes precedence over the inherited default.
		if ($_ob_poa_ != null) {
			return $_ob_poa_;
		} else {
			return super._default_POA();
		}
	}

	/**
	 * GetNextObjects
	 */
	public Member[][] GetNextObjects() {
		// Results and exceptions from the delegate pass through unchanged.
		Member[][] _ob_r = $_ob_delegate_.GetNextObjects();
		return _ob_r;
	}

	/**
	 * Release
	 */
	public void Release() {
		$_ob_delegate_.Release();
	}

}
