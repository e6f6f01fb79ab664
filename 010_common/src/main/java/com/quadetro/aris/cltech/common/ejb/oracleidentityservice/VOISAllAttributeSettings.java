package com.quadetro.aris.cltech.common.ejb.oracleidentityservice;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VOISAllAttributeSettings implements Serializable, ITLObject {
    static final long serialVersionUID = 8675856824857492566L;
    public VOISAttributeSettings m_userAttrSettings;
    public VOISAttributeSettings m_groupAttrSettings;
    public VOISAttributeSettings m_roleAttrSettings;
    
    public VOISAllAttributeSettings () {
    }
    
    public VOISAllAttributeSettings (VOISAttributeSettings m_userAttrSettings, VOISAttributeSettings m_groupAttrSettings, VOISAttributeSettings m_roleAttrSettings) {
        this.m_userAttrSettings = m_userAttrSettings;
        this.m_groupAttrSettings = m_groupAttrSettings;
        this.m_roleAttrSettings = m_roleAttrSettings;
    }
}
