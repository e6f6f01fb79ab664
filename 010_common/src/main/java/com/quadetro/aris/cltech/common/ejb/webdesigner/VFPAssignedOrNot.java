package com.quadetro.aris.cltech.common.ejb.webdesigner;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VFPAssignedOrNot implements Serializable, ITLObject {
    static final long serialVersionUID = 5502263657481496407L;
    public int m_iFunctionPrivilege;
    public boolean m_bIsAssigned;
    
    public VFPAssignedOrNot () {
    }
    
    public VFPAssignedOrNot (int m_iFunctionPrivilege, boolean m_bIsAssigned) {
        this.m_iFunctionPrivilege = m_iFunctionPrivilege;
        this.m_bIsAssigned = m_bIsAssigned;
    }
}
