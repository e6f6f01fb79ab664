package com.quadetro.aris.cltech.common.core.configcommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * This class holds a list of user defined attribute value objects
 */
public class ConfUserDefAttrValueList_tHolder
    implements Serializable, ICLObject
{
    static final long serialVersionUID = -5430435592561625478L;
    /**
     * Public and null by default; the constructor keeps the caller's array, so later changes to it
     * show here.
     */
    public VConfUserDefAttrValue value[];

    public ConfUserDefAttrValueList_tHolder()
    {
    }

    public ConfUserDefAttrValueList_tHolder(VConfUserDefAttrValue[] value)
    {
	this.value = value;
    }
}
