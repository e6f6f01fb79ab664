/*
 * Boxes one CoMinimalRuleKind, the summary type that getRuleKinds and getProfileInfo return in
 * arrays, in a reassignable public field.
 */
package com.quadetro.aris.cltech.common.core.semanticcheck;

import com.quadetro.aris.common.cl.framework.ICLObject;

/**
 * Holder for struct {@link com.quadetro.aris.cltech.common.core.semanticcheck.CoMinimalRuleKind CoMinimalRuleKind}
 */
public class CoMinimalRuleKindHolder implements java.io.Serializable, ICLObject 
{
    /**
     * Starts with value null, so readers must check it before dereferencing.
     */
    public CoMinimalRuleKindHolder() 
    {}
    
    public CoMinimalRuleKindHolder(CoMinimalRuleKind value) 
    {
        this.value = value;
    }
    
    /**
     * Minimal description of rule kind
     */
    public CoMinimalRuleKind value;

    static final long serialVersionUID = 5118841170607180001L;
}
