/*
 * Holds one VTemplateSymbol in a public, serializable field, so a callee can set or replace the
 * value seen by the caller.
 */
package com.quadetro.aris.cltech.server.core.sysconfig;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VTemplateSymbolHolder implements Serializable, ICLObject
{
    static final long serialVersionUID = 7383910604817740593L;

    public VTemplateSymbol value;

    public VTemplateSymbolHolder()
    {
    }

    public VTemplateSymbolHolder(com.quadetro.aris.cltech.server.core.sysconfig.VTemplateSymbol value)
    {
        this.value = value;
    }
}
