/*
 * Copies VBOValueRangeEx between this CORBA package and the core.bocube package, both ways, for
 * single structs, arrays and two-dimensional arrays. The single-object overloads create a fresh
 * target and copy m_bMsg and m_trafficLight into it. Each array overload loops over its input and
 * calls the overload one dimension lower.
 */
package com.quadetro.aris.cltech.common.corba.bocube;

public class VBOValueRangeExConvertor
{
    public static com.quadetro.aris.cltech.common.core.bocube.VBOValueRangeEx convert(VBOValueRangeEx hValues)
    {
        // A null struct maps to null.
        if (hValues ==null) return null;
        com.quadetro.aris.cltech.common.core.bocube.VBOValueRangeEx hTarget = new com.quadetro.aris.cltech.common.core.bocube.VBOValueRangeEx();
        // Both fields are primitives, so the target shares no state with the source.
        hTarget.m_bMsg = hValues.m_bMsg;
        hTarget.m_trafficLight = hValues.m_trafficLight;
        return hTarget;
    }

    public static VBOValueRangeEx convert(com.quadetro.aris.cltech.common.core.bocube.VBOValueRangeEx hValues)
    {
        if (hValues ==null) return null;
        VBOValueRangeEx hTarget = new VBOValueRangeEx();
        hTarget.m_bMsg = hValues.m_bMsg;
        hTarget.m_trafficLight = hValues.m_trafficLight;
        return hTarget;
    }

    public static com.quadetro.aris.cltech.common.core.bocube.VBOValueRangeEx[] convert(VBOValueRangeEx[] hValues)
    {
        // A null array returns a zero-length array, never null; a null element stays null.
        if (hValues ==null) return new com.quadetro.aris.cltech.common.core.bocube.VBOValueRangeEx[0];
        com.quadetro.aris.cltech.common.core.bocube.VBOValueRangeEx aTarget[] = new com.quadetro.aris.cltech.common.core.bocube.VBOValueRangeEx[hValues.length];
        for (int i=0; i<hValues.length; i++)
        {
            aTarget[i] = convert(hValues[i]);
        }
        return aTarget;
    }

    public static com.quadetro.aris.cltech.common.core.bocube.VBOValueRangeEx[][] convert(VBOValueRangeEx[][] hValues)
    {
        if (hValues ==null) return new com.quadetro.aris.cltech.common.core.bocube.VBOValueRangeEx[0][];
        com.quadetro.aris.cltech.common.core.bocube.VBOValueRangeEx abTarget[][] = new com.quadetro.aris.cltech.common.core.bocube.VBOValueRangeEx[hValues.length][];
        for (int i=0; i<hValues.length; i++)
        {
            // A null row turns into a zero-length row because the one-dimensional overload handles
            // it, so {null} becomes {{}}.
            abTarget[i] = convert(hValues[i]);
        }
        return abTarget;
    }

    public static VBOValueRangeEx[] convert(com.quadetro.aris.cltech.common.core.bocube.VBOValueRangeEx[] hValues)
    {
        if (hValues ==null) return new VBOValueRangeEx[0];
        VBOValueRangeEx[] aValues = new VBOValueRangeEx[hValues.length];
        for (int i=0; i<hValues.length; i++)
        {
            aValues[i] = convert(hValues[i]);
        }
        return aValues;
    }

    public static VBOValueRangeEx[][] convert(com.quadetro.aris.cltech.common.core.bocube.VBOValueRangeEx[][] hValues)
    {
        if (hValues ==null) return new VBOValueRangeEx[0][];
        VBOValueRangeEx[][] abValues = new VBOValueRangeEx[hValues.length][];
        for (int i=0; i<hValues.length; i++)
        {
            abValues[i] = convert(hValues[i]);
        }
        return abValues;
    }
}
