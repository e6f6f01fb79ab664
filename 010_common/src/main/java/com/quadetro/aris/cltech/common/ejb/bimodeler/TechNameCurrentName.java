package com.quadetro.aris.cltech.common.ejb.bimodeler;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class TechNameCurrentName implements Serializable, ITLObject {
    static final long serialVersionUID = -1111976336723499109L;
    public String m_sTechName;
    public String m_sCurrentName;
    
    public TechNameCurrentName () {
    }
    
    public TechNameCurrentName (String m_sTechName, String m_sCurrentName) {
        this.m_sTechName = m_sTechName;
        this.m_sCurrentName = m_sCurrentName;
    }
}
