/*
 * Declares the calls a session servant implements: destroy, alive and component lookup by ID
 * string.
 */
package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.server;

public interface ISessionOperations 
{
  void destroy ();
  void alive ();

  /** Retrieve component reference
    */
  ISimulationComponent getComponent (String sComponentID);
} // interface ISessionOperations
