/*
 * Carries the two wide-string fields of the IDL struct TechNameCurrentName, which
 * TechNameCurrentNameHelper marshals in declaration order, m_sTechName first.
 */
package com.quadetro.aris.cltech.common.corba.bimodeler;

import org.omg.CORBA.portable.IDLEntity;

public final class TechNameCurrentName implements IDLEntity {
    private static final String _ob_id = "IDL:bimodeler/TechNameCurrentName:1.0";

    public String m_sTechName;

    public String m_sCurrentName;

    /*
     * default constructor
     */
    public TechNameCurrentName() {
    }

    public TechNameCurrentName(String m_sTechName, String m_sCurrentName) {
        this.m_sTechName = m_sTechName;
        this.m_sCurrentName = m_sCurrentName;
    }
}
