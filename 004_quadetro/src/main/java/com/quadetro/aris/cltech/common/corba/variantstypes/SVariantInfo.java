/*
 * Plain data record for one variant entry (an identifier, a name, a VariantType and a group path),
 * held in public fields that SVariantInfoHelper marshals in declaration order.
 */
package com.quadetro.aris.cltech.common.corba.variantstypes;

import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;

public final class SVariantInfo implements org.omg.CORBA.portable.IDLEntity {
    public VSOID m_oidVariant;
    public String m_sName;
    public VariantType m_Type;
    public String m_sGroupPath;
    public SVariantInfo() {}

    public SVariantInfo(VSOID m_oidVariant, String m_sName, VariantType m_Type, String m_sGroupPath) {
        this.m_oidVariant = m_oidVariant;
        this.m_sName = m_sName;
        this.m_Type = m_Type;
        this.m_sGroupPath = m_sGroupPath;
    }

    /**
     * Same repository id string that SVariantInfoHelper.id() returns.
     */
    private static final String _ob_id = "IDL:variantstypes/SVariantInfo:1.0";
}
