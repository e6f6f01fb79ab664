/*
 * Converts SExtSearchResultHolder objects between the core and ejb queryexecution packages, in
 * both directions, singly and as one- or two-dimensional arrays. Each array overload loops over
 * its input and calls the overload one dimension lower, so every element ends in one of the two
 * single-object methods. Those build a fresh holder and hand the wrapped value to
 * SExtSearchResultConvertor. The holder methods consult no registry themselves; a user-defined
 * convertor is looked up only for the wrapped value, inside SExtSearchResultConvertor.
 */
package com.quadetro.aris.cltech.common.ejb.queryexecution;

public class SExtSearchResultHolderConvertor {

    /**
     * Core holder in, new ejb holder out. A null holder gives null, while a holder whose value is
     * null yields a new holder with a null value, since SExtSearchResultConvertor maps null to
     * null.
     */
    public static SExtSearchResultHolder convert(com.quadetro.aris.cltech.common.core.queryexecution.SExtSearchResultHolder pObject)
    {
        SExtSearchResultHolder pObjectNew;
        if (pObject == null)
            return null; //if component is null return null
        pObjectNew = new SExtSearchResultHolder();
        pObjectNew.value = SExtSearchResultConvertor.convert(pObject.value);
        return pObjectNew;
    }

    /**
     * The parameter named pCoreObject is the ejb holder here, and the result is a new core holder;
     * the null rules match the other direction.
     */
    public static com.quadetro.aris.cltech.common.core.queryexecution.SExtSearchResultHolder convert(SExtSearchResultHolder pCoreObject)
    {
        com.quadetro.aris.cltech.common.core.queryexecution.SExtSearchResultHolder pObjectNew;
        if (pCoreObject == null)
            return null; //if component is null return null
        pObjectNew = new com.quadetro.aris.cltech.common.core.queryexecution.SExtSearchResultHolder();
        pObjectNew.value = SExtSearchResultConvertor.convert(pCoreObject.value);
        return pObjectNew;
    }

    /**
     * A null array gives a zero-length array rather than null, but null elements inside stay null,
     * so the output always has the input's length.
     */
    public static  SExtSearchResultHolder[] convert(com.quadetro.aris.cltech.common.core.queryexecution.SExtSearchResultHolder[] pObject) {
        if (pObject == null)
            return new SExtSearchResultHolder[0];
        SExtSearchResultHolder  pObjectsCore[] = new SExtSearchResultHolder [pObject.length];
        for (int i = 0; i < pObject.length; i++)
        {
            pObjectsCore[i] = convert(pObject[i]);
        }
        return pObjectsCore;
    }

    /**
     * Each row goes through the one-dimensional overload, so a null row becomes a zero-length row:
     * {null, [h]} turns into {[], [h']}, and the outer length is kept.
     */
    public static  SExtSearchResultHolder[][] convert(com.quadetro.aris.cltech.common.core.queryexecution.SExtSearchResultHolder[][] pObject) {
        if (pObject == null)
            return new SExtSearchResultHolder[0][];
        SExtSearchResultHolder  pObjectsCore[][] = new SExtSearchResultHolder [pObject.length][];
        for (int i = 0; i < pObject.length; i++)
        {
            pObjectsCore[i] = convert(pObject[i]);
        }
        return pObjectsCore;
    }

    public static com.quadetro.aris.cltech.common.core.queryexecution.SExtSearchResultHolder[] convert(SExtSearchResultHolder[] pCoreObject) {
        if (pCoreObject == null)
            return new com.quadetro.aris.cltech.common.core.queryexecution.SExtSearchResultHolder[0];
        com.quadetro.aris.cltech.common.core.queryexecution.SExtSearchResultHolder  pObjects[] = new com.quadetro.aris.cltech.common.core.queryexecution.SExtSearchResultHolder [pCoreObject.length];
        for (int i = 0; i < pCoreObject.length; i++)
        {
            pObjects[i] = convert(pCoreObject[i]);
        }
        return pObjects;
    }

    public static com.quadetro.aris.cltech.common.core.queryexecution.SExtSearchResultHolder[][] convert(SExtSearchResultHolder[][] pCoreObject) {
        if (pCoreObject == null)
            return new com.quadetro.aris.cltech.common.core.queryexecution.SExtSearchResultHolder[0][];
        com.quadetro.aris.cltech.common.core.queryexecution.SExtSearchResultHolder  pObjects[][] = new com.quadetro.aris.cltech.common.core.queryexecution.SExtSearchResultHolder [pCoreObject.length][];
        for (int i = 0; i < pCoreObject.length; i++)
        {
            pObjects[i] = convert(pCoreObject[i]);
        }
        return pObjects;
    }
}
