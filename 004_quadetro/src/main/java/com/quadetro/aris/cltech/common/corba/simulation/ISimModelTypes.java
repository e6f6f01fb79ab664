package com.quadetro.aris.cltech.common.corba.simulation;

/**
 * Corba Remote Interface für ModelTypes Enum
 *
 */
public interface ISimModelTypes extends ISimModelTypesOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity {
    /**
     * These hide the equal constants inherited from ISimModelTypesOperations; keep both sets
     * identical.
     */
    static final int MODEL_TYPE_EPC = 0;
    static final int MODEL_TYPE_BPD = 1;
}
