package com.quadetro.aris.cltech.common.core.semanticcheck;

import com.quadetro.aris.common.cl.framework.ICLObject;

/**
 * Holder for list of struct {@link com.quadetro.aris.cltech.common.core.semanticcheck.CoMinimalRuleKind CoMinimalRuleKind}
 */
public class CoMinimalRuleKindListHolder implements java.io.Serializable, ICLObject 
{
    /**
     * value starts null rather than as an empty array.
     */
    public CoMinimalRuleKindListHolder() 
    {}
    
    public CoMinimalRuleKindListHolder(CoMinimalRuleKind[] value) 
    {
        // Stores the caller's array, so changes to its elements show through the holder.
        this.value = value;
    }
    
    /**
     * Minimal description of rule kind
     */
    public CoMinimalRuleKind[] value;

    static final long serialVersionUID = -6109908956966524022L;
}
