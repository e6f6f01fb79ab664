/*
 * Plain data record for one IDL configcommon name entry, with public fields whose Java types match
 * the short, long, locale and wide-string members that VConfNameStructHelper marshals in this
 * order.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

public final class VConfNameStruct implements org.omg.CORBA.portable.IDLEntity {
    private static final String _ob_id = "IDL:configcommon/VConfNameStruct:1.0";

    public short m_lItemKind;

    public int m_lItemTypeNum;

    public int m_lLocaleID;

    public String m_sName;

    public VConfNameStruct() {
    }

    public VConfNameStruct(
        short m_lItemKind, int m_lItemTypeNum, int m_lLocaleID, String m_sName) {
        this.m_lItemKind = m_lItemKind;
        this.m_lItemTypeNum = m_lItemTypeNum;
        this.m_lLocaleID = m_lLocaleID;
        this.m_sName = m_sName;
    }
}
