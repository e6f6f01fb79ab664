package com.quadetro.aris.cltech.common.ejb.semanticcheck;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class CoMinimalProfile implements Serializable, ITLObject {
    static final long serialVersionUID = -452420580092919823L;
    public String sGUID;
    public String sName;
    public String sDescription;
    public int[] aItemKinds;
    
    public CoMinimalProfile () {
    }
    
    public CoMinimalProfile (String sGUID, String sName, String sDescription, int[] aItemKinds) {
        this.sGUID = sGUID;
        this.sName = sName;
        this.sDescription = sDescription;
        this.aItemKinds = aItemKinds;
    }
}
