package com.quadetro.aris.cltech.common.ejb.semanticcheck;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class CoRuleParameter implements Serializable, ITLObject {
    static final long serialVersionUID = 2441191260461656599L;
    public String key;
    public String value;
    
    public CoRuleParameter () {
    }
    
    public CoRuleParameter (String key, String value) {
        this.key = key;
        this.value = value;
    }
}
