/*
 * Adapts the remote dashboard bean to the core IBODashboardBI interface, so its callers handle no
 * session keys, EJB value types or RemoteException. Each method logs entry with _entering and
 * calls the stub, passing the key held by AAdapter as the session argument. It converts arguments
 * and results between the EJB and core packages, then logs exit in finally, so exit is logged on
 * success and on failure alike. EJB ServerExceptions become core ServerExceptions, and transport
 * failures are wrapped by _createCLException.
 */
package com.quadetro.aris.cltech.common.ejb.bodashboard;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.ejb.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;

import java.rmi.RemoteException;

public class IBODashboardAdapter extends AAdapter implements com.quadetro.aris.cltech.common.core.bodashboard.IBODashboardBI {
  /**
   * ls_key is passed as the session string on every remote call; ao_stub must be the remote
   * IBODashboard reference.
   */
  public IBODashboardAdapter(java.lang.String ls_key, IBODashboard ao_stub) {
    super(ls_key, ao_stub);
  }

  public java.lang.String getVersion() throws ServerException {
    ILogInfo lo_log = _entering("getVersion");
    try {
      java.lang.String result = _stub().getVersion(_getKey());
      return result;
    }
    catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
      throw ServerExceptionConvertor.convert(ex);
    }
    catch (RemoteException remoteex) {
      throw _createCLException(remoteex);
    }
    finally {
      _exiting(lo_log);
    }
  }

  public com.quadetro.aris.cltech.common.core.bodashboard.VBODashboardResultRow[] getData(long al_bo_info, com.quadetro.aris.cltech.common.core.bodashboard.VBODashboardRequest avbo_dash_request) throws ServerException {
    ILogInfo lo_log = _entering("getData");
    try {
      // The request is converted to its EJB form before the remote call, and the returned rows are
      // converted back to core form after it.
      VBODashboardResultRow[] result = _stub().getData(_getKey(), al_bo_info, VBODashboardRequestConvertor.convert(avbo_dash_request));
      return VBODashboardResultRowConvertor.convert(result);
    }
    catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
      throw ServerExceptionConvertor.convert(ex);
    }
    catch (RemoteException remoteex) {
      throw _createCLException(remoteex);
    }
    finally {
      _exiting(lo_log);
    }
  }

  public com.quadetro.aris.cltech.common.core.bodashboard.VBOSheetInfo[] getSheets(long al_bo_info) throws ServerException {
    ILogInfo lo_log = _entering("getSheets");
    try {
      VBOSheetInfo[] result = _stub().getSheets(_getKey(), al_bo_info);
      return VBOSheetInfoConvertor.convert(result);
    }
    catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
      throw ServerExceptionConvertor.convert(ex);
    }
    catch (RemoteException remoteex) {
      throw _createCLException(remoteex);
    }
    finally {
      _exiting(lo_log);
    }
  }

  /**
   * This method declares no checked exceptions, so whatever _createCLException returns must be
   * unchecked for the throw to compile.
   */
  public int getVersionNr() {
    ILogInfo lo_log = _entering("getVersionNr");
    try {
      int result = _stub().getVersionNr(_getKey());
      return result;
    }
    catch (RemoteException remoteex) {
      throw _createCLException(remoteex);
    }
    finally {
      _exiting(lo_log);
    }
  }

  private IBODashboard _stub() {
    return ((IBODashboard) _getStub());
  }
}
