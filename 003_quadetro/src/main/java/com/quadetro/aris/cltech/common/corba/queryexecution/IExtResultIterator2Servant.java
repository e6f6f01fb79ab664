/*
 * Implements the CORBA iterator operations by forwarding each one to a core IExtResultIterator2BI
 * delegate. Each call is wrapped between _entering and _exiting, so the exit is logged even when
 * the delegate throws. GetNextResult converts the core results into the CORBA SExtSearchResult
 * array, while getResultCount and Release pass straight through.
 */
package com.quadetro.aris.cltech.common.corba.queryexecution;

import com.quadetro.aris.cltech.common.core.queryexecution.IExtResultIterator2BI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.corba.AServant;

public class IExtResultIterator2Servant extends AServant implements IExtResultIterator2Operations
{
  public IExtResultIterator2Servant( IDelegate _delegate )
  {
    super(_delegate);
  }

  public int getResultCount( )
  {
    ILogInfo info = _entering("getResultCount");
    try
    {
      return _delegate().getResultCount();
    }
    finally
    {
      _exiting(info);
    }
  }

  public com.quadetro.aris.cltech.common.corba.queryexecution.SExtSearchResult[] GetNextResult( )
  {
    ILogInfo info = _entering("GetNextResult");
    try
    {
      // The conversion runs inside the try block, so a failure in the convertor still reaches
      // _exiting.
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
    return "com.quadetro.aris.cltech.common.corba.queryexecution.IExtResultIterator2";
  }

  /**
   * A delegate of any other type fails here with a ClassCastException on the first call.
   */
  private IExtResultIterator2BI _delegate( )
  {
    return (IExtResultIterator2BI)_getDelegate();
  }
}
