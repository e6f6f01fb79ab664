/*
 * Plain Java side of ISimModelTypes, which declares only the model-type codes 0 and 1.
 */
package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation;

/**
 * Interface definition: <code>ISimModelTypes</code>
 */
public interface ISimModelTypesOperations {

    final static int MODEL_TYPE_EPC = 0;

    final static int MODEL_TYPE_BPD = 1;
}
