/*
 * Converts VBOCellDefHolder objects between the CORBA form here and the core boanalysis form. It
 * works in both directions, singly, in arrays and in two-dimensional arrays. Each single
 * conversion creates a new holder and converts the held struct through VBOCellDefConvertor, which
 * turns a null struct into null. The array overloads loop over their input and reuse the lower
 * overload for each entry. A null holder maps to null, while a null array maps to an empty array.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

public class VBOCellDefHolderConvertor
{
    public static com.quadetro.aris.cltech.common.core.boanalysis.VBOCellDefHolder convert(VBOCellDefHolder corbaHolder)
    {
        if (corbaHolder == null)
            return null;
        com.quadetro.aris.cltech.common.core.boanalysis.VBOCellDefHolder coreHolder = new com.quadetro.aris.cltech.common.core.boanalysis.VBOCellDefHolder();
        coreHolder.value = VBOCellDefConvertor.convert(corbaHolder.value);
        return coreHolder;
    }

    /**
     * Mirror of the method above, building a CORBA holder from a core one.
     */
    public static VBOCellDefHolder convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOCellDefHolder coreHolder)
    {
        if (coreHolder == null)
            return null;
        VBOCellDefHolder corbaHolder = new VBOCellDefHolder();
        corbaHolder.value = VBOCellDefConvertor.convert(coreHolder.value);
        return corbaHolder;
    }

    /**
     * The result has the input's length, with null entries kept as null.
     */
    public static com.quadetro.aris.cltech.common.core.boanalysis.VBOCellDefHolder[] convert(VBOCellDefHolder[] corbaHolders)
    {
        if (corbaHolders == null)
            return new com.quadetro.aris.cltech.common.core.boanalysis.VBOCellDefHolder[0];
        com.quadetro.aris.cltech.common.core.boanalysis.VBOCellDefHolder[] coreHolders = new com.quadetro.aris.cltech.common.core.boanalysis.VBOCellDefHolder[corbaHolders.length];
        for (int idx = 0; idx < corbaHolders.length; idx++)
            coreHolders[idx] = VBOCellDefHolderConvertor.convert(corbaHolders[idx]);
        return coreHolders;
    }

    /**
     * Rows go through the one-dimensional overload, so a null row becomes an empty array: rows {h}
     * and null give {{h'}, {}}.
     */
    public static com.quadetro.aris.cltech.common.core.boanalysis.VBOCellDefHolder[][] convert(VBOCellDefHolder[][] corbaHolders)
    {
        if (corbaHolders == null)
            return new com.quadetro.aris.cltech.common.core.boanalysis.VBOCellDefHolder[0][];
        com.quadetro.aris.cltech.common.core.boanalysis.VBOCellDefHolder[][] coreHolders = new com.quadetro.aris.cltech.common.core.boanalysis.VBOCellDefHolder[corbaHolders.length][];
        for (int idx = 0; idx < corbaHolders.length; idx++)
            coreHolders[idx] = VBOCellDefHolderConvertor.convert(corbaHolders[idx]);
        return coreHolders;
    }

    public static VBOCellDefHolder[] convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOCellDefHolder[] coreHolders)
    {
        if (coreHolders == null)
            return new VBOCellDefHolder[0];
        VBOCellDefHolder[] corbaHolders = new VBOCellDefHolder[coreHolders.length];
        for (int idx = 0; idx < coreHolders.length; idx++)
            corbaHolders[idx] = VBOCellDefHolderConvertor.convert(coreHolders[idx]);
        return corbaHolders;
    }

    /**
     * Null rows here also become empty arrays.
     */
    public static VBOCellDefHolder[][] convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOCellDefHolder[][] coreHolders)
    {
        if (coreHolders == null)
            return new VBOCellDefHolder[0][];
        VBOCellDefHolder[][] corbaHolders = new VBOCellDefHolder[coreHolders.length][];
        for (int idx = 0; idx < coreHolders.length; idx++)
            corbaHolders[idx] = VBOCellDefHolderConvertor.convert(coreHolders[idx]);
        return corbaHolders;
    }
}
