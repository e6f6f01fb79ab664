/*
 * Converts VBOCalcNodeHolder objects between the CORBA form in this package and the core
 * boanalysis form. It works in both directions, for single holders, arrays and two-dimensional
 * arrays. A single conversion creates a new holder and fills its value through
 * VBOCalcNodeConvertor. The array overloads loop over their input and call the single or
 * one-dimensional overload for each entry. A null holder converts to null, but a null array
 * converts to an empty array, so the array forms never return null.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

public class VBOCalcNodeHolderConvertor
{
    /**
     * Returns a newly created core holder whose value is whatever VBOCalcNodeConvertor produces
     * for the CORBA holder's value.
     */
    public static com.quadetro.aris.cltech.common.core.boanalysis.VBOCalcNodeHolder convert(VBOCalcNodeHolder corbaHolder)
    {
        if (corbaHolder == null)
            return null;
        com.quadetro.aris.cltech.common.core.boanalysis.VBOCalcNodeHolder coreHolder = new com.quadetro.aris.cltech.common.core.boanalysis.VBOCalcNodeHolder();
        coreHolder.value = VBOCalcNodeConvertor.convert(corbaHolder.value);
        return coreHolder;
    }

    public static VBOCalcNodeHolder convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOCalcNodeHolder coreHolder)
    {
        if (coreHolder == null)
            return null;
        VBOCalcNodeHolder corbaHolder = new VBOCalcNodeHolder();
        corbaHolder.value = VBOCalcNodeConvertor.convert(coreHolder.value);
        return corbaHolder;
    }

    /**
     * Keeps the length and the position of every entry; a null entry stays null because the single
     * overload maps null to null.
     */
    public static com.quadetro.aris.cltech.common.core.boanalysis.VBOCalcNodeHolder[] convert(VBOCalcNodeHolder[] corbaHolders)
    {
        if (corbaHolders == null)
            return new com.quadetro.aris.cltech.common.core.boanalysis.VBOCalcNodeHolder[0];
        com.quadetro.aris.cltech.common.core.boanalysis.VBOCalcNodeHolder[] coreHolders = new com.quadetro.aris.cltech.common.core.boanalysis.VBOCalcNodeHolder[corbaHolders.length];
        for (int idx = 0; idx < corbaHolders.length; idx++)
            coreHolders[idx] = VBOCalcNodeHolderConvertor.convert(corbaHolders[idx]);
        return coreHolders;
    }

    /**
     * Each row goes through the one-dimensional overload, so a null row becomes an empty array
     * rather than null: rows {h} and null give {{h'}, {}}.
     */
    public static com.quadetro.aris.cltech.common.core.boanalysis.VBOCalcNodeHolder[][] convert(VBOCalcNodeHolder[][] corbaHolders)
    {
        if (corbaHolders == null)
            return new com.quadetro.aris.cltech.common.core.boanalysis.VBOCalcNodeHolder[0][];
        com.quadetro.aris.cltech.common.core.boanalysis.VBOCalcNodeHolder[][] coreHolders = new com.quadetro.aris.cltech.common.core.boanalysis.VBOCalcNodeHolder[corbaHolders.length][];
        for (int idx = 0; idx < corbaHolders.length; idx++)
            coreHolders[idx] = VBOCalcNodeHolderConvertor.convert(corbaHolders[idx]);
        return coreHolders;
    }

    public static VBOCalcNodeHolder[] convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOCalcNodeHolder[] coreHolders)
    {
        if (coreHolders == null)
            return new VBOCalcNodeHolder[0];
        VBOCalcNodeHolder[] corbaHolders = new VBOCalcNodeHolder[coreHolders.length];
        for (int idx = 0; idx < coreHolders.length; idx++)
            corbaHolders[idx] = VBOCalcNodeHolderConvertor.convert(coreHolders[idx]);
        return corbaHolders;
    }

    /**
     * Handles null rows the same way as the CORBA-to-core two-dimensional form, turning them into
     * empty arrays.
     */
    public static VBOCalcNodeHolder[][] convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOCalcNodeHolder[][] coreHolders)
    {
        if (coreHolders == null)
            return new VBOCalcNodeHolder[0][];
        VBOCalcNodeHolder[][] corbaHolders = new VBOCalcNodeHolder[coreHolders.length][];
        for (int idx = 0; idx < coreHolders.length; idx++)
            corbaHolders[idx] = VBOCalcNodeHolderConvertor.convert(coreHolders[idx]);
        return corbaHolders;
    }
}
