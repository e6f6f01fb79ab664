/*
 * Holds the configured locales and the resource bundle, both fixed at construction, plus a current
 * locale that callers may change through setCurrentLocale.
 */
package com.quadetro.aris.client.common.gui.panels;

import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

public class AInformationModelBase
{
	private final Locale[] m_allConfigLocales;
	private final IResourceBundle m_resBundle;
	private Locale m_currentLocale;

	/**
	* Constructor
	*/
	public AInformationModelBase(final Locale[] configLocales, final Locale currentLocale, final IResourceBundle resBundle)
	{
		// The array is kept as passed, so later changes to it by the caller show through
		// getAllConfigLocales.
		m_allConfigLocales = configLocales;
		m_currentLocale = currentLocale;
		m_resBundle = resBundle;
	}
	
	public IResourceBundle getResBundle()
	{
		return m_resBundle;
	}

	public String getString(String resKey_p)
	{
		// Looks the key up unchanged, with no prefix or suffix added.
		return getResBundle().getString(resKey_p);
	}
	
	public Locale[] getAllConfigLocales()
	{
		return m_allConfigLocales;
	}

	public Locale getCurrentLocale()
	{
		return m_currentLocale;
	}
	
	public void setCurrentLocale(Locale currentLocale)
	{
		m_currentLocale = currentLocale;
	}
}
