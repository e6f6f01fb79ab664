/*
 * Converts VBOValueFormatHolder objects between the CORBA holder in this package and the core
 * holder, in both directions, singly and as 1D and 2D arrays. Each single holder becomes a new
 * holder whose value is passed to VBOValueFormatConvertor.convert. Arrays are converted entry by
 * entry through the single-holder overload, and 2D arrays row by row through the 1D overloads,
 * with null arrays turned into empty ones.
 */
package com.quadetro.aris.cltech.common.corba.bocube;

/**
 * Convertor for data type VBOValueFormatHolder
 */
public class VBOValueFormatHolderConvertor
{

    /**
     * Convert from corba type to core type
     */
    public static com.quadetro.aris.cltech.common.core.bocube.VBOValueFormatHolder convert(VBOValueFormatHolder obj)
    {
        if (obj == null)
            return null;
        // A new holder is created even when the source holder's value is null; only the value
        // field is carried over.
        com.quadetro.aris.cltech.common.core.bocube.VBOValueFormatHolder coreObj = new com.quadetro.aris.cltech.common.core.bocube.VBOValueFormatHolder();
        coreObj.value = VBOValueFormatConvertor.convert(obj.value);
        return coreObj;
    }

    /**
     * Convert from core type to corba type
     */
    public static VBOValueFormatHolder convert(com.quadetro.aris.cltech.common.core.bocube.VBOValueFormatHolder obj)
    {
        if (obj == null)
            return null;
        VBOValueFormatHolder corbaObj = new VBOValueFormatHolder();
        corbaObj.value = VBOValueFormatConvertor.convert(obj.value);
        return corbaObj;
    }

    /**
     * Convert array from corba type to core type
     */
    public static com.quadetro.aris.cltech.common.core.bocube.VBOValueFormatHolder[] convert(VBOValueFormatHolder obj[])
    {
        // A null array gives a zero-length array, while null holders inside the array remain null
        // entries.
        if (obj == null)
            return new com.quadetro.aris.cltech.common.core.bocube.VBOValueFormatHolder[0];
        com.quadetro.aris.cltech.common.core.bocube.VBOValueFormatHolder coreObj[] = new com.quadetro.aris.cltech.common.core.bocube.VBOValueFormatHolder[obj.length];
        for(int i = 0; i < obj.length; i++)
            coreObj[i] = convert(obj[i]);

        return coreObj;
    }

    /**
     * Convert array from corba type to core type
     */
    public static com.quadetro.aris.cltech.common.core.bocube.VBOValueFormatHolder[][] convert(VBOValueFormatHolder obj[][])
    {
        // Each row goes through the 1D overload, so a null row becomes an empty row: {null, {h}}
        // gives {{}, {h'}}.
        if (obj == null)
            return new com.quadetro.aris.cltech.common.core.bocube.VBOValueFormatHolder[0][];
        com.quadetro.aris.cltech.common.core.bocube.VBOValueFormatHolder coreObj[][] = new com.quadetro.aris.cltech.common.core.bocube.VBOValueFormatHolder[obj.length][];
        for(int i = 0; i < obj.length; i++)
            coreObj[i] = convert(obj[i]);

        return coreObj;
    }

    /**
     * Convert array from core type to corba type
     */
    public static VBOValueFormatHolder[] convert(com.quadetro.aris.cltech.common.core.bocube.VBOValueFormatHolder coreObj[])
    {
        // A null array in gives an empty array out; otherwise the result has the same length as
        // the input, element for element.
        if (coreObj == null)
            return new VBOValueFormatHolder[0];
        VBOValueFormatHolder obj[] = new VBOValueFormatHolder[coreObj.length];
        for(int i = 0; i < coreObj.length; i++)
            obj[i] = convert(coreObj[i]);

        return obj;
    }

    /**
     * Convert array from core type to corba type
     */
    public static VBOValueFormatHolder[][] convert(com.quadetro.aris.cltech.common.core.bocube.VBOValueFormatHolder coreObj[][])
    {
        // Keeps the outer length and replaces each null row with a zero-length row.
        if (coreObj == null)
            return new VBOValueFormatHolder[0][];
        VBOValueFormatHolder obj[][] = new VBOValueFormatHolder[coreObj.length][];
        for(int i = 0; i < coreObj.length; i++)
            obj[i] = convert(coreObj[i]);

        return obj;
    }
}
