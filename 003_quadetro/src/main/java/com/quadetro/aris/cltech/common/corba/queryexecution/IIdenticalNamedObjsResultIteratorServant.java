/*
 * Implements the CORBA IIdenticalNamedObjsResultIterator operations by forwarding each one to a
 * core IIdenticalNamedObjsResultIteratorBI delegate. Each call is wrapped between _entering and
 * _exiting, and the finally block makes the exit run even when the delegate throws. GetNextResult
 * converts the core results into the CORBA SIdenticalNamedObjectsResult array, while Release
 * passes straight through.
 */
package com.quadetro.aris.cltech.common.corba.queryexecution;

import com.quadetro.aris.cltech.common.core.queryexecution.IIdenticalNamedObjsResultIteratorBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.corba.AServant;

public class IIdenticalNamedObjsResultIteratorServant extends AServant implements IIdenticalNamedObjsResultIteratorOperations
{
  public IIdenticalNamedObjsResultIteratorServant( IDelegate _delegate )
  {
    super(_delegate);
  }

  public com.quadetro.aris.cltech.common.corba.queryexecution.SIdenticalNamedObjectsResult[] GetNextResult( )
  {
    ILogInfo info = _entering("GetNextResult");
    try
    {
      // The conversion runs inside the try block, so a convertor failure still reaches _exiting.
      return SIdenticalNamedObjectsResultConvertor.convert(_delegate().GetNextResult());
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
    return "com.quadetro.aris.cltech.common.corba.queryexecution.IIdenticalNamedObjsResultIterator";
  }

  /**
   * A delegate that is not an IIdenticalNamedObjsResultIteratorBI fails here with a
   * ClassCastException on the first call.
   */
  private IIdenticalNamedObjsResultIteratorBI _delegate( )
  {
    return (IIdenticalNamedObjsResultIteratorBI)_getDelegate();
  }
}
