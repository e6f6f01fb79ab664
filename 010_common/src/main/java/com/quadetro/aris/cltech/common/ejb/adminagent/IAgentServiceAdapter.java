/*
 * Client-side implementation of IAgentServiceBI that forwards every call to a remote IAgentService
 * stub. Each method wraps the remote call between _entering, which gets the method name, and
 * _exiting in a finally block, so _exiting runs whether the call returns or throws. Business
 * arguments are converted to their remote forms, the adapter's key is passed as the first remote
 * argument, and the remote result goes back through the matching convertor. Remote domain
 * exceptions are mapped to their core counterparts. Any RemoteException is rethrown as the
 * exception _createCLException builds, so callers of the business interface never handle
 * RemoteException themselves.
 */
package com.quadetro.aris.cltech.common.ejb.adminagent;

import com.quadetro.aris.cltech.common.core.adminagent.IAgentServiceBI;
import com.quadetro.aris.cltech.common.core.baseservice.IBaseServiceBI;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressBI;
import com.quadetro.aris.cltech.common.ejb.baseservice.IBaseServiceConvertor;
import com.quadetro.aris.cltech.common.ejb.filetransfer.IFileTransferConvertor;
import com.quadetro.aris.cltech.common.ejb.progress.IProgressConvertor;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;

import java.rmi.RemoteException;

/**
 * Key and stub are fixed at construction and kept by AAdapter; this class declares no fields of
 * its own.
 */
public class IAgentServiceAdapter extends AAdapter implements IAgentServiceBI
{
  /**
   * IAgentServiceConvertor builds instances this way from a StubHolder's key and stub when no
   * user-defined convertor is registered.
   */
  public IAgentServiceAdapter (String key, IAgentService stub)
  {
    super (key, stub);
  }

  public IProgressBI restartService (long serviceID, com.quadetro.aris.cltech.common.core.adminagent.eRecoveryMode mode) throws com.quadetro.aris.cltech.common.core.adminagent.exServiceNotExists
  {
    ILogInfo logInfo = _entering ("restartService");
    try {
      // mode is converted to the remote enum before the call, and the remote progress object that
      // comes back is wrapped as IProgressBI.
      return IProgressConvertor.convert (_stub ().restartService (_getKey (), serviceID, eRecoveryModeConvertor.convert (mode)));
    }  catch (exServiceNotExists ex) {
      throw exServiceNotExistsConvertor.convert (ex);
    } catch (RemoteException e) {
      // restartService does not declare RemoteException, so the transport failure reaches the
      // caller only as what _createCLException builds.
      throw _createCLException (e);
    } finally {
      _exiting (logInfo);
    }
  } // end of restartService ()

  public IProgressBI stopService (long serviceID, com.quadetro.aris.cltech.common.core.adminagent.eRecoveryMode mode) throws com.quadetro.aris.cltech.common.core.adminagent.exServiceNotExists
  {
    ILogInfo logInfo = _entering ("stopService");
    try {
      // Same flow as restartService: convert mode, call with the key, wrap the progress result.
      return IProgressConvertor.convert (_stub ().stopService (_getKey (), serviceID, eRecoveryModeConvertor.convert (mode)));
    }  catch (exServiceNotExists ex) {
      throw exServiceNotExistsConvertor.convert (ex);
    } catch (RemoteException e) {
      throw _createCLException (e);
    } finally {
      _exiting (logInfo);
    }
  } // end of stopService ()

  public boolean isAliveService (long serviceID) throws com.quadetro.aris.cltech.common.core.adminagent.exServiceNotExists
  {
    ILogInfo logInfo = _entering ("isAliveService");
    try {
      // The boolean comes back unconverted; only the not-exists exception needs mapping.
      return _stub ().isAliveService (_getKey (), serviceID);
    }  catch (exServiceNotExists ex) {
      throw exServiceNotExistsConvertor.convert (ex);
    } catch (RemoteException e) {
      throw _createCLException (e);
    } finally {
      _exiting (logInfo);
    }
  } // end of isAliveService ()

  public IBaseServiceBI getBaseService (long serviceID) throws com.quadetro.aris.cltech.common.core.adminagent.exServiceNotExists
  {
    ILogInfo logInfo = _entering ("getBaseService");
    try {
      // The remote base-service reference is wrapped as IBaseServiceBI by its convertor.
      return IBaseServiceConvertor.convert (_stub ().getBaseService (_getKey (), serviceID));
    }  catch (exServiceNotExists ex) {
      throw exServiceNotExistsConvertor.convert (ex);
    } catch (RemoteException e) {
      throw _createCLException (e);
    } finally {
      _exiting (logInfo);
    }
  } // end of getBaseService ()

  public IFileTransferBI downloadFile (com.quadetro.aris.cltech.common.core.adminagent.VFileInfo fileInfo)
  {
    ILogInfo logInfo = _entering ("downloadFile");
    try {
      // fileInfo is converted to the remote value type, and the returned transfer handle is
      // wrapped as IFileTransferBI; no domain exception is declared, so only RemoteException is
      // handled.
      return IFileTransferConvertor.convert (_stub ().downloadFile (_getKey (), VFileInfoConvertor.convert (fileInfo)));
    } catch (RemoteException e) {
      throw _createCLException (e);
    } finally {
      _exiting (logInfo);
    }
  } // end of downloadFile ()

  public com.quadetro.aris.cltech.common.core.adminagent.VSystemState getSystemState  ()
  {
    ILogInfo logInfo = _entering ("getSystemState");
    try {
      // Only the key is sent; the remote state value is converted to the core VSystemState.
      return VSystemStateConvertor.convert (_stub ().getSystemState (_getKey ()));
    } catch (RemoteException e) {
      throw _createCLException (e);
    } finally {
      _exiting (logInfo);
    }
  } // end of getSystemState ()

  public IProgressBI serviceTerminated (long serverID, long serviceID) throws com.quadetro.aris.cltech.common.core.adminagent.exServerNotExists, com.quadetro.aris.cltech.common.core.adminagent.exServiceNotExists
  {
    ILogInfo logInfo = _entering ("serviceTerminated");
    try {
      // Two different not-exists exceptions can come back, and each has its own convertor, so the
      // caller can tell a missing server from a missing service.
      return IProgressConvertor.convert (_stub ().serviceTerminated (_getKey (), serverID, serviceID));
    }  catch (exServerNotExists ex) {
      throw exServerNotExistsConvertor.convert (ex);
    }  catch (exServiceNotExists ex) {
      throw exServiceNotExistsConvertor.convert (ex);
    } catch (RemoteException e) {
      throw _createCLException (e);
    } finally {
      _exiting (logInfo);
    }
  } // end of serviceTerminated ()

  public void notifyAdmin (String active, String content, com.quadetro.aris.cltech.common.core.adminagent.eNotifyType type)
  {
    ILogInfo logInfo = _entering ("notifyAdmin");
    try {
      // active and content are passed unchanged; only type is converted, and nothing is returned.
      _stub ().notifyAdmin (_getKey (), active, content, eNotifyTypeConvertor.convert (type));
    } catch (RemoteException e) {
      throw _createCLException (e);
    } finally {
      _exiting (logInfo);
    }
  } // end of notifyAdmin ()

  public boolean sendEmail (com.quadetro.aris.cltech.common.core.adminagent.VEmailInfo emailInfo)
  {
    ILogInfo logInfo = _entering ("sendEmail");
    try {
      // emailInfo is converted before the call; the boolean result is returned as it is.
      return _stub ().sendEmail (_getKey (), VEmailInfoConvertor.convert (emailInfo));
    } catch (RemoteException e) {
      throw _createCLException (e);
    } finally {
      _exiting (logInfo);
    }
  } // end of sendEmail ()

  public void isAlive ()
  {
    ILogInfo logInfo = _entering ("isAlive");
    try {
      // isAlive returns nothing, so a failure shows only as the exception from _createCLException.
      _stub ().isAlive (_getKey ());
    } catch (RemoteException e) {
      throw _createCLException (e);
    } finally {
      _exiting (logInfo);
    }
  } // end of isAlive ()

  public void release ()
  {
    ILogInfo logInfo = _entering ("release");
    try {
      // Like isAlive, only the key is sent and nothing is returned.
      _stub ().release (_getKey ());
    } catch (RemoteException e) {
      throw _createCLException (e);
    } finally {
      _exiting (logInfo);
    }
  } // end of release ()

  /**
   * Casts the stub held by the base class back to IAgentService, the type the constructor accepts,
   * so each method can call the remote operations.
   */
  private IAgentService  _stub ()
  {
    return (IAgentService) _getStub ();
  }
}
