/*
 * Boxes one CoProfile, the type getProfile returns and setProfile accepts, in a reassignable
 * public field.
 */
package com.quadetro.aris.cltech.common.core.semanticcheck;

import com.quadetro.aris.common.cl.framework.ICLObject;

/**
 * Holder for struct {@link com.quadetro.aris.cltech.common.core.semanticcheck.CoProfile CoProfile}
 */
public class CoProfileHolder implements java.io.Serializable, ICLObject 
{
    public CoProfileHolder() 
    {}
    
    public CoProfileHolder(CoProfile value) 
    {
        // No copy is made, so the holder aliases the given profile.
        this.value = value;
    }
    
    /**
     * Structure representing a profile
     */
    public CoProfile value;

    static final long serialVersionUID = 8410909635039987705L;
}
