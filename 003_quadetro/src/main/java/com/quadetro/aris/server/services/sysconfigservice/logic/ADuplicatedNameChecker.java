/*
 * Removes entries that repeat a locale id from arrays of localized names, and cleans a list of
 * language ids. The public wrappers hand their arguments to package-level methods. Each of those
 * walks the array once and keeps the first entry seen for each locale id in a HashMap. For each
 * later duplicate it writes an INFO trace message whose label depends on item_type and whose text
 * includes the GUID only when one is given. Results are taken from the map values, so the input
 * order is not kept. checkDuplicatedLanguages drops zero and repeated ids and returns the rest
 * sorted ascending.
 */
package com.quadetro.aris.server.services.sysconfigservice.logic;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ABaseInfo;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ANameStruct;
import com.quadetro.utils.locale.ALocaleConverter;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ADuplicatedNameChecker {

	/**
	 * For a given list of ANameStructs the method will check if there is any item with the same locale id (language) more than once.
	 */
	public static ANameStruct[] checkDuplicatedANameStructCheck(ANameStruct[] infos, int item_type, IGUID aris_guid) {
		// Passes all arguments through unchanged; the result holds one entry per distinct locale
		// id.
		return checkDuplicatedNameStructs(infos, item_type, aris_guid);
	}

	/**
	 * For a given list of ABaseInfo the method will check if there is any item with the same locale id (language) more than once.
	 */
	public static ABaseInfo[] checkDuplicatedABaseInfoCheck(ABaseInfo[] infos, int item_type, IGUID aris_guid) {
		return checkDuplicatedBaseInfos(infos, item_type, aris_guid);
	}

	
	/**
	 * For a given list of ABaseInfo the method will check if there is any item with the same locale id (language) more than once.
	 */
	static ABaseInfo[] checkDuplicatedBaseInfos(ABaseInfo[] infos, int item_type, IGUID aris_guid) {
		// The GUID plays no part in the duplicate test; it only decides which message variant is
		// logged.
		boolean guid_known = false;
		if(null!=aris_guid)
			guid_known = true;
		
		// Keyed by locale id; a later entry with the same id is never put, so the first occurrence
		// wins. Example: locale ids 7, 9, 7 keep the first 7 and the 9, and the third entry is
		// only logged.
		Map<Integer,ABaseInfo> tHashMap = new HashMap<Integer,ABaseInfo>();
		
		// A null array, or a null element whose m_nLocaleId is read, throws NullPointerException
		// here.
		for(ABaseInfo info: infos) {
			if(!tHashMap.containsKey(info.m_nLocaleId)) {
				tHashMap.put(info.m_nLocaleId, info);
			}else{
				// item_type only selects the label in the message. Values other than 1 to 6 log
				// nothing, but the duplicate is still dropped because it was never put in the map.
				switch (item_type)
				{
					case 1:
					{
						if(guid_known) {	
							// The message names the dropped duplicate's m_sName and the display
							// country of the locale that ALocaleConverter maps its locale id to.
							Logger.getLogger("com.quadetro.aris.server.trace").log(Level.INFO, new StringBuilder()
									.append("The Name ").append(info.m_sName).append(" of the")
									.append("Langugaes").append(aris_guid).append(" )")
									.append(" is maintained several times in the language ")
									.append(ALocaleConverter.getLocale(info.m_nLocaleId).getDisplayCountry())
									.toString());
						}
						else
						{
							Logger.getLogger("com.quadetro.aris.server.trace").log(Level.INFO, new StringBuilder()
									.append("The Name ").append(info.m_sName).append(" of the")
									.append("Langugaes").append(" )")
									.append(" is maintained several times in the language ")
									.append(ALocaleConverter.getLocale(info.m_nLocaleId).getDisplayCountry())
									.toString());
						}
					break;
					}
					case 2:
					{
						if(guid_known) {	
							Logger.getLogger("com.quadetro.aris.server.trace").log(Level.INFO, new StringBuilder()
									.append("The Name ").append(info.m_sName).append(" of the")
									.append("MethodExtension File").append(aris_guid).append(" )")
									.append(" is maintained several times in the language ")
									.append(ALocaleConverter.getLocale(info.m_nLocaleId).getDisplayCountry())
									.toString());
						}
						else
						{
							Logger.getLogger("com.quadetro.aris.server.trace").log(Level.INFO, new StringBuilder()
									.append("The Name ").append(info.m_sName).append(" of the")
									.append("MethodExtension File").append(" )")
									.append(" is maintained several times in the language ")
									.append(ALocaleConverter.getLocale(info.m_nLocaleId).getDisplayCountry())
									.toString());
						}
					break;
					}
					case 3:
					{
						if(guid_known) {	
							Logger.getLogger("com.quadetro.aris.server.trace").log(Level.INFO, new StringBuilder()
									.append("The Name ").append(info.m_sName).append(" of the")
									.append("ChartDefinition").append(aris_guid).append(" )")
									.append(" is maintained several times in the language ")
									.append(ALocaleConverter.getLocale(info.m_nLocaleId).getDisplayCountry())
									.toString());
						}
						else
						{
							Logger.getLogger("com.quadetro.aris.server.trace").log(Level.INFO, new StringBuilder()
									.append("The Name ").append(info.m_sName).append(" of the")
									.append("ChartDefinition").append(" )")
									.append(" is maintained several times in the language ")
									.append(ALocaleConverter.getLocale(info.m_nLocaleId).getDisplayCountry())
									.toString());
						}
					break;
					}
					case 4:
					{
						if(guid_known) {	
							Logger.getLogger("com.quadetro.aris.server.trace").log(Level.INFO, new StringBuilder()
									.append("The Name ").append(info.m_sName).append(" of the")
									.append("Template").append(aris_guid).append(" )")
									.append(" is maintained several times in the language ")
									.append(ALocaleConverter.getLocale(info.m_nLocaleId).getDisplayCountry())
									.toString());
						}
						else
						{
							Logger.getLogger("com.quadetro.aris.server.trace").log(Level.INFO, new StringBuilder()
									.append("The Name ").append(info.m_sName).append(" of the")
									.append("Template").append(" )")
									.append(" is maintained several times in the language ")
									.append(ALocaleConverter.getLocale(info.m_nLocaleId).getDisplayCountry())
									.toString());
						}
						break;
					}

					case 5:
					{
						if(guid_known) 
						{	
							Logger.getLogger("com.quadetro.aris.server.trace").log(Level.INFO, new StringBuilder()
									.append("The Name ").append(info.m_sName).append(" of the")
									.append("Font").append(aris_guid).append(" )")
									.append(" is maintained several times in the language ")
									.append(ALocaleConverter.getLocale(info.m_nLocaleId).getDisplayCountry())
									.toString());
						}
						else
						{
							Logger.getLogger("com.quadetro.aris.server.trace").log(Level.INFO, new StringBuilder()
									.append("The Name ").append(info.m_sName).append(" of the")
									.append("Font").append(" )")
									.append(" is maintained several times in the language ")
									.append(ALocaleConverter.getLocale(info.m_nLocaleId).getDisplayCountry())
									.toString());
						}
						break;
					}
					case 6:
					{
						if(guid_known) {	
							Logger.getLogger("com.quadetro.aris.server.trace").log(Level.INFO, new StringBuilder()
									.append("The Name ").append(info.m_sName).append(" of the")
									.append("Filter(").append(aris_guid).append(" )")
									.append(" is maintained several times in the language ")
									.append(ALocaleConverter.getLocale(info.m_nLocaleId).getDisplayCountry())
									.toString());
						}
						else
						{
							Logger.getLogger("com.quadetro.aris.server.trace").log(Level.INFO, new StringBuilder()
									.append("The Name ").append(info.m_sName).append(" of the")
									.append("Filter(").append(" )")
									.append(" is maintained several times in the language ")
									.append(ALocaleConverter.getLocale(info.m_nLocaleId).getDisplayCountry())
									.toString());
						}
						break;
					}
					
				}
			}
		}
		// The array is sized to the map, one slot per distinct locale id, and filled in HashMap
		// iteration order, which need not match the input order.
		return tHashMap.values().toArray(new ABaseInfo[tHashMap.size()]);
	}
		
	/**
	 * Works like checkDuplicatedBaseInfos but with its own item_type labels: 1, 2, 5 and 11. The
	 * same number can mean a different label than in the other method; for example, 5 is Font
	 * there and Model here. Any other item_type removes duplicates silently.
	 */
	static ANameStruct[] checkDuplicatedNameStructs(ANameStruct[] infos, int item_type, IGUID aris_guid) {
	
		boolean guid_known = false;
		if(null!=aris_guid)
			guid_known = true;
		
		Map<Integer,ANameStruct> tHashMap = new HashMap<Integer,ANameStruct>();
		
		for(ANameStruct info: infos) {
			// First occurrence per locale id is kept; later ones fall through to the logging
			// switch and are discarded.
			if(!tHashMap.containsKey(info.m_nLocaleId)) {
				tHashMap.put(info.m_nLocaleId, info);
			}else{
				switch (item_type) {
					case 5: {
						if (guid_known) {
							Logger.getLogger("com.quadetro.aris.server.trace")
								  .log(Level.INFO, new StringBuilder()
									.append("The Name ").append(info.m_sName).append(" of the")
									.append("Model").append(aris_guid).append(" )")
									.append(" is maintained several times in the language ")
									.append(ALocaleConverter.getLocale(info.m_nLocaleId).getDisplayCountry())
									.toString());
						} else {
							Logger.getLogger("com.quadetro.aris.server.trace")
								  .log(Level.INFO, new StringBuilder()
									.append("The Name ").append(info.m_sName).append(" of the")
									.append("Model").append(" )")
									.append(" is maintained several times in the language ")
									.append(ALocaleConverter.getLocale(info.m_nLocaleId).getDisplayCountry())
									.toString());
						}
						break;
					}
					case 2: {
						if (guid_known) {
							Logger.getLogger("com.quadetro.aris.server.trace")
								  .log(Level.INFO, new StringBuilder()
									.append("The Name ").append(info.m_sName).append(" of the")
									.append("Attribute(").append(aris_guid).append(" )")
									.append(" is maintained several times in the language ")
									.append(ALocaleConverter.getLocale(info.m_nLocaleId).getDisplayCountry())
									.toString());
						} else {
							Logger.getLogger("com.quadetro.aris.server.trace")
								  .log(Level.INFO, new StringBuilder()
									.append("The Name ").append(info.m_sName).append(" of the")
									.append("Attribute(").append(" )")
									.append(" is maintained several times in the language ")
									.append(ALocaleConverter.getLocale(info.m_nLocaleId).getDisplayCountry())
									.toString());
						}
						break;
					}
					case 1: {
						if (guid_known) {
							Logger.getLogger("com.quadetro.aris.server.trace")
								  .log(Level.INFO, new StringBuilder()
									.append("The Name ").append(info.m_sName).append(" of the")
									.append("Symbol").append(aris_guid).append(" )")
									.append(" is maintained several times in the language ")
									.append(ALocaleConverter.getLocale(info.m_nLocaleId).getDisplayCountry())
									.toString());
						} else {
							Logger.getLogger("com.quadetro.aris.server.trace")
								  .log(Level.INFO, new StringBuilder()
									.append("The Name ").append(info.m_sName).append(" of the")
									.append("Symbol").append(" )")
									.append(" is maintained several times in the language ")
									.append(ALocaleConverter.getLocale(info.m_nLocaleId).getDisplayCountry())
									.toString());
						}
						break;
					}
					case 11: {
						if (guid_known) {
							Logger.getLogger("com.quadetro.aris.server.trace")
								  .log(Level.INFO, new StringBuilder()
									.append("The Name ").append(info.m_sName).append(" of the")
									.append("Icon").append(aris_guid).append(" )")
									.append(" is maintained several times in the language ")
									.append(ALocaleConverter.getLocale(info.m_nLocaleId).getDisplayCountry())
									.toString());
						} else {
							Logger.getLogger("com.quadetro.aris.server.trace")
								  .log(Level.INFO, new StringBuilder()
									.append("The Name ").append(info.m_sName).append(" of the")
									.append("Icon").append(" )")
									.append(" is maintained several times in the language ")
									.append(ALocaleConverter.getLocale(info.m_nLocaleId).getDisplayCountry())
									.toString());
						}
						break;
					}
				}
			}
		}
		// As with base infos, the order comes from the HashMap, not from the input.
		return tHashMap.values().toArray(new ANameStruct[tHashMap.size()]);
	}

	/**
	 * Null or empty input, or input holding only zeros, yields an empty array rather than null.
	 * Example: {5, 0, 3, 5} logs the 0 and the second 5 and returns {3, 5}.
	 */
	public static int[] checkDuplicatedLanguages(int[] nLanguages) {
		Set<Integer> nCorrectLanguages = null;
		if(null!=nLanguages) {
			if(nLanguages.length>0){
				 nCorrectLanguages = new HashSet<Integer>();
			// Each int is boxed to Integer for the set; the comparison with 0 below unboxes it
			// again.
			for(Integer nLanguage: nLanguages){
				if(nLanguage==0){
					// Zero ids are logged and skipped, so they never reach the set.
					Logger.getLogger("com.quadetro.aris.server.ServerOutput").log(Level.INFO, "Updating language.cpf File: Locale ID 0 is not allowed and will be deleted!");
						continue;					
					}
				// A repeated id is logged once for every extra occurrence and otherwise ignored.
				if(nCorrectLanguages.contains(nLanguage))
					Logger.getLogger("com.quadetro.aris.server.ServerOutput").log(Level.INFO, "Updating language.cpf File: Locale ID "+ nLanguage+" is maintained twice times.Redundant Entry will be deleted!");
				else
					nCorrectLanguages.add(nLanguage);
			}
			}
		}
		// Still null when the input was null or empty.
		if(null!=nCorrectLanguages){
			if(nCorrectLanguages.size()>0){
				int[] LanguagesArray = new int[nCorrectLanguages.size()];
				int i = 0;
				// Copies the set into a plain int array; the loop header advances i after each
				// stored value.
				for ( Iterator<Integer> it = nCorrectLanguages.iterator(); it.hasNext(); i++) {
					LanguagesArray[i] = it.next();
					}
				// Sorting gives a fixed ascending order, since HashSet iteration order is
				// undefined.
				Arrays.sort(LanguagesArray);
				return LanguagesArray;
			}
			
		}
		return new int[0];
	}

}
