package com.quadetro.aris.cltech.common.core.configcommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * This class holds a list of connection type numbers
 */
public class CxnTypeList_tHolder
    implements Serializable, ICLObject
{
    static final long serialVersionUID = 4735447172761927726L;
    /**
     * Plain int numbers, null by default; the constructor stores the passed array uncopied.
     */
    public int value[];

    public CxnTypeList_tHolder()
    {
    }

    public CxnTypeList_tHolder(int[] value)
    {
	this.value = value;
    }
}
