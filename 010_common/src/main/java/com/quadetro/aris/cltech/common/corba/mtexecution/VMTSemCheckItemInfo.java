/*
 * Data holder pairing an item name with a VSOID, tagged as an IDL entity with the repository id
 * held in _ob_id.
 */
package com.quadetro.aris.cltech.common.corba.mtexecution;

public final class VMTSemCheckItemInfo implements org.omg.CORBA.portable.IDLEntity {
    private static final String _ob_id = "IDL:mtexecution/VMTSemCheckItemInfo:1.0";
    public java.lang.String m_sItemName;
    public com.quadetro.aris.cltech.common.corba.ariscommon.VSOID m_ItemOid;

    public VMTSemCheckItemInfo() {
    }

    /**
     * Keeps both arguments by reference.
     */
    public VMTSemCheckItemInfo(java.lang.String value, com.quadetro.aris.cltech.common.corba.ariscommon.VSOID value2) {
        m_sItemName = value;
        m_ItemOid = value2;
    }
}
