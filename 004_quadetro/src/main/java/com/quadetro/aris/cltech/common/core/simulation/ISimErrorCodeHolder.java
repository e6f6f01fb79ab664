/*
 * Wraps a reference to any ISimErrorCodeBI implementation in a public field that callers can read
 * or replace.
 */
package com.quadetro.aris.cltech.common.core.simulation;

public class ISimErrorCodeHolder implements java.io.Serializable,
        com.quadetro.aris.common.cl.framework.ICLObject
{
    public ISimErrorCodeHolder() {}
    public ISimErrorCodeHolder(ISimErrorCodeBI arg) { value = arg; }

    static final long serialVersionUID = -1150037336057642218L;
    public ISimErrorCodeBI value;
}
