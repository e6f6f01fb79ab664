package com.quadetro.aris.cltech.common.ejb.boadmin;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VBORulesInfo implements Serializable, ITLObject {
    static final long serialVersionUID = -8564826974220629265L;
    public String name;
    public String desc;
    
    public VBORulesInfo () {
    }
    
    public VBORulesInfo (String name, String desc) {
        this.name = name;
        this.desc = desc;
    }
}
