/*
 * Adapter between the CORBA layer and the core admin agent logic: each operation logs its entry
 * and exit through the inherited AServant hooks, converts CORBA argument types to core types,
 * calls the IAgentServiceBI delegate, and converts the result and any core exceptions back to
 * CORBA types. Because it implements IAgentServiceOperations, it can be the delegate wrapped by
 * IAgentServicePOATie. The delegate object is passed to the constructor and cast to
 * IAgentServiceBI on each call.
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

import com.quadetro.aris.cltech.common.corba.baseservice.IBaseService;
import com.quadetro.aris.cltech.common.corba.baseservice.IBaseServiceConvertor;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferConvertor;
import com.quadetro.aris.cltech.common.corba.progress.IProgress;
import com.quadetro.aris.cltech.common.corba.progress.IProgressConvertor;
import com.quadetro.aris.cltech.common.core.adminagent.IAgentServiceBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.corba.AServant;

public class IAgentServiceServant
  extends AServant
  implements IAgentServiceOperations
{
  public IAgentServiceServant(IDelegate delegate)
  {
    super(delegate);
  }
  
  public IProgress restartService(long iServiceId, eRecoveryMode iRecovery)
    throws exServiceNotExists
  {
    // The returned log info is handed back to _exiting in the finally block, so every entry is
    // paired with an exit whether the call returns or throws.
    ILogInfo logInfo = _entering("restartService");
    try
    {
      // Conversion goes both ways: the recovery mode goes from the CORBA enum to the core enum
      // before the call, and the core progress object comes back as a CORBA IProgress. The service
      // ID is a plain long and is passed unchanged.
      return IProgressConvertor.convert(_delegate().restartService(iServiceId, eRecoveryModeConvertor.convert(iRecovery)));
    }
    catch (com.quadetro.aris.cltech.common.core.adminagent.exServiceNotExists ex)
    {
      // The core exception type shares its simple name with the CORBA one, so it is written fully
      // qualified; converting it lets the skeleton send a declared exception reply instead of an
      // unknown exception.
      throw exServiceNotExistsConvertor.convert(ex);
    }
    finally
    {
      // Runs after the conversion in the catch block, so the exit is still logged when the
      // converted exception is thrown.
      _exiting(logInfo);
    }
  }
  
  public IProgress stopService(long iServiceId, eRecoveryMode iRecovery)
    throws exServiceNotExists
  {
    ILogInfo logInfo = _entering("stopService");
    try
    {
      return IProgressConvertor.convert(_delegate().stopService(iServiceId, eRecoveryModeConvertor.convert(iRecovery)));
    }
    catch (com.quadetro.aris.cltech.common.core.adminagent.exServiceNotExists ex)
    {
      throw exServiceNotExistsConvertor.convert(ex);
    }
    finally
    {
      _exiting(logInfo);
    }
  }
  
  public boolean isAliveService(long iServiceId)
    throws exServiceNotExists
  {
    ILogInfo logInfo = _entering("isAliveService");
    try
    {
      // A boolean needs no conversion; only a core exServiceNotExists is translated.
      return _delegate().isAliveService(iServiceId);
    }
    catch (com.quadetro.aris.cltech.common.core.adminagent.exServiceNotExists ex)
    {
      throw exServiceNotExistsConvertor.convert(ex);
    }
    finally
    {
      _exiting(logInfo);
    }
  }
  
  public IBaseService getBaseService(long iServiceId)
    throws exServiceNotExists
  {
    ILogInfo logInfo = _entering("getBaseService");
    try
    {
      return IBaseServiceConvertor.convert(_delegate().getBaseService(iServiceId));
    }
    catch (com.quadetro.aris.cltech.common.core.adminagent.exServiceNotExists ex)
    {
      throw exServiceNotExistsConvertor.convert(ex);
    }
    finally
    {
      _exiting(logInfo);
    }
  }
  
  public IFileTransfer downloadFile(VFileInfo file)
  {
    ILogInfo logInfo = _entering("downloadFile");
    try
    {
      // The file info is converted to the core type before the call, and the core transfer object
      // is converted to a CORBA IFileTransfer. No exceptions are declared, so only logging wraps
      // the call.
      return IFileTransferConvertor.convert(_delegate().downloadFile(VFileInfoConvertor.convert(file)));
    }
    finally
    {
      _exiting(logInfo);
    }
  }
  
  public VSystemState getSystemState()
  {
    ILogInfo logInfo = _entering("getSystemState");
    try
    {
      return VSystemStateConvertor.convert(_delegate().getSystemState());
    }
    finally
    {
      _exiting(logInfo);
    }
  }
  
  public IProgress serviceTerminated(long iServerId, long iServiceId)
    throws exServerNotExists, exServiceNotExists
  {
    ILogInfo logInfo = _entering("serviceTerminated");
    try
    {
      // Both IDs are plain longs, and each of the two core exceptions is mapped to its own CORBA
      // counterpart below.
      return IProgressConvertor.convert(_delegate().serviceTerminated(iServerId, iServiceId));
    }
    catch (com.quadetro.aris.cltech.common.core.adminagent.exServerNotExists ex)
    {
      throw exServerNotExistsConvertor.convert(ex);
    }
    catch (com.quadetro.aris.cltech.common.core.adminagent.exServiceNotExists ex)
    {
      throw exServiceNotExistsConvertor.convert(ex);
    }
    finally
    {
      _exiting(logInfo);
    }
  }
  
  public void notifyAdmin(String sName, String sMessage, eNotifyType eSource)
  {
    ILogInfo logInfo = _entering("notifyAdmin");
    try
    {
      // The two strings pass through unchanged; only the notify type enum is converted.
      _delegate().notifyAdmin(sName, sMessage, eNotifyTypeConvertor.convert(eSource));
    }
    finally
    {
      _exiting(logInfo);
    }
  }
  
  public boolean sendEmail(VEmailInfo emailInfo)
  {
    ILogInfo logInfo = _entering("sendEmail");
    try
    {
      // The e-mail info is converted for the core, and its boolean result returns as is.
      return _delegate().sendEmail(VEmailInfoConvertor.convert(emailInfo));
    }
    finally
    {
      _exiting(logInfo);
    }
  }
  
  public void isAlive()
  {
    ILogInfo logInfo = _entering("isAlive");
    try
    {
      _delegate().isAlive();
    }
    finally
    {
      _exiting(logInfo);
    }
  }
  
  public void release()
  {
    ILogInfo logInfo = _entering("release");
    try
    {
      _delegate().release();
    }
    finally
    {
      _exiting(logInfo);
    }
  }
  
  public String _getInterface()
  {
    // Fully qualified name of the CORBA interface that this servant implements, reported to the
    // AServant framework.
    return "com.quadetro.aris.cltech.common.corba.adminagent.IAgentService";
  }
  
  private IAgentServiceBI _delegate()
  {
    // Throws ClassCastException on every call if the delegate given to the constructor does not
    // implement IAgentServiceBI.
    return (IAgentServiceBI)_getDelegate();
  }
}
