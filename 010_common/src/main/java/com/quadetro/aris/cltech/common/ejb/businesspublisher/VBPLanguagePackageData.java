package com.quadetro.aris.cltech.common.ejb.businesspublisher;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VBPLanguagePackageData implements Serializable, ITLObject {
    static final long serialVersionUID = 2321606249983686266L;
    public String m_PackageName;
    public String m_PackageDescription;
    public int m_InterfaceLocaleId;
    public int m_DatabaseLocaleId;
    public int m_MethodLocaleId;
    
    public VBPLanguagePackageData () {
    }
    
    public VBPLanguagePackageData (String m_PackageName, String m_PackageDescription, int m_InterfaceLocaleId, int m_DatabaseLocaleId, int m_MethodLocaleId) {
        this.m_PackageName = m_PackageName;
        this.m_PackageDescription = m_PackageDescription;
        this.m_InterfaceLocaleId = m_InterfaceLocaleId;
        this.m_DatabaseLocaleId = m_DatabaseLocaleId;
        this.m_MethodLocaleId = m_MethodLocaleId;
    }
}
