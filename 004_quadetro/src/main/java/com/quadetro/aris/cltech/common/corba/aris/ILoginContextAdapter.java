/*
 * Wraps a CORBA ILoginContext stub behind the ILoginContextBI interface, so callers see framework
 * types and framework exceptions instead of CORBA ones. Each public method has the same shape.
 * _entering opens a log record, then the stub call runs with its arguments and results passed
 * through the matching convertor. CORBA system exceptions are translated into framework
 * exceptions, and the finally block hands the record back to _exiting whether the call returned or
 * threw. Methods whose remote operation declares the CORBA ServerException also convert it into
 * the core ServerException. The stub is held by the AAdapter base class and fetched through _stub
 * on every call.
 */
package com.quadetro.aris.cltech.common.corba.aris;

import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfoConvertor;
import com.quadetro.aris.cltech.common.core.aris.ILoginContextBI;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo;
import com.quadetro.aris.common.cl.framework.BadOperationException;
import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.NoResponseException;
import com.quadetro.aris.common.cl.framework.ObjectNotExistException;
import com.quadetro.aris.common.cl.framework.RemoteException;
import com.quadetro.aris.common.cl.framework.TransientException;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.NO_RESPONSE;
import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TRANSIENT;

/**
 * Adapter that forwards calls to the CORBA stub and maps CORBA exceptions.
 */

public class ILoginContextAdapter
  extends com.quadetro.aris.common.cl.framework.corba.AAdapter
  implements ILoginContextBI
{
  /**
   * Hands the stub to the AAdapter base class; _stub later reads it back through _getStub, so the
   * object passed here is the one every call goes to.
   */
  public ILoginContextAdapter(ILoginContext iLoginContext)
  {
    super(iLoginContext);
  }

  /**
   * Converts the CORBA VUserInfo returned by the stub into the core type. There is no
   * ServerException clause because the remote getUserInfo declares none.
   */
  public com.quadetro.aris.cltech.common.core.aris.VUserInfo getUserInfo()
  {
    // The ILogInfo returned here is the token the finally block passes to _exiting. Each method
    // captures it before the try so that it is in scope there.
    ILogInfo logInfo = _entering("getUserInfo");
    try
    {
      return VUserInfoConvertor.convert( _stub().getUserInfo());
    }
    catch (OBJECT_NOT_EXIST ex)
    {
      // OBJECT_NOT_EXIST, TRANSIENT, COMM_FAILURE, NO_RESPONSE, BAD_OPERATION and BAD_PARAM are
      // subclasses of SystemException, so their clauses must come before the SystemException
      // clause. For example, a COMM_FAILURE lands in its own clause and becomes a CommException,
      // not a generic RemoteException.
      throw new ObjectNotExistException(ex);
    }
    catch ( TRANSIENT ex )
    {
      throw new TransientException( ex );
    }
    catch (COMM_FAILURE ex)
    {
      throw new com.quadetro.aris.common.cl.framework.CommException(ex);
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
      // Any CORBA system exception without its own clause above is wrapped in a RemoteException.
      throw new RemoteException(ex);
    }
    catch (com.quadetro.aris.common.cl.framework.CLException ex)
    {
      // A framework exception raised inside the try is rethrown unchanged instead of falling
      // through to the catch-all below and being wrapped as UnknownException. Exceptions thrown
      // from the catch clauses above never reach this clause, because sibling catch clauses do not
      // see each other's throws.
      throw ex;
    }
    catch (Exception ex)
    {
      // Anything else from the try, including unchecked exceptions from the stub or the convertor,
      // becomes an UnknownException, so no other Exception subclass leaves this method unwrapped.
      throw new com.quadetro.aris.common.cl.framework.UnknownException( ex );
    }
    finally
    {
      // Runs on success and on every exception path, so each _entering is matched by exactly one
      // _exiting, even when a catch clause throws.
      _exiting(logInfo);
    }
  }

  /**
   * Passes the stub's long result back unchanged, since a primitive needs no conversion. Unlike
   * getUserInfo, the remote operation declares the CORBA ServerException, so that exception gets
   * its own first clause.
   */
  public long findWebDbSession() throws ServerException
  {
    ILogInfo logInfo = _entering("findWebDbSession");
    try
    {
      return _stub().findWebDbSession();
    }
    catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex)
    {
      // Translates the CORBA exception into the core ServerException this method declares. Without
      // this clause it would be caught by the Exception clause and reported as an
      // UnknownException.
      throw ServerExceptionConvertor.convert(ex);
    }
    catch (OBJECT_NOT_EXIST ex)
    {
      throw new ObjectNotExistException(ex);
    }
    catch ( TRANSIENT ex )
    {
      throw new TransientException( ex );
    }
    catch (COMM_FAILURE ex)
    {
      throw new com.quadetro.aris.common.cl.framework.CommException(ex);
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
    catch (com.quadetro.aris.common.cl.framework.CLException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      throw new com.quadetro.aris.common.cl.framework.UnknownException( ex );
    }
    finally
    {
      _exiting(logInfo);
    }
  }

  public long findArchivedWebDbSession(VASNInfo ASNInfo) throws ServerException
  {
    ILogInfo logInfo = _entering("findArchivedWebDbSession");
    try
    {
      // The core VASNInfo argument is converted to its CORBA form before the call. Because the
      // conversion runs inside the try, a failure in it goes through the same catch chain as a
      // remote failure.
      return _stub().findArchivedWebDbSession(VASNInfoConvertor.convert(ASNInfo));
    }
    catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex)
    {
      throw ServerExceptionConvertor.convert(ex);
    }
    catch (OBJECT_NOT_EXIST ex)
    {
      throw new ObjectNotExistException(ex);
    }
    catch ( TRANSIENT ex )
    {
      throw new TransientException( ex );
    }
    catch (COMM_FAILURE ex)
    {
      throw new com.quadetro.aris.common.cl.framework.CommException(ex);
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
    catch (com.quadetro.aris.common.cl.framework.CLException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      throw new com.quadetro.aris.common.cl.framework.UnknownException( ex );
    }
    finally
    {
      _exiting(logInfo);
    }
  }

  /**
   * Same mapping as findWebDbSession; the long returned by the stub is passed through unchanged.
   */
  public long createWebDbSession() throws ServerException
  {
    ILogInfo logInfo = _entering("createWebDbSession");
    try
    {
      return _stub().createWebDbSession();
    }
    catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex)
    {
      throw ServerExceptionConvertor.convert(ex);
    }
    catch (OBJECT_NOT_EXIST ex)
    {
      throw new ObjectNotExistException(ex);
    }
    catch ( TRANSIENT ex )
    {
      throw new TransientException( ex );
    }
    catch (COMM_FAILURE ex)
    {
      throw new com.quadetro.aris.common.cl.framework.CommException(ex);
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
    catch (com.quadetro.aris.common.cl.framework.CLException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      throw new com.quadetro.aris.common.cl.framework.UnknownException( ex );
    }
    finally
    {
      _exiting(logInfo);
    }
  }

  /**
   * Converts the ASN info inside the try exactly as findArchivedWebDbSession does, so conversion
   * errors are mapped by the same clauses.
   */
  public long createArchivedWebDbSession(VASNInfo ASNInfo) throws ServerException
  {
    ILogInfo logInfo = _entering("createArchivedWebDbSession");
    try
    {
      return _stub().createArchivedWebDbSession(VASNInfoConvertor.convert(ASNInfo));
    }
    catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex)
    {
      throw ServerExceptionConvertor.convert(ex);
    }
    catch (OBJECT_NOT_EXIST ex)
    {
      throw new ObjectNotExistException(ex);
    }
    catch ( TRANSIENT ex )
    {
      throw new TransientException( ex );
    }
    catch (COMM_FAILURE ex)
    {
      throw new com.quadetro.aris.common.cl.framework.CommException(ex);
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
    catch (com.quadetro.aris.common.cl.framework.CLException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      throw new com.quadetro.aris.common.cl.framework.UnknownException( ex );
    }
    finally
    {
      _exiting(logInfo);
    }
  }

  /**
   * Takes no argument and returns the stub's long result directly; ServerException handling
   * matches the other methods that return a long.
   */
  public long createWinDbSession() throws ServerException
  {
    ILogInfo logInfo = _entering("createWinDbSession");
    try
    {
      return _stub().createWinDbSession();
    }
    catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex)
    {
      throw ServerExceptionConvertor.convert(ex);
    }
    catch (OBJECT_NOT_EXIST ex)
    {
      throw new ObjectNotExistException(ex);
    }
    catch ( TRANSIENT ex )
    {
      throw new TransientException( ex );
    }
    catch (COMM_FAILURE ex)
    {
      throw new com.quadetro.aris.common.cl.framework.CommException(ex);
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
    catch (com.quadetro.aris.common.cl.framework.CLException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      throw new com.quadetro.aris.common.cl.framework.UnknownException( ex );
    }
    finally
    {
      _exiting(logInfo);
    }
  }

  /**
   * Sends the handle straight to the stub with no conversion. There is no ServerException clause
   * because the remote terminateDbSession declares none.
   */
  public void terminateDbSession(long sessionHandle)
  {
    ILogInfo logInfo = _entering("terminateDbSession");
    try
    {
      _stub().terminateDbSession(sessionHandle);
    }
    catch (OBJECT_NOT_EXIST ex)
    {
      throw new ObjectNotExistException(ex);
    }
    catch ( TRANSIENT ex )
    {
      throw new TransientException( ex );
    }
    catch (COMM_FAILURE ex)
    {
      throw new com.quadetro.aris.common.cl.framework.CommException(ex);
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
    catch (com.quadetro.aris.common.cl.framework.CLException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      throw new com.quadetro.aris.common.cl.framework.UnknownException( ex );
    }
    finally
    {
      _exiting(logInfo);
    }
  }

  /**
   * Forwards logout to the stub. Like terminateDbSession it returns nothing, and any failure
   * reaches the caller only as a mapped framework exception.
   */
  public void logout()
  {
    ILogInfo logInfo = _entering("logout");
    try
    {
      _stub().logout();
    }
    catch (OBJECT_NOT_EXIST ex)
    {
      throw new ObjectNotExistException(ex);
    }
    catch ( TRANSIENT ex )
    {
      throw new TransientException( ex );
    }
    catch (COMM_FAILURE ex)
    {
      throw new com.quadetro.aris.common.cl.framework.CommException(ex);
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
    catch (com.quadetro.aris.common.cl.framework.CLException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      throw new com.quadetro.aris.common.cl.framework.UnknownException( ex );
    }
    finally
    {
      _exiting(logInfo);
    }
  }

  /**
   * Casts the base-class stub back to ILoginContext; the constructor takes an ILoginContext, which
   * is what the base class is given to hold.
   */
  private ILoginContext _stub()
  {
    return (ILoginContext) _getStub();
  }
}
