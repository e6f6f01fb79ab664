/*
 * CORBA struct pairing language and country strings; both start null, and sLocaleHelper streams
 * them language first, then country.
 */
package com.quadetro.aris.cltech.common.corba.ariscommon;

public final class sLocale implements org.omg.CORBA.portable.IDLEntity
{
	private final static String _ob_id = "IDL:ariscommon/sLocale:1.0"; public String m_sLanguage = null;
	public String m_sCountry = null;
	public sLocale () {}
	public sLocale (String __m_sLanguage, String __m_sCountry)
	{
		m_sLanguage = __m_sLanguage;
		m_sCountry = __m_sCountry;
	}
}
