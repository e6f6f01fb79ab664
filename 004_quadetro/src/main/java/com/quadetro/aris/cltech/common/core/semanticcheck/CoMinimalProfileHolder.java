/*
 * Boxes a single CoMinimalProfile in a public, reassignable field, and serialization carries the
 * wrapped profile with it.
 */
package com.quadetro.aris.cltech.common.core.semanticcheck;

import com.quadetro.aris.common.cl.framework.ICLObject;

/**
 * Holder for struct {@link com.quadetro.aris.cltech.common.core.semanticcheck.CoMinimalProfile CoMinimalProfile}
 */
public class CoMinimalProfileHolder implements java.io.Serializable, ICLObject 
{
    public CoMinimalProfileHolder() 
    {}
    
    public CoMinimalProfileHolder(CoMinimalProfile value) 
    {
        this.value = value;
    }
    
    /**
     * Minimal profile description.
     */
    public CoMinimalProfile value;

    /**
     * Changing this makes previously serialized holders fail to deserialize.
     */
    static final long serialVersionUID = 5699391799755225313L;
}
