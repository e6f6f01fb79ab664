/*
 * Holds a language and a country as two public strings. Both are null after the no-argument
 * constructor and are otherwise set as given.
 */
package com.quadetro.aris.cltech.common.ejb.ariscommon;

public class sLocale
	implements java.io.Serializable,com.quadetro.aris.common.cl.framework.ITLObject
{
	static final long serialVersionUID = -6102436270683322169L;

	public String m_sLanguage;
	public String m_sCountry;

	public sLocale()
	{
	}

	public sLocale(String argm_sLanguage,String argm_sCountry)
	{
		m_sLanguage = argm_sLanguage; 
		m_sCountry = argm_sCountry; 
	}
}
