package com.quadetro.aris.cltech.common.ejb.webreportbase;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class CoScriptProtection implements Serializable, ITLObject {
    static final long serialVersionUID = -2691145304519279925L;
    public String m_sCDKey;
    public int m_nProtectionKind;
    public String m_sChkPassword;
    
    public CoScriptProtection () {
    }
    
    public CoScriptProtection (String m_sCDKey, int m_nProtectionKind, String m_sChkPassword) {
        this.m_sCDKey = m_sCDKey;
        this.m_nProtectionKind = m_nProtectionKind;
        this.m_sChkPassword = m_sChkPassword;
    }
}
