/*
 * Operations a simulation server implements: those of IServerNodeOperations plus createSession,
 * returning an ISession.
 */
package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.server;

public interface ISimulationServerOperations
    extends com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.balancer.IServerNodeOperations
{
    ISession createSession ();
} // interface ISimulationServerOperations
