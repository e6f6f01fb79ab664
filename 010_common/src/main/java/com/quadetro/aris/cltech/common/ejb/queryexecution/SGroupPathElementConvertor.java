package com.quadetro.aris.cltech.common.ejb.queryexecution;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VSOIDConvertor;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

/**
 * Convertor class for tce class
 * SGroupPathElement
 */
public class SGroupPathElementConvertor {

    /**
     * Converts a tce class SGroupPathElement to a corresponding core class.
     * @param pObject Supports null pointer.
     * @return Supports null pointer.
     */
    public static com.quadetro.aris.cltech.common.core.queryexecution.SGroupPathElement convert(com.quadetro.aris.cltech.common.ejb.queryexecution.SGroupPathElement pObject)
    {
        com.quadetro.aris.cltech.common.core.queryexecution.SGroupPathElement resultObject;
        if (pObject == null)
            return null; // if component is null return null
        // A user-defined convertor registered under the tce class name takes over completely. Its
        // result is cast, so it must return a core SGroupPathElement.
        IConvertor userConvertor = ARegistry.getUserDefConvertor(com.quadetro.aris.cltech.common.ejb.queryexecution.SGroupPathElement.class.getName());
        if (userConvertor != null)
            return (com.quadetro.aris.cltech.common.core.queryexecution.SGroupPathElement)userConvertor.convert(pObject);
        resultObject = new com.quadetro.aris.cltech.common.core.queryexecution.SGroupPathElement();
        // The ID goes through VSOIDConvertor. The name keeps the same reference, which is enough
        // because Strings are immutable.
        resultObject.m_GroupID = VSOIDConvertor.convert(pObject.m_GroupID);
        resultObject.m_GroupName = (pObject.m_GroupName);
        return resultObject;
    }

    /**
     * Converts a core class to a corresponding tce class SGroupPathElement.
     * @param pCoreObject Supports null pointer.
     * @return Supports null pointer.
     */
    public static com.quadetro.aris.cltech.common.ejb.queryexecution.SGroupPathElement convert(com.quadetro.aris.cltech.common.core.queryexecution.SGroupPathElement pCoreObject)
    {
        com.quadetro.aris.cltech.common.ejb.queryexecution.SGroupPathElement pObjectNew;
        if (pCoreObject == null)
            return null; //if component is null return null
        // The lookup key is the tce class name in this direction too. A registered convertor is
        // handed core objects here and must handle both classes.
        IConvertor userConvertor = ARegistry.getUserDefConvertor(com.quadetro.aris.cltech.common.ejb.queryexecution.SGroupPathElement.class.getName());
        if (userConvertor != null)
            return (com.quadetro.aris.cltech.common.ejb.queryexecution.SGroupPathElement)userConvertor.convert(pCoreObject);
        pObjectNew = new com.quadetro.aris.cltech.common.ejb.queryexecution.SGroupPathElement();
        pObjectNew.m_GroupID = VSOIDConvertor.convert(pCoreObject.m_GroupID);
        pObjectNew.m_GroupName = (pCoreObject.m_GroupName);
        return pObjectNew;
    }

    /**
     * Converts an array of tce classes SGroupPathElement to a corresponding core classes.
     * @param pObject Supports null pointer.
     * @return Supports null pointer.
     */
    public static  com.quadetro.aris.cltech.common.core.queryexecution.SGroupPathElement[] convert(com.quadetro.aris.cltech.common.ejb.queryexecution.SGroupPathElement[] pObject) {
        // A null array yields an empty array, not null, so a missing group path and an empty one
        // look alike after conversion.
        if (pObject == null)
            return new com.quadetro.aris.cltech.common.core.queryexecution.SGroupPathElement[0];
        com.quadetro.aris.cltech.common.core.queryexecution.SGroupPathElement  pObjectsCore[] = new com.quadetro.aris.cltech.common.core.queryexecution.SGroupPathElement [pObject.length];
        // Length and order are kept, so the path runs in the same order. A null element stays
        // null.
        for (int i = 0; i < pObject.length; i++)
        {
            pObjectsCore[i] = convert(pObject[i]);
        }
        return pObjectsCore;
    }

    /**
     * Converts a 2-dimensional array of tce classes SGroupPathElement to a corresponding
     * core classes.
     * @param pObject Supports null pointer.
     * @return Supports null pointer.
     */
    public static  com.quadetro.aris.cltech.common.core.queryexecution.SGroupPathElement[][] convert(com.quadetro.aris.cltech.common.ejb.queryexecution.SGroupPathElement[][] pObject) {
        if (pObject == null)
            return new com.quadetro.aris.cltech.common.core.queryexecution.SGroupPathElement[0][];
        com.quadetro.aris.cltech.common.core.queryexecution.SGroupPathElement  pObjectsCore[][] = new com.quadetro.aris.cltech.common.core.queryexecution.SGroupPathElement [pObject.length][];
        // Rows are converted one at a time, and a null row becomes an empty row; for example
        // {null} gives {{}}.
        for (int i = 0; i < pObject.length; i++)
        {
            pObjectsCore[i] = convert(pObject[i]);
        }
        return pObjectsCore;
    }

    /**
     * Converts an array of core classes to a corresponding tce classes SGroupPathElement.
     * @param pCoreObject Supports null pointer.
     * @return Supports null pointer.
     */
    public static com.quadetro.aris.cltech.common.ejb.queryexecution.SGroupPathElement[] convert(com.quadetro.aris.cltech.common.core.queryexecution.SGroupPathElement[] pCoreObject) {
        // Same null rule as the other direction: null input gives a zero-length array.
        if (pCoreObject == null)
            return new com.quadetro.aris.cltech.common.ejb.queryexecution.SGroupPathElement[0];
        com.quadetro.aris.cltech.common.ejb.queryexecution.SGroupPathElement  pObjects[] = new com.quadetro.aris.cltech.common.ejb.queryexecution.SGroupPathElement [pCoreObject.length];
        for (int i = 0; i < pCoreObject.length; i++)
        {
            pObjects[i] = convert(pCoreObject[i]);
        }
        return pObjects;
    }

    /**
     * Converts a 2-dimensional array of core classes to a corresponding tce classes
     * SGroupPathElement.
     * @param pCoreObject Supports null pointer.
     * @return Supports null pointer.
     */
    public static com.quadetro.aris.cltech.common.ejb.queryexecution.SGroupPathElement[][] convert(com.quadetro.aris.cltech.common.core.queryexecution.SGroupPathElement[][] pCoreObject) {
        // A null outer array gives zero rows, and a null row becomes an empty row.
        if (pCoreObject == null)
            return new com.quadetro.aris.cltech.common.ejb.queryexecution.SGroupPathElement[0][];
        com.quadetro.aris.cltech.common.ejb.queryexecution.SGroupPathElement  pObjects[][] = new com.quadetro.aris.cltech.common.ejb.queryexecution.SGroupPathElement [pCoreObject.length][];
        for (int i = 0; i < pCoreObject.length; i++)
        {
            pObjects[i] = convert(pCoreObject[i]);
        }
        return pObjects;
    }
}
