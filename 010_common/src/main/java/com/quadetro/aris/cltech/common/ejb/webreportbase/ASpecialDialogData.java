package com.quadetro.aris.cltech.common.ejb.webreportbase;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class ASpecialDialogData implements Serializable, ITLObject {
    static final long serialVersionUID = -4831437698193205146L;
    public int m_nSpecialDlgType;
    public String m_sMessage;
    public int m_nType;
    public String m_sDefExt;
    public String m_sDefDir;
    
    public ASpecialDialogData () {
    }
    
    public ASpecialDialogData (int m_nSpecialDlgType, String m_sMessage, int m_nType, String m_sDefExt, String m_sDefDir) {
        this.m_nSpecialDlgType = m_nSpecialDlgType;
        this.m_sMessage = m_sMessage;
        this.m_nType = m_nType;
        this.m_sDefExt = m_sDefExt;
        this.m_sDefDir = m_sDefDir;
    }
}
