/*
 * Wraps a single StatValue in a public field that callers can read or replace.
 */
package com.quadetro.aris.cltech.common.core.simulation;

public class StatValueHolder implements java.io.Serializable,
        com.quadetro.aris.common.cl.framework.ICLObject
{
    public StatValueHolder() {}

    public StatValueHolder(StatValue arg) {
        value = arg;
    }

    static final long serialVersionUID = 6221363639314636746L;
    public StatValue value;
}
