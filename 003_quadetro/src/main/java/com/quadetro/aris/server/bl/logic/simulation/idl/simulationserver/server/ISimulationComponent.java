/*
 * Adds CORBA object identity to the component operations so components can be handed out as remote
 * references.
 */
package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.server;

public interface ISimulationComponent extends ISimulationComponentOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface ISimulationComponent
