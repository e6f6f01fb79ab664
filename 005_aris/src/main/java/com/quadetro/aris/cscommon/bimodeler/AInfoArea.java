/*
 * Models an info area and converts it to and from the server's InfoArea record. Conversions copy
 * the scalar fields one by one and pass nested data through private helpers: language-name pairs
 * become a BILanguage-keyed HashMap and back, and ParentWithNames entries become
 * AParentInfoAreaInfo objects and back. Sorting orders areas by the length of their parent chain
 * and then by name, while equality rests only on the technical name, with case ignored.
 */
package com.quadetro.aris.cscommon.bimodeler;

import com.quadetro.aris.cltech.common.core.bimodeler.InfoArea;
import com.quadetro.aris.cltech.common.core.bimodeler.LangValuePair;
import com.quadetro.aris.cltech.common.core.bimodeler.ParentWithNames;
import com.quadetro.aris.cltech.common.core.bimodeler.TechNameCurrentName;

import java.util.HashMap;
import java.util.Map;

public final class AInfoArea implements Comparable
{

	private String m_sCurrentName;
	private String m_sTechnicalName;
	private String m_sObjectVersion;
	private boolean m_hasChildren;
	private String m_sSystemId;
	private int m_nType;
    /**
     * The constructor replaces both of these defaults with its arguments, so a caller that passes
     * null leaves the field null.
     */
    private HashMap<BILanguage, String> m_LangNameMap = new HashMap<BILanguage, String>();
    private AParentInfoAreaInfo[] m_parentsInfo = new AParentInfoAreaInfo[0];

	/**
	 * Keeps the given map and array references rather than copies, so later changes made by the
	 * caller show through getLangNameMap and getParentsInfo.
	 */
	public AInfoArea(String p_sCurrentName, String p_sTechnicalName, String p_sObjectVersion, boolean p_hasChildren, String p_sSystemId, int p_nType, HashMap<BILanguage, String> p_langNameMap, AParentInfoAreaInfo[] p_parentsInfo)
	{
		m_sCurrentName = p_sCurrentName;
		m_sTechnicalName = p_sTechnicalName;
		m_sObjectVersion = p_sObjectVersion;
		m_hasChildren = p_hasChildren;
		m_sSystemId = p_sSystemId;
		m_nType = p_nType;
        m_LangNameMap = p_langNameMap;
        m_parentsInfo = p_parentsInfo;
	}

	public String getName()
	{
		return m_sCurrentName;
	}

	/**
	 * Falls back to the technical name when the current name is null or blank after trim(), so "
	 * " yields the technical name. A name with text in it is returned untrimmed.
	 */
	public String getNameOrTechname()
	{
		if (m_sCurrentName == null || m_sCurrentName.trim().length() == 0)
		{
			return m_sTechnicalName;
		}
		else
		{
			return m_sCurrentName;
		}
	}

	public void setName(String p_sName)
	{
		m_sCurrentName = p_sName;
	}

	public String getSystemId()
	{
		return m_sSystemId;
	}

	public void setSystemId(String p_sSystemId)
	{
		m_sSystemId = p_sSystemId;
	}

	public int getType()
	{
		return m_nType;
	}

	public void setType(int p_nType)
	{
		m_nType = p_nType;
	}

	public String getTechnicalName()
	{
		return m_sTechnicalName;
	}

	public void setTechnicalName(String p_sTechnicalName)
	{
		m_sTechnicalName = p_sTechnicalName;
	}

	public String getObjectVersion()
	{
		return m_sObjectVersion;
	}

	public void setObjectVersion(String p_sObjectVersion)
	{
		m_sObjectVersion = p_sObjectVersion;
	}

	/**
	 * Orders first by the number of parents, so an area with one parent sorts before one with two
	 * (-1). Only when the counts are equal does it compare current names, ignoring case. The
	 * argument is cast to AInfoArea, so any other type throws ClassCastException.
	 */
	public int compareTo(Object p_o)
	{
		if (m_parentsInfo.length < ((AInfoArea)p_o).getParentsInfo().length)
		{
			return -1;
		}
		else if (m_parentsInfo.length == ((AInfoArea)p_o).getParentsInfo().length)
		{
			return m_sCurrentName.compareToIgnoreCase(((AInfoArea)p_o).getName());
		}
		else
		{
			return 1;
		}
	}

	/**
	 * Two areas are equal when their technical names match ignoring case, e.g. "IA_01" and
	 * "ia_01". Names, versions and parents are not compared.
	 */
	public boolean equals(Object obj)
	{
		return (obj instanceof AInfoArea && m_sTechnicalName.compareToIgnoreCase(((AInfoArea)obj).getTechnicalName()) == 0);
	}

	/**
	 * Every instance returns the same hash, so areas that are equal under the case-insensitive
	 * check always share a hash, and hash-based collections fall back on equals.
	 */
	public int hashCode()
	{
		return 47;
	}
	
    public String toString()
	{
		// Shows only the current name, without the technical-name fallback of getNameOrTechname.
		return m_sCurrentName;
	}
	
	public boolean hasChildren()
	{
		return m_hasChildren;
	}

	public void setHasChildren(boolean p_hasChildren)
	{
		m_hasChildren = p_hasChildren;
	}
    
	public HashMap<BILanguage, String> getLangNameMap()
	{
		return m_LangNameMap;
	}

	public void setLangNameMap(HashMap<BILanguage, String> p_LangNameMap)
	{
		m_LangNameMap = p_LangNameMap;
	}

    public AParentInfoAreaInfo[] getParentsInfo()
    {
        return m_parentsInfo;
    }

    public void setParentsInfo(AParentInfoAreaInfo[] p_parentsInfo)
    {
        m_parentsInfo = p_parentsInfo;
    }

    /**
     * converts from serverdata to ARIS data object
     */
	public static AInfoArea[] convertInfoArea2AInfoArea(InfoArea[] p_InfoArea)
	{
		// Builds an array of the same length and order, converting each element's language names
		// and parent chain through the private helpers below.
		AInfoArea[] eaInfoAreaArray = new AInfoArea[p_InfoArea.length];
		for (int i=0; i<eaInfoAreaArray.length; i++)
		{
            eaInfoAreaArray[i] = new AInfoArea(p_InfoArea[i].m_sName, p_InfoArea[i].m_sTechnicalName, p_InfoArea[i].m_sObjectVersion, p_InfoArea[i].m_bHasChildren, p_InfoArea[i].m_SystemId, p_InfoArea[i].m_nARISObjType, convertLangNameMapToHashMap(p_InfoArea[i].m_LangNameMap), convertParentWithNamesToParentInfoAreaInfos(p_InfoArea[i].m_ParentInfoAreasInfo));
		}
		return eaInfoAreaArray;
	}

    /**
     * converts from ARIS to Server data object
     */
	public static InfoArea[] convertAInfoArea2InfoArea(AInfoArea[] p_EaInfoArea)
	{

		InfoArea[] sdInfoAreaArray = new InfoArea[p_EaInfoArea.length];
		for (int i=0; i<sdInfoAreaArray.length; i++)
		{
			sdInfoAreaArray[i] = new InfoArea();
			sdInfoAreaArray[i].m_sName = p_EaInfoArea[i].getName();
			sdInfoAreaArray[i].m_sTechnicalName = p_EaInfoArea[i].getTechnicalName();
			// Unlike convertSingleAInfoAreaToInfoArea, this conversion sends a null object version
			// as an empty string.
			sdInfoAreaArray[i].m_sObjectVersion = ((p_EaInfoArea[i].getObjectVersion() == null) ? "" : p_EaInfoArea[i].getObjectVersion());
			sdInfoAreaArray[i].m_bHasChildren = p_EaInfoArea[i].hasChildren();
			sdInfoAreaArray[i].m_nARISObjType = p_EaInfoArea[i].getType();
			sdInfoAreaArray[i].m_SystemId = p_EaInfoArea[i].getSystemId();
            sdInfoAreaArray[i].m_ParentInfoAreasInfo = convertParentInfoAreaInfosToParentWithNames(p_EaInfoArea[i].getParentsInfo());
            sdInfoAreaArray[i].m_LangNameMap = convertHashMapToLangNameMap(p_EaInfoArea[i].getLangNameMap());
		}
		return sdInfoAreaArray;
	}

    /**
     * converts from serverdata to ARIS data object
     */
	public static AInfoArea convertSingleInfoAreaToAInfoArea(InfoArea p_InfoArea)
	{
		if (p_InfoArea == null)
        {
            return null;
        }
        return new AInfoArea(p_InfoArea.m_sName, p_InfoArea.m_sTechnicalName, p_InfoArea.m_sObjectVersion, p_InfoArea.m_bHasChildren, p_InfoArea.m_SystemId, p_InfoArea.m_nARISObjType, convertLangNameMapToHashMap(p_InfoArea.m_LangNameMap), convertParentWithNamesToParentInfoAreaInfos(p_InfoArea.m_ParentInfoAreasInfo));
	}

    /**
     * converts from ARIS to Server data object
     */
	public static InfoArea convertSingleAInfoAreaToInfoArea(AInfoArea p_EaInfoArea)
	{
        if (p_EaInfoArea == null)
        {
            return null;
        }
        // Passes the object version through even when it is null. Parents and language names go
        // through the same helpers as the array form.
        return new InfoArea(p_EaInfoArea.getName(), p_EaInfoArea.getTechnicalName(), p_EaInfoArea.getObjectVersion(), p_EaInfoArea.getSystemId(), p_EaInfoArea.getType(), p_EaInfoArea.hasChildren(), convertParentInfoAreaInfosToParentWithNames(p_EaInfoArea.getParentsInfo()), convertHashMapToLangNameMap(p_EaInfoArea.getLangNameMap()));
	}

	/**
	 * Returns a new array one longer than the input, copies the existing entries in order and puts
	 * the added parent last. For example, two parents give three entries, with the new one at
	 * index 2. The input array is left unchanged.
	 */
	public static AParentInfoAreaInfo[] extendParentsInfo(AParentInfoAreaInfo[] p_parentsInfo, AParentInfoAreaInfo p_parentInfoToAdd)
	{
		AParentInfoAreaInfo[] newParentsInfo = new AParentInfoAreaInfo[p_parentsInfo.length + 1];

		for (int i = 0; i < newParentsInfo.length; i++)
		{
			if (i < p_parentsInfo.length)
			{
				newParentsInfo[i] = p_parentsInfo[i];
			}
			else
			{
				newParentsInfo[i] = p_parentInfoToAdd;
			}
		}

		return newParentsInfo;
	}


    private static HashMap<BILanguage, String> convertLangNameMapToHashMap(LangValuePair[] p_langNameMap)
    {
        HashMap<BILanguage, String> newLangNameMap = new HashMap<BILanguage, String>();

        // Unknown language names are skipped. For a repeated language, the last pair wins.
        for (LangValuePair langNamePair : p_langNameMap)
        {
            BILanguage language = getBILanguageFromName(langNamePair.m_biLang);
            if (language != null)
            {
                newLangNameMap.put(language, langNamePair.m_sValue);
            }
        }

        return newLangNameMap;
    }

    /**
     * A null map gives an empty array. Pairs come out in the HashMap's unspecified iteration
     * order, and each key is written with name() so that getBILanguageFromName can read it back.
     */
    private static LangValuePair[] convertHashMapToLangNameMap(HashMap<BILanguage, String> p_langNameMap)
    {
        if (p_langNameMap == null)
        {
            return new LangValuePair[0];
        }

        LangValuePair[] newLangNameMap = new LangValuePair[p_langNameMap.size()];
        int idx = 0;

        for (Map.Entry<BILanguage, String> langNamePair : p_langNameMap.entrySet())
        {
            newLangNameMap[idx++] = new LangValuePair(langNamePair.getKey().name(), langNamePair.getValue());
        }

        return newLangNameMap;
    }

    /**
     * Keeps the parent order. Each parent takes its tech name and current name from its
     * TechNameCurrentName, and its language names go through convertLangNameMapToHashMap.
     */
    private static AParentInfoAreaInfo[] convertParentWithNamesToParentInfoAreaInfos(ParentWithNames[] p_parentInfos)
    {
        AParentInfoAreaInfo[] parentsInfoAreasInfo = new AParentInfoAreaInfo[p_parentInfos.length];

        int idx = 0;
        for (ParentWithNames parentWithNames : p_parentInfos)
        {
            parentsInfoAreasInfo[idx++] = new AParentInfoAreaInfo(convertLangNameMapToHashMap(parentWithNames.m_langNameMap), parentWithNames.m_techNameCurrentName.m_sTechName, parentWithNames.m_techNameCurrentName.m_sCurrentName);
        }

        return parentsInfoAreasInfo;
    }

    /**
     * Reverses the method above, parent by parent. As in convertHashMapToLangNameMap, a null input
     * yields an empty array.
     */
    private static ParentWithNames[] convertParentInfoAreaInfosToParentWithNames(AParentInfoAreaInfo[] p_parentInfos)
    {
        if (p_parentInfos == null)
        {
            return new ParentWithNames[0];
        }

        ParentWithNames[] parentsInfoAreasInfo = new ParentWithNames[p_parentInfos.length];

        int idx = 0;
        for (AParentInfoAreaInfo parentWithNames : p_parentInfos)
        {
            parentsInfoAreasInfo[idx++] = new ParentWithNames(new TechNameCurrentName(parentWithNames.getTechName(), parentWithNames.getCurrentName()), convertHashMapToLangNameMap(parentWithNames.getLangNameMap()));
        }

        return parentsInfoAreasInfo;
    }


    /**
     * Scans the BILanguage constants for one whose name() equals the input exactly, case included.
     * If there is no match it returns null, which convertLangNameMapToHashMap uses to drop the
     * pair.
     */
    public static BILanguage getBILanguageFromName(String p_sName)
    {
        for (BILanguage language : BILanguage.values())
        {
            if (p_sName.equals(language.name()))
            {
                return language;
            }
        }
        return null;

    }
}
