/*
 * Implements the CORBA IExtResultIterator operations by forwarding each one to a core
 * IExtResultIteratorBI delegate. Each call is wrapped between _entering and _exiting, and the
 * finally block makes the exit run even when the delegate throws. Results from GetNextResult are
 * converted from core types into the CORBA SExtSearchResult array.
 */
package com.quadetro.aris.cltech.common.corba.queryexecution;

import com.quadetro.aris.cltech.common.core.queryexecution.IExtResultIteratorBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.corba.AServant;

public class IExtResultIteratorServant extends AServant implements IExtResultIteratorOperations
{
  public IExtResultIteratorServant( IDelegate _delegate )
  {
    super(_delegate);
  }

  public com.quadetro.aris.cltech.common.corba.queryexecution.SExtSearchResult[] GetNextResult( )
  {
    ILogInfo info = _entering("GetNextResult");
    try
    {
      // The conversion sits inside the try block, so a failing convertor still reaches _exiting.
      return SExtSearchResultConvertor.convert(_delegate().GetNextResult());
    }
    finally
    {
      _exiting(info);
    }
  }

  public void Release( )
  {
    ILogInfo info = _entering("Release");
    try
    {
      _delegate().Release();
    }
    finally
    {
      _exiting(info);
    }
  }

  public String _getInterface( )
  {
    return "com.quadetro.aris.cltech.common.corba.queryexecution.IExtResultIterator";
  }

  /**
   * A delegate of another type fails here with a ClassCastException on the first call.
   */
  private IExtResultIteratorBI _delegate( )
  {
    return (IExtResultIteratorBI)_getDelegate();
  }
}
