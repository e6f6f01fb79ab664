/*
 * Lets any ILockInfoIteratorOperations object act as the lock-info iterator servant by forwarding
 * GetNextResult and destroy to it unchanged.
 */
package com.quadetro.aris.cltech.common.corba.locking;

import org.omg.PortableServer.POA;

public class ILockInfoIteratorPOATie extends ILockInfoIteratorPOA {
  // Constructors
  public ILockInfoIteratorPOATie(ILockInfoIteratorOperations delegate) {
    this._ob_delegate_ = delegate;
  }
  public ILockInfoIteratorPOATie(ILockInfoIteratorOperations delegate, POA poa) {
    this._ob_delegate_ = delegate;
		this._ob_poa_ = poa;
  }
  public ILockInfoIteratorOperations _delegate() {
    return this._ob_delegate_;
  }
  public void _delegate (ILockInfoIteratorOperations delegate) {
    this._ob_delegate_ = delegate;
  }
  public POA _default_POA() {
    // Uses the POA given to the two-argument constructor when there is one, and the superclass
    // default otherwise.
    if (_ob_poa_ != null) {
      return _ob_poa_;
    } else {
      return super._default_POA();
    }
  }
  
  // Methods for IDL operations
  public VLockEntry[] GetNextResult() {
		return this._ob_delegate_.GetNextResult();
	}

	public void destroy() {
		this._ob_delegate_.destroy();
	}
  
  // Attributes
  private ILockInfoIteratorOperations _ob_delegate_;
  private POA _ob_poa_;
}
