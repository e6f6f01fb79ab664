/*
 * Holds a VModelInfo array in a public value field; several IDesignerBI lookups, such as
 * getModelInfos and getUMLDiagramRoots, return arrays of this element type.
 */
package com.quadetro.aris.cltech.common.core.webdesigner;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ModelInfoListHolder implements Serializable, ICLObject
{
    public VModelInfo[] value;
    
    public ModelInfoListHolder()
    {
    }

    public ModelInfoListHolder(VModelInfo[] value)
    {
        this.value = value;
    }

    static final long serialVersionUID = 2677448666982551180L;
}
