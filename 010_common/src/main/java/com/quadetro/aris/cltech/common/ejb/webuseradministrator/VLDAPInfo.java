package com.quadetro.aris.cltech.common.ejb.webuseradministrator;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VLDAPInfo implements Serializable, ITLObject {
    static final long serialVersionUID = -4259989207236745864L;
    public String m_DistinguishedName;
    public String m_Cn;
    public String m_UniqueVal;
    public String m_ARISName;
    
    public VLDAPInfo () {
    }
    
    public VLDAPInfo (String m_DistinguishedName, String m_Cn, String m_UniqueVal, String m_ARISName) {
        this.m_DistinguishedName = m_DistinguishedName;
        this.m_Cn = m_Cn;
        this.m_UniqueVal = m_UniqueVal;
        this.m_ARISName = m_ARISName;
    }
}
