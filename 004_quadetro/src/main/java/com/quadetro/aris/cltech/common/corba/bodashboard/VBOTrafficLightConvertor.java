/*
 * Converts traffic lights between the core VBOTrafficLight and this package's CORBA
 * VBOTrafficLight, in both directions, for single objects, arrays and two-level arrays. The color
 * int is copied as is, and the ranges go through VBORangeConvertor, so each call builds a new
 * object. Array overloads reuse the single ones per element, and two-level overloads reuse the
 * array ones per row.
 */
package com.quadetro.aris.cltech.common.corba.bodashboard;

public class VBOTrafficLightConvertor
{
    public static VBOTrafficLight convert(com.quadetro.aris.cltech.common.core.bodashboard.VBOTrafficLight clientVal)
    {
        // A null light maps to null, while a null array in the overloads further down maps to an
        // empty array.
        if (clientVal == null) return null;

        VBOTrafficLight dest = new VBOTrafficLight();
        dest.m_ActivTrafficLightColor = clientVal.m_ActivTrafficLightColor;
        // Ranges go through VBORangeConvertor instead of being assigned, because the range field
        // types on the two sides are different classes.
        dest.m_Ranges = VBORangeConvertor.convert(clientVal.m_Ranges);
        return dest;
    }

    public static com.quadetro.aris.cltech.common.core.bodashboard.VBOTrafficLight convert(VBOTrafficLight clientVal)
    {
        if (clientVal == null) return null;

        com.quadetro.aris.cltech.common.core.bodashboard.VBOTrafficLight dest = new com.quadetro.aris.cltech.common.core.bodashboard.VBOTrafficLight();
        dest.m_ActivTrafficLightColor = clientVal.m_ActivTrafficLightColor;
        dest.m_Ranges = VBORangeConvertor.convert(clientVal.m_Ranges);
        return dest;
    }

    public static VBOTrafficLight[] convert(com.quadetro.aris.cltech.common.core.bodashboard.VBOTrafficLight[] clientVal)
    {
        if (clientVal == null) return new VBOTrafficLight[0];
        // Output length equals input length; null elements stay null at the same index.
        VBOTrafficLight[] dest = new VBOTrafficLight[clientVal.length];
        for (int i = 0; i < clientVal.length; i++)
        {
            dest[i] = convert(clientVal[i]);
        }
        return dest;
    }

    public static VBOTrafficLight[][] convert(com.quadetro.aris.cltech.common.core.bodashboard.VBOTrafficLight[][] clientVal)
    {
        if (clientVal == null) return new VBOTrafficLight[0][];
        // Rows are converted with the one-level overload, so a null row comes out as an empty
        // array, e.g. {{t}, null} becomes {{T}, {}}.
        VBOTrafficLight[][] dest = new VBOTrafficLight[clientVal.length][];
        for (int i = 0; i < clientVal.length; i++)
        {
            dest[i] = convert(clientVal[i]);
        }
        return dest;
    }

    public static com.quadetro.aris.cltech.common.core.bodashboard.VBOTrafficLight[] convert(VBOTrafficLight[] clientVal)
    {
        if (clientVal == null) return new com.quadetro.aris.cltech.common.core.bodashboard.VBOTrafficLight[0];
        com.quadetro.aris.cltech.common.core.bodashboard.VBOTrafficLight[] dest = new com.quadetro.aris.cltech.common.core.bodashboard.VBOTrafficLight[clientVal.length];
        for (int i = 0; i < clientVal.length; i++)
        {
            dest[i] = convert(clientVal[i]);
        }
        return dest;
    }

    public static com.quadetro.aris.cltech.common.core.bodashboard.VBOTrafficLight[][] convert(VBOTrafficLight[][] clientVal)
    {
        if (clientVal == null) return new com.quadetro.aris.cltech.common.core.bodashboard.VBOTrafficLight[0][];
        com.quadetro.aris.cltech.common.core.bodashboard.VBOTrafficLight[][] dest = new com.quadetro.aris.cltech.common.core.bodashboard.VBOTrafficLight[clientVal.length][];
        for (int i = 0; i < clientVal.length; i++)
        {
            dest[i] = convert(clientVal[i]);
        }
        return dest;

    }
}
