/*
 * Wraps one row of StatValue entries, the array type TableHolder nests, in a mutable public field.
 */
package com.quadetro.aris.cltech.common.core.simulation;

public class RowItemHolder implements java.io.Serializable,
        com.quadetro.aris.common.cl.framework.ICLObject
{
    public RowItemHolder() {}
    public RowItemHolder(StatValue[] arg) { value = arg; }

    static final long serialVersionUID = 9196872294165585962L;
    public StatValue[] value;
}
