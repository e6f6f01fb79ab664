package com.quadetro.aris.cscommon.dmsintegration.data;

import com.quadetro.aris.common.datatypes.IGUID;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Properties are grouped by integer type; each list holds one entry per supported language, in the
 * order of the language list. Passing type 10 to getProperty returns the provider properties
 * instead.
 */
public interface IDMSObject
{

	/**
	 * add a Language to the supported languages.
	 * 
	 * @param lang
	 *            The Locale of the desired language
	 */
	public void addLanguage(Locale lang);

	/**
	 * check if the given locale is part of the supported languages.
	 * 
	 * @param lang
	 *            The Locale to test for
	 * @return true: Locale is in List of supported languages.
	 *         false: Locale is not supported for current Configuration of the Provider.
	 */
	public boolean containsLanguage(Locale lang);

	/**
	 * fetch the list of properties according to the given Property Type
	 * 
	 * @param propType
	 *            The desired Property Type
	 * @return List of Properties of given type, or null if nothing was found
	 */
	public List<APropertyDef> getProperty(int propType);

	/**
	 * fetch the property according to the given Type and for the given Locale
	 * 
	 * @param propType
	 *            The desired Property Type
	 * @param locale
	 *            The Locale the property must refer to.
	 * @return The Property of given property type for the given locale. null if nothing was found.
	 */
	public APropertyDef getPropertyByLanguage(int propType, Locale locale);

	/**
	 * fetch the first property of every property type of the provider (type 10 and above)
	 */
	public List<APropertyDef> getPropertyOfProvider();

	/**
	 * get the DMS Name in the specified language
	 * 
	 * @param locale
	 *            The desired locale
	 * @return The DMS name in the given locale. An empty string if not found for the given language.
	 */
	public String getDMSName(Locale locale);

	/**
	 * fetch all names of a DMS system
	 */
	public String[] getDMSNames();

	/**
	 * set the name of a DMS system. The name is a value of type TYPE_TITLE (= 0).
	 * 
	 * @param locale
	 *            The desired locale
	 * @param name
	 *            The name of the DMS system
	 * @return true if the name can be set for the specified language.
	 *         false if the specified language is not approved in the configuration.
	 */
	public boolean setDMSName(Locale locale, String name);

	/**
	 * get the DMS Default Name
	 * 
	 * @return The default name
	 */
	public String getDMSDefaultName();

	/**
	 * sets the DMS Default Name.
	 * 
	 * @param dmsDefaultName
	 *            The new default name
	 */
	public void setDMSDefaultName(String dmsDefaultName);

	/**
	 * This method sets all provider properties of the DMS Object together.
	 */
	public void setMapProperties(HashMap<Integer, List<APropertyDef>> propertysMap);

	/**
	 * fetch all properties
	 */
	public HashMap<Integer, List<APropertyDef>> getMapProperties();

	/**
	 * This method sets a list of supported Languages as complete package.
	 */
	public void setListLanguages(ArrayList<Locale> listLanguages);

	/**
	 * fetch all supported languages
	 */
	public ArrayList<Locale> getListLanguages();

	/**
	 * ADMSObject starts with the NULL GUID rather than null.
	 */
	public IGUID getGuid();

	public void setGuid(IGUID guid);

	/**
	 * ADMSObject returns the default name, which is null until set.
	 */
	public String toString();

}
