package com.quadetro.aris.cltech.common.ejb.bimodeler;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class HandshakeSapSoftwareCompInfo implements Serializable, ITLObject {
    static final long serialVersionUID = 3473646513972737860L;
    public String m_sName;
    public String m_sRelease;
    public String m_sLevel;
    public String m_sHighestSupportPackage;
    public String m_sDescription;
    
    public HandshakeSapSoftwareCompInfo () {
    }
    
    public HandshakeSapSoftwareCompInfo (String m_sName, String m_sRelease, String m_sLevel, String m_sHighestSupportPackage, String m_sDescription) {
        this.m_sName = m_sName;
        this.m_sRelease = m_sRelease;
        this.m_sLevel = m_sLevel;
        this.m_sHighestSupportPackage = m_sHighestSupportPackage;
        this.m_sDescription = m_sDescription;
    }
}
