package com.quadetro.aris.cltech.common.core.semanticcheck;

import com.quadetro.aris.common.cl.framework.ICLObject;

/**
 * Holder for list of struct {@link com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleKindRules CoRuleKindRules}
 */
public class CoRuleKindRulesListHolder implements java.io.Serializable, ICLObject 
{
    /**
     * value is null here, which is distinct from an empty array.
     */
    public CoRuleKindRulesListHolder() 
    {}
    
    public CoRuleKindRulesListHolder(CoRuleKindRules[] value) 
    {
        // The array is kept as given, so the caller's later edits show here.
        this.value = value;
    }
    
    /**
     * Contains a complete set of rules for a single rule kind.
     */
    public CoRuleKindRules[] value;

    static final long serialVersionUID = -4372337669023352780L;
}
