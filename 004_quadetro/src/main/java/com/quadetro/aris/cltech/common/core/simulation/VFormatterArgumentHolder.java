/*
 * Wraps one VFormatterArgument in a public field that a callee can read or replace.
 */
package com.quadetro.aris.cltech.common.core.simulation;

public class VFormatterArgumentHolder implements java.io.Serializable,
        com.quadetro.aris.common.cl.framework.ICLObject
{
    public VFormatterArgumentHolder() {}

    public VFormatterArgumentHolder(VFormatterArgument arg) {
        value = arg;
    }

    static final long serialVersionUID = 4749170293122954832L;
    public VFormatterArgument value;
}
