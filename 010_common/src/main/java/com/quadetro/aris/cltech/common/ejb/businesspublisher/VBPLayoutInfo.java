package com.quadetro.aris.cltech.common.ejb.businesspublisher;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VBPLayoutInfo implements Serializable, ITLObject {
    static final long serialVersionUID = 8943447363499686263L;
    public String m_sLayoutName;
    public String m_sLayoutDescription;
    
    public VBPLayoutInfo () {
    }
    
    public VBPLayoutInfo (String m_sLayoutName, String m_sLayoutDescription) {
        this.m_sLayoutName = m_sLayoutName;
        this.m_sLayoutDescription = m_sLayoutDescription;
    }
}
