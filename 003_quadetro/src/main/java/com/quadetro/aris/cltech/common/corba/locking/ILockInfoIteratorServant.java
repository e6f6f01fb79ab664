/*
 * Serves lock-info iterator calls from a core ILockInfoIteratorBI delegate. GetNextResult is
 * logged with _entering and _exiting, and it converts core lock entries into CORBA VLockEntry
 * values.
 */
package com.quadetro.aris.cltech.common.corba.locking;

import com.quadetro.aris.cltech.common.core.locking.ILockInfoIteratorBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.corba.AServant;

public class ILockInfoIteratorServant extends AServant implements ILockInfoIteratorOperations {
  
  // creation
  public ILockInfoIteratorServant( IDelegate delegate) {
    super(delegate);
  }
  
  
  // CORBA operations
  public VLockEntry[] GetNextResult() {
    ILogInfo logInfo = _entering("GetNextResult");
    try {
		  return VLockEntryConvertor.convert(_delegate().GetNextResult());
		} finally {
  	  _exiting(logInfo);
  	}
	}
	
	public void destroy() {
	  // destroy is not traced
		_delegate().destroy();
  	// Deactivation follows the delegate's destroy and is reached only if that call returns
  	// normally.
  	_deactivate();
	}

  public String _getInterface() {
    return "com.quadetro.aris.cltech.common.corba.locking.ILockInfoIterator";
  }
  
  
  // internal
  private ILockInfoIteratorBI _delegate() {
    // Requires the framework delegate to be an ILockInfoIteratorBI; any other type fails with
    // ClassCastException.
    return (ILockInfoIteratorBI)_getDelegate();
  }


}
