/*
 * Wraps a CORBA IArisLogin stub so callers can work through IArisLoginBI with core value types and
 * framework exceptions. Each method logs entry with the inherited _entering. It then converts any
 * core arguments to their CORBA form, calls the stub, converts the result back, and logs exit in a
 * finally block. CORBA user exceptions go through convertor classes to their core counterparts,
 * and CORBA system exceptions become framework exception types, so no CORBA exception type reaches
 * the caller unwrapped.
 */
package com.quadetro.aris.cltech.common.corba.aris;

import com.quadetro.aris.cltech.common.corba.aris.IArisLoginPackage.exUserNotFoundConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.core.aris.IArisLoginBI;
import com.quadetro.aris.cltech.common.core.aris.IArisLoginPackage.exUserNotFound;
import com.quadetro.aris.cltech.common.core.aris.ILoginContextBI;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.common.cl.framework.BadOperationException;
import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.CLException;
import com.quadetro.aris.common.cl.framework.CommException;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.NoResponseException;
import com.quadetro.aris.common.cl.framework.ObjectNotExistException;
import com.quadetro.aris.common.cl.framework.RemoteException;
import com.quadetro.aris.common.cl.framework.TransientException;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.corba.AAdapter;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.NO_RESPONSE;
import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TRANSIENT;

/**
 * The stub is kept in the AAdapter base class, and _stub reads it back for every call.
 */
public class IArisLoginAdapter extends AAdapter
  implements IArisLoginBI
{
  /**
   * The stub goes straight to the base class; IArisLoginConvertor only calls this with a non-null
   * stub.
   */
  public IArisLoginAdapter(IArisLogin stub)
  {
    super(stub);
  }

  /**
   * Asks the server whether the password matches the named user; the boolean is returned from the
   * stub unconverted. Of all the methods here, only this one also maps the CORBA exUserNotFound to
   * its core type.
   */
  public boolean testUserPassword(long sessionId, String locale, String password, String userName)
    throws ServerException, exUserNotFound
  {
    // _entering runs before the try, so if it throws, neither the exception mapping nor _exiting
    // happens; the handle it returns is what the finally block passes to _exiting.
    ILogInfo log = _entering("testUserPassword");
    try
    {
      return _stub().testUserPassword(sessionId, locale, password, userName);
    }
    catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex)
    {
      // Server failures arrive as the CORBA ServerException class, which shares its simple name
      // with the core ServerException this method declares; the convertor produces the core one.
      throw ServerExceptionConvertor.convert(ex);
    }
    catch (com.quadetro.aris.cltech.common.corba.aris.IArisLoginPackage.exUserNotFound ex)
    {
      throw exUserNotFoundConvertor.convert(ex);
    }
    catch (OBJECT_NOT_EXIST ex)
    {
      // These SystemException subclasses must come before the SystemException clause below,
      // because Java rejects a subclass catch placed after its superclass as unreachable.
      throw new ObjectNotExistException(ex);
    }
    catch (TRANSIENT ex)
    {
      throw new TransientException(ex);
    }
    catch (COMM_FAILURE ex)
    {
      throw new CommException(ex);
    }
    catch (NO_RESPONSE ex)
    {
      throw new NoResponseException(ex);
    }
    catch (BAD_OPERATION ex)
    {
      throw new BadOperationException(ex);
    }
    catch (BAD_PARAM ex)
    {
      throw new BadParamException(ex);
    }
    catch (SystemException ex)
    {
      // Any other CORBA system exception falls back to the general RemoteException.
      throw new RemoteException(ex);
    }
    catch (CLException ex)
    {
      // A CLException thrown within the try is rethrown unchanged so the next clause does not wrap
      // it; exceptions thrown from the catch blocks above are not caught again by this same try.
      throw ex;
    }
    catch (Exception ex)
    {
      // Every remaining Exception, such as a NullPointerException from a convertor, is wrapped in
      // UnknownException.
      throw new UnknownException(ex);
    }
    finally
    {
      // Runs on success and on every failure path, so each _entering is paired with exactly one
      // _exiting.
      _exiting(log);
    }
  }

  /**
   * Fetches the languages of the named database and turns the returned CORBA array into core
   * VLanguageInfo objects; exceptions are mapped as in testUserPassword, except that there is no
   * exUserNotFound.
   */
  public com.quadetro.aris.cltech.common.core.aris.VLanguageInfo[] getDbLanguages(long sessionId, String dbName)
    throws ServerException
  {
    ILogInfo log = _entering("getDbLanguages");
    try
    {
      return VLanguageInfoConvertor.convert(_stub().getDbLanguages(sessionId, dbName));
    }
    catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex)
    {
      throw ServerExceptionConvertor.convert(ex);
    }
    catch (OBJECT_NOT_EXIST ex)
    {
      throw new ObjectNotExistException(ex);
    }
    catch (TRANSIENT ex)
    {
      throw new TransientException(ex);
    }
    catch (COMM_FAILURE ex)
    {
      throw new CommException(ex);
    }
    catch (NO_RESPONSE ex)
    {
      throw new NoResponseException(ex);
    }
    catch (BAD_OPERATION ex)
    {
      throw new BadOperationException(ex);
    }
    catch (BAD_PARAM ex)
    {
      throw new BadParamException(ex);
    }
    catch (SystemException ex)
    {
      throw new RemoteException(ex);
    }
    catch (CLException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      throw new UnknownException(ex);
    }
    finally
    {
      _exiting(log);
    }
  }

  /**
   * Same pattern for the filters of the given type in fromDb, with the result converted by
   * VFilterInfoConvertor.
   */
  public com.quadetro.aris.cltech.common.core.aris.VFilterInfo[] getFilters(long sessionId, String filterType, String fromDb)
    throws ServerException
  {
    ILogInfo log = _entering("getFilters");
    try
    {
      return VFilterInfoConvertor.convert(_stub().getFilters(sessionId, filterType, fromDb));
    }
    catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex)
    {
      throw ServerExceptionConvertor.convert(ex);
    }
    catch (OBJECT_NOT_EXIST ex)
    {
      throw new ObjectNotExistException(ex);
    }
    catch (TRANSIENT ex)
    {
      throw new TransientException(ex);
    }
    catch (COMM_FAILURE ex)
    {
      throw new CommException(ex);
    }
    catch (NO_RESPONSE ex)
    {
      throw new NoResponseException(ex);
    }
    catch (BAD_OPERATION ex)
    {
      throw new BadOperationException(ex);
    }
    catch (BAD_PARAM ex)
    {
      throw new BadParamException(ex);
    }
    catch (SystemException ex)
    {
      throw new RemoteException(ex);
    }
    catch (CLException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      throw new UnknownException(ex);
    }
    finally
    {
      _exiting(log);
    }
  }

  /**
   * Converts in both directions: the core authData becomes its CORBA form before the call, and the
   * CORBA VAuthResult becomes the core type after it. A failure in either conversion is inside the
   * try and goes through the same exception mapping.
   */
  public com.quadetro.aris.cltech.common.core.aris.VAuthResult authenticateSSO(long sessionId,
      com.quadetro.aris.cltech.common.core.aris.VAuthData authData)
    throws ServerException
  {
    ILogInfo log = _entering("authenticateSSO");
    try
    {
      return VAuthResultConvertor.convert(_stub().authenticateSSO(sessionId, VAuthDataConvertor.convert(authData)));
    }
    catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex)
    {
      throw ServerExceptionConvertor.convert(ex);
    }
    catch (OBJECT_NOT_EXIST ex)
    {
      throw new ObjectNotExistException(ex);
    }
    catch (TRANSIENT ex)
    {
      throw new TransientException(ex);
    }
    catch (COMM_FAILURE ex)
    {
      throw new CommException(ex);
    }
    catch (NO_RESPONSE ex)
    {
      throw new NoResponseException(ex);
    }
    catch (BAD_OPERATION ex)
    {
      throw new BadOperationException(ex);
    }
    catch (BAD_PARAM ex)
    {
      throw new BadParamException(ex);
    }
    catch (SystemException ex)
    {
      throw new RemoteException(ex);
    }
    catch (CLException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      throw new UnknownException(ex);
    }
    finally
    {
      _exiting(log);
    }
  }

  /**
   * The CORBA login context returned by the stub is converted by ILoginContextConvertor, so the
   * caller receives the core ILoginContextBI type instead of the CORBA ILoginContext.
   */
  public ILoginContextBI login(long sessionId, com.quadetro.aris.cltech.common.core.aris.VArisLoginInfo loginInfo)
    throws ServerException
  {
    ILogInfo log = _entering("login");
    try
    {
      return ILoginContextConvertor.convert(_stub().login(sessionId, VArisLoginInfoConvertor.convert(loginInfo)));
    }
    catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex)
    {
      throw ServerExceptionConvertor.convert(ex);
    }
    catch (OBJECT_NOT_EXIST ex)
    {
      throw new ObjectNotExistException(ex);
    }
    catch (TRANSIENT ex)
    {
      throw new TransientException(ex);
    }
    catch (COMM_FAILURE ex)
    {
      throw new CommException(ex);
    }
    catch (NO_RESPONSE ex)
    {
      throw new NoResponseException(ex);
    }
    catch (BAD_OPERATION ex)
    {
      throw new BadOperationException(ex);
    }
    catch (BAD_PARAM ex)
    {
      throw new BadParamException(ex);
    }
    catch (SystemException ex)
    {
      throw new RemoteException(ex);
    }
    catch (CLException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      throw new UnknownException(ex);
    }
    finally
    {
      _exiting(log);
    }
  }

  /**
   * Identical to login, except that it calls the stub's loginSSO operation.
   */
  public ILoginContextBI loginSSO(long sessionId, com.quadetro.aris.cltech.common.core.aris.VArisLoginInfo loginInfo)
    throws ServerException
  {
    ILogInfo log = _entering("loginSSO");
    try
    {
      return ILoginContextConvertor.convert(_stub().loginSSO(sessionId, VArisLoginInfoConvertor.convert(loginInfo)));
    }
    catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex)
    {
      throw ServerExceptionConvertor.convert(ex);
    }
    catch (OBJECT_NOT_EXIST ex)
    {
      throw new ObjectNotExistException(ex);
    }
    catch (TRANSIENT ex)
    {
      throw new TransientException(ex);
    }
    catch (COMM_FAILURE ex)
    {
      throw new CommException(ex);
    }
    catch (NO_RESPONSE ex)
    {
      throw new NoResponseException(ex);
    }
    catch (BAD_OPERATION ex)
    {
      throw new BadOperationException(ex);
    }
    catch (BAD_PARAM ex)
    {
      throw new BadParamException(ex);
    }
    catch (SystemException ex)
    {
      throw new RemoteException(ex);
    }
    catch (CLException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      throw new UnknownException(ex);
    }
    finally
    {
      _exiting(log);
    }
  }

  /**
   * The only call here without a session id; it lists databases and converts them with
   * VDatabaseInfoConvertor.
   */
  public com.quadetro.aris.cltech.common.core.aris.VDatabaseInfo[] getArisDBList()
    throws ServerException
  {
    ILogInfo log = _entering("getArisDBList");
    try
    {
      return VDatabaseInfoConvertor.convert(_stub().getArisDBList());
    }
    catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex)
    {
      throw ServerExceptionConvertor.convert(ex);
    }
    catch (OBJECT_NOT_EXIST ex)
    {
      throw new ObjectNotExistException(ex);
    }
    catch (TRANSIENT ex)
    {
      throw new TransientException(ex);
    }
    catch (COMM_FAILURE ex)
    {
      throw new CommException(ex);
    }
    catch (NO_RESPONSE ex)
    {
      throw new NoResponseException(ex);
    }
    catch (BAD_OPERATION ex)
    {
      throw new BadOperationException(ex);
    }
    catch (BAD_PARAM ex)
    {
      throw new BadParamException(ex);
    }
    catch (SystemException ex)
    {
      throw new RemoteException(ex);
    }
    catch (CLException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      throw new UnknownException(ex);
    }
    finally
    {
      _exiting(log);
    }
  }

  /**
   * The cast holds because the only constructor takes an IArisLogin and hands it to the base
   * class.
   */
  private IArisLogin _stub()
  {
    return (IArisLogin)_getStub();
  }
}
