package com.quadetro.aris.cltech.common.ejb.oracleidentityservice;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VSynchronizeRoleInfo implements Serializable, ITLObject {
    static final long serialVersionUID = 4571124666445465595L;
    public VRoleInfo[] m_deletedRoles;
    public VRoleInfo[] m_changedRoles;
    
    public VSynchronizeRoleInfo () {
    }
    
    public VSynchronizeRoleInfo (VRoleInfo[] m_deletedRoles, VRoleInfo[] m_changedRoles) {
        this.m_deletedRoles = m_deletedRoles;
        this.m_changedRoles = m_changedRoles;
    }
}
