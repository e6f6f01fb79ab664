/*
 * Holds the two model type codes, 0 and 1, as int constants.
 */
package com.quadetro.aris.cltech.common.core.simulation;

public interface ISimModelTypesBI extends java.io.Serializable,
        com.quadetro.aris.common.cl.framework.ICLObject
{
        

    public static final int MODEL_TYPE_EPC =  0;
    public static final int MODEL_TYPE_BPD =  1;
}
