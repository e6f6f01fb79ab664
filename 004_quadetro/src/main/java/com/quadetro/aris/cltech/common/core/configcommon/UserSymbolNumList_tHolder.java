package com.quadetro.aris.cltech.common.core.configcommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * This class holds a list of user symbol type numbers
 */
public class UserSymbolNumList_tHolder
    implements Serializable, ICLObject
{
    static final long serialVersionUID = 8197689421129334502L;
    /**
     * Plain int numbers, null by default; the constructor keeps the caller's array, not a copy.
     */
    public int value[];

    public UserSymbolNumList_tHolder()
    {
    }

    public UserSymbolNumList_tHolder(int[] value)
    {
	this.value = value;
    }
}
