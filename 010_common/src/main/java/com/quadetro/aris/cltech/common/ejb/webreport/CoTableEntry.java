package com.quadetro.aris.cltech.common.ejb.webreport;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class CoTableEntry implements Serializable, ITLObject {
    static final long serialVersionUID = 1222003259774802052L;
    public String sName;
    public String sValue;
    
    public CoTableEntry () {
    }
    
    public CoTableEntry (String sName, String sValue) {
        this.sName = sName;
        this.sValue = sValue;
    }
}
