/*
 * Translates VBOValueFormatEx objects between the CORBA-side class in this package and the
 * core-side class of the same name, in both directions, for single objects and for one- and
 * two-dimensional arrays. Each single-object convert copies m_id and m_bCockpit directly and hands
 * m_ranges to VBOValueRangeExConvertor. The array overloads loop and call the single-object
 * overload for each element, and the 2D overloads call the 1D overloads for each row. Every level
 * therefore shares the same null handling: a null object becomes null, but a null array becomes an
 * empty array.
 */
package com.quadetro.aris.cltech.common.corba.bocube;

/**
 * Convertor for data type VBOValueFormatEx
 */
public class VBOValueFormatExConvertor
{

    /**
     * Convert from corba type to core type
     */
    public static com.quadetro.aris.cltech.common.core.bocube.VBOValueFormatEx convert(VBOValueFormatEx obj)
    {
        if (obj == null)
            return null;
        // m_id and m_bCockpit are assigned as they are, so the core object holds the same string
        // reference; only m_ranges goes through a further convertor.
        com.quadetro.aris.cltech.common.core.bocube.VBOValueFormatEx coreObj = new com.quadetro.aris.cltech.common.core.bocube.VBOValueFormatEx();
        coreObj.m_id = obj.m_id;
        coreObj.m_bCockpit = obj.m_bCockpit;
        coreObj.m_ranges = VBOValueRangeExConvertor.convert(obj.m_ranges);
        return coreObj;
    }

    /**
     * Convert from core type to corba type
     */
    public static VBOValueFormatEx convert(com.quadetro.aris.cltech.common.core.bocube.VBOValueFormatEx obj)
    {
        if (obj == null)
            return null;
        VBOValueFormatEx corbaObj = new VBOValueFormatEx();
        corbaObj.m_id = obj.m_id;
        corbaObj.m_bCockpit = obj.m_bCockpit;
        corbaObj.m_ranges = VBOValueRangeExConvertor.convert(obj.m_ranges);
        return corbaObj;
    }

    /**
     * Convert array from corba type to core type
     */
    public static com.quadetro.aris.cltech.common.core.bocube.VBOValueFormatEx[] convert(VBOValueFormatEx obj[])
    {
        // A null array yields a zero-length array rather than null, unlike the single-object
        // overload; null elements inside a non-null array stay null.
        if (obj == null)
            return new com.quadetro.aris.cltech.common.core.bocube.VBOValueFormatEx[0];
        com.quadetro.aris.cltech.common.core.bocube.VBOValueFormatEx coreObj[] = new com.quadetro.aris.cltech.common.core.bocube.VBOValueFormatEx[obj.length];
        for(int i = 0; i < obj.length; i++)
            coreObj[i] = convert(obj[i]);

        return coreObj;
    }

    /**
     * Convert array from corba type to core type
     */
    public static com.quadetro.aris.cltech.common.core.bocube.VBOValueFormatEx[][] convert(VBOValueFormatEx obj[][])
    {
        // Rows are converted by the 1D overload, so a null row becomes an empty row: {null, {x}}
        // gives {{}, {x'}}.
        if (obj == null)
            return new com.quadetro.aris.cltech.common.core.bocube.VBOValueFormatEx[0][];
        com.quadetro.aris.cltech.common.core.bocube.VBOValueFormatEx coreObj[][] = new com.quadetro.aris.cltech.common.core.bocube.VBOValueFormatEx[obj.length][];
        for(int i = 0; i < obj.length; i++)
            coreObj[i] = convert(obj[i]);

        return coreObj;
    }

    /**
     * Convert array from core type to corba type
     */
    public static VBOValueFormatEx[] convert(com.quadetro.aris.cltech.common.core.bocube.VBOValueFormatEx coreObj[])
    {
        if (coreObj == null)
            return new VBOValueFormatEx[0];
        VBOValueFormatEx obj[] = new VBOValueFormatEx[coreObj.length];
        for(int i = 0; i < coreObj.length; i++)
            obj[i] = convert(coreObj[i]);

        return obj;
    }

    /**
     * Convert array from core type to corba type
     */
    public static VBOValueFormatEx[][] convert(com.quadetro.aris.cltech.common.core.bocube.VBOValueFormatEx coreObj[][])
    {
        if (coreObj == null)
            return new VBOValueFormatEx[0][];
        VBOValueFormatEx obj[][] = new VBOValueFormatEx[coreObj.length][];
        for(int i = 0; i < coreObj.length; i++)
            obj[i] = convert(coreObj[i]);

        return obj;
    }
}
