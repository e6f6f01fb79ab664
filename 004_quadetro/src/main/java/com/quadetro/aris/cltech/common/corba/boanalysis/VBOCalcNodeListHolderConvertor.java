/*
 * Converts VBOCalcNodeListHolder objects between the CORBA form here and the core boanalysis form.
 * It works in both directions, singly, in arrays and in two-dimensional arrays. A single
 * conversion makes a new holder and passes the held node array to VBOCalcNodeConvertor. The array
 * overloads walk their input and reuse the lower overload for each entry. Null single holders map
 * to null, but null arrays map to empty arrays.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

public class VBOCalcNodeListHolderConvertor
{
    public static com.quadetro.aris.cltech.common.core.boanalysis.VBOCalcNodeListHolder convert(VBOCalcNodeListHolder corbaHolder)
    {
        if (corbaHolder == null)
            return null;
        com.quadetro.aris.cltech.common.core.boanalysis.VBOCalcNodeListHolder coreHolder = new com.quadetro.aris.cltech.common.core.boanalysis.VBOCalcNodeListHolder();
        // The held value is a VBOCalcNode array, so this call resolves to an array overload of
        // VBOCalcNodeConvertor.
        coreHolder.value = VBOCalcNodeConvertor.convert(corbaHolder.value);
        return coreHolder;
    }

    /**
     * Symmetric to the method above; coreHolder.value is passed to VBOCalcNodeConvertor as is,
     * even when it is null.
     */
    public static VBOCalcNodeListHolder convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOCalcNodeListHolder coreHolder)
    {
        if (coreHolder == null)
            return null;
        VBOCalcNodeListHolder corbaHolder = new VBOCalcNodeListHolder();
        corbaHolder.value = VBOCalcNodeConvertor.convert(coreHolder.value);
        return corbaHolder;
    }

    /**
     * The output has the same length as the input, and null entries are left null.
     */
    public static com.quadetro.aris.cltech.common.core.boanalysis.VBOCalcNodeListHolder[] convert(VBOCalcNodeListHolder[] corbaHolders)
    {
        if (corbaHolders == null)
            return new com.quadetro.aris.cltech.common.core.boanalysis.VBOCalcNodeListHolder[0];
        com.quadetro.aris.cltech.common.core.boanalysis.VBOCalcNodeListHolder[] coreHolders = new com.quadetro.aris.cltech.common.core.boanalysis.VBOCalcNodeListHolder[corbaHolders.length];
        for (int idx = 0; idx < corbaHolders.length; idx++)
            coreHolders[idx] = VBOCalcNodeListHolderConvertor.convert(corbaHolders[idx]);
        return coreHolders;
    }

    /**
     * Rows pass through the one-dimensional overload, so a null row turns into an empty array:
     * rows {a} and null yield {{a'}, {}}.
     */
    public static com.quadetro.aris.cltech.common.core.boanalysis.VBOCalcNodeListHolder[][] convert(VBOCalcNodeListHolder[][] corbaHolders)
    {
        if (corbaHolders == null)
            return new com.quadetro.aris.cltech.common.core.boanalysis.VBOCalcNodeListHolder[0][];
        com.quadetro.aris.cltech.common.core.boanalysis.VBOCalcNodeListHolder[][] coreHolders = new com.quadetro.aris.cltech.common.core.boanalysis.VBOCalcNodeListHolder[corbaHolders.length][];
        for (int idx = 0; idx < corbaHolders.length; idx++)
            coreHolders[idx] = VBOCalcNodeListHolderConvertor.convert(corbaHolders[idx]);
        return coreHolders;
    }

    public static VBOCalcNodeListHolder[] convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOCalcNodeListHolder[] coreHolders)
    {
        if (coreHolders == null)
            return new VBOCalcNodeListHolder[0];
        VBOCalcNodeListHolder[] corbaHolders = new VBOCalcNodeListHolder[coreHolders.length];
        for (int idx = 0; idx < coreHolders.length; idx++)
            corbaHolders[idx] = VBOCalcNodeListHolderConvertor.convert(coreHolders[idx]);
        return corbaHolders;
    }

    /**
     * Uses the same row handling as the CORBA-to-core two-dimensional form.
     */
    public static VBOCalcNodeListHolder[][] convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOCalcNodeListHolder[][] coreHolders)
    {
        if (coreHolders == null)
            return new VBOCalcNodeListHolder[0][];
        VBOCalcNodeListHolder[][] corbaHolders = new VBOCalcNodeListHolder[coreHolders.length][];
        for (int idx = 0; idx < coreHolders.length; idx++)
            corbaHolders[idx] = VBOCalcNodeListHolderConvertor.convert(coreHolders[idx]);
        return corbaHolders;
    }
}
