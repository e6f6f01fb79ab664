package com.quadetro.aris.cltech.common.ejb.webuseradministrator;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VARISToLDAPAttrMapping implements Serializable, ITLObject {
    static final long serialVersionUID = 2224177913639386528L;
    public String m_ARISAttrApiName;
    public MappingEntry[] m_LDAPAttrIDs;
    
    public VARISToLDAPAttrMapping () {
    }
    
    public VARISToLDAPAttrMapping (String m_ARISAttrApiName, MappingEntry[] m_LDAPAttrIDs) {
        this.m_ARISAttrApiName = m_ARISAttrApiName;
        this.m_LDAPAttrIDs = m_LDAPAttrIDs;
    }
}
