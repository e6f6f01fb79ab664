/*
 * Holds one parent info area's technical name, current name and per-language names. AInfoArea
 * builds arrays of these when it converts parent lists.
 */
package com.quadetro.aris.cscommon.bimodeler;

import java.util.HashMap;

public class AParentInfoAreaInfo {
	private String m_techName;
	private String m_currentName;
	/**
	 * The map is kept by reference, not copied. A null map converts back to an empty pair array.
	 */
	private HashMap<BILanguage, String> m_LangNameMap;

	public AParentInfoAreaInfo(HashMap<BILanguage, String> langNameMap, String techName, String currentName) {
		m_LangNameMap = langNameMap;
		m_techName = techName;
		m_currentName = currentName;
	}
	
	public String getTechName() {
		return m_techName;
	}
	
	public void setTechName(String techName) {
		m_techName = techName;
	}
	
	public String getCurrentName() {
		return m_currentName;
	}
	
	public void setCurrentName(String currentName) {
		m_currentName = currentName;
	}
	
	public HashMap<BILanguage, String> getLangNameMap() {
		return m_LangNameMap;
	}
	
	public void setLangNameMap(HashMap<BILanguage, String> langNameMap) {
		m_LangNameMap = langNameMap;
	}
	
}
