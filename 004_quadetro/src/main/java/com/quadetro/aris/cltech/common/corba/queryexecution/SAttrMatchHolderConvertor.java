/*
 * Converts SAttrMatchHolder between this CORBA package and the core package in both directions, as
 * single holders, arrays and two-level arrays. A single holder is rebuilt, and its held SAttrMatch
 * is converted through SAttrMatchConvertor. Array forms repeat the single form for each element,
 * and two-level forms repeat the array form for each row.
 */
package com.quadetro.aris.cltech.common.corba.queryexecution;

public class SAttrMatchHolderConvertor
{
    /**
     * Null gives null. A null held value also becomes null, since SAttrMatchConvertor maps null to
     * null.
     */
    public static com.quadetro.aris.cltech.common.core.queryexecution.SAttrMatchHolder convert(SAttrMatchHolder corbaObject)
    {
        com.quadetro.aris.cltech.common.core.queryexecution.SAttrMatchHolder coreObject = null;
        if (corbaObject != null)
        {
            coreObject = new com.quadetro.aris.cltech.common.core.queryexecution.SAttrMatchHolder();
            coreObject.value =  com.quadetro.aris.cltech.common.corba.queryexecution.SAttrMatchConvertor.convert(corbaObject.value);
        }
        return coreObject;
    }

    /**
     * Mirror of the CORBA-to-core form, with the same null handling.
     */
    public static SAttrMatchHolder convert(com.quadetro.aris.cltech.common.core.queryexecution.SAttrMatchHolder coreObject)
    {
        SAttrMatchHolder corbaObject = null;
        if (coreObject != null)
        {
            corbaObject = new SAttrMatchHolder();
            corbaObject.value =  com.quadetro.aris.cltech.common.corba.queryexecution.SAttrMatchConvertor.convert(coreObject.value);
        }
        return corbaObject;
    }

    /**
     * A null input returns an empty array instead of null, while null elements stay null: {h,
     * null} becomes {convert(h), null}.
     */
    public static com.quadetro.aris.cltech.common.core.queryexecution.SAttrMatchHolder[] convert(SAttrMatchHolder[] corbaObjects)
    {
        if (corbaObjects == null)
            return new com.quadetro.aris.cltech.common.core.queryexecution.SAttrMatchHolder[0];
        com.quadetro.aris.cltech.common.core.queryexecution.SAttrMatchHolder[] coreObjects = new com.quadetro.aris.cltech.common.core.queryexecution.SAttrMatchHolder[corbaObjects.length];
        for (int idx = 0; idx < corbaObjects.length; ++idx)
            coreObjects[idx] = convert(corbaObjects[idx]);
        return coreObjects;
    }

    /**
     * Null rows become empty rows through the array form, and a null outer array becomes an empty
     * one: {null, {h}} becomes {{}, {convert(h)}}.
     */
    public static com.quadetro.aris.cltech.common.core.queryexecution.SAttrMatchHolder[][] convert(SAttrMatchHolder[][] corbaObjectsList)
    {
        if (corbaObjectsList == null)
            return new com.quadetro.aris.cltech.common.core.queryexecution.SAttrMatchHolder[0][];
        com.quadetro.aris.cltech.common.core.queryexecution.SAttrMatchHolder[][] coreObjectsList = new com.quadetro.aris.cltech.common.core.queryexecution.SAttrMatchHolder[corbaObjectsList.length][];
        for (int idx = 0; idx < corbaObjectsList.length; ++idx)
            coreObjectsList[idx] = convert(corbaObjectsList[idx]);
        return coreObjectsList;
    }

    /**
     * Same null rules as the CORBA-to-core array form.
     */
    public static SAttrMatchHolder[] convert(com.quadetro.aris.cltech.common.core.queryexecution.SAttrMatchHolder[] coreObjects)
    {
        if (coreObjects == null)
            return new SAttrMatchHolder[0];
        SAttrMatchHolder[] corbaObjects  = new SAttrMatchHolder[coreObjects.length];
        for (int idx = 0; idx < coreObjects.length; ++idx)
            corbaObjects[idx] = convert(coreObjects[idx]);
        return corbaObjects;
    }

    /**
     * Same null rules as the CORBA-to-core two-level form.
     */
    public static SAttrMatchHolder[][] convert(com.quadetro.aris.cltech.common.core.queryexecution.SAttrMatchHolder[][] coreObjectsList)
    {
        if (coreObjectsList == null)
            return new SAttrMatchHolder[0][];
        SAttrMatchHolder[][] corbaObjectsList  = new SAttrMatchHolder[coreObjectsList.length][];
        for (int idx = 0; idx < coreObjectsList.length; ++idx)
            corbaObjectsList[idx] = convert(coreObjectsList[idx]);
        return corbaObjectsList;
    }

}
