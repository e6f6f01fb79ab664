package com.quadetro.aris.cltech.common.core.semanticcheck;

import com.quadetro.aris.common.cl.framework.ICLObject;

/**
 * Holder for list of struct {@link com.quadetro.aris.cltech.common.core.semanticcheck.CoProfile CoProfile}
 */
public class CoProfileListHolder implements java.io.Serializable, ICLObject 
{
    /**
     * value starts null, not as an empty array.
     */
    public CoProfileListHolder() 
    {}
    
    public CoProfileListHolder(CoProfile[] value) 
    {
        // The given array is stored as is, so edits by the caller are visible here.
        this.value = value;
    }
    
    /**
     * Structure representing a profile
     */
    public CoProfile[] value;

    static final long serialVersionUID = -3698704118334149303L;
}
