package com.quadetro.aris.cscommon.webreportbase.conversion.script;

import java.util.Locale;

/**
 * Per-language string tables that share one set of string IDs. AStringTable keys tables by
 * Locale.getLanguage() alone, so locales that differ only in country share a table. getString
 * yields null for an unknown language or ID. addString and setString may return an ID other than
 * the one passed, so callers should keep the returned ID rather than their own.
 */
public interface IStringTable {

	/**
	 * Add a string to a specific string table
	 * @param id The id of the string to be added (or null, if you need an ID for the string)
	 * @param value The value of the string
	 * @param language The target language of the stringtable (has to exist before) 
	 * @return The ID of the added string
	 */
	public String addString(String id, String value, Locale language);
	
	/**
	 * Set a string
	 * @param id The id of the string to be set
	 * @param value The value of the string
	 * @param language The target language of the stringtable  (has to exist before)
	 * @return The ID of the set string
	 */
	public String setString(String id, String value, Locale language);
	
	/**
	 * Get a string 
	 * @param id The id of the string to be delivered
	 * @param language The target language of the stringtable  (has to exist before)
	 * @return The string
	 */
	public String getString(String id, Locale language);
	
	/**
	 * Add a language to the string tables
	 * @param language The language to be added
	 * @param fillFromDefaultLanguage
	 * If <code>true</code> the newly added string table takes the values of the default string table
	 * for all string IDs of the existing string tables. 
	 * If <code>false</code> the newly added string table is initialised with an empty value for all string IDs 
	 * of the existing string tables. 
	 * @return <code>true</code> if the string table was added, <code>false</code> if there was already a 
	 * string table for the specified language
	 */
	public boolean addLanguage(Locale language, boolean fillFromDefaultLanguage);
	
	/**
	 * Set a specific language active. Otherwise, the first language in the collection of string tabels is the active one. 
	 * @param language The active language
	 * @return True if the language is existing
	 */
	public boolean setActiveLanguage(Locale language);
	
	/**
	 * Remove a language
	 * @param language The language to be removed
	 * @return True if the removal was successfull
	 */
	public boolean removeLanguage(Locale language);
	
	/**
	 * Get the active language
	 * @return The active language
	 */
	public Locale getLanguage();
	
	/**
	 * Get all languages of the string tables
	 * @return The languages
	 */
	public Locale[] getLanguages();
	
	/**
	 * Delete a  string from all string tables
	 * @param id The id of the string to be deleted
	 * @return True if there was at least one string table.
	 */
	public boolean deleteStringTableEntry(String id);
	
	/**
	 * Get all string tables
	 * @return Data 
	 */
	public ALocaleData[] getStringTableData();
}
