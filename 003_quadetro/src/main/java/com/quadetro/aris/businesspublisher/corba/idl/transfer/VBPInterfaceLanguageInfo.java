/*
 * IDL struct holding a single locale id, which VBPInterfaceLanguageInfoHelper marshals as one
 * CORBA long.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

import org.omg.CORBA.portable.IDLEntity;

final public class VBPInterfaceLanguageInfo implements IDLEntity {
    public int m_LocaleId;

    public VBPInterfaceLanguageInfo() {
    }

    public VBPInterfaceLanguageInfo(int m_LocaleId) {
        this.m_LocaleId = m_LocaleId;
    }

    /**
     * Repository id; matches the string VBPInterfaceLanguageInfoHelper.id returns.
     */
    private static final String _ob_id = "IDL:transfer/VBPInterfaceLanguageInfo:1.0";
}
