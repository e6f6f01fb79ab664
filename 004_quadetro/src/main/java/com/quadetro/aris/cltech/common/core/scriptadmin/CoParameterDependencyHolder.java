/*
 * Mutable one-slot wrapper around a CoParameterDependency. Because value is public, every holder
 * of the same wrapper sees a reassignment, and the no-argument constructor leaves it null.
 */
package com.quadetro.aris.cltech.common.core.scriptadmin;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class CoParameterDependencyHolder implements Serializable, ICLObject
{
    static final long serialVersionUID = 8279919433330531395L;
    
    public CoParameterDependency value;
    
    public CoParameterDependencyHolder()
    {}
    
    public CoParameterDependencyHolder(CoParameterDependency value)
    {
        this.value = value;
    }
}
