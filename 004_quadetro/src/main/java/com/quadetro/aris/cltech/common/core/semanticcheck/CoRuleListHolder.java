package com.quadetro.aris.cltech.common.core.semanticcheck;

import com.quadetro.aris.common.cl.framework.ICLObject;

/**
 * Holder for list of struct {@link com.quadetro.aris.cltech.common.core.semanticcheck.CoRule CoRule}
 */
public class CoRuleListHolder implements java.io.Serializable, ICLObject 
{
    /**
     * value stays null until assigned.
     */
    public CoRuleListHolder() 
    {}
    
    public CoRuleListHolder(CoRule[] value) 
    {
        // Keeps the caller's array itself, not a copy.
        this.value = value;
    }
    
    /**
     * Struct describing a logical semantic rule
     */
    public CoRule[] value;

    static final long serialVersionUID = -6994634911837961975L;
}
