/*
 * Wraps a two-dimensional StatValue table in a mutable public field.
 */
package com.quadetro.aris.cltech.common.core.simulation;

public class TableHolder implements java.io.Serializable,
        com.quadetro.aris.common.cl.framework.ICLObject
{
    public TableHolder() {}
    public TableHolder(StatValue[][] arg) { value = arg; }

    static final long serialVersionUID = -9090676262851888618L;
    public StatValue[][] value;
}
