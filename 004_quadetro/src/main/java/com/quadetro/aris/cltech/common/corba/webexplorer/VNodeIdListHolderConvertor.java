/*
 * Converts VNodeIdList holders between this CORBA package and the core webexplorer package, in
 * both directions, for single holders, arrays and two-level arrays. A single holder is rebuilt as
 * a new holder whose array is passed through VNodeIdConvertor, and the array overloads call the
 * single-holder overloads once per element.
 */
package com.quadetro.aris.cltech.common.corba.webexplorer;

import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor;

/**
 * A convertor class for converting between "com.quadetro.aris.cltech.common.corba.webexplorer.VNodeIdListHolder" and
 * "com.quadetro.aris.cltech.common.core.webexplorer.VNodeIdListHolder".
 */
public class VNodeIdListHolderConvertor
{
    public static com.quadetro.aris.cltech.common.core.webexplorer.VNodeIdListHolder convert(VNodeIdListHolder arisVal)
    {
        // A null holder maps to null, whereas the array overloads below turn a null array into an
        // empty one.
        if (arisVal == null)
            return null;
        com.quadetro.aris.cltech.common.core.webexplorer.VNodeIdListHolder cltechValue = new com.quadetro.aris.cltech.common.core.webexplorer.VNodeIdListHolder();
        // Only the wrapped array is converted; the new holder starts empty and receives the
        // result.
        cltechValue.value = VNodeIdConvertor.convert(arisVal.value);
        return cltechValue;
    }

    public static VNodeIdListHolder convert(com.quadetro.aris.cltech.common.core.webexplorer.VNodeIdListHolder cltechItem)
    {
        if (cltechItem == null)
            return null;
        VNodeIdListHolder arisVal = new VNodeIdListHolder();
        arisVal.value = VNodeIdConvertor.convert(cltechItem.value);
        return arisVal;
    }

    public static com.quadetro.aris.cltech.common.core.webexplorer.VNodeIdListHolder[] convert(VNodeIdListHolder[] aVal)
    {
        if (aVal == null)
            return new com.quadetro.aris.cltech.common.core.webexplorer.VNodeIdListHolder[0];
        com.quadetro.aris.cltech.common.core.webexplorer.VNodeIdListHolder[] idVal = new com.quadetro.aris.cltech.common.core.webexplorer.VNodeIdListHolder[aVal.length];
        // Null elements stay null because the single-holder convert returns null for them.
        for (int i = 0; i < aVal.length;i++)
            idVal[i] = convert(aVal[i]);
        return idVal;
    }

    public static com.quadetro.aris.cltech.common.core.webexplorer.VNodeIdListHolder[][] convert(VNodeIdListHolder[][] aVal)
    {
        if (aVal == null)
            return new com.quadetro.aris.cltech.common.core.webexplorer.VNodeIdListHolder[0][];
        // Only the outer dimension is allocated here; each row comes from the one-dimensional
        // overload, so a null row becomes an empty array, e.g. {null, {h}} becomes {{}, {h'}}.
        com.quadetro.aris.cltech.common.core.webexplorer.VNodeIdListHolder[][] idVal = new com.quadetro.aris.cltech.common.core.webexplorer.VNodeIdListHolder[aVal.length][];
        for (int i = 0; i < aVal.length;i++)
            idVal[i] = convert(aVal[i]);
        return idVal;
    }

    public static VNodeIdListHolder[] convert(com.quadetro.aris.cltech.common.core.webexplorer.VNodeIdListHolder[] idVal)
    {
        if (idVal == null)
            return new VNodeIdListHolder[0];
        VNodeIdListHolder[] aVal = new VNodeIdListHolder[idVal.length];
        for (int i = 0; i < idVal.length;i++)
            aVal[i] = convert(idVal[i]);
        return aVal;
    }
    
    public static VNodeIdListHolder[][] convert(com.quadetro.aris.cltech.common.core.webexplorer.VNodeIdListHolder[][] idVal)
    {
        if (idVal == null)
            return new VNodeIdListHolder[0][];
        // Rows are handled the same way in the reverse direction: a null inner array comes back as
        // a zero-length array, not null.
        VNodeIdListHolder[][] aVal = new VNodeIdListHolder[idVal.length][];
        for (int i = 0; i < idVal.length;i++)
            aVal[i] = convert(idVal[i]);
        return aVal;
    }
}
