/*
 * Converts ItemTypeNumList_tHolder objects between this CORBA package and the core package, in
 * both directions. It handles single holders, arrays and two-level arrays. Array forms loop over
 * the single-item form, and two-level forms loop over the array form.
 */
package com.quadetro.aris.cltech.common.corba.queryexecution;

public class ItemTypeNumList_tHolderConvertor
{
    /**
     * A null holder converts to null. Otherwise a new core holder receives the same array
     * reference, so changes to its elements show in both holders.
     */
    public static com.quadetro.aris.cltech.common.core.queryexecution.ItemTypeNumList_tHolder convert(ItemTypeNumList_tHolder corbaObject)
    {
        com.quadetro.aris.cltech.common.core.queryexecution.ItemTypeNumList_tHolder coreObject = null;
        if (corbaObject != null)
        {
            coreObject = new com.quadetro.aris.cltech.common.core.queryexecution.ItemTypeNumList_tHolder();
            coreObject.value =  corbaObject.value;
        }
        return coreObject;
    }

    /**
     * Mirror of the CORBA-to-core form: null stays null, and the array reference is shared, not
     * copied.
     */
    public static ItemTypeNumList_tHolder convert(com.quadetro.aris.cltech.common.core.queryexecution.ItemTypeNumList_tHolder coreObject)
    {
        ItemTypeNumList_tHolder corbaObject = null;
        if (coreObject != null)
        {
            corbaObject = new ItemTypeNumList_tHolder();
            corbaObject.value =  coreObject.value;
        }
        return corbaObject;
    }

    /**
     * A null input gives an empty array rather than null, while null elements stay null: {h, null}
     * becomes {convert(h), null}.
     */
    public static com.quadetro.aris.cltech.common.core.queryexecution.ItemTypeNumList_tHolder[] convert(ItemTypeNumList_tHolder[] corbaObjects)
    {
        if (corbaObjects == null)
            return new com.quadetro.aris.cltech.common.core.queryexecution.ItemTypeNumList_tHolder[0];
        com.quadetro.aris.cltech.common.core.queryexecution.ItemTypeNumList_tHolder[] coreObjects = new com.quadetro.aris.cltech.common.core.queryexecution.ItemTypeNumList_tHolder[corbaObjects.length];
        for (int idx = 0; idx < corbaObjects.length; ++idx)
            coreObjects[idx] = convert(corbaObjects[idx]);
        return coreObjects;
    }

    /**
     * Rows go through the array form, so a null row becomes an empty row: {null, {h}} becomes {{},
     * {convert(h)}}. A null outer array gives an empty one.
     */
    public static com.quadetro.aris.cltech.common.core.queryexecution.ItemTypeNumList_tHolder[][] convert(ItemTypeNumList_tHolder[][] corbaObjectsList)
    {
        if (corbaObjectsList == null)
            return new com.quadetro.aris.cltech.common.core.queryexecution.ItemTypeNumList_tHolder[0][];
        com.quadetro.aris.cltech.common.core.queryexecution.ItemTypeNumList_tHolder[][] coreObjectsList = new com.quadetro.aris.cltech.common.core.queryexecution.ItemTypeNumList_tHolder[corbaObjectsList.length][];
        for (int idx = 0; idx < corbaObjectsList.length; ++idx)
            coreObjectsList[idx] = convert(corbaObjectsList[idx]);
        return coreObjectsList;
    }

    /**
     * Same null rules as the CORBA-to-core array form.
     */
    public static ItemTypeNumList_tHolder[] convert(com.quadetro.aris.cltech.common.core.queryexecution.ItemTypeNumList_tHolder[] coreObjects)
    {
        if (coreObjects == null)
            return new ItemTypeNumList_tHolder[0];
        ItemTypeNumList_tHolder[] corbaObjects  = new ItemTypeNumList_tHolder[coreObjects.length];
        for (int idx = 0; idx < coreObjects.length; ++idx)
            corbaObjects[idx] = convert(coreObjects[idx]);
        return corbaObjects;
    }

    /**
     * Same null rules as the CORBA-to-core two-level form.
     */
    public static ItemTypeNumList_tHolder[][] convert(com.quadetro.aris.cltech.common.core.queryexecution.ItemTypeNumList_tHolder[][] coreObjectsList)
    {
        if (coreObjectsList == null)
            return new ItemTypeNumList_tHolder[0][];
        ItemTypeNumList_tHolder[][] corbaObjectsList  = new ItemTypeNumList_tHolder[coreObjectsList.length][];
        for (int idx = 0; idx < coreObjectsList.length; ++idx)
            corbaObjectsList[idx] = convert(coreObjectsList[idx]);
        return corbaObjectsList;
    }

}
