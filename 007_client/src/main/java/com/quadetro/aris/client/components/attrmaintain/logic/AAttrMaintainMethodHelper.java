package com.quadetro.aris.client.components.attrmaintain.logic;

import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.arismethod.content.schema.SymbolTbl;
import com.quadetro.utils.container.AArrayConverter;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Method helpers for attribute maintenance
 */
public class AAttrMaintainMethodHelper
{

    /**
     * gets allowed connection types between a given set of object types with
     * the current method
     * 
     * @param method
     *            to query
     * @param objTypeIds
     *            object type set
     * @return array with connection types
     */
    public static int[] getAllowedCxnTypes(IMethod method, int[] objTypeIds)
    {
        // The same type set is used for both ends, so only connections whose source and target
        // types both lie in the set are found. Duplicate ids in the array collapse in the set.
        HashSet objTypeSet = AArrayConverter.getSet(objTypeIds);
        // 10009: object definition item kind
        return AArrayConverter.convertIntegerCollection(method.getAllowedCxns(10009,
                objTypeSet, 10009, objTypeSet));
    }

    /**
     * Retrieves allowed object types for a given set of model type ids
     * 
     * @param method
     *            method instance
     * @param modelTypeIds
     *            model type ids
     * @return array of result object types
     */
    public static int[] getAllowedObjTypes(IMethod method, Set modelTypeIds)
    {
        // Using a set means an object type reached through several symbols or models appears once.
        // The array order follows HashSet iteration, not model order.
        Set result = new HashSet();
        // Any exception, such as a null symbol list or a non-Integer element, ends the scan. The
        // types collected up to that point are still returned.
        try
        {
            Iterator it = modelTypeIds.iterator();
            while (it.hasNext())
            {
                Integer tmpModelId = (Integer)it.next();
                List symbolIds = method
                        .getAllowedSymbolsToModel(tmpModelId.intValue());
                Iterator itSymbols = symbolIds.iterator();
                while (itSymbols.hasNext())
                {
                    Integer symbolId = (Integer)itSymbols.next();
                    SymbolTbl symbolRec = method.getSymbolTblEntry(symbolId);
                    result.add(new Integer(symbolRec.ObjTypeNum));
                }
            }
        }
        catch (Exception e)
        {
            AClientDebug.println("error getting allowed object types");
            AClientDebug.printStackTrace(e);
        }
        return AArrayConverter.convertIntegerCollection(result);
    }

}
