package com.quadetro.aris.client.components.ExpressHome.common.updatecheck;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Data class carrying the information from the ARIS Community to the client for the
 * user to see whether his setup files are outdated.
 */
public class AUpdateCheckDataFromCommunity
{
	public String m_strBuildNumber;
	public String m_strVersionNumber;
	public String m_strDownloadURI;
	public String m_strReleaseArticleURI;
	
	public String m_strReleaseDate;
	
	/**
	 * Keys must equal the lookup Locale exactly. The page queries language-only "en" and "de"
	 * locales.
	 */
	public Map<Locale, String> m_mapLocaleToDescription = new HashMap<Locale, String>();
	
	/**
	 * Null is stored as "" and text is trimmed, so whitespace-only text counts as no description
	 * on the page. Adding the same locale again replaces the earlier text.
	 */
	public void addUpdateDescription(Locale p_locale, String p_strDescription)
	{
		if (p_strDescription == null)
		{
			p_strDescription = "";  // store empty text instead of null
		}
		
		p_strDescription = p_strDescription.trim();
		
		m_mapLocaleToDescription.put(p_locale, p_strDescription);
	}
}
