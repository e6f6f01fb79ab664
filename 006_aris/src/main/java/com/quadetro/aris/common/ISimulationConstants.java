/*
 * Integer message ids for simulation checks and errors, each an offset from a base: model-check
 * errors count up from SIMULATION_BASE (4001 to 4012) and simulation-server errors from
 * SIMULATION_SERVER_BASE (4201). The interface also holds the separator string "#".
 */
package com.quadetro.aris.common;

public interface ISimulationConstants
{
    /**
     * Interface fields are implicitly final, so each id below is a compile-time constant computed
     * from this base.
     */
    public static int SIMULATION_BASE = 4000;
//  Client-Server errors
    public static int IDS_SIM_AMBIGUITY_IN_CHILD_PROCESS = SIMULATION_BASE + 1;
    public static int IDS_SIM_AMBIGUITY_IN_PARENT_PROCESS = SIMULATION_BASE + 2;
    public static int IDS_SIM_NO_START_EVENT = SIMULATION_BASE + 3;
    public static String OID_SEPARATOR = "#";
//  ARIS server errors 
    public static int IDS_SIM_ERM_DATA_TYPE_NOT_MAINTAINED = SIMULATION_BASE + 4;
    public static int IDS_SIM_ERM_OPERATOR_NOT_COMPATIBLE_WITH_TEXT = SIMULATION_BASE + 5;
    public static int IDS_SIM_ERM_OPERATOR_NOT_COMPATIBLE_WITH_BOOLEAN = SIMULATION_BASE + 6;
    public static int IDS_SIM_ERM_NOT_LINKED_TO_FUNCTION = SIMULATION_BASE + 7;
    public static int IDS_SIM_ROUTING_TOO_MANY_CR_OR_ERM = SIMULATION_BASE + 8;
    public static int IDS_SIM_PROCESS_ASSIGNMENT_BAD_CHILD = SIMULATION_BASE + 9;
    public static int IDS_SIM_PROCESS_ASSIGNMENT_NOT_ALL_EVENTS_IN_CHILD = SIMULATION_BASE + 10;
    public static int IDS_SIM_PROCESS_FUNCTION_WITHOUT_OUTGOING_CNX = SIMULATION_BASE + 11;
    public static int IDS_SIM_CRREATION_OF_DUMMY_OBJECT = SIMULATION_BASE + 12;

    /**
     * The bases are 200 apart, so the first block can grow up to 4199 before it overlaps the
     * server ids.
     */
    public static int SIMULATION_SERVER_BASE = 4200;
//  Simulation server errors
    public static int IDS_SIM_SIMULATION_INTERNAL_ERROR = SIMULATION_SERVER_BASE + 1;
}
