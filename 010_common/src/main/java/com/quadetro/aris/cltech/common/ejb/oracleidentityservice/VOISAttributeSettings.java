package com.quadetro.aris.cltech.common.ejb.oracleidentityservice;

import com.quadetro.aris.cltech.common.ejb.webuseradministrator.VARISToLDAPAttrMapping;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VOISAttributeSettings implements Serializable, ITLObject {
    static final long serialVersionUID = -557161428515518352L;
    public VOISAttributeConfig m_attrConfig;
    public VARISToLDAPAttrMapping[] m_attrMapping;
    
    public VOISAttributeSettings () {
    }
    
    public VOISAttributeSettings (VOISAttributeConfig m_attrConfig, VARISToLDAPAttrMapping[] m_attrMapping) {
        this.m_attrConfig = m_attrConfig;
        this.m_attrMapping = m_attrMapping;
    }
}
