/*
 * Adapts a core login service to the CORBA login interface. Each public operation opens a trace
 * with _entering and calls the same-named method on the delegate, cast to IArisLoginBI. Before the
 * call, CORBA-side arguments are mapped to core types with the matching Convertor, and core
 * results are mapped back afterwards; the trace is closed in finally. Core-layer ServerException
 * and exUserNotFound are rethrown as their CORBA counterparts, so callers of IArisLoginOperations
 * see only CORBA exception types. The delegate given to the constructor must implement
 * IArisLoginBI, because every call goes through the cast in _delegate.
 */
package com.quadetro.aris.cltech.common.corba.aris;

import com.quadetro.aris.cltech.common.corba.aris.IArisLoginPackage.exUserNotFound;
import com.quadetro.aris.cltech.common.corba.aris.IArisLoginPackage.exUserNotFoundConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.core.aris.IArisLoginBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.corba.AServant;

public class IArisLoginServant extends AServant implements IArisLoginOperations
{
  public IArisLoginServant(IDelegate delegate)
  {
    super(delegate);
  }

  public boolean testUserPassword(long sessionId, String userGuid, String language, String password)
    throws ServerException, exUserNotFound
  {
    // The handle returned by _entering is the one handed to _exiting in finally, so the trace is
    // closed whether the delegate returns or throws.
    ILogInfo trace = _entering("testUserPassword");
    try
    {
      // The session id, strings and boolean result pass through unchanged; only the two exception
      // types need conversion here.
      return _delegate().testUserPassword(sessionId, userGuid, language, password);
    } catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException ex)
    {
      throw ServerExceptionConvertor.convert(ex);
    } catch(com.quadetro.aris.cltech.common.core.aris.IArisLoginPackage.exUserNotFound ex)
    {
      // exUserNotFound is converted separately from ServerException; testUserPassword is the only
      // operation in this class that declares it.
      throw exUserNotFoundConvertor.convert(ex);
    } finally
    {
      _exiting(trace);
    }
  }

  public VLanguageInfo[] getDbLanguages(long sessionId, String database)
    throws ServerException
  {
    ILogInfo trace = _entering("getDbLanguages");
    try
    {
      // The delegate's array is mapped to VLanguageInfo elements only after the call returns, so a
      // ServerException from the delegate is converted before any result mapping happens.
      return VLanguageInfoConvertor.convert(_delegate().getDbLanguages(sessionId, database));
    } catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException ex)
    {
      throw ServerExceptionConvertor.convert(ex);
    } finally
    {
      _exiting(trace);
    }
  }

  public VFilterInfo[] getFilters(long sessionId, String database, String userGuid)
    throws ServerException
  {
    ILogInfo trace = _entering("getFilters");
    try
    {
      return VFilterInfoConvertor.convert(_delegate().getFilters(sessionId, database, userGuid));
    } catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException ex)
    {
      throw ServerExceptionConvertor.convert(ex);
    } finally
    {
      _exiting(trace);
    }
  }

  public VAuthResult authenticateSSO(long sessionId, VAuthData authData)
    throws ServerException
  {
    ILogInfo trace = _entering("authenticateSSO");
    try
    {
      // Conversion runs both ways here: authData becomes the core type before the call, and the
      // core result becomes VAuthResult after it.
      return VAuthResultConvertor.convert(_delegate().authenticateSSO(sessionId, VAuthDataConvertor.convert(authData)));
    } catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException ex)
    {
      throw ServerExceptionConvertor.convert(ex);
    } finally
    {
      _exiting(trace);
    }
  }

  public ILoginContext login(long sessionId, VArisLoginInfo arisLoginInfo)
    throws ServerException
  {
    ILogInfo trace = _entering("login");
    try
    {
      // login and loginSSO differ only in which delegate method they reach; both map the request
      // with VArisLoginInfoConvertor and wrap the returned context with ILoginContextConvertor.
      return ILoginContextConvertor.convert(_delegate().login(sessionId, VArisLoginInfoConvertor.convert(arisLoginInfo)));
    } catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException ex)
    {
      throw ServerExceptionConvertor.convert(ex);
    } finally
    {
      _exiting(trace);
    }
  }

  public ILoginContext loginSSO(long sessionId, VArisLoginInfo arisLoginInfo)
    throws ServerException
  {
    ILogInfo trace = _entering("loginSSO");
    try
    {
      return ILoginContextConvertor.convert(_delegate().loginSSO(sessionId, VArisLoginInfoConvertor.convert(arisLoginInfo)));
    } catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException ex)
    {
      throw ServerExceptionConvertor.convert(ex);
    } finally
    {
      _exiting(trace);
    }
  }

  public VDatabaseInfo[] getArisDBList()
    throws ServerException
  {
    ILogInfo trace = _entering("getArisDBList");
    try
    {
      return VDatabaseInfoConvertor.convert(_delegate().getArisDBList());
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
    // Returns the fully qualified name of the CORBA interface this servant serves, as a fixed
    // string.
    return "com.quadetro.aris.cltech.common.corba.aris.IArisLogin";
  }

  private IArisLoginBI _delegate()
  {
    // The cast throws ClassCastException on the first call if the delegate passed to the
    // constructor does not implement IArisLoginBI.
    return ((IArisLoginBI) _getDelegate());
  }
}
