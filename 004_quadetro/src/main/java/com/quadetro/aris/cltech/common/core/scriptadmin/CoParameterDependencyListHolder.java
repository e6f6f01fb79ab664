/*
 * Mutable one-slot wrapper around an array of CoParameterDependency. The public value field is
 * reassignable, stays null after the no-argument constructor, and stores the given array reference
 * as passed.
 */
package com.quadetro.aris.cltech.common.core.scriptadmin;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class CoParameterDependencyListHolder implements Serializable, ICLObject
{
    static final long serialVersionUID = -1354738545533201561L;
    
    public CoParameterDependency value[];
    
    public CoParameterDependencyListHolder()
    {}
    
    public CoParameterDependencyListHolder(CoParameterDependency[] value)
    {
        this.value = value;
    }
}
