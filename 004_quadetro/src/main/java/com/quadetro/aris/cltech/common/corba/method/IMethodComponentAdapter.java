/*
 * Wraps a remote method-component proxy behind the core interface so callers see framework
 * exceptions instead of CORBA ones. Each public method logs entry through _entering and forwards
 * to the proxy returned by _stub. Where a core type differs, the result is converted before it is
 * returned. Remote server errors go through ServerExceptionConvertor, and the listed CORBA system
 * exceptions become matching framework exceptions. Other system exceptions become RemoteException,
 * CLException passes through, and anything else becomes UnknownException, while finally calls
 * _exiting on every exit.
 */
package com.quadetro.aris.cltech.common.corba.method;

import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.method.IMethodComponentBI;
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
import org.omg.CORBA.TRANSIENT;

public class IMethodComponentAdapter extends AAdapter implements IMethodComponentBI
{
  /**
   * The proxy is handed to the base class, and _stub later gets it back through _getStub.
   */
  public IMethodComponentAdapter(IMethodComponent _stub)
  {
    super(_stub);
  }

  public com.quadetro.aris.cltech.common.core.method.WebMethod getTransferMethodTables( long origPrivKey, int transferType, String methodObjIds ) throws ServerException
  {
    // The returned log info must reach _exiting in the finally block, so each entry is paired with
    // an exit even when a call fails.
    ILogInfo _logInfo = _entering("getTransferMethodTables");
    try
    {
      // The proxy returns the CORBA WebMethod, and the convertor maps it to the core WebMethod,
      // with null staying null.
      return WebMethodConvertor.convert(_stub().getTransferMethodTables(origPrivKey, transferType, methodObjIds));
    }
    catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex)
    {
      // The remote server exception is turned into the core ServerException declared in the
      // signature.
      throw ServerExceptionConvertor.convert(ex);
    }
    catch (OBJECT_NOT_EXIST e)
    {
      throw new ObjectNotExistException(e);
    }
    catch (TRANSIENT e)
    {
      throw new TransientException(e);
    }
    catch (COMM_FAILURE e)
    {
      throw new CommException(e);
    }
    catch (NO_RESPONSE e)
    {
      throw new NoResponseException(e);
    }
    catch (BAD_OPERATION e)
    {
      throw new BadOperationException(e);
    }
    catch (BAD_PARAM e)
    {
      throw new BadParamException(e);
    }
    catch (org.omg.CORBA.SystemException ex)
    {
      // This catch comes after the specific CORBA exceptions above, because Java requires subclass
      // catches first; any other system exception becomes RemoteException.
      throw new RemoteException(ex);
    }
    catch (CLException ex)
    {
      // Framework exceptions are rethrown unchanged so the generic branch below does not wrap them
      // in UnknownException.
      throw ex;
    }
    catch (Exception ex)
    {
      // Any remaining exception is wrapped, so it leaves as a framework exception type.
      throw new UnknownException(ex);
    }
    finally
    {
      _exiting(_logInfo);
    }
  }

  public byte[] getTransferMethodTablesChecksum( long origPrivKey, int transferType, String methodObjIds ) throws ServerException
  {
    ILogInfo _logInfo = _entering("getTransferMethodTablesChecksum");
    try
    {
      // The checksum bytes are returned as received, with no conversion step, unlike
      // getTransferMethodTables.
      return _stub().getTransferMethodTablesChecksum(origPrivKey, transferType, methodObjIds);
    }
    catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex)
    {
      throw ServerExceptionConvertor.convert(ex);
    }
    catch (OBJECT_NOT_EXIST e)
    {
      throw new ObjectNotExistException(e);
    }
    catch (TRANSIENT e)
    {
      throw new TransientException(e);
    }
    catch (COMM_FAILURE e)
    {
      throw new CommException(e);
    }
    catch (NO_RESPONSE e)
    {
      throw new NoResponseException(e);
    }
    catch (BAD_OPERATION e)
    {
      throw new BadOperationException(e);
    }
    catch (BAD_PARAM e)
    {
      throw new BadParamException(e);
    }
    catch (org.omg.CORBA.SystemException ex)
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
      _exiting(_logInfo);
    }
  }

  public boolean isSupportingUniqueOneToNCxns() throws ServerException
  {
    ILogInfo _logInfo = _entering("isSupportingUniqueOneToNCxns");
    try
    {
      // The boolean needs no conversion; failures follow the same mapping as the other calls.
      return _stub().isSupportingUniqueOneToNCxns();
    }
    catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex)
    {
      throw ServerExceptionConvertor.convert(ex);
    }
    catch (OBJECT_NOT_EXIST e)
    {
      throw new ObjectNotExistException(e);
    }
    catch (TRANSIENT e)
    {
      throw new TransientException(e);
    }
    catch (COMM_FAILURE e)
    {
      throw new CommException(e);
    }
    catch (NO_RESPONSE e)
    {
      throw new NoResponseException(e);
    }
    catch (BAD_OPERATION e)
    {
      throw new BadOperationException(e);
    }
    catch (BAD_PARAM e)
    {
      throw new BadParamException(e);
    }
    catch (org.omg.CORBA.SystemException ex)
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
      _exiting(_logInfo);
    }
  }


  /**
   * This method has no branch for the remote ServerException, since it declares none; the rest of
   * the mapping matches the other methods.
   */
  public int getVersionNr()
  {
    ILogInfo _logInfo = _entering("getVersionNr");
    try
    {
      return _stub().getVersionNr();
    }
    catch (OBJECT_NOT_EXIST e)
    {
      throw new ObjectNotExistException(e);
    }
    catch (TRANSIENT e)
    {
      throw new TransientException(e);
    }
    catch (COMM_FAILURE e)
    {
      throw new CommException(e);
    }
    catch (NO_RESPONSE e)
    {
      throw new NoResponseException(e);
    }
    catch (BAD_OPERATION e)
    {
      throw new BadOperationException(e);
    }
    catch (BAD_PARAM e)
    {
      throw new BadParamException(e);
    }
    catch (org.omg.CORBA.SystemException ex)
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
      _exiting(_logInfo);
    }
  }

  /**
   * Casts the base class stub to the method-component type, relying on the constructor having been
   * given an IMethodComponent.
   */
  private IMethodComponent _stub()
  {
    return (IMethodComponent) _getStub();
  }
}
