package com.quadetro.aris.cltech.common.corba.simulation;

import com.quadetro.aris.cltech.common.corba.web.IArisWebComponent;

/**
 * Remote Interface für Corba-Simulation
 *
 */
public interface ISimulation
        extends ISimulationOperations,
                IArisWebComponent,
                org.omg.CORBA.portable.IDLEntity
{
}
