/*
 * Wraps a CORBA stub behind the core IAdminUserAdministrationBI interface so that callers never
 * see CORBA exceptions. Each method opens a log context with _entering and passes its arguments
 * unchanged to the stub. It then maps each CORBA failure to the matching framework exception and
 * closes the context in finally, whatever the outcome. The stub is held by AAdapter and fetched
 * through _stub() on every call.
 */
package com.quadetro.aris.cltech.common.corba.adminuseradministration;

import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.core.adminuseradministration.IAdminUserAdministrationBI;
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

public class IAdminUserAdministrationAdapter extends AAdapter implements IAdminUserAdministrationBI
{
  /**
   * The stub given here is what _stub() later casts back and what
   * IAdminUserAdministrationConvertor unwraps.
   */
  public IAdminUserAdministrationAdapter(IAdminUserAdministration stub)
  {
    super(stub);
  }

  @Override
  public void ChangeAdminUserPassword(long sessionId, java.lang.String user, java.lang.String newPassword) throws ServerException
  {
    // The returned context must reach _exiting, and the finally block makes sure it does even when
    // a mapped exception is thrown.
    ILogInfo context = _entering("ChangeAdminUserPassword");
    try
    {
      _stub().ChangeAdminUserPassword(sessionId, user, newPassword);
    }
    catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex)
    {
      // The server's CORBA-level ServerException is translated into the core ServerException that
      // the BI interface declares.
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
      // SystemException is the superclass of the specific CORBA exceptions above, so it only
      // catches the remaining kinds; placing it earlier would make those clauses unreachable.
      throw new RemoteException(ex);
    }
    catch (CLException ex)
    {
      // Framework exceptions pass through unchanged instead of being wrapped again by the
      // Exception clause below.
      throw ex;
    }
    catch (Exception ex)
    {
      // Any other Exception, checked or unchecked, is wrapped as UnknownException.
      throw new UnknownException(ex);
    }
    finally
    {
      _exiting(context);
    }
  } // ChangeAdminUserPassword

  @Override
  public boolean TestAdminUserPassword(long sessionId, java.lang.String user, java.lang.String password) throws ServerException
  {
    ILogInfo context = _entering("TestAdminUserPassword");
    try
    {
      // Uses the same mapping as ChangeAdminUserPassword; the stub's boolean is returned as is,
      // and _exiting runs before the caller receives it.
      return _stub().TestAdminUserPassword(sessionId, user, password);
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
      _exiting(context);
    }
  } // TestAdminUserPassword

  /**
   * Casts the stub stored in AAdapter back to the interface type given to the constructor.
   */
  private IAdminUserAdministration _stub()
  {
    return (IAdminUserAdministration)_getStub();
  }

} // class IAdminUserAdministrationAdapter
