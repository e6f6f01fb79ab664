/*
 * Serializable wrapper whose public mutable field holds one diagram-view StubHolder, with a fixed
 * serialVersionUID. IDiagramViewHolderConvertor maps it to and from the core holder.
 */
package com.quadetro.aris.cltech.common.ejb.georchestration;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class IDiagramViewHolder implements Serializable, ICLObject
{
    static final long serialVersionUID = -3392792883656456981L;

    public StubHolder value;

    public IDiagramViewHolder()
    {
    }

    public IDiagramViewHolder( StubHolder value )
    {
        this.value = value;
    }
}
