/*
 * Declares the single operation a simulation component servant must implement, destroy.
 */
package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.server;

public interface ISimulationComponentOperations 
{

  /** Component destructor
    */
  void destroy ();
} // interface ISimulationComponentOperations
