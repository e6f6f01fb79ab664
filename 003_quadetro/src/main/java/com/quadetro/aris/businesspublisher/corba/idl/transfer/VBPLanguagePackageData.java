/*
 * IDL struct describing a language package with two text fields and three locale ids, which
 * VBPLanguagePackageDataHelper marshals in declaration order.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

import org.omg.CORBA.portable.IDLEntity;

final public class VBPLanguagePackageData implements IDLEntity {
    /**
     * Sent as a CORBA wstring, as is m_PackageDescription.
     */
    public String m_PackageName;
    public String m_PackageDescription;
    /**
     * The interface, database and method locale ids each travel as a 32-bit CORBA long.
     */
    public int m_InterfaceLocaleId;
    public int m_DatabaseLocaleId;
    public int m_MethodLocaleId;

    public VBPLanguagePackageData() {
    }

    public VBPLanguagePackageData(String m_PackageName, String m_PackageDescription, int m_InterfaceLocaleId, int m_DatabaseLocaleId, int m_MethodLocaleId) {
        this.m_PackageName = m_PackageName;
        this.m_PackageDescription = m_PackageDescription;
        this.m_InterfaceLocaleId = m_InterfaceLocaleId;
        this.m_DatabaseLocaleId = m_DatabaseLocaleId;
        this.m_MethodLocaleId = m_MethodLocaleId;
    }

    private static final String _ob_id = "IDL:transfer/VBPLanguagePackageData:1.0";
}
