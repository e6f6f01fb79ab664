package com.quadetro.aris.cltech.common.ejb.businesspublisher;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VBPInterfaceLanguageInfo implements Serializable, ITLObject {
    static final long serialVersionUID = 314742655339855328L;
    public int m_LocaleId;
    
    public VBPInterfaceLanguageInfo () {
    }
    
    public VBPInterfaceLanguageInfo (int m_LocaleId) {
        this.m_LocaleId = m_LocaleId;
    }
}
