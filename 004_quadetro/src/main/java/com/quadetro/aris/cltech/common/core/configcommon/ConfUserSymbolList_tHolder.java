package com.quadetro.aris.cltech.common.core.configcommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * This class holds a list of user defined symbol objects
 */
public class ConfUserSymbolList_tHolder
    implements Serializable, ICLObject
{
    static final long serialVersionUID = 3107968612276891345L;
    /**
     * Public and null by default; the constructor keeps the caller's array, so later changes show
     * here.
     */
    public VConfUserSymbol value[];

    public ConfUserSymbolList_tHolder()
    {
    }

    public ConfUserSymbolList_tHolder(VConfUserSymbol[] value)
    {
	this.value = value;
    }
}
