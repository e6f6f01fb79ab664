package com.quadetro.aris.cltech.common.ejb.solar;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class DocumentationType implements Serializable, ITLObject {
    static final long serialVersionUID = -841357681745776643L;
    public String m_sType;
    public String m_sDescription;
    
    public DocumentationType () {
    }
    
    public DocumentationType (String m_sType, String m_sDescription) {
        this.m_sType = m_sType;
        this.m_sDescription = m_sDescription;
    }
}
