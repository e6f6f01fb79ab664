/*
 * Tie servant for IAdminAgent. IAdminAgentPOA's dispatch lands on these overrides, and each one
 * forwards unchanged to an IAdminAgentOperations delegate that can be replaced at runtime. An
 * optional POA given at construction overrides the default POA.
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

import com.quadetro.aris.cltech.common.corba.ariscommon.VCommonGUID;
import com.quadetro.aris.cltech.common.corba.baseservice.ValuePair;

import org.omg.PortableServer.POA;

public class IAdminAgentPOATie extends IAdminAgentPOA
{
  private IAdminAgentOperations _delegate;
  private POA _poa;

  public IAdminAgentPOATie(IAdminAgentOperations delegate)
  {
    _delegate = delegate;
  }
  public IAdminAgentPOATie(IAdminAgentOperations delegate, POA poa) {
    _delegate = delegate;
    _poa = poa;
  }
  public IAdminAgentOperations _delegate() {
    return _delegate;
  }
  /**
   * Every forwarding method reads the field at call time, so a new delegate takes effect on the
   * next request.
   */
  public void _delegate(IAdminAgentOperations delegate) {
    _delegate = delegate;
  }
  public POA _default_POA() {
    // A POA passed to the two-argument constructor wins; otherwise the inherited default applies.
    if (_poa != null) {
      return _poa;
    }

    return super._default_POA();
  }

  public ISession createSession(VSessionInfo sessionInfo)
    throws exInvalidPassword, exInvalidLicenseKey
  {
    return _delegate.createSession(sessionInfo);
  }

  public VCommonGUID createNewClientID() {
    return _delegate.createNewClientID();
  }

  public void cleanupDeadSessions() {
    _delegate.cleanupDeadSessions();
  }

  public void isAlive() {
    _delegate.isAlive();
  }

  public boolean restart() {
    return _delegate.restart();
  }

  public void shutdown() {
    _delegate.shutdown();
  }

  public void killServer() {
    _delegate.killServer();
  }

  public ValuePair[] getState() {
    return _delegate.getState();
  }
}
