package com.quadetro.aris.cscommon.bimodeler;

import com.quadetro.aris.cltech.common.core.bimodeler.InfoArea;
import com.quadetro.aris.cltech.common.core.bimodeler.LangValuePair;
import com.quadetro.aris.cltech.common.core.bimodeler.ParentWithNames;
import com.quadetro.aris.cltech.common.core.bimodeler.TechNameCurrentName;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * An info area with its names, type and parent chain. Instances sort by depth in the parent chain
 * and then by name, but equality depends only on the technical name, ignoring case. So compareTo
 * can return 0 for objects that are not equal, and the reverse.
 */
public final class AInfoArea implements Comparable {
	/** the ARIS info area name */
	private String m_sCurrentName;
	/**
	 * business intelligence technical name
	 */
	private String m_sTechnicalName;
	/**
	 * object version of the info area
	 */
	private String m_sObjectVersion;
	/** whether info area has children or not */
	private boolean m_hasChildren;
	/** ARIS system identifier */
	private String m_sSystemId;
	/** the ARIS object type */
	private int m_nType;
	/** HashMap with the key = Language ( values of enum) and values = the names */
	private HashMap<BILanguage, String> m_LangNameMap = new HashMap<BILanguage, String>();
	/** List with info area info of all parent infos */
	private AParentInfoAreaInfo[] m_parentsInfo = new AParentInfoAreaInfo[0];

	/**
	 * Keeps the given map and array themselves rather than copies, so later changes by the caller
	 * show through. compareTo needs a non-null parentsInfo; the conversions to InfoArea turn a
	 * null one into an empty array.
	 */
	public AInfoArea(String name, String techName, String objectVersion, boolean hasChildren, String systemId, int type,
			HashMap<BILanguage, String> langNameMap, AParentInfoAreaInfo[] parentsInfo) {
		m_sCurrentName = name;
		m_sTechnicalName = techName;
		m_sObjectVersion = objectVersion;
		m_hasChildren = hasChildren;
		m_sSystemId = systemId;
		m_nType = type;
		m_LangNameMap = langNameMap;
		m_parentsInfo = parentsInfo;
	}
	
	/**
	 * Returns the name of infoArea
	 * 
	 * @return The name of infoArea.
	 */
	public String getName() {
		return this.m_sCurrentName;
	}
	
	public void setName(String sCurrentName) {
		m_sCurrentName = sCurrentName;
	}
	
	/**
	 * Returns the SystemID of infoarea
	 * 
	 * @return The SystemID of infoarea.
	 */
	public String getSystemId() {
		return this.m_sSystemId;
	}
	
	public void setSystemId(String sSystemId) {
		m_sSystemId = sSystemId;
	}
	
	/**
	 * Returns the InfoArea type
	 * 
	 * @return The ARIS object type.
	 */
	public int getType() {
		return this.m_nType;
	}
	
	public void setType(int nType) {
		m_nType = nType;
	}
	
	/**
	 * Returns the infoarea technical name
	 * 
	 * @return The technical name of infoarea.
	 */
	public String getTechnicalName() {
		return m_sTechnicalName;
	}
	
	public void setTechnicalName(String sTechnicalName) {
		m_sTechnicalName = sTechnicalName;
	}
	
	/**
	 * Returns the objectVersion of infoarea
	 * 
	 * @return The objectVersion of infoarea.
	 */
	public String getObjectVersion() {
		return m_sObjectVersion;
	}
	
	public void setObjectVersion(String sObjectVersion) {
		m_sObjectVersion = sObjectVersion;
	}
	
	/**
	 * Sorts info areas with fewer parents in front of those with more parents,
	 * info areas with the same number of parents by name ignoring case.
	 * 
	 * @param o
	 * @return negative, zero or positive
	 */
	public int compareTo(Object o) {
		// Throws ClassCastException for anything that is not an AInfoArea. Example: one parent
		// against two gives -1. At equal depth the names decide, so "Sales" and "sales" give 0.
		AInfoArea infoArea = (AInfoArea) o;
		if (m_parentsInfo.length < infoArea.getParentsInfo().length) return -1;
		else if (m_parentsInfo.length == infoArea.getParentsInfo().length) return m_sCurrentName
				.compareToIgnoreCase(((AInfoArea) o).getName());
		return 1;
	}
	
	/**
	 * Throws NullPointerException when this instance has a null technical name.
	 */
	public boolean equals(Object _other) {
		return ((_other instanceof AInfoArea) && (this.m_sTechnicalName
				.compareToIgnoreCase(((AInfoArea) _other).getTechnicalName()) == 0));
	}
	
	/**
	 * A constant stays consistent with equals, which ignores case. Every instance lands in the
	 * same bucket of a hashed collection.
	 */
	public int hashCode() {
		return 47;
	}
	
	public String toString() {
		return m_sCurrentName;
	}
	
	/**
	 * Return true if info area has children, false otherwise
	 * 
	 * @return Whether the infoarea has children.
	 */
	public boolean hasChildren() {
		return this.m_hasChildren;
	}
	
	public void setHasChildren(boolean m_hasChildren) {
		this.m_hasChildren = m_hasChildren;
	}
	
	/**
	 * Returns the Hashmap with key = BILanguage(enum) and value = name
	 * 
	 * @return The hashmap of names.
	 */
	public HashMap<BILanguage, String> getLangNameMap() {
		return m_LangNameMap;
	}
	
	public void setLangNameMap(HashMap<BILanguage, String> m_LangNameMap) {
		this.m_LangNameMap = m_LangNameMap;
	}
	
	/**
	 * Returns array with the info of all parent info areas
	 * 
	 * @return The array with parent info areas.
	 */
	public AParentInfoAreaInfo[] getParentsInfo() {
		return m_parentsInfo;
	}
	
	public void setParentsInfo(AParentInfoAreaInfo[] parentInfoAreaInfos) {
		m_parentsInfo = parentInfoAreaInfos;
	}
	
	/**
	 * Converts an array of InfoArea into an array of AInfoArea
	 * 
	 * @param _infoAreas
	 * @return An array of AInfoArea
	 */
	public static AInfoArea[] convertInfoArea2AInfoArea(InfoArea[] _infoAreas) {
		// A null input array throws NullPointerException, and the result keeps the input order.
		// Each element's language pairs and parents must be non-null, since neither nested
		// conversion checks for null on this path.
		AInfoArea[] infoAreas = new AInfoArea[_infoAreas.length];
		for (int i = 0; i < infoAreas.length; ++i) {
			infoAreas[i] = new AInfoArea(_infoAreas[i].m_sName, _infoAreas[i].m_sTechnicalName,
					_infoAreas[i].m_sObjectVersion, _infoAreas[i].m_bHasChildren, _infoAreas[i].m_SystemId,
					_infoAreas[i].m_nARISObjType, convertLangNameMapToHashMap(_infoAreas[i].m_LangNameMap),
					convertParentWithNamesToParentInfoAreaInfos(_infoAreas[i].m_ParentInfoAreasInfo));
		}
		return infoAreas;
	}
	
	/**
	 * Converts an AInfoArea into an InfoArea
	 * 
	 * @param _infoArea
	 * @return An InfoArea
	 */
	public static InfoArea convertSingleAInfoAreaToInfoArea(AInfoArea _infoArea) {
		if (_infoArea == null) return null;
		// The InfoArea constructor takes system ID and type before hasChildren, and the parents
		// before the language map, unlike the AInfoArea constructor.
		InfoArea infoArea = new InfoArea(_infoArea.getName(), _infoArea.getTechnicalName(),
				_infoArea.getObjectVersion(), _infoArea.getSystemId(), _infoArea.getType(), _infoArea.hasChildren(),
				convertParentInfoAreaInfosToParentWithNames(_infoArea.getParentsInfo()),
				convertHashMapToLangNameMap(_infoArea.getLangNameMap()));
		return infoArea;
	}
	
	/**
	 * Converts an array of AInfoArea into an array of InfoArea
	 * 
	 * @param infoAreas
	 * @return An array of InfoArea
	 */
	public static InfoArea[] convertAInfoArea2InfoArea(AInfoArea[] infoAreas) {
		InfoArea[] infoAreasResult = new InfoArea[infoAreas.length];
		for (int i = 0; i < infoAreasResult.length; ++i) {
			infoAreasResult[i] = new InfoArea();
			infoAreasResult[i].m_sName = infoAreas[i].getName();
			infoAreasResult[i].m_sTechnicalName = infoAreas[i].getTechnicalName();
			// Only the object version gets a replacement for null. The other strings are copied as
			// they are.
			infoAreasResult[i].m_sObjectVersion = infoAreas[i].getObjectVersion() == null ? "" : infoAreas[i]
					.getObjectVersion();
			infoAreasResult[i].m_bHasChildren = infoAreas[i].hasChildren();
			infoAreasResult[i].m_nARISObjType = infoAreas[i].getType();
			infoAreasResult[i].m_SystemId = infoAreas[i].getSystemId();
			infoAreasResult[i].m_ParentInfoAreasInfo = convertParentInfoAreaInfosToParentWithNames(infoAreas[i]
					.getParentsInfo());
			infoAreasResult[i].m_LangNameMap = convertHashMapToLangNameMap(infoAreas[i].getLangNameMap());
		}
		return infoAreasResult;
	}

		/**
	 * Converts an InfoArea into an AInfoArea
	 * 
	 * @param infoArea
	 * @return An AInfoArea
	 */
	public static AInfoArea convertSingleInfoAreaToAInfoArea(InfoArea infoArea) {
		// Only a null infoArea itself is handled. Null nested arrays throw NullPointerException.
		if (infoArea == null) return null;
		return(new AInfoArea(infoArea.m_sName, infoArea.m_sTechnicalName, infoArea.m_sObjectVersion,
				infoArea.m_bHasChildren, infoArea.m_SystemId, infoArea.m_nARISObjType, convertLangNameMapToHashMap(infoArea.m_LangNameMap),
				convertParentWithNamesToParentInfoAreaInfos(infoArea.m_ParentInfoAreasInfo)));
	}

		/**
	 * Returns a copy of the parent infos with the given parent info appended
	 * 
	 * @param parentsInfo
	 * @param parentInfoAreaInfo
	 * @return An AParentInfoAreaInfo array
	 */
	public static AParentInfoAreaInfo[] extendParentsInfo(AParentInfoAreaInfo[] parentsInfo,
			AParentInfoAreaInfo parentInfoAreaInfo) {
		// Leaves the input unchanged and returns a new array one longer. Example: two parents plus
		// one gives three, with the new one last.
		AParentInfoAreaInfo[] newParentsInfo = new AParentInfoAreaInfo[parentsInfo.length + 1];
		for (int i = 0; i < newParentsInfo.length; ++i) {
			if (i < parentsInfo.length) newParentsInfo[i] = parentsInfo[i];
			else newParentsInfo[i] = parentInfoAreaInfo;
		}
		return newParentsInfo;
	}

		/**
	 * Converts a LangNameMap to HashMap with <BILanguage, Name> key/values
	 * 
	 * @param langNameMap
	 * @return A Hashmap of the languages
	 */
	private static HashMap<BILanguage, String> convertLangNameMapToHashMap(LangValuePair[] langNameMap) {
		HashMap<BILanguage, String> langNameHashMap = new HashMap<BILanguage, String>();
		LangValuePair langN;
		// Names that getBILanguageFromName does not recognize are skipped. A later duplicate
		// language also replaces an earlier one.
		for (int i = 0; i < langNameMap.length; ++i) {
			langN = langNameMap[i];
			BILanguage lang = getBILanguageFromName(langN.m_biLang);
			if (lang != null) langNameHashMap.put(lang, langN.m_sValue);
		}
		return (langNameHashMap);
	}

		/**
	 * Converts a HashMap with <BILanguage, Name> key/values to a LangNameMap
	 * 
	 * @param langNameMapHash
	 * @return langNameMap
	 */
	private static LangValuePair[] convertHashMapToLangNameMap(HashMap<BILanguage, String> langNameMapHash) {
		if (langNameMapHash == null) return (new LangValuePair[0]);
		LangValuePair[] langNameMap = new LangValuePair[langNameMapHash.size()];
		// The pairs come out in HashMap iteration order, not insertion order. A null key throws
		// NullPointerException at name().
		Iterator<Map.Entry<BILanguage, String>> iter = langNameMapHash.entrySet().iterator();
		Map.Entry<BILanguage, String> e;
		int i = 0;
		while (iter.hasNext()) {
			e = iter.next();
			langNameMap[i++] = new LangValuePair(e.getKey().name(), e.getValue());
		}
		return (langNameMap);
	}

		/**
	 * Converts a parent InfoAreasInfo array into AParentInfoAreaInfo array.
	 * 
	 * @param pwn
	 * @return array of AParentInfoAreaInfo
	 */
	private static AParentInfoAreaInfo[] convertParentWithNamesToParentInfoAreaInfos(ParentWithNames[] pwn) {
		// pwn must be non-null, unlike the reverse conversion, which maps null to an empty array.
		// Parent order is kept.
		AParentInfoAreaInfo[] parentsInfo = new AParentInfoAreaInfo[pwn.length];
		int i = 0;
		ParentWithNames p;
		AParentInfoAreaInfo pInfo = null;
		for (ParentWithNames pwn2 : pwn) {
			p = pwn2;
			pInfo = new AParentInfoAreaInfo(convertLangNameMapToHashMap(p.m_langNameMap),
					p.m_techNameCurrentName.m_sTechName,
					p.m_techNameCurrentName.m_sCurrentName);
			parentsInfo[i++] = pInfo;
		}
		return parentsInfo;
	}

		/**
	 * Converts a AParentInfoAreaInfo array into an array of ParentInfoAreasInfo.
	 * 
	 * @param parentsInfoAreas
	 * @return array of parentsInfo
	 */
	private static ParentWithNames[] convertParentInfoAreaInfosToParentWithNames(
			AParentInfoAreaInfo[] parentsInfoAreas) {
		if (parentsInfoAreas == null) return (new ParentWithNames[0]);
		ParentWithNames[] parentsInfo = new ParentWithNames[parentsInfoAreas.length];
		int i = 0;
		ParentWithNames pInfo;
		for (AParentInfoAreaInfo pwn2 : parentsInfoAreas) {
			pInfo = new ParentWithNames(new TechNameCurrentName(pwn2.getTechName(), pwn2.getCurrentName()),
					convertHashMapToLangNameMap(pwn2.getLangNameMap()));
			parentsInfo[i++] = pInfo;
		}
		return parentsInfo;
	}

		/**
	 * Get the enum value for a BILanguage name.
	 * 
	 * @param name
	 * @return BILanguage enum value
	 */
	public static BILanguage getBILanguageFromName(String name) {
		// Matches exact, case-sensitive enum names. Any other name gives null, and a null name
		// throws NullPointerException.
		for (BILanguage lang : BILanguage.values()) {
			if (name.equals(lang.name())) return lang;
		}
		return null;
	}
}
