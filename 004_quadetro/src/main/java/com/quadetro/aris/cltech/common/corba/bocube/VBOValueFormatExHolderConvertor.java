/*
 * Converts VBOValueFormatExHolder objects between the CORBA holder in this package and the core
 * holder class, in both directions, for single holders and for 1D and 2D arrays of them. A single
 * holder is rebuilt as a new holder whose value is passed through VBOValueFormatExConvertor's
 * single-object overload, so a null value stays null. Array overloads convert element by element
 * through the single-holder overload, and 2D overloads go row by row through the 1D ones.
 */
package com.quadetro.aris.cltech.common.corba.bocube;

/**
 * Convertor for data type VBOValueFormatExHolder
 */
public class VBOValueFormatExHolderConvertor
{

    /**
     * Convert from corba type to core type
     */
    public static com.quadetro.aris.cltech.common.core.bocube.VBOValueFormatExHolder convert(VBOValueFormatExHolder obj)
    {
        if (obj == null)
            return null;
        // A fresh holder is created on the target side; the source holder is not reused, and its
        // value is converted rather than copied by reference.
        com.quadetro.aris.cltech.common.core.bocube.VBOValueFormatExHolder coreObj = new com.quadetro.aris.cltech.common.core.bocube.VBOValueFormatExHolder();
        coreObj.value = VBOValueFormatExConvertor.convert(obj.value);
        return coreObj;
    }

    /**
     * Convert from core type to corba type
     */
    public static VBOValueFormatExHolder convert(com.quadetro.aris.cltech.common.core.bocube.VBOValueFormatExHolder obj)
    {
        if (obj == null)
            return null;
        VBOValueFormatExHolder corbaObj = new VBOValueFormatExHolder();
        corbaObj.value = VBOValueFormatExConvertor.convert(obj.value);
        return corbaObj;
    }

    /**
     * Convert array from corba type to core type
     */
    public static com.quadetro.aris.cltech.common.core.bocube.VBOValueFormatExHolder[] convert(VBOValueFormatExHolder obj[])
    {
        // Null arrays give empty arrays, while null entries remain null because the single-holder
        // overload returns null for them.
        if (obj == null)
            return new com.quadetro.aris.cltech.common.core.bocube.VBOValueFormatExHolder[0];
        com.quadetro.aris.cltech.common.core.bocube.VBOValueFormatExHolder coreObj[] = new com.quadetro.aris.cltech.common.core.bocube.VBOValueFormatExHolder[obj.length];
        for(int i = 0; i < obj.length; i++)
            coreObj[i] = convert(obj[i]);

        return coreObj;
    }

    /**
     * Convert array from corba type to core type
     */
    public static com.quadetro.aris.cltech.common.core.bocube.VBOValueFormatExHolder[][] convert(VBOValueFormatExHolder obj[][])
    {
        // Each null row becomes a zero-length row through the 1D overload, so the result never has
        // null rows.
        if (obj == null)
            return new com.quadetro.aris.cltech.common.core.bocube.VBOValueFormatExHolder[0][];
        com.quadetro.aris.cltech.common.core.bocube.VBOValueFormatExHolder coreObj[][] = new com.quadetro.aris.cltech.common.core.bocube.VBOValueFormatExHolder[obj.length][];
        for(int i = 0; i < obj.length; i++)
            coreObj[i] = convert(obj[i]);

        return coreObj;
    }

    /**
     * Convert array from core type to corba type
     */
    public static VBOValueFormatExHolder[] convert(com.quadetro.aris.cltech.common.core.bocube.VBOValueFormatExHolder coreObj[])
    {
        if (coreObj == null)
            return new VBOValueFormatExHolder[0];
        VBOValueFormatExHolder obj[] = new VBOValueFormatExHolder[coreObj.length];
        for(int i = 0; i < coreObj.length; i++)
            obj[i] = convert(coreObj[i]);

        return obj;
    }

    /**
     * Convert array from core type to corba type
     */
    public static VBOValueFormatExHolder[][] convert(com.quadetro.aris.cltech.common.core.bocube.VBOValueFormatExHolder coreObj[][])
    {
        // The same shape rule holds in this direction: the outer length is kept, so a 3-row input
        // gives 3 rows, and null rows turn into empty ones.
        if (coreObj == null)
            return new VBOValueFormatExHolder[0][];
        VBOValueFormatExHolder obj[][] = new VBOValueFormatExHolder[coreObj.length][];
        for(int i = 0; i < coreObj.length; i++)
            obj[i] = convert(coreObj[i]);

        return obj;
    }
}
