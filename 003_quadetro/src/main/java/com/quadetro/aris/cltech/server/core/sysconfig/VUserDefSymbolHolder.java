/*
 * Keeps one VUserDefSymbol in a public, serializable field, so the value can be handed over and
 * replaced through the holder.
 */
package com.quadetro.aris.cltech.server.core.sysconfig;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VUserDefSymbolHolder implements Serializable, ICLObject
{
    static final long serialVersionUID = -6203895303871499500L;

    public VUserDefSymbol value;

    public VUserDefSymbolHolder()
    {
    }

    public VUserDefSymbolHolder(com.quadetro.aris.cltech.server.core.sysconfig.VUserDefSymbol value)
    {
        this.value = value;
    }
}
