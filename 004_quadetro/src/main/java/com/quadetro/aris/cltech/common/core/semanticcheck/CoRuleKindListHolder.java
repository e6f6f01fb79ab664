package com.quadetro.aris.cltech.common.core.semanticcheck;

import com.quadetro.aris.common.cl.framework.ICLObject;

/**
 * Holder for list of struct {@link com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleKind CoRuleKind}
 */
public class CoRuleKindListHolder implements java.io.Serializable, ICLObject 
{
    /**
     * value starts null rather than as an empty array.
     */
    public CoRuleKindListHolder() 
    {}
    
    public CoRuleKindListHolder(CoRuleKind[] value) 
    {
        // The caller's array is stored directly, not copied.
        this.value = value;
    }
    
    /**
     * Struct describing a rule kind
     */
    public CoRuleKind[] value;

    static final long serialVersionUID = -5008259200205959176L;
}
