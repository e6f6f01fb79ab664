/*
 * Plain data struct describing a language: its ID and the ID of its language family as VSOID
 * values, an integer locale ID, and a flag marking the default language. VLanguageInfoConvertor
 * copies these four fields to and from the core-side struct.
 */
package com.quadetro.aris.cltech.common.corba.aris;

import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;

import org.omg.CORBA.portable.IDLEntity;

public final class VLanguageInfo
    implements IDLEntity
{

    public VLanguageInfo()
    {
    }

    public VLanguageInfo(VSOID m_langId, int m_localeId, VSOID m_langFamilyId, boolean m_IsDefaultLanguage)
    {
        this.m_langId = m_langId;
        this.m_localeId = m_localeId;
        this.m_langFamilyId = m_langFamilyId;
        this.m_IsDefaultLanguage = m_IsDefaultLanguage;
    }

    private static final String _ob_id = "IDL:aris/VLanguageInfo:1.0";
    public VSOID m_langId;
    public int m_localeId;
    public VSOID m_langFamilyId;
    public boolean m_IsDefaultLanguage;
}
