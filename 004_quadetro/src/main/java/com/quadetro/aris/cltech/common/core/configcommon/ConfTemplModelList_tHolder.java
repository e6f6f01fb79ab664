/*
 * Holds an array of VConfTemplModel in the public field value, so callers can read it or replace
 * it directly.
 */
package com.quadetro.aris.cltech.common.core.configcommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ConfTemplModelList_tHolder
    implements Serializable, ICLObject
{
    static final long serialVersionUID = -1204546037999497632L;
    public VConfTemplModel value[];

    /**
     * value stays null until a caller assigns it.
     */
    public ConfTemplModelList_tHolder()
    {
    }

    public ConfTemplModelList_tHolder(VConfTemplModel[] value)
    {
	this.value = value;
    }
}
