package com.quadetro.aris.cltech.common.ejb.oracleidentityservice;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VOISAttributeConfig implements Serializable, ITLObject {
    static final long serialVersionUID = -5996971100254753635L;
    public String m_sSearchAttributeType;
    public String m_sUniqueAttributeType;
    
    public VOISAttributeConfig () {
    }
    
    public VOISAttributeConfig (String m_sSearchAttributeType, String m_sUniqueAttributeType) {
        this.m_sSearchAttributeType = m_sSearchAttributeType;
        this.m_sUniqueAttributeType = m_sUniqueAttributeType;
    }
}
