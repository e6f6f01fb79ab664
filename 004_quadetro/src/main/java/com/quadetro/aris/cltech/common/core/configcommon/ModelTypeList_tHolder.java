package com.quadetro.aris.cltech.common.core.configcommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * This class holds a list of model type numbers
 */
public class ModelTypeList_tHolder
    implements Serializable, ICLObject
{
    static final long serialVersionUID = 8747605236051450091L;
    /**
     * Plain int numbers, null by default; the constructor keeps the caller's array, not a copy.
     */
    public int value[];

    public ModelTypeList_tHolder()
    {
    }

    public ModelTypeList_tHolder(int[] value)
    {
	this.value = value;
    }
}
