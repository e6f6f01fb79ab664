/*
 * Wraps an ISimModelTypesBI reference in a public field; since that interface declares no methods,
 * the value is only useful for its type.
 */
package com.quadetro.aris.cltech.common.core.simulation;

public class ISimModelTypesHolder implements java.io.Serializable,
        com.quadetro.aris.common.cl.framework.ICLObject
{
    public ISimModelTypesHolder() {}
    public ISimModelTypesHolder(ISimModelTypesBI arg) { value = arg; }

    static final long serialVersionUID = -5770131240690386518L;
    public ISimModelTypesBI value;
}
