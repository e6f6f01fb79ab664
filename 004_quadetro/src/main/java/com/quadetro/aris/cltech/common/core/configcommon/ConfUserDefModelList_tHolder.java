package com.quadetro.aris.cltech.common.core.configcommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * This class holds a list of user defined model objects
 */
public class ConfUserDefModelList_tHolder
    implements Serializable, ICLObject
{
    static final long serialVersionUID = 386276269318947227L;
    /**
     * Holds VConfUserModel elements; null by default, and the constructor keeps the passed array
     * uncopied.
     */
    public VConfUserModel value[];

    public ConfUserDefModelList_tHolder()
    {
    }

    public ConfUserDefModelList_tHolder(VConfUserModel[] value)
    {
	this.value = value;
    }
}
