/*
 * Tie variant of the admin agent skeleton: it inherits the request dispatch from IAgentServicePOA
 * and forwards every operation unchanged to a separately supplied IAgentServiceOperations object,
 * such as IAgentServiceServant. The delegate can be replaced at runtime, and an optional POA
 * overrides the default one used for activation.
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

import com.quadetro.aris.cltech.common.corba.baseservice.IBaseService;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer;
import com.quadetro.aris.cltech.common.corba.progress.IProgress;

import org.omg.PortableServer.POA;

public class IAgentServicePOATie
  extends IAgentServicePOA
{
  /**
   * Every forwarded call goes to this object; it is not checked for null, so a null delegate fails
   * on the first request.
   */
  private IAgentServiceOperations _ob_delegate_;
  /**
   * Stays null when the one-argument constructor is used, which makes _default_POA fall back to
   * the inherited behaviour.
   */
  private POA _ob_poa_;
  
  public IAgentServicePOATie(IAgentServiceOperations delegate)
  {
    _ob_delegate_ = delegate;
  }
  
  public IAgentServicePOATie(IAgentServiceOperations delegate, POA poa)
  {
    _ob_delegate_ = delegate;
    _ob_poa_ = poa;
  }
  
  public IAgentServiceOperations _delegate()
  {
    return _ob_delegate_;
  }
  
  public void _delegate(IAgentServiceOperations delegate)
  {
    // Replacing the delegate affects all later requests on this servant; calls already running
    // keep using the object they read.
    _ob_delegate_ = delegate;
  }
  
  @Override
  public POA _default_POA()
  {
    // A POA given to the constructor takes precedence; otherwise the superclass chooses the
    // default POA.
    if (_ob_poa_ != null) {
      return _ob_poa_;
    }
    return super._default_POA();
  }
  
  public IProgress restartService(long iServiceId, eRecoveryMode iRecovery) throws exServiceNotExists
  {
    // Declared exceptions thrown by the delegate pass straight through to the skeleton, which
    // turns them into exception replies.
    return _ob_delegate_.restartService(iServiceId, iRecovery);
  }
  
  public IProgress stopService(long iServiceId, eRecoveryMode iRecovery) throws exServiceNotExists
  {
    return _ob_delegate_.stopService(iServiceId, iRecovery);
  }
  
  public boolean isAliveService(long iServiceId) throws exServiceNotExists
  {
    return _ob_delegate_.isAliveService(iServiceId);
  }
  
  public IBaseService getBaseService(long iServiceId)
    throws exServiceNotExists
  {
    return _ob_delegate_.getBaseService(iServiceId);
  }
  
  public IFileTransfer downloadFile(VFileInfo file)
  {
    return _ob_delegate_.downloadFile(file);
  }
  
  public VSystemState getSystemState()
  {
    return _ob_delegate_.getSystemState();
  }
  
  public IProgress serviceTerminated(long iServerId, long iServiceId)
    throws exServerNotExists, exServiceNotExists
  {
    return _ob_delegate_.serviceTerminated(iServerId, iServiceId);
  }
  
  public void notifyAdmin(String sName, String sMessage, eNotifyType eSource)
  {
    _ob_delegate_.notifyAdmin(sName, sMessage, eSource);
  }
  
  public boolean sendEmail(VEmailInfo emailInfo)
  {
    return _ob_delegate_.sendEmail(emailInfo);
  }
  
  public void isAlive()
  {
    _ob_delegate_.isAlive();
  }
  
  public void release()
  {
    _ob_delegate_.release();
  }
}
