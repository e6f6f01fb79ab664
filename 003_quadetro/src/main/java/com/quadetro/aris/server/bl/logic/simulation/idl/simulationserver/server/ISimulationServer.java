/*
 * The type CORBA references to a simulation server carry: createSession operations plus
 * IServerNode, marked as an IDL entity.
 */
package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.server;

public interface ISimulationServer
    extends ISimulationServerOperations,
            com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.balancer.IServerNode,
            org.omg.CORBA.portable.IDLEntity
{
} // interface ISimulationServer
