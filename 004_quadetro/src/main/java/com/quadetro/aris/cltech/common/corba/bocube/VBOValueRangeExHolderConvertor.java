/*
 * Converts VBOValueRangeExHolder objects between this CORBA package and the core.bocube package,
 * in both directions, for single holders, arrays and two-dimensional arrays. A single holder is
 * converted into a new target holder whose value passes through VBOValueRangeExConvertor, so the
 * contained struct is copied field by field rather than shared. Array overloads call the
 * lower-dimension overload for each element.
 */
package com.quadetro.aris.cltech.common.corba.bocube;

public class VBOValueRangeExHolderConvertor
{
    public static com.quadetro.aris.cltech.common.core.bocube.VBOValueRangeExHolder convert(VBOValueRangeExHolder hValues)
    {
        // A null holder maps to null.
        if (hValues ==null) return null;
        com.quadetro.aris.cltech.common.core.bocube.VBOValueRangeExHolder hTarget = new com.quadetro.aris.cltech.common.core.bocube.VBOValueRangeExHolder();
        // A null value inside a holder stays null, because VBOValueRangeExConvertor returns null
        // for null input.
        hTarget.value = VBOValueRangeExConvertor.convert(hValues.value);
        return hTarget;
    }

    public static VBOValueRangeExHolder convert(com.quadetro.aris.cltech.common.core.bocube.VBOValueRangeExHolder hValues)
    {
        if (hValues ==null) return null;
        VBOValueRangeExHolder hTarget = new VBOValueRangeExHolder();
        hTarget.value = VBOValueRangeExConvertor.convert(hValues.value);
        return hTarget;
    }

    public static com.quadetro.aris.cltech.common.core.bocube.VBOValueRangeExHolder[] convert(VBOValueRangeExHolder[] hValues)
    {
        // A null array gives a zero-length array; null entries stay null.
        if (hValues ==null) return new com.quadetro.aris.cltech.common.core.bocube.VBOValueRangeExHolder[0];
        com.quadetro.aris.cltech.common.core.bocube.VBOValueRangeExHolder aTarget[] = new com.quadetro.aris.cltech.common.core.bocube.VBOValueRangeExHolder[hValues.length];
        for (int i=0; i<hValues.length; i++)
        {
            aTarget[i] = convert(hValues[i]);
        }
        return aTarget;
    }

    public static com.quadetro.aris.cltech.common.core.bocube.VBOValueRangeExHolder[][] convert(VBOValueRangeExHolder[][] hValues)
    {
        if (hValues ==null) return new com.quadetro.aris.cltech.common.core.bocube.VBOValueRangeExHolder[0][];
        com.quadetro.aris.cltech.common.core.bocube.VBOValueRangeExHolder abTarget[][] = new com.quadetro.aris.cltech.common.core.bocube.VBOValueRangeExHolder[hValues.length][];
        for (int i=0; i<hValues.length; i++)
        {
            // A null row becomes an empty row through the one-dimensional overload: {null, {h}}
            // gives {{}, {h'}}.
            abTarget[i] = convert(hValues[i]);
        }
        return abTarget;
    }

    public static VBOValueRangeExHolder[] convert(com.quadetro.aris.cltech.common.core.bocube.VBOValueRangeExHolder[] hValues)
    {
        if (hValues ==null) return new VBOValueRangeExHolder[0];
        VBOValueRangeExHolder[] aValues = new VBOValueRangeExHolder[hValues.length];
        for (int i=0; i<hValues.length; i++)
        {
            aValues[i] = convert(hValues[i]);
        }
        return aValues;
    }

    public static VBOValueRangeExHolder[][] convert(com.quadetro.aris.cltech.common.core.bocube.VBOValueRangeExHolder[][] hValues)
    {
        if (hValues ==null) return new VBOValueRangeExHolder[0][];
        VBOValueRangeExHolder[][] abValues = new VBOValueRangeExHolder[hValues.length][];
        for (int i=0; i<hValues.length; i++)
        {
            abValues[i] = convert(hValues[i]);
        }
        return abValues;
    }
}
