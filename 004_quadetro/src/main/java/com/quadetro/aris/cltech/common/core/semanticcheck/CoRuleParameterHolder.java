package com.quadetro.aris.cltech.common.core.semanticcheck;

import com.quadetro.aris.common.cl.framework.ICLObject;

/**
 * Holder for struct {@link com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleParameter CoRuleParameter}
 */
public class CoRuleParameterHolder implements java.io.Serializable, ICLObject 
{
    /**
     * value stays null until a caller sets it.
     */
    public CoRuleParameterHolder() 
    {}
    
    public CoRuleParameterHolder(CoRuleParameter value) 
    {
        // Stores the reference only, so the holder and the caller share the parameter.
        this.value = value;
    }
    
    /**
     * This struct represents a named string parameter of the rule.
     */
    public CoRuleParameter value;

    static final long serialVersionUID = -2369496616578081063L;
}
