/*
 * Adapts the remote method component stub to the local business interface IMethodComponentBI. Each
 * call is logged on entry, forwarded to the stub with the key held by AAdapter added as the first
 * argument, and logged on exit in a finally block. Remote ServerExceptions are mapped to the core
 * ServerException, and RemoteExceptions are wrapped by _createCLException. The transfer WebMethod
 * result is mapped to the core WebMethod through WebMethodConvertor.
 */
package com.quadetro.aris.cltech.common.ejb.method;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.method.IMethodComponentBI;
import com.quadetro.aris.cltech.common.ejb.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;

import java.rmi.RemoteException;

public class IMethodComponentAdapter extends AAdapter implements IMethodComponentBI {
  public IMethodComponentAdapter(String p_Key, IMethodComponent p_Stub) {
    super(p_Key, p_Stub);
  }

  public com.quadetro.aris.cltech.common.core.method.WebMethod getTransferMethodTables(long lPoolID,
      int lAttrTypeNum, String sModelTypeQId)
      throws ServerException {
    // The ILogInfo from _entering goes to _exiting in finally, so each entry is paired with an
    // exit whether the stub returns or throws.
    ILogInfo LogInfo = _entering("getTransferMethodTables");
    try {
      // A null result from the stub stays null, because WebMethodConvertor returns null for null
      // input.
      return WebMethodConvertor.convert(_stub().getTransferMethodTables(_getKey(), lPoolID, lAttrTypeNum, sModelTypeQId));
    } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
      // The ejb-package ServerException is mapped to the core type, which is the one the throws
      // clause declares.
      throw ServerExceptionConvertor.convert(e);
    } catch (RemoteException e) {
      throw _createCLException(e);
    } finally {
      _exiting(LogInfo);
    }
  }

  public byte[] getTransferMethodTablesChecksum(long lPoolID, int lAttrTypeNum, String sModelTypeQId)
      throws ServerException {
    ILogInfo LogInfo = _entering("getTransferMethodTablesChecksum");
    try {
      // The checksum bytes are passed through exactly as received, with no conversion step.
      return _stub().getTransferMethodTablesChecksum(_getKey(), lPoolID, lAttrTypeNum, sModelTypeQId);
    } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
      throw ServerExceptionConvertor.convert(e);
    } catch (RemoteException e) {
      throw _createCLException(e);
    } finally {
      _exiting(LogInfo);
    }
  }

  public boolean isSupportingUniqueOneToNCxns() throws ServerException {
    ILogInfo LogInfo = _entering("isSupportingUniqueOneToNCxns");
    try {
      return _stub().isSupportingUniqueOneToNCxns(_getKey());
    } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
      throw ServerExceptionConvertor.convert(e);
    } catch (RemoteException e) {
      throw _createCLException(e);
    } finally {
      _exiting(LogInfo);
    }
  }

  /**
   * No checked exception is declared here, so the value _createCLException returns must be
   * unchecked; the same call serves every RemoteException branch in the class.
   */
  public int getVersionNr() {
    ILogInfo LogInfo = _entering("getVersionNr");
    try {
      return _stub().getVersionNr(_getKey());
    } catch (RemoteException e) {
      throw _createCLException(e);
    } finally {
      _exiting(LogInfo);
    }
  }

  /**
   * The cast holds only if the constructor was given an IMethodComponent, which its parameter type
   * ensures.
   */
  private IMethodComponent _stub() {
    return (IMethodComponent) _getStub();
  }
}
