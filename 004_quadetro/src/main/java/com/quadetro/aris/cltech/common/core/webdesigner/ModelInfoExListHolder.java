/*
 * Carries a VModelInfoEx array, as returned by getModelOccInfosForObjDefs, inside one serializable
 * object whose value field starts null.
 */
package com.quadetro.aris.cltech.common.core.webdesigner;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ModelInfoExListHolder implements Serializable, ICLObject
{
    public VModelInfoEx[] value;
    
    public ModelInfoExListHolder()
    {
    }

    public ModelInfoExListHolder(VModelInfoEx[] value)
    {
        this.value = value;
    }

    static final long serialVersionUID = 3118976373200679363L;
}
