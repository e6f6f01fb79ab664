package com.quadetro.aris.cltech.common.ejb.queryexecution;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VSOIDConvertor;
import com.quadetro.aris.cltech.common.ejb.attributedefinition.SAttributeDefinitionConvertor;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

/**
 * Convertor class for tce class
 * SExtSearchResult
 */
public class SExtSearchResultConvertor {

    /**
     * Converts a tce class SExtSearchResult to a corresponding core class.
     * @param pObject Supports null pointer.
     * @return Supports null pointer.
     */
    public static com.quadetro.aris.cltech.common.core.queryexecution.SExtSearchResult convert(com.quadetro.aris.cltech.common.ejb.queryexecution.SExtSearchResult pObject)
    {
        com.quadetro.aris.cltech.common.core.queryexecution.SExtSearchResult resultObject;
        if (pObject == null)
            return null; // if component is null return null
        // A user-defined convertor registered under the tce class name replaces the field-by-field
        // copy below entirely. Its result is cast, so it must return a core SExtSearchResult or a
        // ClassCastException follows.
        IConvertor userConvertor = ARegistry.getUserDefConvertor(com.quadetro.aris.cltech.common.ejb.queryexecution.SExtSearchResult.class.getName());
        if (userConvertor != null)
            return (com.quadetro.aris.cltech.common.core.queryexecution.SExtSearchResult)userConvertor.convert(pObject);
        resultObject = new com.quadetro.aris.cltech.common.core.queryexecution.SExtSearchResult();
        // Fields are read straight from the public members. A field added to either class is not
        // carried over unless it is added here and in the reverse method.
        resultObject.m_FoundItemID = VSOIDConvertor.convert(pObject.m_FoundItemID);
        // Type numbers are copied as they are. Both directions use the same field names.
        resultObject.m_TypeNum = (pObject.m_TypeNum);
        resultObject.m_SymbolTypeNum = (pObject.m_SymbolTypeNum);
        // The group path goes through the array convertor, so a null path comes back as an empty
        // array, not null.
        resultObject.m_GroupPath = SGroupPathElementConvertor.convert(pObject.m_GroupPath);
        resultObject.m_MatchingAttrs = SAttributeDefinitionConvertor.convert(pObject.m_MatchingAttrs);
        return resultObject;
    }

    /**
     * Converts a core class to a corresponding tce class SExtSearchResult.
     * @param pCoreObject Supports null pointer.
     * @return Supports null pointer.
     */
    public static com.quadetro.aris.cltech.common.ejb.queryexecution.SExtSearchResult convert(com.quadetro.aris.cltech.common.core.queryexecution.SExtSearchResult pCoreObject)
    {
        com.quadetro.aris.cltech.common.ejb.queryexecution.SExtSearchResult pObjectNew;
        if (pCoreObject == null)
            return null; //if component is null return null
        // The registry key is the tce class name in this direction too. One registered convertor
        // is handed core objects here and must accept both classes.
        IConvertor userConvertor = ARegistry.getUserDefConvertor(com.quadetro.aris.cltech.common.ejb.queryexecution.SExtSearchResult.class.getName());
        if (userConvertor != null)
            return (com.quadetro.aris.cltech.common.ejb.queryexecution.SExtSearchResult)userConvertor.convert(pCoreObject);
        pObjectNew = new com.quadetro.aris.cltech.common.ejb.queryexecution.SExtSearchResult();
        pObjectNew.m_FoundItemID = VSOIDConvertor.convert(pCoreObject.m_FoundItemID);
        pObjectNew.m_TypeNum = (pCoreObject.m_TypeNum);
        pObjectNew.m_SymbolTypeNum = (pCoreObject.m_SymbolTypeNum);
        pObjectNew.m_GroupPath = SGroupPathElementConvertor.convert(pCoreObject.m_GroupPath);
        pObjectNew.m_MatchingAttrs = SAttributeDefinitionConvertor.convert(pCoreObject.m_MatchingAttrs);
        return pObjectNew;
    }

    /**
     * Converts an array of tce classes SExtSearchResult to a corresponding core classes.
     * @param pObject Supports null pointer.
     * @return Supports null pointer.
     */
    public static  com.quadetro.aris.cltech.common.core.queryexecution.SExtSearchResult[] convert(com.quadetro.aris.cltech.common.ejb.queryexecution.SExtSearchResult[] pObject) {
        // A null array yields an empty array rather than null. Callers can iterate without a
        // check, but null and empty input look alike afterwards.
        if (pObject == null)
            return new com.quadetro.aris.cltech.common.core.queryexecution.SExtSearchResult[0];
        com.quadetro.aris.cltech.common.core.queryexecution.SExtSearchResult  pObjectsCore[] = new com.quadetro.aris.cltech.common.core.queryexecution.SExtSearchResult [pObject.length];
        // Length and order are kept. A null element stays null at the same index, since the
        // single-object convert returns null for it.
        for (int i = 0; i < pObject.length; i++)
        {
            pObjectsCore[i] = convert(pObject[i]);
        }
        return pObjectsCore;
    }

    /**
     * Converts a 2-dimensional array of tce classes SExtSearchResult to a corresponding
     * core classes.
     * @param pObject Supports null pointer.
     * @return Supports null pointer.
     */
    public static  com.quadetro.aris.cltech.common.core.queryexecution.SExtSearchResult[][] convert(com.quadetro.aris.cltech.common.ejb.queryexecution.SExtSearchResult[][] pObject) {
        if (pObject == null)
            return new com.quadetro.aris.cltech.common.core.queryexecution.SExtSearchResult[0][];
        // Only the outer dimension is allocated; each row is filled by the one-dimensional
        // convert.
        com.quadetro.aris.cltech.common.core.queryexecution.SExtSearchResult  pObjectsCore[][] = new com.quadetro.aris.cltech.common.core.queryexecution.SExtSearchResult [pObject.length][];
        for (int i = 0; i < pObject.length; i++)
        {
            // A null row becomes an empty row, so {{a, null}, null} converts to {{a', null}, {}}.
            pObjectsCore[i] = convert(pObject[i]);
        }
        return pObjectsCore;
    }

    /**
     * Converts an array of core classes to a corresponding tce classes SExtSearchResult.
     * @param pCoreObject Supports null pointer.
     * @return Supports null pointer.
     */
    public static com.quadetro.aris.cltech.common.ejb.queryexecution.SExtSearchResult[] convert(com.quadetro.aris.cltech.common.core.queryexecution.SExtSearchResult[] pCoreObject) {
        // Same rule as the reverse direction: null gives a zero-length array, not null.
        if (pCoreObject == null)
            return new com.quadetro.aris.cltech.common.ejb.queryexecution.SExtSearchResult[0];
        com.quadetro.aris.cltech.common.ejb.queryexecution.SExtSearchResult  pObjects[] = new com.quadetro.aris.cltech.common.ejb.queryexecution.SExtSearchResult [pCoreObject.length];
        for (int i = 0; i < pCoreObject.length; i++)
        {
            pObjects[i] = convert(pCoreObject[i]);
        }
        return pObjects;
    }

    /**
     * Converts a 2-dimensional array of core classes to a corresponding tce classes
     * SExtSearchResult.
     * @param pCoreObject Supports null pointer.
     * @return Supports null pointer.
     */
    public static com.quadetro.aris.cltech.common.ejb.queryexecution.SExtSearchResult[][] convert(com.quadetro.aris.cltech.common.core.queryexecution.SExtSearchResult[][] pCoreObject) {
        // As above, a null outer array gives zero rows and a null row gives an empty row.
        if (pCoreObject == null)
            return new com.quadetro.aris.cltech.common.ejb.queryexecution.SExtSearchResult[0][];
        com.quadetro.aris.cltech.common.ejb.queryexecution.SExtSearchResult  pObjects[][] = new com.quadetro.aris.cltech.common.ejb.queryexecution.SExtSearchResult [pCoreObject.length][];
        for (int i = 0; i < pCoreObject.length; i++)
        {
            pObjects[i] = convert(pCoreObject[i]);
        }
        return pObjects;
    }
}
