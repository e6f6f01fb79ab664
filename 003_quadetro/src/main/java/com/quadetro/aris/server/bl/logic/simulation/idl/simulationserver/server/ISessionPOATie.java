/*
 * Lets any class implementing ISessionOperations serve sessions without extending ISessionPOA.
 * Each operation forwards to the held delegate, which can be replaced through _delegate, and a POA
 * passed to the constructor takes precedence over the default one.
 */
package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.server;

public class ISessionPOATie extends ISessionPOA
{

  // Constructors
  public ISessionPOATie (ISessionOperations delegate) {
    this._ob_delegate = delegate;
  }

  public ISessionPOATie (ISessionOperations delegate, org.omg.PortableServer.POA poa) {
    this._ob_delegate = delegate;
    this._ob_poa = poa;
  }

  public ISessionOperations _delegate() {
    return this._ob_delegate;
  }

  public void _delegate (ISessionOperations delegate) {
    this._ob_delegate = delegate;
  }

  public org.omg.PortableServer.POA _default_POA() {
    // Without a POA from the constructor, the superclass default is used.
    if (_ob_poa != null) {
      return _ob_poa;
    } else return super._default_POA();
  }

  public void destroy ()
  {
    // The tie adds nothing; behaviour is whatever the current delegate does.
    this._ob_delegate.destroy ();
  } // destroy

  public void alive ()
  {
    this._ob_delegate.alive ();
  } // alive

  /** Retrieve component reference
    */
  public ISimulationComponent getComponent (String sComponentID)
  {
    return this._ob_delegate.getComponent (sComponentID);
  } // getComponent

  private ISessionOperations _ob_delegate;
  private org.omg.PortableServer.POA _ob_poa;

} // class ISessionPOATie
