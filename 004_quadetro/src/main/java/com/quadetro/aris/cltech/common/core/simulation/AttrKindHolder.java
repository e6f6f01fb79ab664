/*
 * Wraps one AttrKind in a public field that a callee can read or replace; it starts null by
 * default.
 */
package com.quadetro.aris.cltech.common.core.simulation;

public class AttrKindHolder implements java.io.Serializable,
        com.quadetro.aris.common.cl.framework.ICLObject
{
    public AttrKindHolder() {}
    public AttrKindHolder(AttrKind arg) { value = arg; }

    static final long serialVersionUID = -5136479328192382040L;
    public AttrKind value;
}
