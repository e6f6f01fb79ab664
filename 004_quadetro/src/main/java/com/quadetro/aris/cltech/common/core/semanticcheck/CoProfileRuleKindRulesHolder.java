package com.quadetro.aris.cltech.common.core.semanticcheck;

import com.quadetro.aris.common.cl.framework.ICLObject;

/**
 * Holder for struct {@link com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileRuleKindRules CoProfileRuleKindRules}
 */
public class CoProfileRuleKindRulesHolder implements java.io.Serializable, ICLObject 
{
    /**
     * value stays null after this constructor.
     */
    public CoProfileRuleKindRulesHolder() 
    {}
    
    public CoProfileRuleKindRulesHolder(CoProfileRuleKindRules value) 
    {
        // Only the reference is stored, so the holder and the caller share one object.
        this.value = value;
    }
    
    /**
     * Structure representing a list of rules used by a profile for same rule kind.
     */
    public CoProfileRuleKindRules value;

    static final long serialVersionUID = 2078232803046026101L;
}
