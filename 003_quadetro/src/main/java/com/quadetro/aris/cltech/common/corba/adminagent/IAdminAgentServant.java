/*
 * Adapts the CORBA IAdminAgentOperations interface onto the business interface IAdminAgentBI, held
 * as a delegate by AServant. Each operation brackets its call with _entering and _exiting, the
 * latter in finally, so it runs whether the delegate returns or throws. Arguments, results and the
 * two declared exceptions are converted between core and CORBA types by the Convertor classes.
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

import com.quadetro.aris.cltech.common.corba.ariscommon.VCommonGUID;
import com.quadetro.aris.cltech.common.corba.ariscommon.VCommonGUIDConvertor;
import com.quadetro.aris.cltech.common.corba.baseservice.ValuePair;
import com.quadetro.aris.cltech.common.corba.baseservice.ValuePairConvertor;
import com.quadetro.aris.cltech.common.core.adminagent.IAdminAgentBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.corba.AServant;

public class IAdminAgentServant extends AServant
  implements IAdminAgentOperations
{
  public IAdminAgentServant(IDelegate delegate)
  {
    super(delegate);
  }

  /**
   * Fully qualified name of the CORBA interface this servant implements.
   */
  public String _getInterface() {
    return "com.quadetro.aris.cltech.common.corba.adminagent.IAdminAgent";
  }
  public ISession createSession(VSessionInfo sessionInfo)
    throws exInvalidPassword, exInvalidLicenseKey
  {
    ILogInfo callInfo = _entering("createSession");
    try {
      // The CORBA session info is converted to the core type, passed to the delegate, and the
      // returned core session is converted back to a CORBA ISession.
      return ISessionConvertor.convert(_delegate().createSession(VSessionInfoConvertor.convert(sessionInfo)));
    } catch (com.quadetro.aris.cltech.common.core.adminagent.exInvalidPassword exInvalidPassword) {
      throw exInvalidPasswordConvertor.convert(exInvalidPassword);
    } catch (com.quadetro.aris.cltech.common.core.adminagent.exInvalidLicenseKey exInvalidLicenseKey) {
      throw exInvalidLicenseKeyConvertor.convert(exInvalidLicenseKey);
    } finally {
      _exiting(callInfo);
    }
  }

  public VCommonGUID createNewClientID() {
    ILogInfo callInfo = _entering("createNewClientID");
    try {
      return VCommonGUIDConvertor.convert(_delegate().createNewClientID()); } finally {
      _exiting(callInfo);
    }
  }
  public void cleanupDeadSessions() {
    ILogInfo callInfo = _entering("cleanupDeadSessions");
    try {
      _delegate().cleanupDeadSessions(); } finally {
      _exiting(callInfo);
    }
  }
  public void isAlive() {
    ILogInfo callInfo = _entering("isAlive");
    try {
      _delegate().isAlive(); } finally {
      _exiting(callInfo);
    }
  }
  public boolean restart() {
    ILogInfo callInfo = _entering("restart");
    try {
      return _delegate().restart(); } finally {
      _exiting(callInfo);
    }
  }
  public void shutdown() {
    ILogInfo callInfo = _entering("shutdown");
    try {
      _delegate().shutdown(); } finally {
      _exiting(callInfo);
    }
  }
  public void killServer() {
    ILogInfo callInfo = _entering("killServer");
    try {
      _delegate().killServer(); } finally {
      _exiting(callInfo);
    }
  }
  public ValuePair[] getState() {
    ILogInfo callInfo = _entering("getState");
    try {
      // The core state list is converted to CORBA ValuePair objects before it leaves the servant.
      return ValuePairConvertor.convert(_delegate().getState()); } finally {
      _exiting(callInfo);
    }
  }
  /**
   * Casts the AServant-held delegate on every call; a delegate of any other type fails here with
   * ClassCastException.
   */
  private IAdminAgentBI _delegate() {
    return (IAdminAgentBI)_getDelegate();
  }
}
