/*
 * Serves the iterator interface over CORBA by handing each call to a business-side iterator
 * delegate. Returned member rows are converted with MemberConvertor, and every call is bracketed
 * by _entering and _exiting, so the exit is logged even when the delegate throws.
 */
package com.quadetro.aris.cltech.server.corba.winpersistenceservice;

import com.quadetro.aris.cltech.server.core.winpersistenceservice.IObjectIteratorBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.corba.AServant;

public class IObjectIteratorServant extends AServant implements IObjectIteratorOperations
{
  public IObjectIteratorServant(IDelegate delegate)
  {
    super(delegate);
  }

  public Member[][] GetNextObjects()
  {
    ILogInfo log = _entering("GetNextObjects");
    try {
      return MemberConvertor.convert(_delegate().GetNextObjects());
    } finally {
      _exiting(log);
    }
  }

  public void Release()
  {
    ILogInfo log = _entering("Release");
    try {
      _delegate().Release();
    } finally {
      _exiting(log);
    }
  }

  public String _getInterface()
  {
    return "com.quadetro.aris.cltech.server.corba.winpersistenceservice.IObjectIterator";
  }

  /**
   * Casts the stored delegate, so a delegate that is not an IObjectIteratorBI fails here with
   * ClassCastException on first use.
   */
  private IObjectIteratorBI _delegate()
  {
    return (IObjectIteratorBI)_getDelegate();
  }
}
