package com.quadetro.aris.cltech.common.ejb.convertercomponent;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class Locale implements Serializable, ITLObject {
    static final long serialVersionUID = -3332629220656786349L;
    public String language;
    public String country;
    
    public Locale () {
    }
    
    public Locale (String language, String country) {
        this.language = language;
        this.country = country;
    }
}
