/*
 * Lists the seven node kinds that AProcessObjectId takes from its node's getNodeType().
 */
package com.quadetro.aris.client.components.agebase.common.process;

public enum AProcessNodeType
{
    PROCESS_ADMINISTRATION,

    PROCESS,

    VERSION,

    SIMULATION_RUN_ROOT,

    SIMULATION_RUN,

    TIMEFILTER,

    INSTANCE;

}
