/*
 * Converts VObjDefItemData holders between this CORBA package and the core webexplorer package, in
 * both directions, for single holders, arrays and two-level arrays. Each single holder is rebuilt
 * around a converted value, and the array overloads call the single-holder overloads once per
 * element.
 */
package com.quadetro.aris.cltech.common.corba.webexplorer;

/**
 * A convertor class for converting between "com.quadetro.aris.cltech.common.corba.webexplorer.VObjDefItemDataHolder"
 * and "com.quadetro.aris.cltech.common.core.webexplorer.VObjDefItemDataHolder".
 */
public class VObjDefItemDataHolderConvertor
{
    public static com.quadetro.aris.cltech.common.core.webexplorer.VObjDefItemDataHolder convert(
        VObjDefItemDataHolder arisVal)
    {
        // A null holder maps to null, whereas the array overloads below turn a null array into an
        // empty one.
        if (arisVal == null)
            return null;
        com.quadetro.aris.cltech.common.core.webexplorer.VObjDefItemDataHolder cltechValue = new com.quadetro.aris.cltech.common.core.webexplorer.VObjDefItemDataHolder();
        // The wrapped valuetype goes through VObjDefItemDataConvertor, so user-defined convertors
        // and registry lookups apply to it too.
        cltechValue.value = VObjDefItemDataConvertor.convert(arisVal.value);
        return cltechValue;
    }

    public static VObjDefItemDataHolder convert(com.quadetro.aris.cltech.common.core.webexplorer.VObjDefItemDataHolder cltechItem)
    {
        if (cltechItem == null)
            return null;
        VObjDefItemDataHolder arisVal = new VObjDefItemDataHolder();
        arisVal.value = VObjDefItemDataConvertor.convert(cltechItem.value);
        return arisVal;
    }

    public static com.quadetro.aris.cltech.common.core.webexplorer.VObjDefItemDataHolder[] convert(
        VObjDefItemDataHolder[] aVal)
    {
        if (aVal == null)
            return new com.quadetro.aris.cltech.common.core.webexplorer.VObjDefItemDataHolder[0];
        com.quadetro.aris.cltech.common.core.webexplorer.VObjDefItemDataHolder[] idVal = new com.quadetro.aris.cltech.common.core.webexplorer.VObjDefItemDataHolder[aVal.length];
        // Null elements stay null because the single-holder convert returns null for them.
        for (int i = 0; i < aVal.length;i++)
            idVal[i] = convert(aVal[i]);
        return idVal;
    }

    public static com.quadetro.aris.cltech.common.core.webexplorer.VObjDefItemDataHolder[][] convert(
        VObjDefItemDataHolder[][] aVal)
    {
        if (aVal == null)
            return new com.quadetro.aris.cltech.common.core.webexplorer.VObjDefItemDataHolder[0][];
        // Each row comes from the one-dimensional overload, so a null row becomes an empty array,
        // e.g. {null, {h}} becomes {{}, {h'}}.
        com.quadetro.aris.cltech.common.core.webexplorer.VObjDefItemDataHolder[][] idVal = new com.quadetro.aris.cltech.common.core.webexplorer.VObjDefItemDataHolder[aVal.length][];
        for (int i = 0; i < aVal.length;i++)
            idVal[i] = convert(aVal[i]);
        return idVal;
    }

    public static VObjDefItemDataHolder[] convert(
        com.quadetro.aris.cltech.common.core.webexplorer.VObjDefItemDataHolder[] idVal)
    {
        if (idVal == null)
            return new VObjDefItemDataHolder[0];
        VObjDefItemDataHolder[] aVal = new VObjDefItemDataHolder[idVal.length];
        for (int i = 0; i < idVal.length;i++)
            aVal[i] = convert(idVal[i]);
        return aVal;
    }
    
    public static VObjDefItemDataHolder[][] convert(
        com.quadetro.aris.cltech.common.core.webexplorer.VObjDefItemDataHolder[][] idVal)
    {
        if (idVal == null)
            return new VObjDefItemDataHolder[0][];
        // Reverse rows are handled the same way: a null inner array comes back as a zero-length
        // array, not null.
        VObjDefItemDataHolder[][] aVal = new VObjDefItemDataHolder[idVal.length][];
        for (int i = 0; i < idVal.length;i++)
            aVal[i] = convert(idVal[i]);
        return aVal;
    }
}
