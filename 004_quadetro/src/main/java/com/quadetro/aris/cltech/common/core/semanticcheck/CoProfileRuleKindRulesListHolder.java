package com.quadetro.aris.cltech.common.core.semanticcheck;

import com.quadetro.aris.common.cl.framework.ICLObject;

/**
 * Holder for list of struct {@link com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileRuleKindRules CoProfileRuleKindRules}
 */
public class CoProfileRuleKindRulesListHolder implements java.io.Serializable, ICLObject 
{
    /**
     * value is null here, which is distinct from an empty array.
     */
    public CoProfileRuleKindRulesListHolder() 
    {}
    
    public CoProfileRuleKindRulesListHolder(CoProfileRuleKindRules[] value) 
    {
        // The array is held as given; replacing an element through either reference affects both.
        this.value = value;
    }
    
    /**
     * Structure representing a list of rules used by a profile for same rule kind.
     */
    public CoProfileRuleKindRules[] value;

    static final long serialVersionUID = -2328854848919659125L;
}
