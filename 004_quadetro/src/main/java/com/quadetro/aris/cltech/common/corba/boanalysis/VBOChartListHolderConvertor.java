/*
 * Converts holders of the chart-list value between the core boanalysis package and this CORBA
 * package, in both directions, for a single holder, a one-dimensional array and a two-dimensional
 * array. Each single-holder overload builds a fresh holder of the target type and fills its value
 * through VBOChartConvertor. Each array overload loops over its input and calls the next smaller
 * overload for every element, so a 2D call fans out into 1D calls and then into single-holder
 * calls.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

public class VBOChartListHolderConvertor
{
    public static VBOChartListHolder convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOChartListHolder h)
    {
        // A null holder maps to null, whereas a null array in the overloads below maps to an empty
        // array, not null.
        if (h == null)
            return null;
        VBOChartListHolder result = new VBOChartListHolder();
        result.value = VBOChartConvertor.convert(h.value);
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.boanalysis.VBOChartListHolder convert(VBOChartListHolder h)
    {
        if (h == null)
            return null;
        com.quadetro.aris.cltech.common.core.boanalysis.VBOChartListHolder result = new com.quadetro.aris.cltech.common.core.boanalysis.VBOChartListHolder();
        result.value = VBOChartConvertor.convert(h.value);
        return result;
    }

    public static VBOChartListHolder[] convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOChartListHolder[] va)
    {
        // A null array becomes a zero-length array; null elements inside a non-null array stay
        // null because the single-holder overload returns null for them.
        if (va == null)
            return new VBOChartListHolder[0];
        VBOChartListHolder[] result = new VBOChartListHolder[va.length];
        for (int i = 0; i < va.length; i++)
        {
            result[i] = convert(va[i]);
        }
        return result;
    }

    public static VBOChartListHolder[][] convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOChartListHolder[][] va)
    {
        // Each row goes through the 1D overload, so a null row becomes an empty row: {null, {h}}
        // yields {{}, {converted h}}.
        if (va == null)
            return new VBOChartListHolder[0][];
        VBOChartListHolder[][] result = new VBOChartListHolder[va.length][];
        for (int i = 0; i < va.length; i++)
        {
            result[i] = convert(va[i]);
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.boanalysis.VBOChartListHolder[] convert(VBOChartListHolder[] va)
    {
        if (va == null)
            return new com.quadetro.aris.cltech.common.core.boanalysis.VBOChartListHolder[0];
        com.quadetro.aris.cltech.common.core.boanalysis.VBOChartListHolder[] result = new com.quadetro.aris.cltech.common.core.boanalysis.VBOChartListHolder[va.length];
        for (int i = 0; i < va.length; i++)
        {
            result[i] = convert(va[i]);
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.boanalysis.VBOChartListHolder[][] convert(VBOChartListHolder[][] va)
    {
        if (va == null)
            return new com.quadetro.aris.cltech.common.core.boanalysis.VBOChartListHolder[0][];
        com.quadetro.aris.cltech.common.core.boanalysis.VBOChartListHolder[][] result = new com.quadetro.aris.cltech.common.core.boanalysis.VBOChartListHolder[va.length][];
        for (int i = 0; i < va.length; i++)
        {
            result[i] = convert(va[i]);
        }
        return result;
    }
}
