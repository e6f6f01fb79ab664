package com.quadetro.aris.cltech.common.ejb.attributedefinition;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class SAttributeDefinition implements Serializable, ITLObject {
    static final long serialVersionUID = -4154247686911422791L;
    public int m_AttrTypeNum;
    public int m_LanguageID;
    public SAttributeValue m_Value;
    
    public SAttributeDefinition () {
    }
    
    public SAttributeDefinition (int m_AttrTypeNum, int m_LanguageID, SAttributeValue m_Value) {
        this.m_AttrTypeNum = m_AttrTypeNum;
        this.m_LanguageID = m_LanguageID;
        this.m_Value = m_Value;
    }
}
