package com.quadetro.aris.cltech.common.ejb.aris;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VSOID;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VLanguageInfo implements Serializable, ITLObject {
    static final long serialVersionUID = -78460748982661851L;
    public VSOID m_langId;
    public int m_localeId;
    public VSOID m_langFamilyId;
    public boolean m_IsDefaultLanguage;
    
    public VLanguageInfo () {
    }
    
    public VLanguageInfo (VSOID m_langId, int m_localeId, VSOID m_langFamilyId, boolean m_IsDefaultLanguage) {
        this.m_langId = m_langId;
        this.m_localeId = m_localeId;
        this.m_langFamilyId = m_langFamilyId;
        this.m_IsDefaultLanguage = m_IsDefaultLanguage;
    }
}
