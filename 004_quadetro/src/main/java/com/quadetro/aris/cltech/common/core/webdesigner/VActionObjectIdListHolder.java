/*
 * Serializable box for a VActionObjectId array from the webactionobject package; value is public,
 * starts null with the no-argument constructor, and is stored without copying otherwise.
 */
package com.quadetro.aris.cltech.common.core.webdesigner;

import com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VActionObjectIdListHolder implements Serializable, ICLObject
{
    public VActionObjectId[] value;
    
    public VActionObjectIdListHolder()
    {
    }

    public VActionObjectIdListHolder(VActionObjectId[] value)
    {
        this.value = value;
    }

    static final long serialVersionUID = -1370128111733368345L;
}
