/*
 * Translates VBOValueFormatListHolder objects between this CORBA package and the core.bocube
 * package, in both directions, for single holders, arrays and two-dimensional arrays. The static
 * type of the argument decides which overload runs. Each holder gets a new target holder whose
 * value comes from VBOValueFormatConvertor.convert. The array forms call the single and
 * one-dimensional forms element by element.
 */
package com.quadetro.aris.cltech.common.corba.bocube;

public class VBOValueFormatListHolderConvertor
{
    public static com.quadetro.aris.cltech.common.core.bocube.VBOValueFormatListHolder convert(VBOValueFormatListHolder hValues)
    {
        // A null holder maps to null, not to an empty holder.
        if (hValues ==null) return null;
        com.quadetro.aris.cltech.common.core.bocube.VBOValueFormatListHolder hTarget = new com.quadetro.aris.cltech.common.core.bocube.VBOValueFormatListHolder();
        hTarget.value = VBOValueFormatConvertor.convert(hValues.value);
        return hTarget;
    }

    /**
     * Mirror of the method above: it builds a CORBA-side holder from a core one the same way.
     */
    public static VBOValueFormatListHolder convert(com.quadetro.aris.cltech.common.core.bocube.VBOValueFormatListHolder hValues)
    {
        if (hValues ==null) return null;
        VBOValueFormatListHolder hTarget = new VBOValueFormatListHolder();
        hTarget.value = VBOValueFormatConvertor.convert(hValues.value);
        return hTarget;
    }

    public static com.quadetro.aris.cltech.common.core.bocube.VBOValueFormatListHolder[] convert(VBOValueFormatListHolder[] hValues)
    {
        // A null array yields a zero-length array rather than null, so callers can iterate the
        // result directly; null elements inside a non-null array still become null.
        if (hValues ==null) return new com.quadetro.aris.cltech.common.core.bocube.VBOValueFormatListHolder[0];
        com.quadetro.aris.cltech.common.core.bocube.VBOValueFormatListHolder aTarget[] = new com.quadetro.aris.cltech.common.core.bocube.VBOValueFormatListHolder[hValues.length];
        for (int i=0; i<hValues.length; i++)
        {
            aTarget[i] = convert(hValues[i]);
        }
        return aTarget;
    }

    public static com.quadetro.aris.cltech.common.core.bocube.VBOValueFormatListHolder[][] convert(VBOValueFormatListHolder[][] hValues)
    {
        if (hValues ==null) return new com.quadetro.aris.cltech.common.core.bocube.VBOValueFormatListHolder[0][];
        com.quadetro.aris.cltech.common.core.bocube.VBOValueFormatListHolder abTarget[][] = new com.quadetro.aris.cltech.common.core.bocube.VBOValueFormatListHolder[hValues.length][];
        for (int i=0; i<hValues.length; i++)
        {
            // Each row goes through the one-dimensional overload, so a null row becomes an empty
            // row: {null, {h}} turns into {{}, {h'}}.
            abTarget[i] = convert(hValues[i]);
        }
        return abTarget;
    }

    public static VBOValueFormatListHolder[] convert(com.quadetro.aris.cltech.common.core.bocube.VBOValueFormatListHolder[] hValues)
    {
        if (hValues ==null) return new VBOValueFormatListHolder[0];
        VBOValueFormatListHolder[] aValues = new VBOValueFormatListHolder[hValues.length];
        for (int i=0; i<hValues.length; i++)
        {
            aValues[i] = convert(hValues[i]);
        }
        return aValues;
    }

    public static VBOValueFormatListHolder[][] convert(com.quadetro.aris.cltech.common.core.bocube.VBOValueFormatListHolder[][] hValues)
    {
        if (hValues ==null) return new VBOValueFormatListHolder[0][];
        VBOValueFormatListHolder[][] abValues = new VBOValueFormatListHolder[hValues.length][];
        for (int i=0; i<hValues.length; i++)
        {
            abValues[i] = convert(hValues[i]);
        }
        return abValues;
    }
}
