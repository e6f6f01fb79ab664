/*
 * Wraps a CoLocalizedDescription array in one mutable public field, a serializable container whose
 * array can be replaced as a whole.
 */
package com.quadetro.aris.cltech.common.core.semanticcheck;

import com.quadetro.aris.common.cl.framework.ICLObject;

/**
 * Holder for list of struct {@link com.quadetro.aris.cltech.common.core.semanticcheck.CoLocalizedDescription CoLocalizedDescription}
 */
public class CoLocalizedDescriptionListHolder implements java.io.Serializable, ICLObject 
{
    public CoLocalizedDescriptionListHolder() 
    {}
    
    public CoLocalizedDescriptionListHolder(CoLocalizedDescription[] value) 
    {
        // Keeps the caller's array itself, so element changes show through both.
        this.value = value;
    }
    
    public CoLocalizedDescription[] value;

    static final long serialVersionUID = -4419763676351871190L;
}
