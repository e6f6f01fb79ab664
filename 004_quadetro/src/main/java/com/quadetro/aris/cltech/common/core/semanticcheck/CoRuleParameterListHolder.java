package com.quadetro.aris.cltech.common.core.semanticcheck;

import com.quadetro.aris.common.cl.framework.ICLObject;

/**
 * Holder for list of struct {@link com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleParameter CoRuleParameter}
 */
public class CoRuleParameterListHolder implements java.io.Serializable, ICLObject 
{
    /**
     * value starts null, which differs from an empty array.
     */
    public CoRuleParameterListHolder() 
    {}
    
    public CoRuleParameterListHolder(CoRuleParameter[] value) 
    {
        // The given array is kept, not copied, so the caller's edits show here.
        this.value = value;
    }
    
    /**
     * This struct represents a named string parameter of the rule.
     */
    public CoRuleParameter[] value;

    static final long serialVersionUID = -1188053317866595346L;
}
