package com.quadetro.aris.cltech.common.core.semanticcheck;

import com.quadetro.aris.common.cl.framework.ICLObject;

/**
 * Holder for struct {@link com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleKindRules CoRuleKindRules}
 */
public class CoRuleKindRulesHolder implements java.io.Serializable, ICLObject 
{
    /**
     * value stays null until a caller assigns it.
     */
    public CoRuleKindRulesHolder() 
    {}
    
    public CoRuleKindRulesHolder(CoRuleKindRules value) 
    {
        // Shares the given object with the caller; nothing is copied.
        this.value = value;
    }
    
    /**
     * Contains a complete set of rules for a single rule kind.
     */
    public CoRuleKindRules value;

    static final long serialVersionUID = 6973368433766183025L;
}
