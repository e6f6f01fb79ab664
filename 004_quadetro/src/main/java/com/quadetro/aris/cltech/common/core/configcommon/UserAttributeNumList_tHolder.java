package com.quadetro.aris.cltech.common.core.configcommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * This class holds a list of user attribute type numbers
 */
public class UserAttributeNumList_tHolder
    implements Serializable, ICLObject
{
    static final long serialVersionUID = 5706432973197246594L;
    /**
     * Plain int numbers, null by default; the constructor keeps the caller's array, not a copy.
     */
    public int value[];

    public UserAttributeNumList_tHolder()
    {
    }

    public UserAttributeNumList_tHolder(int[] value)
    {
	this.value = value;
    }
}
