package com.quadetro.aris.cltech.common.ejb.semanticcheck;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class CoLocalizedDescription implements Serializable, ITLObject {
    static final long serialVersionUID = 540328635103378287L;
    public String sLocale;
    public String sName;
    public String sDescription;
    
    public CoLocalizedDescription () {
    }
    
    public CoLocalizedDescription (String sLocale, String sName, String sDescription) {
        this.sLocale = sLocale;
        this.sName = sName;
        this.sDescription = sDescription;
    }
}
