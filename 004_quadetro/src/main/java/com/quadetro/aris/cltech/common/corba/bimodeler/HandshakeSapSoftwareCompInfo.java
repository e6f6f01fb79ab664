/*
 * Plain record of five public strings that CORBA sends as a struct.
 * HandshakeSapSoftwareCompInfoHelper writes and reads the fields in declaration order, and
 * HandshakeSapSoftwareCompInfoConvertor copies them to and from the core type.
 */
package com.quadetro.aris.cltech.common.corba.bimodeler;

import org.omg.CORBA.portable.IDLEntity;

public final class HandshakeSapSoftwareCompInfo implements IDLEntity {
    /**
     * Holds the same repository id string that HandshakeSapSoftwareCompInfoHelper.id() returns.
     */
    private static final String _ob_id = "IDL:bimodeler/HandshakeSapSoftwareCompInfo:1.0";
    public String m_sName;
    public String m_sRelease;
    public String m_sLevel;
    public String m_sHighestSupportPackage;
    public String m_sDescription;

    /**
     * Every field starts null; callers assign them before handing the object to the helper.
     */
    public HandshakeSapSoftwareCompInfo() {
    }

    public HandshakeSapSoftwareCompInfo(final String m_sName,
                                        final String m_sRelease,
                                        final String m_sLevel,
                                        final String m_sHighestSupportPackage,
                                        final String m_sDescription) {
        this.m_sName = m_sName;
        this.m_sRelease = m_sRelease;
        this.m_sLevel = m_sLevel;
        this.m_sHighestSupportPackage = m_sHighestSupportPackage;
        this.m_sDescription = m_sDescription;
    }
}
