package com.quadetro.aris.cltech.common.core.configcommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * This class holds a list of user defined attribute objects
 */
public class ConfUserDefAttrList_tHolder
    implements Serializable, ICLObject
{
    static final long serialVersionUID = -8038939880368728775L;
    /**
     * Public and null by default; the constructor keeps the caller's array, so later changes show
     * here.
     */
    public VConfUserDefAttr value[];

    public ConfUserDefAttrList_tHolder()
    {
    }

    public ConfUserDefAttrList_tHolder(VConfUserDefAttr[] value)
    {
	this.value = value;
    }
}
