/*
 * Converts SGroupPathElementHolder objects between the core and ejb queryexecution packages, in
 * both directions, for single holders and for one- and two-dimensional arrays. Array overloads
 * delegate element by element to the overload one dimension lower, so all work ends in the two
 * single-holder methods. These wrap the result of SGroupPathElementConvertor in a newly created
 * holder, so input and output never share a holder instance.
 */
package com.quadetro.aris.cltech.common.ejb.queryexecution;

public class SGroupPathElementHolderConvertor {

    public static SGroupPathElementHolder convert(com.quadetro.aris.cltech.common.core.queryexecution.SGroupPathElementHolder pObject)
    {
        SGroupPathElementHolder pObjectNew;
        if (pObject == null)
            return null; //if component is null return null
        pObjectNew = new SGroupPathElementHolder();
        // The value's static type is the core SGroupPathElement, so overload resolution picks the
        // core-to-ejb method of SGroupPathElementConvertor. That method copies the group ID
        // through VSOIDConvertor and assigns the name reference as is, unless a user-defined
        // convertor is registered for SGroupPathElement.
        pObjectNew.value = SGroupPathElementConvertor.convert(pObject.value);
        return pObjectNew;
    }

    public static com.quadetro.aris.cltech.common.core.queryexecution.SGroupPathElementHolder convert(SGroupPathElementHolder pCoreObject)
    {
        com.quadetro.aris.cltech.common.core.queryexecution.SGroupPathElementHolder pObjectNew;
        if (pCoreObject == null)
            return null; //if component is null return null
        pObjectNew = new com.quadetro.aris.cltech.common.core.queryexecution.SGroupPathElementHolder();
        pObjectNew.value = SGroupPathElementConvertor.convert(pCoreObject.value);
        return pObjectNew;
    }

    public static  SGroupPathElementHolder[] convert(com.quadetro.aris.cltech.common.core.queryexecution.SGroupPathElementHolder[] pObject) {
        if (pObject == null)
            return new SGroupPathElementHolder[0];
        // The new array starts with every slot null, and the loop overwrites each one, so a null
        // input element leaves its slot null.
        SGroupPathElementHolder  pObjectsCore[] = new SGroupPathElementHolder [pObject.length];
        for (int i = 0; i < pObject.length; i++)
        {
            pObjectsCore[i] = convert(pObject[i]);
        }
        return pObjectsCore;
    }

    public static  SGroupPathElementHolder[][] convert(com.quadetro.aris.cltech.common.core.queryexecution.SGroupPathElementHolder[][] pObject) {
        if (pObject == null)
            return new SGroupPathElementHolder[0][];
        SGroupPathElementHolder  pObjectsCore[][] = new SGroupPathElementHolder [pObject.length][];
        for (int i = 0; i < pObject.length; i++)
        {
            pObjectsCore[i] = convert(pObject[i]);
        }
        return pObjectsCore;
    }

    /**
     * Empty input gives a zero-length result, and so does a null input; callers cannot tell the
     * two apart from the output.
     */
    public static com.quadetro.aris.cltech.common.core.queryexecution.SGroupPathElementHolder[] convert(SGroupPathElementHolder[] pCoreObject) {
        if (pCoreObject == null)
            return new com.quadetro.aris.cltech.common.core.queryexecution.SGroupPathElementHolder[0];
        com.quadetro.aris.cltech.common.core.queryexecution.SGroupPathElementHolder  pObjects[] = new com.quadetro.aris.cltech.common.core.queryexecution.SGroupPathElementHolder [pCoreObject.length];
        for (int i = 0; i < pCoreObject.length; i++)
        {
            pObjects[i] = convert(pCoreObject[i]);
        }
        return pObjects;
    }

    /**
     * Row by row through the one-dimensional overload: for input {[a, null], null} the result is
     * {[a', null], []}.
     */
    public static com.quadetro.aris.cltech.common.core.queryexecution.SGroupPathElementHolder[][] convert(SGroupPathElementHolder[][] pCoreObject) {
        if (pCoreObject == null)
            return new com.quadetro.aris.cltech.common.core.queryexecution.SGroupPathElementHolder[0][];
        com.quadetro.aris.cltech.common.core.queryexecution.SGroupPathElementHolder  pObjects[][] = new com.quadetro.aris.cltech.common.core.queryexecution.SGroupPathElementHolder [pCoreObject.length][];
        for (int i = 0; i < pCoreObject.length; i++)
        {
            pObjects[i] = convert(pCoreObject[i]);
        }
        return pObjects;
    }
}
