package com.quadetro.aris.cltech.common.core.semanticcheck;

import com.quadetro.aris.common.cl.framework.ICLObject;

/**
 * Holder for struct {@link com.quadetro.aris.cltech.common.core.semanticcheck.CoRule CoRule}
 */
public class CoRuleHolder implements java.io.Serializable, ICLObject 
{
    /**
     * value remains null until assigned.
     */
    public CoRuleHolder() 
    {}
    
    public CoRuleHolder(CoRule value) 
    {
        // Stores the rule reference without copying it.
        this.value = value;
    }
    
    /**
     * Struct describing a logical semantic rule
     */
    public CoRule value;

    static final long serialVersionUID = 3053069391347616484L;
}
