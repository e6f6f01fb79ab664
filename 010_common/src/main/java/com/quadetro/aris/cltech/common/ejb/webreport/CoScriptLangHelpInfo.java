package com.quadetro.aris.cltech.common.ejb.webreport;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class CoScriptLangHelpInfo implements Serializable, ITLObject {
    static final long serialVersionUID = -5618337904518164179L;
    public String m_sHelpId;
    public String m_sName;
    public String m_sParameters;
    
    public CoScriptLangHelpInfo () {
    }
    
    public CoScriptLangHelpInfo (String m_sHelpId, String m_sName, String m_sParameters) {
        this.m_sHelpId = m_sHelpId;
        this.m_sName = m_sName;
        this.m_sParameters = m_sParameters;
    }
}
