/*
 * IDL struct pairing a locale value with a match string; STextMatchHelper encodes m_Language
 * through LocaleId_tHelper and m_MatchText as a wide string.
 */
package com.quadetro.aris.cltech.common.corba.queryexecution;

import org.omg.CORBA.portable.IDLEntity;

public final class STextMatch
    implements IDLEntity
{

    private static final String _ob_id = "IDL:queryexecution/STextMatch:1.0";
    public int m_Language;
    public String m_MatchText;

    public STextMatch()
    {
    }

    public STextMatch(int _m_Language, String _m_MatchText)
    {
        m_Language = _m_Language;
        m_MatchText = _m_MatchText;
    }
}
