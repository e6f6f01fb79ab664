/*
 * Wraps an ISimulationBI reference in a public field that a callee can read or replace.
 */
package com.quadetro.aris.cltech.common.core.simulation;

public class ISimulationHolder implements java.io.Serializable,
        com.quadetro.aris.common.cl.framework.ICLObject
{
    public ISimulationHolder() {}
    public ISimulationHolder(ISimulationBI arg) { value = arg; }

    static final long serialVersionUID = 3287062244491052585L;
    public ISimulationBI value;
}
