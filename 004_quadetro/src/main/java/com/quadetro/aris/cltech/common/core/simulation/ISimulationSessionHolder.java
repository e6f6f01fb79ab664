/*
 * Wraps an ISimulationSessionBI reference in a public field that callers can read or replace.
 */
package com.quadetro.aris.cltech.common.core.simulation;

public class ISimulationSessionHolder implements java.io.Serializable,
        com.quadetro.aris.common.cl.framework.ICLObject
{
    public ISimulationSessionHolder() {}
    public ISimulationSessionHolder(ISimulationSessionBI arg) { value = arg; }

    static final long serialVersionUID = 6792147267501876114L;
    public ISimulationSessionBI value;
}
