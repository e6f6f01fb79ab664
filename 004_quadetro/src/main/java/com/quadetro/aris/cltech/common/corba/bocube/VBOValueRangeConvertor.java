/*
 * Copies VBOValueRange between this CORBA package and the core.bocube package, in both directions,
 * for single objects, arrays and two-dimensional arrays. Single conversions build a new target and
 * copy the five public fields one by one, and the array forms pass each element to them. Null
 * handling differs by shape: single objects map to null, arrays to zero-length arrays.
 */
package com.quadetro.aris.cltech.common.corba.bocube;

public class VBOValueRangeConvertor
{
    public static com.quadetro.aris.cltech.common.core.bocube.VBOValueRange convert(VBOValueRange hValues)
    {
        if (hValues ==null) return null;
        com.quadetro.aris.cltech.common.core.bocube.VBOValueRange hTarget = new com.quadetro.aris.cltech.common.core.bocube.VBOValueRange();
        // Strings are copied by reference and primitives by value; a field added to either struct
        // has to be added to both directions here.
        hTarget.m_value = hValues.m_value;
        hTarget.m_kpiType = hValues.m_kpiType;
        hTarget.m_inclusive = hValues.m_inclusive;
        hTarget.m_desc = hValues.m_desc;
        hTarget.m_color = hValues.m_color;
        return hTarget;
    }

    /**
     * Reverse copy from core to CORBA, with the same five fields in the same order.
     */
    public static VBOValueRange convert(com.quadetro.aris.cltech.common.core.bocube.VBOValueRange hValues)
    {
        if (hValues ==null) return null;
        VBOValueRange hTarget = new VBOValueRange();
        hTarget.m_value = hValues.m_value;
        hTarget.m_kpiType = hValues.m_kpiType;
        hTarget.m_inclusive = hValues.m_inclusive;
        hTarget.m_desc = hValues.m_desc;
        hTarget.m_color = hValues.m_color;
        return hTarget;
    }

    public static com.quadetro.aris.cltech.common.core.bocube.VBOValueRange[] convert(VBOValueRange[] hValues)
    {
        // Null input gives an empty array so callers need no null check; null elements stay null.
        if (hValues ==null) return new com.quadetro.aris.cltech.common.core.bocube.VBOValueRange[0];
        com.quadetro.aris.cltech.common.core.bocube.VBOValueRange aTarget[] = new com.quadetro.aris.cltech.common.core.bocube.VBOValueRange[hValues.length];
        for (int i=0; i<hValues.length; i++)
        {
            aTarget[i] = convert(hValues[i]);
        }
        return aTarget;
    }

    public static com.quadetro.aris.cltech.common.core.bocube.VBOValueRange[][] convert(VBOValueRange[][] hValues)
    {
        if (hValues ==null) return new com.quadetro.aris.cltech.common.core.bocube.VBOValueRange[0][];
        com.quadetro.aris.cltech.common.core.bocube.VBOValueRange abTarget[][] = new com.quadetro.aris.cltech.common.core.bocube.VBOValueRange[hValues.length][];
        for (int i=0; i<hValues.length; i++)
        {
            // Rows convert through the one-dimensional overload, so a null row comes back as a
            // zero-length row: {null, {r}} becomes {{}, {r'}}.
            abTarget[i] = convert(hValues[i]);
        }
        return abTarget;
    }

    public static VBOValueRange[] convert(com.quadetro.aris.cltech.common.core.bocube.VBOValueRange[] hValues)
    {
        if (hValues ==null) return new VBOValueRange[0];
        VBOValueRange[] aValues = new VBOValueRange[hValues.length];
        for (int i=0; i<hValues.length; i++)
        {
            aValues[i] = convert(hValues[i]);
        }
        return aValues;
    }

    public static VBOValueRange[][] convert(com.quadetro.aris.cltech.common.core.bocube.VBOValueRange[][] hValues)
    {
        if (hValues ==null) return new VBOValueRange[0][];
        VBOValueRange[][] abValues = new VBOValueRange[hValues.length][];
        for (int i=0; i<hValues.length; i++)
        {
            abValues[i] = convert(hValues[i]);
        }
        return abValues;
    }
}
