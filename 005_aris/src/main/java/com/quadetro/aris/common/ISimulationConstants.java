/*
 * Numeric message codes for a simulation, built as offsets from two bases, plus one string
 * separator constant. Engine codes run from 4001 to 4013 and the single server code is 4201, so
 * all stay below the 10000 DL_BASE in IExceptionBaseConstants.
 */
package com.quadetro.aris.common;

/**
 * This interface defines the error messages used in the server simulation
 */
public interface ISimulationConstants {
    
    //reserve namespace for SimulationEngine
    public static final int SIMULATION_BASE                         = 4000;
    
    /**
     * Offsets start at 1, so SIMULATION_BASE itself (4000) is not a code, and
     * IDS_SIM_AMBIGUITY_IN_CHILD_PROCESS is 4001.
     */
    public static final int IDS_SIM_AMBIGUITY_IN_CHILD_PROCESS      = SIMULATION_BASE + 1;
    public static final int IDS_SIM_AMBIGUITY_IN_PARENT_PROCESS     = SIMULATION_BASE + 2;
    public static final int IDS_SIM_NO_START_EVENT                  = SIMULATION_BASE + 3;
    public static final int IDS_SIM_ERM_DATA_TYPE_NOT_MAINTAINED    = SIMULATION_BASE + 4;
    public static final int IDS_SIM_ERM_OPERATOR_NOT_COMPATIBLE_WITH_TEXT       = SIMULATION_BASE + 5;
    public static final int IDS_SIM_ERM_OPERATOR_NOT_COMPATIBLE_WITH_BOOLEAN    = SIMULATION_BASE + 6;
    public static final int IDS_SIM_ERM_NOT_LINKED_TO_FUNCTION         = SIMULATION_BASE + 7;
    public static final int IDS_SIM_ROUTING_TOO_MANY_CR_OR_ERM         = SIMULATION_BASE + 8;        
    public static final int IDS_SIM_PROCESS_ASSIGNMENT_BAD_CHILD       = SIMULATION_BASE + 9;
    public static final int IDS_SIM_PROCESS_ASSIGNMENT_NOT_ALL_EVENTS_IN_CHILD = SIMULATION_BASE + 10;
    public static final int IDS_SIM_PROCESS_FUNCTION_WITHOUT_OUTGOING_CNX = SIMULATION_BASE + 11;
    public static final int IDS_SIM_CRREATION_OF_DUMMY_OBJECT           = SIMULATION_BASE + 12;
    public static final int IDS_SIM_ERM_OPERAND_NUMERIC_NOT_MANTAINED   = SIMULATION_BASE + 13;
    /**
     * A String among the int codes; it is not an offset from either base.
     */
    public static final String OID_SEPARATOR = "#";    
    /**
     * New engine codes can use 4014 to 4199 without reaching this base.
     */
    public static final int SIMULATION_SERVER_BASE                  = 4200;
    //errors for simulation server
    public static final int IDS_SIM_SIMULATION_INTERNAL_ERROR       = SIMULATION_SERVER_BASE + 1;
    

}
