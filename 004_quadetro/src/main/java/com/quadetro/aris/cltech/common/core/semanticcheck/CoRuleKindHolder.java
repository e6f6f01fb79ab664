package com.quadetro.aris.cltech.common.core.semanticcheck;

import com.quadetro.aris.common.cl.framework.ICLObject;

/**
 * Holder for struct {@link com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleKind CoRuleKind}
 */
public class CoRuleKindHolder implements java.io.Serializable, ICLObject 
{
    /**
     * value remains null until assigned.
     */
    public CoRuleKindHolder() 
    {}
    
    public CoRuleKindHolder(CoRuleKind value) 
    {
        // The holder keeps this reference; no copy is made.
        this.value = value;
    }
    
    /**
     * Struct describing a rule kind
     */
    public CoRuleKind value;

    static final long serialVersionUID = 4211241419044941244L;
}
