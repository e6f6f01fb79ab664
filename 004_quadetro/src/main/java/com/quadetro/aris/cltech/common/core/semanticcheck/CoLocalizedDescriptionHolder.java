/*
 * Wraps one CoLocalizedDescription reference in a mutable public field, so it can be passed around
 * and replaced as a single serializable object.
 */
package com.quadetro.aris.cltech.common.core.semanticcheck;

import com.quadetro.aris.common.cl.framework.ICLObject;

/**
 * Holder for struct {@link com.quadetro.aris.cltech.common.core.semanticcheck.CoLocalizedDescription CoLocalizedDescription}
 */
public class CoLocalizedDescriptionHolder implements java.io.Serializable, ICLObject 
{
    /**
     * Leaves value null until it is assigned.
     */
    public CoLocalizedDescriptionHolder() 
    {}
    
    public CoLocalizedDescriptionHolder(CoLocalizedDescription value) 
    {
        this.value = value;
    }
    
    public CoLocalizedDescription value;

    static final long serialVersionUID = 3440526779633657166L;
}
