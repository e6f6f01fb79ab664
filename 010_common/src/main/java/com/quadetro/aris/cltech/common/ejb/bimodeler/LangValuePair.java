package com.quadetro.aris.cltech.common.ejb.bimodeler;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class LangValuePair implements Serializable, ITLObject {
    static final long serialVersionUID = -2634424509826491339L;
    public String m_biLang;
    public String m_sValue;
    
    public LangValuePair () {
    }
    
    public LangValuePair (String m_biLang, String m_sValue) {
        this.m_biLang = m_biLang;
        this.m_sValue = m_sValue;
    }
}
