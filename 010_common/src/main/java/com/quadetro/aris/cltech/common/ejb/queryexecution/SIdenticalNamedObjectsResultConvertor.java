package com.quadetro.aris.cltech.common.ejb.queryexecution;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

/**
 * Convertor class for tce class
 * SIdenticalNamedObjectsResult
 */
public class SIdenticalNamedObjectsResultConvertor {

    /**
     * Converts a tce class SIdenticalNamedObjectsResult to a corresponding core class.
     * @param pObject Supports null pointer.
     * @return Supports null pointer.
     */
    public static com.quadetro.aris.cltech.common.core.queryexecution.SIdenticalNamedObjectsResult convert(com.quadetro.aris.cltech.common.ejb.queryexecution.SIdenticalNamedObjectsResult pObject)
    {
        com.quadetro.aris.cltech.common.core.queryexecution.SIdenticalNamedObjectsResult resultObject;
        if (pObject == null)
            return null; // if component is null return null
        // A user-defined convertor registered under the tce class name replaces the copy below.
        // Its result is cast, so it must return a core SIdenticalNamedObjectsResult.
        IConvertor userConvertor = ARegistry.getUserDefConvertor(com.quadetro.aris.cltech.common.ejb.queryexecution.SIdenticalNamedObjectsResult.class.getName());
        if (userConvertor != null)
            return (com.quadetro.aris.cltech.common.core.queryexecution.SIdenticalNamedObjectsResult)userConvertor.convert(pObject);
        resultObject = new com.quadetro.aris.cltech.common.core.queryexecution.SIdenticalNamedObjectsResult();
        // Converted through the array convertor, so a null list comes back as an empty array and
        // null entries stay null.
        resultObject.m_IdenticalNamedObjects = SExtSearchResultConvertor.convert(pObject.m_IdenticalNamedObjects);
        return resultObject;
    }

    /**
     * Converts a core class to a corresponding tce class SIdenticalNamedObjectsResult.
     * @param pCoreObject Supports null pointer.
     * @return Supports null pointer.
     */
    public static com.quadetro.aris.cltech.common.ejb.queryexecution.SIdenticalNamedObjectsResult convert(com.quadetro.aris.cltech.common.core.queryexecution.SIdenticalNamedObjectsResult pCoreObject)
    {
        com.quadetro.aris.cltech.common.ejb.queryexecution.SIdenticalNamedObjectsResult pObjectNew;
        if (pCoreObject == null)
            return null; //if component is null return null
        // The tce class name is the key in this direction as well. A registered convertor receives
        // core objects here and must accept both classes.
        IConvertor userConvertor = ARegistry.getUserDefConvertor(com.quadetro.aris.cltech.common.ejb.queryexecution.SIdenticalNamedObjectsResult.class.getName());
        if (userConvertor != null)
            return (com.quadetro.aris.cltech.common.ejb.queryexecution.SIdenticalNamedObjectsResult)userConvertor.convert(pCoreObject);
        pObjectNew = new com.quadetro.aris.cltech.common.ejb.queryexecution.SIdenticalNamedObjectsResult();
        // A null list in the core object likewise turns into an empty array.
        pObjectNew.m_IdenticalNamedObjects = SExtSearchResultConvertor.convert(pCoreObject.m_IdenticalNamedObjects);
        return pObjectNew;
    }

    /**
     * Converts an array of tce classes SIdenticalNamedObjectsResult to a corresponding
     * core classes.
     * @param pObject Supports null pointer.
     * @return Supports null pointer.
     */
    public static  com.quadetro.aris.cltech.common.core.queryexecution.SIdenticalNamedObjectsResult[] convert(com.quadetro.aris.cltech.common.ejb.queryexecution.SIdenticalNamedObjectsResult[] pObject) {
        // A null array gives an empty array, not null. Each element keeps its index, and null
        // elements stay null.
        if (pObject == null)
            return new com.quadetro.aris.cltech.common.core.queryexecution.SIdenticalNamedObjectsResult[0];
        com.quadetro.aris.cltech.common.core.queryexecution.SIdenticalNamedObjectsResult  pObjectsCore[] = new com.quadetro.aris.cltech.common.core.queryexecution.SIdenticalNamedObjectsResult [pObject.length];
        for (int i = 0; i < pObject.length; i++)
        {
            pObjectsCore[i] = convert(pObject[i]);
        }
        return pObjectsCore;
    }

    /**
     * Converts a 2-dimensional array of tce classes SIdenticalNamedObjectsResult to a corresponding
     * core classes.
     * @param pObject Supports null pointer.
     * @return Supports null pointer.
     */
    public static  com.quadetro.aris.cltech.common.core.queryexecution.SIdenticalNamedObjectsResult[][] convert(com.quadetro.aris.cltech.common.ejb.queryexecution.SIdenticalNamedObjectsResult[][] pObject) {
        // Rows go through the one-dimensional convert, so {{r}, null} converts to {{r'}, {}}.
        if (pObject == null)
            return new com.quadetro.aris.cltech.common.core.queryexecution.SIdenticalNamedObjectsResult[0][];
        com.quadetro.aris.cltech.common.core.queryexecution.SIdenticalNamedObjectsResult  pObjectsCore[][] = new com.quadetro.aris.cltech.common.core.queryexecution.SIdenticalNamedObjectsResult [pObject.length][];
        for (int i = 0; i < pObject.length; i++)
        {
            pObjectsCore[i] = convert(pObject[i]);
        }
        return pObjectsCore;
    }

    /**
     * Converts an array of core classes to a corresponding tce classes SIdenticalNamedObjectsResult.
     * @param pCoreObject Supports null pointer.
     * @return Supports null pointer.
     */
    public static com.quadetro.aris.cltech.common.ejb.queryexecution.SIdenticalNamedObjectsResult[] convert(com.quadetro.aris.cltech.common.core.queryexecution.SIdenticalNamedObjectsResult[] pCoreObject) {
        // Null input gives a zero-length array in this direction too.
        if (pCoreObject == null)
            return new com.quadetro.aris.cltech.common.ejb.queryexecution.SIdenticalNamedObjectsResult[0];
        com.quadetro.aris.cltech.common.ejb.queryexecution.SIdenticalNamedObjectsResult  pObjects[] = new com.quadetro.aris.cltech.common.ejb.queryexecution.SIdenticalNamedObjectsResult [pCoreObject.length];
        for (int i = 0; i < pCoreObject.length; i++)
        {
            pObjects[i] = convert(pCoreObject[i]);
        }
        return pObjects;
    }

    /**
     * Converts a 2-dimensional array of core classes to a corresponding tce classes
     * SIdenticalNamedObjectsResult.
     * @param pCoreObject Supports null pointer.
     * @return Supports null pointer.
     */
    public static com.quadetro.aris.cltech.common.ejb.queryexecution.SIdenticalNamedObjectsResult[][] convert(com.quadetro.aris.cltech.common.core.queryexecution.SIdenticalNamedObjectsResult[][] pCoreObject) {
        // A null outer array gives zero rows, and each null row becomes an empty row.
        if (pCoreObject == null)
            return new com.quadetro.aris.cltech.common.ejb.queryexecution.SIdenticalNamedObjectsResult[0][];
        com.quadetro.aris.cltech.common.ejb.queryexecution.SIdenticalNamedObjectsResult  pObjects[][] = new com.quadetro.aris.cltech.common.ejb.queryexecution.SIdenticalNamedObjectsResult [pCoreObject.length][];
        for (int i = 0; i < pCoreObject.length; i++)
        {
            pObjects[i] = convert(pCoreObject[i]);
        }
        return pObjects;
    }
}
