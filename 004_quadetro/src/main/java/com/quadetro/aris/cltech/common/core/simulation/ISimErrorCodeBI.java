/*
 * Defines simulation error codes as int constants only; it declares no methods.
 */
package com.quadetro.aris.cltech.common.core.simulation;

public interface ISimErrorCodeBI extends java.io.Serializable,
        com.quadetro.aris.common.cl.framework.ICLObject
{


    public static final int NOT_SPECIFIED =  0;
    public static final int MODEL_BUILDING_IN_SIMULATION_ENGINE =  1;
    public static final int SIMULATION_SERVER_CONNECTION_ERROR =  2;
    /**
     * Codes jump from 2 to 11, so 3 to 10 have no named constant here.
     */
    public static final int NAME_ALREADY_EXISTS =  11;
    public static final int SCRIPT_COMPILE_EXCEPTION =  12;
    public static final int CLONE_NOT_SUPPORTED =  13;
    public static final int PARSER_CONFIG_EXCEPTION =  14;
    public static final int IO_EXCEPTION =  15;
    public static final int SAX_EXCEPTION =  16;
    public static final int SIMULATION_EXCEPTION =  17;
    public static final int IGNORE_IT =  18;
    public static final int MODEL_TYPE_NOT_SUPPORTED =  19;
}
