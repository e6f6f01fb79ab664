package com.quadetro.aris.server.bl.logic.bpelexport.plugin;

import com.quadetro.aris.server.ul.aris.ILanguage;

import java.util.Locale;
import java.util.Map;

/**
 * This interface defines the access to basic services of the BPEL export, such as type number mappings.
 */
public interface IBpelHelper {

	/**
	 * Mapping method which return the attribute type number for a given attribute symbolic name
	 * @param attrTypeAPIName The attribute symbolic name
	 * @return The attribute type number for the given attribute symbolic name
	 */
	Integer getAttrTypeNumFromAttrTypeAPIName(String attrTypeAPIName);
	
	/**
	 * Mapping method which return the attribute symbolic name for a given attribute type number
	 * @param attrTypeNum The attribute type number
	 * @return The attribute symbolic name for the given attribute type number
	 */
	String getAttrAPINameFromAttrTypeNum(int attrTypeNum);

	/**
	 * Mapping method which return the object type number for a given object symbolic name
	 * @param objTypeAPIName The object symbolic name
	 * @return The object type number for the given object symbolic name
	 */
	Integer getObjTypeNumFromObjTypeAPIName(String objTypeAPIName);
	
	/**
	 * Mapping method which return the object symbolic name for a given object type number
	 * @param objTypeNum The object type number
	 * @return The object symbolic name for the given object type number
	 */
	String getObjAPINameFromObjTypeNum(int objTypeNum);

	/**
	 * Mapping method which return the connection type number for a given connection symbolic name
	 * @param cxnTypeAPIName The connection symbolic name
	 * @return The connection type number for the given connection symbolic name
	 */
	Integer getCxnTypeNumFromCxnTypeAPIName(String cxnTypeAPIName);
	
	/**
	 * Mapping method which return the connection symbolic name for a given connection type number
	 * @param cxnTypeNum The connection type number
	 * @return The connection symbolic name for the given connection type number
	 */
	String getCxnAPINameFromCxnTypeNum(int cxnTypeNum);
	
	/**
	 * Mapping method which return the symbol type number for a given symbol symbolic name
	 * @param symbolTypeAPIName The symbol symbolic name
	 * @return The symbol type number for the given symbol symbolic name
	 */
	Integer getSymbolTypeNumFromSymbolTypeAPIName(String symbolTypeAPIName);
	
	/**
	 * Mapping method which return the symbol symbolic name for a given symbol type number
	 * @param symbolTypeNum The symbol type number
	 * @return The symbol symbolic name for the given symbol type number
	 */
	String getSymbolAPINameFromSymbolTypeNum(int symbolTypeNum);
	
	/**
	 * @return a map of all locales and corresponding languages.
	 */
	Map getLocalesToLanguagesMapping();

	/**
	 * @return a language that corresponds to the given locale
	 */
	ILanguage getLanguageFromLocale(Locale locale);

	/**
	 * Returns the locale specific attribute name corresponding to given attribute type number.
	 * @param attributeTypeNumber is the attribute type number
	 * @return the locale specific attribute name corresponding to given attribute type number
	 */
	public String getAttributeNameFromAttrTypeNum(final int attributeTypeNumber);
	
	/**
	 * Returns the actual transaction number.
	 * @return the actual transaction number.
	 */
	long getActualTransaction();

}
