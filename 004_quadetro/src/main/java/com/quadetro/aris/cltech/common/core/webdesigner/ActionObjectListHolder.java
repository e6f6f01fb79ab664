/*
 * Mutable, serializable box around a VActionObject array, passed to IDesignerBI methods such as
 * getModelByOID so the implementation can set value for the caller; the no-argument constructor
 * leaves value null.
 */
package com.quadetro.aris.cltech.common.core.webdesigner;

import com.quadetro.aris.cltech.common.core.webactionobject.VActionObject;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ActionObjectListHolder implements Serializable, ICLObject
{
    public VActionObject[] value;
    
    public ActionObjectListHolder()
    {
    }

    public ActionObjectListHolder(VActionObject[] value)
    {
        this.value = value;
    }

    static final long serialVersionUID = 7422178372633738012L;
}
