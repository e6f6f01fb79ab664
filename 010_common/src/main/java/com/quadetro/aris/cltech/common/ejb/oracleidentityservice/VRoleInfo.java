package com.quadetro.aris.cltech.common.ejb.oracleidentityservice;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.ejb.webuseradministrator.VLDAPInfo;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VRoleInfo implements Serializable, ITLObject {
    static final long serialVersionUID = 4642612584171562440L;
    public VNodeId m_role;
    public VLDAPInfo m_roleInfo;
    
    public VRoleInfo () {
    }
    
    public VRoleInfo (VNodeId m_role, VLDAPInfo m_roleInfo) {
        this.m_role = m_role;
        this.m_roleInfo = m_roleInfo;
    }
}
