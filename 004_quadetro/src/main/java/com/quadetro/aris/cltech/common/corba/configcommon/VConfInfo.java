/*
 * Plain IDL struct that holds a name, a description and a locale id as public fields. The
 * no-argument constructor leaves both strings null and the locale id 0; the other constructor sets
 * all three fields.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

import org.omg.CORBA.portable.IDLEntity;

/**
 * <code>VConfInfo</code> IDL-definiert die Unterklasse der Entwickler Config Daten
 */
public final class VConfInfo implements IDLEntity
{
    private static final String _ob_id = "IDL:configcommon/VConfInfo:1.0";
    /** Name */
    public String m_sName;
    /** Beschreibung */
    public String m_sDesc;
    /** LocaleId */
    public int m_lLocaleId;

    public VConfInfo() {
    }

    public VConfInfo(String _m_sName, String _m_sDesc, int _m_lLocaleId){
        m_sName = _m_sName;
        m_sDesc = _m_sDesc;
        m_lLocaleId = _m_lLocaleId;
    }
}
