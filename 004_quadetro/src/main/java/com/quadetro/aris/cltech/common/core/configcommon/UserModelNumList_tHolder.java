package com.quadetro.aris.cltech.common.core.configcommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * This class holds a list of user model type numbers
 */
public class UserModelNumList_tHolder
    implements Serializable, ICLObject
{
    static final long serialVersionUID = -5884002938030042872L;
    /**
     * Plain int numbers, null by default; the constructor keeps the caller's array, not a copy.
     */
    public int value[];

    public UserModelNumList_tHolder()
    {
    }

    public UserModelNumList_tHolder(int[] value)
    {
	this.value = value;
    }
}
