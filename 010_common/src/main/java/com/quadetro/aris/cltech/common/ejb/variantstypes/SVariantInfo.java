package com.quadetro.aris.cltech.common.ejb.variantstypes;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VSOID;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class SVariantInfo implements Serializable, ITLObject {
    static final long serialVersionUID = -8407012362239468608L;
    public VSOID m_oidVariant;
    public String m_sName;
    public VariantType m_Type;
    public String m_sGroupPath;
    
    public SVariantInfo () {
    }
    
    public SVariantInfo (VSOID m_oidVariant, String m_sName, VariantType m_Type, String m_sGroupPath) {
        this.m_oidVariant = m_oidVariant;
        this.m_sName = m_sName;
        this.m_Type = m_Type;
        this.m_sGroupPath = m_sGroupPath;
    }
}
