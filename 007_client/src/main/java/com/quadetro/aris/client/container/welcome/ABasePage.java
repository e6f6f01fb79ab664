package com.quadetro.aris.client.container.welcome;

import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.framework.gui.dialog.pages.ADefaultPropertyAndOptionPage;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

/**  
 * Base class of the welcome wizard pages, provides the shared welcome resource bundle
 */

public class ABasePage extends ADefaultPropertyAndOptionPage
{

	// shared by all pages, replaced by the most recently created page
	private static IResourceBundle m_bundle;

	/**
	 * Pages built from a container use the system locale; ALanguagePage picks its own locale and
	 * goes through the other constructor.
	 */
	ABasePage(IClientContainer container)
	{
		this(container.getLocaleController().getSystemLocale());
	}
	
	ABasePage(Locale currentLocale)
	{
		super();
		m_bundle = AWelcomeBundle.getBundle(currentLocale);		
	}
	
	public static IResourceBundle getBundle()
	{
		return m_bundle;
	}
	
	/**
	 * Null means no help topic; each page overrides this with its own bundle key.
	 */
	public String getHelpId()
	{
		return null;
	}
}
