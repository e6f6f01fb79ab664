/*
 * Converts core script category trees to AScriptCategory wrappers, and merges two core category
 * arrays by category name. Scripts inside merged categories are either appended or merged by
 * script ID.
 */
package com.quadetro.aris.cscommon.webreportbase.conversion.script;

import com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategory;
import com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfo;

import java.util.HashMap;

public class AScriptCategoryConverter {

	public static AScriptCategory convert(CoScriptCategory category, String _sLanguage) {
		// Recurses into the children and converts the scripts with this category's name and the
		// given language.
		return new AScriptCategory(category.name, category.deleteAllowed, category.componentID, convert(category.children,_sLanguage), AScriptInfo.fromCO(_sLanguage,category.name,category.scripts));
	}

	public static AScriptCategory[] convert(CoScriptCategory[] categories, String sLanguage) {
		AScriptCategory[] result = new AScriptCategory[categories.length];
		
		for (int i = 0; i < categories.length; ++i) {
			result[i] = convert(categories[i],sLanguage);
		}
		
		return result;
	}
		
	/**
	 * Only top-level categories are matched, by exact name; children of a matched category are not
	 * merged. A category of the second array whose name already exists has its scripts moved into
	 * the first array's object, which is changed in place. With bAppendScripts, 2 + 3 scripts
	 * become 5 with duplicates kept; otherwise they are merged by script ID. A null or empty side
	 * returns the other array itself.
	 */
	public static CoScriptCategory[] mergeCategoryArrays(CoScriptCategory[] catArray1, CoScriptCategory[] catArray2, boolean bAppendScripts) {
		if (catArray1 == null) {
			return catArray2;
		}
		if (catArray2 == null) {
			return catArray1;
		}
		if (catArray1.length == 0) {
			return catArray2;
		}
		if (catArray2.length == 0) {
			return catArray1;
		}
		HashMap<String,CoScriptCategory> categories = new HashMap<String,CoScriptCategory>(catArray1.length);
		for (int i=0;i<catArray1.length;i++) {
			// If the first array repeats a name, the later category replaces the earlier one in
			// the map.
			categories.put(catArray1[i].name, catArray1[i]);
		}
		for (int i=0;i<catArray2.length;i++) {
			if (categories.containsKey(catArray2[i].name)) {
				CoScriptCategory category = categories.get(catArray2[i].name);
				if (bAppendScripts) {
					CoScriptInfo[] scriptInfo = new CoScriptInfo[category.scripts.length+catArray2[i].scripts.length];
					System.arraycopy(category.scripts, 0, scriptInfo, 0, category.scripts.length);
					System.arraycopy(catArray2[i].scripts, 0, scriptInfo, category.scripts.length, catArray2[i].scripts.length);
					category.scripts = scriptInfo;
				} else {
					category.scripts = mergeScriptInfoArrays(category.scripts, catArray2[i].scripts);
				}
			} else {
				categories.put(catArray2[i].name, catArray2[i]);
			}
		}		
		// The order comes from HashMap iteration and is not the input order.
		return categories.values().toArray(new CoScriptCategory[categories.values().size()]);		
	}
	
	/**
	 * Scripts are keyed by m_contextInfo.m_sScriptID, and the first array wins on shared IDs, so a
	 * second-array script with an ID already present is dropped. The result order is HashMap
	 * order.
	 */
	private static CoScriptInfo[] mergeScriptInfoArrays(CoScriptInfo[] scriptArray1, CoScriptInfo[] scriptArray2) {
		if (scriptArray1 == null) {
			return scriptArray2;
		}
		if (scriptArray2 == null) {
			return scriptArray1;
		}
		if (scriptArray1.length == 0) {
			return scriptArray2;
		}
		if (scriptArray2.length == 0) {
			return scriptArray1;
		}
		HashMap<String,CoScriptInfo> scripts = new HashMap<String,CoScriptInfo>(scriptArray1.length);
		for (int i=0;i<scriptArray1.length;i++) {
			scripts.put(scriptArray1[i].m_contextInfo.m_sScriptID,scriptArray1[i]);
		}
		for (int i=0;i<scriptArray2.length;i++) {
			if (!scripts.containsKey(scriptArray2[i].m_contextInfo.m_sScriptID)) {
				scripts.put(scriptArray2[i].m_contextInfo.m_sScriptID,scriptArray2[i]);
			}
		}
		return scripts.values().toArray(new CoScriptInfo[scripts.values().size()]);
	}
}
