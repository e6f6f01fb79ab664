/*
 * CORBA struct value for one info area, holding three public strings for the name, technical name
 * and object version; InfoAreaHelper marshals it.
 */
package com.quadetro.aris.cltech.common.corba.bimodeler;

import org.omg.CORBA.portable.IDLEntity;

public final class InfoArea implements IDLEntity {
    /**
     * Repository id, the same string that InfoAreaHelper.id() returns.
     */
    private static final java.lang.String _ob_id = "IDL:bimodeler/InfoArea:1.0";

    public java.lang.String m_sName;
    public java.lang.String m_sTechnicalName;
    public java.lang.String m_sObjectVersion;

    public InfoArea() {
    }

    public InfoArea(java.lang.String m_sName, java.lang.String m_sTechnicalName, java.lang.String m_sObjectVersion) {
        this.m_sName = m_sName;
        this.m_sTechnicalName = m_sTechnicalName;
        this.m_sObjectVersion = m_sObjectVersion;
    }
}  // class InfoArea
