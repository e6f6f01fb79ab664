/*
 * Converts VBOValueFormatExListHolder objects between the CORBA holder here and the core holder,
 * in both directions, singly and in 1D and 2D arrays. The holder's value is an array, so it goes
 * through VBOValueFormatExConvertor's array overload rather than the single-object one. Outer
 * arrays are converted element by element through the single-holder overload, and 2D arrays row by
 * row through the 1D overloads.
 */
package com.quadetro.aris.cltech.common.corba.bocube;

/**
 * Convertor for data type VBOValueFormatExListHolder
 */
public class VBOValueFormatExListHolderConvertor
{

    /**
     * Convert from corba type to core type
     */
    public static com.quadetro.aris.cltech.common.core.bocube.VBOValueFormatExListHolder convert(VBOValueFormatExListHolder obj)
    {
        if (obj == null)
            return null;
        com.quadetro.aris.cltech.common.core.bocube.VBOValueFormatExListHolder coreObj = new com.quadetro.aris.cltech.common.core.bocube.VBOValueFormatExListHolder();
        // Because the array overload is used, a holder whose value is null comes out with an empty
        // array, not null; a value of two elements gives two converted elements.
        coreObj.value = VBOValueFormatExConvertor.convert(obj.value);
        return coreObj;
    }

    /**
     * Convert from core type to corba type
     */
    public static VBOValueFormatExListHolder convert(com.quadetro.aris.cltech.common.core.bocube.VBOValueFormatExListHolder obj)
    {
        if (obj == null)
            return null;
        VBOValueFormatExListHolder corbaObj = new VBOValueFormatExListHolder();
        // The same rule holds in this direction: a null core value becomes a zero-length CORBA
        // array.
        corbaObj.value = VBOValueFormatExConvertor.convert(obj.value);
        return corbaObj;
    }

    /**
     * Convert array from corba type to core type
     */
    public static com.quadetro.aris.cltech.common.core.bocube.VBOValueFormatExListHolder[] convert(VBOValueFormatExListHolder obj[])
    {
        // A null outer array yields an empty array; null holders inside it stay null.
        if (obj == null)
            return new com.quadetro.aris.cltech.common.core.bocube.VBOValueFormatExListHolder[0];
        com.quadetro.aris.cltech.common.core.bocube.VBOValueFormatExListHolder coreObj[] = new com.quadetro.aris.cltech.common.core.bocube.VBOValueFormatExListHolder[obj.length];
        for(int i = 0; i < obj.length; i++)
            coreObj[i] = convert(obj[i]);

        return coreObj;
    }

    /**
     * Convert array from corba type to core type
     */
    public static com.quadetro.aris.cltech.common.core.bocube.VBOValueFormatExListHolder[][] convert(VBOValueFormatExListHolder obj[][])
    {
        // Null rows come back as zero-length rows, so every row of the result is non-null.
        if (obj == null)
            return new com.quadetro.aris.cltech.common.core.bocube.VBOValueFormatExListHolder[0][];
        com.quadetro.aris.cltech.common.core.bocube.VBOValueFormatExListHolder coreObj[][] = new com.quadetro.aris.cltech.common.core.bocube.VBOValueFormatExListHolder[obj.length][];
        for(int i = 0; i < obj.length; i++)
            coreObj[i] = convert(obj[i]);

        return coreObj;
    }

    /**
     * Convert array from core type to corba type
     */
    public static VBOValueFormatExListHolder[] convert(com.quadetro.aris.cltech.common.core.bocube.VBOValueFormatExListHolder coreObj[])
    {
        if (coreObj == null)
            return new VBOValueFormatExListHolder[0];
        VBOValueFormatExListHolder obj[] = new VBOValueFormatExListHolder[coreObj.length];
        for(int i = 0; i < coreObj.length; i++)
            obj[i] = convert(coreObj[i]);

        return obj;
    }

    /**
     * Convert array from core type to corba type
     */
    public static VBOValueFormatExListHolder[][] convert(com.quadetro.aris.cltech.common.core.bocube.VBOValueFormatExListHolder coreObj[][])
    {
        // Mirrors the corba-to-core 2D overload, keeping the outer length and turning null rows
        // into empty rows.
        if (coreObj == null)
            return new VBOValueFormatExListHolder[0][];
        VBOValueFormatExListHolder obj[][] = new VBOValueFormatExListHolder[coreObj.length][];
        for(int i = 0; i < coreObj.length; i++)
            obj[i] = convert(coreObj[i]);

        return obj;
    }
}
