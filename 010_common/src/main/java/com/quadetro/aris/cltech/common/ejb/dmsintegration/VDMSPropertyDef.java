package com.quadetro.aris.cltech.common.ejb.dmsintegration;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VDMSPropertyDef implements Serializable, ITLObject {
    static final long serialVersionUID = 1149765851509926652L;
    public int m_itype;
    public String m_name;
    public String m_value;
    
    public VDMSPropertyDef () {
    }
    
    public VDMSPropertyDef (int m_itype, String m_name, String m_value) {
        this.m_itype = m_itype;
        this.m_name = m_name;
        this.m_value = m_value;
    }
}
