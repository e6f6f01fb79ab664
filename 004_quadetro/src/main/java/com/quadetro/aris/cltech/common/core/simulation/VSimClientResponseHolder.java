/*
 * Wraps one VSimClientResponse in a public field that callers can read or replace.
 */
package com.quadetro.aris.cltech.common.core.simulation;

public class VSimClientResponseHolder implements java.io.Serializable,
        com.quadetro.aris.common.cl.framework.ICLObject
{
    public VSimClientResponseHolder() {}

    public VSimClientResponseHolder(VSimClientResponse arg) {
        value = arg;
    }

    static final long serialVersionUID = -5814732209642047400L;
    public VSimClientResponse value;
}
