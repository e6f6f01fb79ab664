package com.quadetro.aris.cltech.common.core.configcommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * The class holds a list of model to symbol assignments
 */
public class ModelSymbolList_tHolder implements Serializable, ICLObject
{
    static final long serialVersionUID = 1650931485699548353L;
    /**
     * Null after the no-argument constructor; otherwise the caller's array itself, not a copy.
     */
    public VConfAssignModelToSymbol value[];
    public ModelSymbolList_tHolder(){}
    public ModelSymbolList_tHolder(VConfAssignModelToSymbol[] value)
    {
        this.value = value;
    }
}
