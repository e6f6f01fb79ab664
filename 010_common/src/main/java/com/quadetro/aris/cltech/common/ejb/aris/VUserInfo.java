package com.quadetro.aris.cltech.common.ejb.aris;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VSOID;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VUserInfo implements Serializable, ITLObject {
    static final long serialVersionUID = 1236565925765161479L;
    public String m_Name;
    public VSOID m_Id;
    
    public VUserInfo () {
    }
    
    public VUserInfo (String m_Name, VSOID m_Id) {
        this.m_Name = m_Name;
        this.m_Id = m_Id;
    }
}
