/*
 * Exposes an IBODashboard CORBA reference through the IBODashboardBI business interface. Each
 * method brackets the remote call with _entering and _exiting for logging and converts value types
 * between their core and CORBA forms where needed. It also maps failures onto the framework's own
 * exceptions. A CORBA ServerException goes through ServerExceptionConvertor, each listed CORBA
 * system exception gets its own wrapper, and any other system exception becomes RemoteException.
 * Framework CLExceptions pass through unchanged, and anything else becomes UnknownException.
 */
package com.quadetro.aris.cltech.common.corba.bodashboard;

import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.bodashboard.IBODashboardBI;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.corba.AAdapter;

public class IBODashboardAdapter extends AAdapter implements IBODashboardBI
{
  public IBODashboardAdapter(IBODashboard stub)
  {
    super(stub);
  }

  public String getVersion() throws ServerException {
    // The log info returned here is passed to _exiting in the finally block, so entry and exit
    // stay paired even when the call fails.
    ILogInfo logInfo = _entering("getVersion");
    try {
      return _stub().getVersion();
    }
    catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e) {
      throw ServerExceptionConvertor.convert(e);
    }
    catch (org.omg.CORBA.OBJECT_NOT_EXIST e) {
      throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(e);
    }
    catch (org.omg.CORBA.TRANSIENT e) {
      throw new com.quadetro.aris.common.cl.framework.TransientException(e);
    }
    catch (org.omg.CORBA.COMM_FAILURE e) {
      throw new com.quadetro.aris.common.cl.framework.CommException(e);
    }
    catch (org.omg.CORBA.NO_RESPONSE e) {
      throw new com.quadetro.aris.common.cl.framework.NoResponseException(e);
    }
    catch (org.omg.CORBA.BAD_OPERATION e) {
      throw new com.quadetro.aris.common.cl.framework.BadOperationException(e);
    }
    catch (org.omg.CORBA.BAD_PARAM e) {
      throw new com.quadetro.aris.common.cl.framework.BadParamException(e);
    }
    catch (org.omg.CORBA.SystemException e) {
      throw new com.quadetro.aris.common.cl.framework.RemoteException(e);
    }
    catch (com.quadetro.aris.common.cl.framework.CLException e) {
      throw e;
    }
    catch (Exception e) {
      throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
    }
    finally {
      _exiting(logInfo);
    }
  }

  public com.quadetro.aris.cltech.common.core.bodashboard.VBODashboardResultRow[] getData(long sessionId,
      com.quadetro.aris.cltech.common.core.bodashboard.VBODashboardRequest vBODashboardRequest) throws ServerException {
    ILogInfo logInfo = _entering("getData");
    try {
      // Converts the core request to its CORBA form, calls the remote getData with it, then
      // converts the returned CORBA rows back into core rows.
      return VBODashboardResultRowConvertor.convert(_stub().getData(sessionId, VBODashboardRequestConvertor.convert(vBODashboardRequest)));
    }
    catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e) {
      throw ServerExceptionConvertor.convert(e);
    }
    catch (org.omg.CORBA.OBJECT_NOT_EXIST e) {
      throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(e);
    }
    catch (org.omg.CORBA.TRANSIENT e) {
      throw new com.quadetro.aris.common.cl.framework.TransientException(e);
    }
    catch (org.omg.CORBA.COMM_FAILURE e) {
      throw new com.quadetro.aris.common.cl.framework.CommException(e);
    }
    catch (org.omg.CORBA.NO_RESPONSE e) {
      throw new com.quadetro.aris.common.cl.framework.NoResponseException(e);
    }
    catch (org.omg.CORBA.BAD_OPERATION e) {
      throw new com.quadetro.aris.common.cl.framework.BadOperationException(e);
    }
    catch (org.omg.CORBA.BAD_PARAM e) {
      throw new com.quadetro.aris.common.cl.framework.BadParamException(e);
    }
    catch (org.omg.CORBA.SystemException e) {
      throw new com.quadetro.aris.common.cl.framework.RemoteException(e);
    }
    catch (com.quadetro.aris.common.cl.framework.CLException e) {
      throw e;
    }
    catch (Exception e) {
      throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
    }
    finally {
      _exiting(logInfo);
    }
  }

  public com.quadetro.aris.cltech.common.core.bodashboard.VBOSheetInfo[] getSheets(long sessionId) throws ServerException {
    ILogInfo logInfo = _entering("getSheets");
    try {
      // The remote sheet list is converted into core VBOSheetInfo values before it is returned.
      return VBOSheetInfoConvertor.convert(_stub().getSheets(sessionId));
    }
    catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e) {
      throw ServerExceptionConvertor.convert(e);
    }
    catch (org.omg.CORBA.OBJECT_NOT_EXIST e) {
      throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(e);
    }
    catch (org.omg.CORBA.TRANSIENT e) {
      throw new com.quadetro.aris.common.cl.framework.TransientException(e);
    }
    catch (org.omg.CORBA.COMM_FAILURE e) {
      throw new com.quadetro.aris.common.cl.framework.CommException(e);
    }
    catch (org.omg.CORBA.NO_RESPONSE e) {
      throw new com.quadetro.aris.common.cl.framework.NoResponseException(e);
    }
    catch (org.omg.CORBA.BAD_OPERATION e) {
      throw new com.quadetro.aris.common.cl.framework.BadOperationException(e);
    }
    catch (org.omg.CORBA.BAD_PARAM e) {
      throw new com.quadetro.aris.common.cl.framework.BadParamException(e);
    }
    catch (org.omg.CORBA.SystemException e) {
      throw new com.quadetro.aris.common.cl.framework.RemoteException(e);
    }
    catch (com.quadetro.aris.common.cl.framework.CLException e) {
      throw e;
    }
    catch (Exception e) {
      throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
    }
    finally {
      _exiting(logInfo);
    }
  }

  /**
   * Declares no ServerException, so there is no catch for it, but system exceptions are mapped the
   * same way as in the other methods.
   */
  public int getVersionNr() {
    ILogInfo logInfo = _entering("getVersionNr");
    try {
      return _stub().getVersionNr();
    }
    catch (org.omg.CORBA.OBJECT_NOT_EXIST e) {
      throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(e);
    }
    catch (org.omg.CORBA.TRANSIENT e) {
      throw new com.quadetro.aris.common.cl.framework.TransientException(e);
    }
    catch (org.omg.CORBA.COMM_FAILURE e) {
      throw new com.quadetro.aris.common.cl.framework.CommException(e);
    }
    catch (org.omg.CORBA.NO_RESPONSE e) {
      throw new com.quadetro.aris.common.cl.framework.NoResponseException(e);
    }
    catch (org.omg.CORBA.BAD_OPERATION e) {
      throw new com.quadetro.aris.common.cl.framework.BadOperationException(e);
    }
    catch (org.omg.CORBA.BAD_PARAM e) {
      throw new com.quadetro.aris.common.cl.framework.BadParamException(e);
    }
    catch (org.omg.CORBA.SystemException e) {
      throw new com.quadetro.aris.common.cl.framework.RemoteException(e);
    }
    catch (com.quadetro.aris.common.cl.framework.CLException e) {
      throw e;
    }
    catch (Exception e) {
      throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
    }
    finally {
      _exiting(logInfo);
    }
  }

  /**
   * The cast back to IBODashboard matches the type the only constructor accepts.
   */
  private IBODashboard _stub() {
    return (IBODashboard) _getStub();
  }
}
