package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation;

import com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.server.ISimulationComponent;

import org.omg.CORBA.portable.IDLEntity;

/**
 * ISimulation is the fundamental interface for the simulation server component.
 * 
 * Interface definition: ISimulation.
 */

public interface ISimulation extends ISimulationOperations, ISimulationComponent, IDLEntity { // interface ISimulation
}
