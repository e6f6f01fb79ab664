/*
 * Lets any ISimulationServerOperations object serve ISimulationServer requests: the skeleton
 * dispatches createSession here, and it is forwarded to the replaceable delegate.
 */
package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.server;

import org.omg.PortableServer.POA;

public class ISimulationServerPOATie extends ISimulationServerPOA
{
  private ISimulationServerOperations _delegate;

  /**
   * Optional POA; when null, as after the one-argument constructor, _default_POA uses the
   * servant's inherited default.
   */
  private POA _poa;
  public ISimulationServerPOATie(ISimulationServerOperations delegate) {
    _delegate = delegate;
  }
  public ISimulationServerPOATie(ISimulationServerOperations delegate, POA poa) {
    _delegate = delegate;
    _poa = poa;
  }
  public ISimulationServerOperations _delegate() {
    return _delegate;
  }
  /**
   * Changes the target of every later createSession call.
   */
  public void _delegate(ISimulationServerOperations delegate) {
    _delegate = delegate;
  }
  public POA _default_POA()
  {
    if (_poa != null) {
      return _poa;
    }
    else {
      return super._default_POA();
    }
  }



  public ISession createSession()
  {
    return _delegate.createSession();
  }

} // class ISimulationServerPOATie
