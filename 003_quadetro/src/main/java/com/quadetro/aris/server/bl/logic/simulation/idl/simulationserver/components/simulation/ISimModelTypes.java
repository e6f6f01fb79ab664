/*
 * CORBA object type for ISimModelTypes that itself declares only two integer model-kind codes.
 */
package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation;

import org.omg.CORBA.portable.IDLEntity;

/**
 * Interface definition: <code>ISimModelTypes</code>
 *              com/quadetro/aris/server/bl/logic/simulation/idl/simulationserver/components/simulation/ISimModelTypes.java
 */
public interface ISimModelTypes extends ISimModelTypesOperations,
    org.omg.CORBA.Object, IDLEntity {

    /**
     * These repeat ISimModelTypesOperations: 0 stands for EPC and 1 for BPD.
     */
    final static int MODEL_TYPE_EPC = 0;

    final static int MODEL_TYPE_BPD = 1;
}
