package com.quadetro.aris.server.bl.logic.aris;

/**
 * Activates a server component.
 */
interface IServerComponentActivator {

  /**
   * Package-private; returns the activated component, which is identified by getID.
   */
  public IServerComponent activate();

}
