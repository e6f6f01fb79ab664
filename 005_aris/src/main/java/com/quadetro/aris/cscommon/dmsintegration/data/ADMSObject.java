package com.quadetro.aris.cscommon.dmsintegration.data;

import com.quadetro.aris.common.datatypes.AArisGUIDFactory;
import com.quadetro.aris.common.datatypes.IGUID;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Data class for DMS provider specific properties.
 * 
 */
public class ADMSObject implements IDMSObject
{
	/**
	 * Keyed by property type; each list is ordered like m_lstLanguages, with one entry per
	 * language.
	 */
	private HashMap<Integer, List<APropertyDef>>	m_mapProperties;
	private ArrayList<Locale>						m_lstLanguages	= new ArrayList<>();
	private String									m_dmsDefaultName;
	private IGUID									m_guid;

	public ADMSObject()
	{
		m_mapProperties = new HashMap<Integer, List<APropertyDef>>();
		m_lstLanguages = new ArrayList<Locale>();
		// Starts with the NULL GUID instead of null, so getGuid returns null only after
		// setGuid(null).
		m_guid = new AArisGUIDFactory().getNULLGUID();		
	}

	public void addLanguage(Locale language)
	{
		m_lstLanguages.add(language);
	}

	public boolean containsLanguage(Locale language)
	{
		return m_lstLanguages.contains(language);
	}

	public List<APropertyDef> getProperty(int propType)
	{

		// type 10 stands for all provider properties
		if (propType == 10)
		{
			return getPropertyOfProvider();
		}
		// Null when no list is stored for this type.
		List<APropertyDef> lProperty = m_mapProperties.get(propType);		
		return lProperty;
	}

	public APropertyDef getPropertyByLanguage(int propType, Locale loc)
	{

		List<APropertyDef> lProperty = m_mapProperties.get(propType);
		// The locale's index in the language list picks the entry, e.g. languages [de, en] with
		// two names gives the second name for en.
		int hLanguage = getLangPosition(m_lstLanguages, loc);

		if (lProperty == null || hLanguage == -1 || lProperty.size() == 0 || (hLanguage >= lProperty.size() && lProperty.size() != 1))
		{
			return null;
		}
		else
		{
			if (lProperty.size() == 1)
			{
				return lProperty.get(0);
			}
			else
			{
				return lProperty.get(hLanguage);

			}
		}

	}

	public List<APropertyDef> getPropertyOfProvider()
	{
		List<APropertyDef> properties = new ArrayList<APropertyDef>();
		// Builds a new list on each call; its order follows the HashMap and is not fixed.
		Collection<List<APropertyDef>> propertyLists = m_mapProperties.values();
		for (List<APropertyDef> lProperties : propertyLists)
		{
			if (lProperties != null)
			{
				if (lProperties.size() > 0)
				{
					// Only the first entry of each type is checked and kept, so at most one
					// property per type of 10 or more is returned.
					APropertyDef prop = lProperties.get(0);

					if (prop.getType() >= 10)
					{
						properties.add(prop);
					}
				}
			}
		}
		return properties;
	}

	/**
	 * Returns the position of the locale in the list, or -1 if it is not contained.
	 */
	public static int getLangPosition(ArrayList<Locale> lstLanguages, Locale locale)
	{
		int counter = 0;
		for (Locale lang : lstLanguages)
		{
			// A null locale never equals an entry, so it yields -1.
			if (lang.equals(locale))
			{
				return counter;
			}
			counter = counter + 1;
		}
		return -1;
	}

	public String getDMSName(Locale locale)
	{
		APropertyDef dmsNameProp = getPropertyByLanguage(0, locale);
		if (dmsNameProp == null)
		{
			return ""; //$NON-NLS-1$
		}
		else
		{
			return dmsNameProp.getName();
		}
	}

	public String[] getDMSNames()
	{
		// Type 0 holds the DMS names, one per language.
		List<APropertyDef> dmsNameProps = getProperty(0);
		if (dmsNameProps == null || dmsNameProps.size() == 0)
		{
			return new String[0];
		}
		else
		{
			String[] names = new String[dmsNameProps.size()];
			for (int i = 0; i < dmsNameProps.size(); i++)
			{
				names[i] = dmsNameProps.get(i).getName();
			}
			return names;
		}
	}

	/**
	 * Returns false when the locale is not in the language list or has no name entry at its index.
	 */
	public boolean setDMSName(Locale locale, String value)
	{
		APropertyDef dmsNameProp = getPropertyByLanguage(0, locale);
		if (dmsNameProp == null)
		{
			return false;
		}
		else
		{
			dmsNameProp.setName(value);
			return true;
		}
	}

	public String getDMSDefaultName()
	{
		return m_dmsDefaultName;
	}

	public void setDMSDefaultName(String dmsDefaultName)
	{
		this.m_dmsDefaultName = dmsDefaultName;
	}

	public void setMapProperties(HashMap<Integer, List<APropertyDef>> mapProperties)
	{
		// Clears the previous map in place first unless it is the given one, so any reference
		// obtained earlier from getMapProperties is emptied too; the caller's map is then kept
		// without copying.
		if (this.m_mapProperties != mapProperties)
		{
			this.m_mapProperties.clear();
		}
		this.m_mapProperties = mapProperties;
	}

	public HashMap<Integer, List<APropertyDef>> getMapProperties()
	{
		return m_mapProperties;
	}

	public void setListLanguages(ArrayList<Locale> lstLanguages)
	{
		// Clears the previous list in place unless it is the given one, so a list obtained earlier
		// from getListLanguages is emptied; the new list is kept without copying.
		if (this.m_lstLanguages != lstLanguages)
		{
			this.m_lstLanguages.clear();
		}
		this.m_lstLanguages = lstLanguages;
	}

	public ArrayList<Locale> getListLanguages()
	{
		return m_lstLanguages;
	}

	public IGUID getGuid()
	{
		return m_guid;
	}

	public void setGuid(IGUID m_guid)
	{
		this.m_guid = m_guid;
	}

	@Override
	public String toString()
	{
		return m_dmsDefaultName;
	}

}
