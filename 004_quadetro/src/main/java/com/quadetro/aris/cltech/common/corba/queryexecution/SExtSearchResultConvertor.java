/*
 * Converts SExtSearchResult between this CORBA package and the core package in both directions, as
 * single items, arrays and two-level arrays. The two int fields are copied directly. The id, the
 * group path array and the matching-attribute array are each handed to their own type's convertor.
 * Array forms call the single form for each element, and two-level forms call the array form for
 * each row.
 */
package com.quadetro.aris.cltech.common.corba.queryexecution;

public class SExtSearchResultConvertor
{
    /**
     * Null gives null. Otherwise m_TypeNum and m_SymbolTypeNum are copied as plain values, so a
     * type number of 7 stays 7, and m_FoundItemID, m_GroupPath and m_MatchingAttrs take whatever
     * their convertors return.
     */
    public static com.quadetro.aris.cltech.common.core.queryexecution.SExtSearchResult convert(SExtSearchResult corbaObject)
    {
        com.quadetro.aris.cltech.common.core.queryexecution.SExtSearchResult coreObject = null;
        if (corbaObject != null)
        {
            coreObject = new com.quadetro.aris.cltech.common.core.queryexecution.SExtSearchResult();
            coreObject.m_FoundItemID =  com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDConvertor.convert(corbaObject.m_FoundItemID);
            coreObject.m_TypeNum =  corbaObject.m_TypeNum;
            coreObject.m_SymbolTypeNum =  corbaObject.m_SymbolTypeNum;
            coreObject.m_GroupPath =  com.quadetro.aris.cltech.common.corba.queryexecution.SGroupPathElementConvertor.convert(corbaObject.m_GroupPath);
            coreObject.m_MatchingAttrs =  com.quadetro.aris.cltech.common.corba.attributedefinition.SAttributeDefinitionConvertor.convert(corbaObject.m_MatchingAttrs);
        }
        return coreObject;
    }

    /**
     * Mirror of the CORBA-to-core form, converting the same five fields in the same way.
     */
    public static SExtSearchResult convert(com.quadetro.aris.cltech.common.core.queryexecution.SExtSearchResult coreObject)
    {
        SExtSearchResult corbaObject = null;
        if (coreObject != null)
        {
            corbaObject = new SExtSearchResult();
            corbaObject.m_FoundItemID =  com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDConvertor.convert(coreObject.m_FoundItemID);
            corbaObject.m_TypeNum =  coreObject.m_TypeNum;
            corbaObject.m_SymbolTypeNum =  coreObject.m_SymbolTypeNum;
            corbaObject.m_GroupPath =  com.quadetro.aris.cltech.common.corba.queryexecution.SGroupPathElementConvertor.convert(coreObject.m_GroupPath);
            corbaObject.m_MatchingAttrs =  com.quadetro.aris.cltech.common.corba.attributedefinition.SAttributeDefinitionConvertor.convert(coreObject.m_MatchingAttrs);
        }
        return corbaObject;
    }

    /**
     * A null input yields an empty array rather than null. Null elements stay null, so {r, null}
     * becomes {convert(r), null}.
     */
    public static com.quadetro.aris.cltech.common.core.queryexecution.SExtSearchResult[] convert(SExtSearchResult[] corbaObjects)
    {
        if (corbaObjects == null)
            return new com.quadetro.aris.cltech.common.core.queryexecution.SExtSearchResult[0];
        com.quadetro.aris.cltech.common.core.queryexecution.SExtSearchResult[] coreObjects = new com.quadetro.aris.cltech.common.core.queryexecution.SExtSearchResult[corbaObjects.length];
        for (int idx = 0; idx < corbaObjects.length; ++idx)
            coreObjects[idx] = convert(corbaObjects[idx]);
        return coreObjects;
    }

    /**
     * Rows pass through the array form, so a null row becomes an empty row and a null outer array
     * becomes an empty one: {null, {r}} becomes {{}, {convert(r)}}.
     */
    public static com.quadetro.aris.cltech.common.core.queryexecution.SExtSearchResult[][] convert(SExtSearchResult[][] corbaObjectsList)
    {
        if (corbaObjectsList == null)
            return new com.quadetro.aris.cltech.common.core.queryexecution.SExtSearchResult[0][];
        com.quadetro.aris.cltech.common.core.queryexecution.SExtSearchResult[][] coreObjectsList = new com.quadetro.aris.cltech.common.core.queryexecution.SExtSearchResult[corbaObjectsList.length][];
        for (int idx = 0; idx < corbaObjectsList.length; ++idx)
            coreObjectsList[idx] = convert(corbaObjectsList[idx]);
        return coreObjectsList;
    }

    /**
     * Same null rules as the CORBA-to-core array form.
     */
    public static SExtSearchResult[] convert(com.quadetro.aris.cltech.common.core.queryexecution.SExtSearchResult[] coreObjects)
    {
        if (coreObjects == null)
            return new SExtSearchResult[0];
        SExtSearchResult[] corbaObjects  = new SExtSearchResult[coreObjects.length];
        for (int idx = 0; idx < coreObjects.length; ++idx)
            corbaObjects[idx] = convert(coreObjects[idx]);
        return corbaObjects;
    }

    /**
     * Same null rules as the CORBA-to-core two-level form.
     */
    public static SExtSearchResult[][] convert(com.quadetro.aris.cltech.common.core.queryexecution.SExtSearchResult[][] coreObjectsList)
    {
        if (coreObjectsList == null)
            return new SExtSearchResult[0][];
        SExtSearchResult[][] corbaObjectsList  = new SExtSearchResult[coreObjectsList.length][];
        for (int idx = 0; idx < coreObjectsList.length; ++idx)
            corbaObjectsList[idx] = convert(coreObjectsList[idx]);
        return corbaObjectsList;
    }

}
