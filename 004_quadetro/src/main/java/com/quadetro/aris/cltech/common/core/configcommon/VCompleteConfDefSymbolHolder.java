/*
 * Serializable holder for a single VCompleteConfDefSymbol. Callers set and read the public field
 * value directly.
 */
package com.quadetro.aris.cltech.common.core.configcommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VCompleteConfDefSymbolHolder
    implements Serializable, ICLObject
{
    static final long serialVersionUID = 2687849410024977663L;
    public VCompleteConfDefSymbol value;

    public VCompleteConfDefSymbolHolder()
    {
    }

    public VCompleteConfDefSymbolHolder(VCompleteConfDefSymbol value)
    {
	this.value = value;
    }
}
