/*
 * Wraps a SimulationServerException in a public field, empty by default, that a callee can set or
 * read.
 */
package com.quadetro.aris.cltech.common.core.simulation;

public class SimulationServerExceptionHolder implements java.io.Serializable,
        com.quadetro.aris.common.cl.framework.ICLObject
{
    public SimulationServerExceptionHolder() {}

    public SimulationServerExceptionHolder(SimulationServerException arg) {
        value = arg;
    }

    static final long serialVersionUID = -3268288334697480462L;
    public SimulationServerException value;
}
