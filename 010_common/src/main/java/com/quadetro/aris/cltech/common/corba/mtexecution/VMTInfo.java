/*
 * Plain data holder whose three wide strings, GUID and rule-set array VMTInfoHelper marshals in
 * declared field order.
 */
package com.quadetro.aris.cltech.common.corba.mtexecution;

public final class VMTInfo implements org.omg.CORBA.portable.IDLEntity {
    /**
     * Same repository id string that VMTInfoHelper.id() returns.
     */
    private static final String _ob_id = "IDL:mtexecution/VMTInfo:1.0";
    public java.lang.String m_sName;
    public java.lang.String m_sDescription;
    public java.lang.String m_sTargetModelTypes;
    public com.quadetro.aris.cltech.common.corba.ariscommon.VGUID m_Guid;
    public com.quadetro.aris.cltech.common.corba.mtexecution.VMTRuleSetInfo[] m_RuleSets;

    public VMTInfo() {
    }

    /**
     * Stores the arguments by reference in declaration order; the rule-set array is not copied.
     */
    public VMTInfo(java.lang.String value, java.lang.String value2, java.lang.String value3, com.quadetro.aris.cltech.common.corba.ariscommon.VGUID value4, com.quadetro.aris.cltech.common.corba.mtexecution.VMTRuleSetInfo[] value5) {
        m_sName = value;
        m_sDescription = value2;
        m_sTargetModelTypes = value3;
        m_Guid = value4;
        m_RuleSets = value5;
    }
}
