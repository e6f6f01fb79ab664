/*
 * Wraps one ArgAttrKind in a public field that a callee can read or replace; the no-argument
 * constructor leaves it null.
 */
package com.quadetro.aris.cltech.common.core.simulation;

public class ArgAttrKindHolder implements java.io.Serializable,
        com.quadetro.aris.common.cl.framework.ICLObject
{
    public ArgAttrKindHolder() {}
    public ArgAttrKindHolder(ArgAttrKind arg) { value = arg; }

    static final long serialVersionUID = 9189528715854141300L;
    public ArgAttrKind value;
}
