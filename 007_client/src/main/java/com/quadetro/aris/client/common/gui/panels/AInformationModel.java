/*
 * Stores one AInformation entry per locale in an AInformationMap and reads or writes entries
 * through the locale held by the base class. The current-information methods call
 * getCurrentLocale() on every call, so after setCurrentLocale they address a different map entry;
 * the map is held by reference and can be swapped with setInformationMap.
 */
package com.quadetro.aris.client.common.gui.panels;

import com.quadetro.aris.client.serverproxy.common.container.AInformationMap;
import com.quadetro.aris.client.serverproxy.configuration.common.AInformation;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

public class AInformationModel extends AInformationModelBase
{
	private AInformationMap m_infoMap;

	/**
	* Constructor
	*/
	public AInformationModel(final Locale[] configLocales, final Locale currentLocale, final IResourceBundle resBundle, AInformationMap infoMap)
	{
		super(configLocales, currentLocale, resBundle);
		m_infoMap = infoMap;
	}

	public AInformationMap getInformationMap()
	{
		return m_infoMap;
	}
	
	public void setInformationMap(AInformationMap informationMap)
	{
		m_infoMap = informationMap;
	}

	public AInformation getCurrentInformation()
	{
		return getInformationForLocale(getCurrentLocale());
	}

	public AInformation getInformationForLocale(Locale locale)
	{
		return getInformationMap().get(locale);
	}

	public void setCurrentInformation(AInformation informationForLocale)
	{
		// Goes through setInformation, so an override of that method also applies here.
		setInformation(informationForLocale, getCurrentLocale());
	}
	
	public void setInformation(AInformation information, Locale locale)
	{
		getInformationMap().put(locale, information);
	}
	
	public void clearInformation(Locale locale)
	{
		getInformationMap().remove(locale);
	}
}
