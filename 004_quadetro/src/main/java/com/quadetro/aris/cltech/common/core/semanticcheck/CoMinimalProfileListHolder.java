/*
 * Boxes a CoMinimalProfile array in one reassignable public field, matching the array shape that
 * getProfiles returns.
 */
package com.quadetro.aris.cltech.common.core.semanticcheck;

import com.quadetro.aris.common.cl.framework.ICLObject;

/**
 * Holder for list of struct {@link com.quadetro.aris.cltech.common.core.semanticcheck.CoMinimalProfile CoMinimalProfile}
 */
public class CoMinimalProfileListHolder implements java.io.Serializable, ICLObject 
{
    public CoMinimalProfileListHolder() 
    {}
    
    public CoMinimalProfileListHolder(CoMinimalProfile[] value) 
    {
        // Shares the caller's array, and null and an empty array remain distinct states.
        this.value = value;
    }
    
    /**
     * Minimal profile description.
     */
    public CoMinimalProfile[] value;

    static final long serialVersionUID = -2123317363712132105L;
}
