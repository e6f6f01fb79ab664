package com.quadetro.aris.cltech.common.ejb.webdesigner;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VFunctionPrivileges implements Serializable, ITLObject {
    static final long serialVersionUID = -9016485480863708986L;
    public boolean m_bIsSystemUser;
    public VFPAssignedOrNot[] m_FunctionPrivileges;
    
    public VFunctionPrivileges () {
    }
    
    public VFunctionPrivileges (boolean m_bIsSystemUser, VFPAssignedOrNot[] m_FunctionPrivileges) {
        this.m_bIsSystemUser = m_bIsSystemUser;
        this.m_FunctionPrivileges = m_FunctionPrivileges;
    }
}
