/*
 * Adapts a core session-administration service to IBLManagerAdminOperations, the interface that
 * IBLManagerAdminPOATie forwards to. Each operation traces entry and exit and calls the delegate
 * cast to IBLManagerAdminBI. A core ServerException is turned into the CORBA ServerException.
 */
package com.quadetro.aris.cltech.common.corba.aris;

import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.corba.sessionadministration.VSession;
import com.quadetro.aris.cltech.common.corba.sessionadministration.VSessionConvertor;
import com.quadetro.aris.cltech.common.core.aris.IBLManagerAdminBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.corba.AServant;

public class IBLManagerAdminServant extends AServant implements IBLManagerAdminOperations
{
  public IBLManagerAdminServant(IDelegate delegate)
  {
    super(delegate);
  }

  public long[] listSessions() throws ServerException
  {
    ILogInfo trace = _entering("listSessions");
    try
    {
      // Session ids are returned as the delegate's long array, without conversion.
      return (_delegate().listSessions());
    } catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException ex)
    {
      throw ServerExceptionConvertor.convert(ex);
    } finally
    {
      _exiting(trace);
    }
  }

  public void killSession(long sessionId) throws ServerException
  {
    // The trace opened here is closed in finally, so it ends even when killSession throws.
    ILogInfo trace = _entering("killSession");
    try
    {
      _delegate().killSession(sessionId);
    } catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException ex)
    {
      throw ServerExceptionConvertor.convert(ex);
    } finally
    {
      _exiting(trace);
    }
  }

  public VSession[] getSessions() throws ServerException
  {
    ILogInfo trace = _entering("getSessions");
    try
    {
      // getSessions is the only operation here whose result needs mapping: VSessionConvertor turns
      // the core session records into VSession.
      return (VSessionConvertor.convert(_delegate().getSessions()));
    } catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException ex)
    {
      throw ServerExceptionConvertor.convert(ex);
    } finally
    {
      _exiting(trace);
    }
  }

  public String _getInterface()
  {
    return "com.quadetro.aris.cltech.common.corba.aris.IBLManagerAdmin";
  }

  private IBLManagerAdminBI _delegate()
  {
    // The delegate given to the constructor must implement IBLManagerAdminBI, or this cast throws
    // on the first call.
    return ((IBLManagerAdminBI) _getDelegate());
  }
}
