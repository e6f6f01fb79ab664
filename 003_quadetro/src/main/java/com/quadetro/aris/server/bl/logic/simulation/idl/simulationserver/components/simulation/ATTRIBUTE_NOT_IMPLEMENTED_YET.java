/*
 * Holds the IDL integer constant -1 as the interface field value.
 */
package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation;

public interface ATTRIBUTE_NOT_IMPLEMENTED_YET {
    public final static int value = -1;
}
