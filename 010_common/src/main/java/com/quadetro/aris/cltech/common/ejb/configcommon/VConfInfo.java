package com.quadetro.aris.cltech.common.ejb.configcommon;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VConfInfo implements Serializable, ITLObject {
    static final long serialVersionUID = 5359863077766544417L;
    public String m_sName;
    public String m_sDesc;
    public int m_lLocaleId;
    
    public VConfInfo () {
    }
    
    public VConfInfo (String m_sName, String m_sDesc, int m_lLocaleId) {
        this.m_sName = m_sName;
        this.m_sDesc = m_sDesc;
        this.m_lLocaleId = m_lLocaleId;
    }
}
