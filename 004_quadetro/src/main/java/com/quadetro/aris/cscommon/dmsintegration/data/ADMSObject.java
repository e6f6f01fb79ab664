package com.quadetro.aris.cscommon.dmsintegration.data;

import com.quadetro.aris.common.datatypes.AArisGUIDFactory;
import com.quadetro.aris.common.datatypes.IGUID;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Contains the name of DMS for any languages specified in m_lstLanguages as
 * well as the properties which are assigned to this DMS
 * 
 * 
 */
public class ADMSObject {
	/**
	 * map with key of property type and value of list of property definitions.
	 */
	private HashMap<Integer, List<APropertyDef>> m_mapProperties = new HashMap<Integer, List<APropertyDef>>();
	/** 
	 * List containing the names of configured languages for DMS.
	 * List is synchronous to the inner list of m_mapProperties, 
	 * e.g. first value in list correspond to first clustered value, this is first value in list to this key in list. 
	 */
	private ArrayList<Locale> m_lstLanguages = new ArrayList<Locale>();
	/**
	 * The NULL GUID from the constructor stays in place until setGuid is called, which marks a new
	 * DMS.
	 */
	private IGUID m_guid;
	/**
	 * Stays null until it is set, so toString returns null as well.
	 */
	private String m_dmsDefaultName;

	/**
	 * Constructor with default values of ...
	 * <li>key-value-relations (m_mapProperties)
	 * <li>DMS-names for available languages (m_lstLanguages)
	 * <li>no default name (m_dmsDefaultName)
	 * <li>no guid (needed for new DMS)
	 * 
	 */
	public ADMSObject() {
		// A NULL GUID object is used rather than null.
		m_guid = new AArisGUIDFactory().getNULLGUID();
	}

	/**
	 * adds a language to the list of languages
	 * 
	 * @param language
	 */
	public void addLanguage(Locale language) {
		// Duplicates are not checked; getLangPosition finds only the first match.
		this.m_lstLanguages.add(language);
	}
	
	/**
	 * checks if the language is already in list of languages
	 * 
	 * @param language
	 *            language of DMS
	 * @return true, if the language is already in list of languages, otherwise
	 *         false
	 */
	public boolean containsLanguage(Locale language) {
		return this.m_lstLanguages.contains(language);
	}

	/**
	 * Looks up the properties of the given type.
	 * For TYPE_PROPERTY_PROVIDER the properties of the provider are returned.
	 * 
	 * @param type
	 *            property type
	 * @return properties of the given type
	 */
	public List<APropertyDef> getProperty(int type) {
		// The provider type is not a map key; its entries are collected from all lists.
		if (type == APropertyDef.TYPE_PROPERTY_PROVIDER)
			return getPropertyOfProvider();
		else
			return m_mapProperties.get(type);
	}


	/**
	 * Returns the property of the given type for the given language,
	 * or null if there is none.
	 * 
	 */
	public APropertyDef getPropertyByLanguage(int type, Locale language) {
		List<APropertyDef> property = m_mapProperties.get(type);
		// The position of the language in m_lstLanguages is used as the index into the list for
		// this type. With languages [de, en], en selects entry 1.
		int languagePosition = getLangPosition(m_lstLanguages, language);
		
		if (property != null && languagePosition != -1 && property.size() != 0 && ( languagePosition < property.size() || property.size() == 1 )) {
			// A single entry serves every configured language; a language that is not configured
			// still gets null.
			if ( property.size() == 1 )
				return property.get(0);
			else
				return property.get(languagePosition);
		}
		else
			return null;
	}
	
	/**
	 * Creates list of properties that are managed by this provider.
	 * 
	 * @return list of properties from configured provider
	 */
	public List<APropertyDef> getPropertyOfProvider()
	{
		List<APropertyDef> prop = new ArrayList<APropertyDef>();
		
		for (List<APropertyDef> values : m_mapProperties.values()) {
			if (values != null && values.size() > 0) {
				APropertyDef propertyDef = values.get(0);
				// Only the first entry of each list is checked. Every type from
				// TYPE_PROPERTY_PROVIDER (10) upwards counts as a provider property.
				if (propertyDef.getType() >= APropertyDef.TYPE_PROPERTY_PROVIDER) {
					prop.add(propertyDef);
				}
			}
		}

		return prop;
	}
	
	/**
	 * Returns position of language in the given list.
	 * 
	 * @param languages
	 * @param searchedLanguage
	 * @return index of searchedLanguage of given language list
	 */
	public static int getLangPosition(ArrayList<Locale> languages, Locale searchedLanguage) {
		int i = 0;

		for (Locale language : languages) {
			if (language.equals(searchedLanguage))
				return i;
			else
				i++;
		}
		// -1 when the language is absent; the comparison uses Locale.equals.
		return -1;
	}

	/**
	 * Returns the DMS name for the given language.
	 * 
	 * @param language
	 * @return dms name for language
	 */
	public String getDMSName(Locale language) {
		APropertyDef propertyDef = getPropertyByLanguage(APropertyDef.TYPE_DMS_NAME, language);
		if (propertyDef != null)
			return propertyDef.getName();
		else
			return "";
	}
	
	/**
	 * Returns all configured DMS names.
	 * 
	 * @return Array with all configured dms names
	 */
	public String[] getDMSNames() {
		// Names come back in list order, which is the order of the languages.
		List<APropertyDef> property = getProperty(APropertyDef.TYPE_DMS_NAME);

		if (property == null || property.size() == 0) {
			return new String[0];
		} else {
			String[] dmsNames = new String[property.size()];
			
			for (int i=0; i<property.size(); i++) {
				dmsNames[i] = property.get(i).getName();
			}

			return dmsNames;
		}
	}

	/**
	 * Set DMS name to the given language - if this language is enabled for this DMS.
	 * 
	 * @param language
	 * @param dmsName
	 * @return true, if value was set
	 */
	public boolean setDMSName(Locale language, String dmsName) {
		APropertyDef propertyDef = getPropertyByLanguage(APropertyDef.TYPE_DMS_NAME, language);
		
		if (propertyDef != null)
		{
			// Changes the APropertyDef held in the map itself. For a single-entry list, this
			// renames the DMS for all languages.
			propertyDef.setName(dmsName);
			return true;
		}
		
		return false;
	}

	/**
	 * getter for default name of DMS
	 * 
	 * @return the default name of DMS
	 */
	public String getDMSDefaultName() {
		return m_dmsDefaultName;
	}

	/**
	 * sets the default name of DMS
	 * 
	 * @param dmsName
	 *            default name of DMS
	 */
	public void setDMSDefaultName(String dmsName) {
		this.m_dmsDefaultName = dmsName;
	}

	/**
	 * setter for map of properties
	 * 
	 * @param map
	 *            map of properties
	 */
	public void setMapProperties(HashMap<Integer, List<APropertyDef>> map) {
		// Empties the previous map unless it is the given one; a reference obtained earlier from
		// getMapProperties() will also show this. The given map is then held without copying.
		if (map != m_mapProperties)
			m_mapProperties.clear();
		m_mapProperties = map;
	}

	/**
	 * getter for map of properties
	 * 
	 * @return map of properties
	 */
	public HashMap<Integer, List<APropertyDef>> getMapProperties() {
		return m_mapProperties;
	}

	/**
	 * setter
	 * 
	 * @param languages
	 *            list of languages
	 */
	public void setListLanguages(ArrayList<Locale> languages) {
		// Empties the previous list unless it is the given one; earlier getListLanguages() callers
		// also see this. The given list is held without copying.
		if (languages != m_lstLanguages)
			m_lstLanguages.clear();
		m_lstLanguages = languages;
	}

	/**
	 * getter for list of languages
	 * 
	 * @return list of languages
	 */
	public ArrayList<Locale> getListLanguages() {
		// Returns the held list, so changes made by callers affect the position lookups.
		return m_lstLanguages;
	}

	/**
	 * getter for GUID of this dms object.
	 * 
	 * @return GUID if is an existing object
	 */
	public IGUID getGuid() {
		return m_guid;
	}

	/**
	 * setter for GUID of this dms object
	 * 
	 * @param dmsId
	 *            GUID of dms
	 */
	public void setGuid(IGUID dmsId) {
		m_guid = dmsId;
	}

	/**
	 * makes DMS instance displayable
	 * @return default name of dms as string
	 */
	public String toString() {
		return m_dmsDefaultName;
	}
}
