/*
 * Converts VBOConst holders between the core package and this CORBA package, for single holders
 * and for 1D and 2D arrays in both directions. A single holder is rebuilt in the target type and
 * its value is converted through VBOConstConvertor. The array overloads call the next smaller
 * overload for every element.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

public class VBOConstHolderConvertor
{
    public static VBOConstHolder convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOConstHolder h)
    {
        // A null holder gives null, but a null array in the overloads below gives an empty array.
        if (h == null)
            return null;
        VBOConstHolder result = new VBOConstHolder();
        // Runs the full VBOConstConvertor dispatch, so a null value stays null and a registered
        // user-defined convertor takes precedence.
        result.value = VBOConstConvertor.convert(h.value);
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.boanalysis.VBOConstHolder convert(VBOConstHolder h)
    {
        if (h == null)
            return null;
        com.quadetro.aris.cltech.common.core.boanalysis.VBOConstHolder result = new com.quadetro.aris.cltech.common.core.boanalysis.VBOConstHolder();
        result.value = VBOConstConvertor.convert(h.value);
        return result;
    }

    public static VBOConstHolder[] convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOConstHolder[] va)
    {
        // Returns a zero-length array instead of null; a null element maps to a null element.
        if (va == null)
            return new VBOConstHolder[0];
        VBOConstHolder[] result = new VBOConstHolder[va.length];
        for (int i = 0; i < va.length; i++)
        {
            result[i] = convert(va[i]);
        }
        return result;
    }

    public static VBOConstHolder[][] convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOConstHolder[][] va)
    {
        if (va == null)
            return new VBOConstHolder[0][];
        // Each row is converted separately, so a null row becomes an empty row: {null, {h}}
        // becomes {{}, {h'}}.
        VBOConstHolder[][] result = new VBOConstHolder[va.length][];
        for (int i = 0; i < va.length; i++)
        {
            result[i] = convert(va[i]);
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.boanalysis.VBOConstHolder[] convert(VBOConstHolder[] va)
    {
        if (va == null)
            return new com.quadetro.aris.cltech.common.core.boanalysis.VBOConstHolder[0];
        com.quadetro.aris.cltech.common.core.boanalysis.VBOConstHolder[] result = new com.quadetro.aris.cltech.common.core.boanalysis.VBOConstHolder[va.length];
        for (int i = 0; i < va.length; i++)
        {
            result[i] = convert(va[i]);
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.boanalysis.VBOConstHolder[][] convert(VBOConstHolder[][] va)
    {
        if (va == null)
            return new com.quadetro.aris.cltech.common.core.boanalysis.VBOConstHolder[0][];
        com.quadetro.aris.cltech.common.core.boanalysis.VBOConstHolder[][] result = new com.quadetro.aris.cltech.common.core.boanalysis.VBOConstHolder[va.length][];
        for (int i = 0; i < va.length; i++)
        {
            result[i] = convert(va[i]);
        }
        return result;
    }
}
