/*
 * Implements the remote report operations by forwarding to a business-interface delegate held by
 * the base class, converting results and server exceptions from core types to their CORBA
 * counterparts. Each call is bracketed by _entering and _exiting, so the log record opened for it
 * is closed on return or on exception.
 */
package com.quadetro.aris.cltech.common.corba.xireport;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponent;
import com.quadetro.aris.cltech.common.corba.aris.IArisComponentConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.core.xireport.IXiReportBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.corba.AServant;

public class IXiReportServant extends AServant
		implements com.quadetro.aris.cltech.common.corba.xireport.IXiReportOperations
{

  // Constructors

  public IXiReportServant(IDelegate delegate)
  {
    super(delegate);
  }

  // Methods

  /**
   * @see com.quadetro.aris.cltech.common.corba.xireport.IXiReportOperations
   */
  public IArisComponent getArisComponent(java.lang.String str) throws ServerException
  {
    final ILogInfo li = _entering("getArisComponent");

    try
    {
      return IArisComponentConvertor.convert(
        _delegate().getArisComponent(str));
    }

    catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException ex)
    {
      // Rethrows the core exception as the CORBA ServerException the interface declares, so the
      // skeleton can send it as an exception reply.
      throw ServerExceptionConvertor.convert(ex);
    }

    finally
    {
      _exiting(li);
    }
  }

  /**
   * @see com.quadetro.aris.cltech.common.corba.xireport.IXiReportOperations
   */
  public int getVersionNr()
  {
    final ILogInfo li = _entering("getVersionNr");

    try
    {
      return _delegate().getVersionNr();
    }

    finally
    {
      _exiting(li);
    }
  }

  // Custom methods

  public String _getInterface ()
  {
    return "com.quadetro.aris.cltech.common.corba.xireport.IXiReport";
  }

  // Internal methods

  private IXiReportBI _delegate()
  {
    // The cast throws ClassCastException if the delegate given to the constructor is not an
    // IXiReportBI.
    return (IXiReportBI) _getDelegate();
  }

}
