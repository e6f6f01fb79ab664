/*
 * Copies VBOFont field by field between the CORBA-package struct and the core-package class of the
 * same name, in both directions. A single null maps to null; otherwise a new instance receives all
 * four fields, and the family String is shared by reference. The array overloads map a null array
 * to an empty one and keep null elements null. The two-dimensional overloads convert row by row,
 * so a null row becomes an empty row.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

public class VBOFontConvertor
{

    public static com.quadetro.aris.cltech.common.core.boanalysis.VBOFont convert(VBOFont s)
    {
        if (s == null)
        {
            return null;
        }

        // Fields are assigned one at a time, so a field added to either class has to be copied
        // here and in the reverse method.
        com.quadetro.aris.cltech.common.core.boanalysis.VBOFont result = new com.quadetro.aris.cltech.common.core.boanalysis.VBOFont();

        result.m_Family = s.m_Family;

        result.m_iSize = s.m_iSize;

        result.m_iStyle = s.m_iStyle;

        result.m_iWeight = s.m_iWeight;

        return result;
    }

    public static VBOFont convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOFont s)
    {
        if (s == null)
        {
            return null;
        }

        VBOFont result = new VBOFont();

        result.m_Family = s.m_Family;

        result.m_iSize = s.m_iSize;

        result.m_iStyle = s.m_iStyle;

        result.m_iWeight = s.m_iWeight;

        return result;
    }

    /**
     * The result keeps the input's length and positions, and a null element stays null.
     */
    public static com.quadetro.aris.cltech.common.core.boanalysis.VBOFont[] convert(VBOFont[] s)
    {
        if (s == null)
        {
            return new com.quadetro.aris.cltech.common.core.boanalysis.VBOFont[0];
        }
        com.quadetro.aris.cltech.common.core.boanalysis.VBOFont[] results = new com.quadetro.aris.cltech.common.core.boanalysis.VBOFont[s.length];

        for (int i = 0; i < s.length; i++)
        {
            results[i] = convert(s[i]);
        }

        return results;
    }

    /**
     * For example, {{f}, null} converts to a two-row array whose rows have lengths 1 and 0.
     */
    public static com.quadetro.aris.cltech.common.core.boanalysis.VBOFont[][] convert(VBOFont[][] s)
    {
        if (s == null)
        {
            return new com.quadetro.aris.cltech.common.core.boanalysis.VBOFont[0][];
        }

        com.quadetro.aris.cltech.common.core.boanalysis.VBOFont[][] result = new com.quadetro.aris.cltech.common.core.boanalysis.VBOFont[s.length][];

        for (int i = 0; i < s.length; i++)
        {
            result[i] = convert(s[i]);
        }

        return result;
    }

    /**
     * This is the core-to-CORBA version of the array overloads above, with the same null handling.
     */
    public static VBOFont[] convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOFont[] s)
    {
        if (s == null)
        {
            return new VBOFont[0];
        }
        VBOFont[] results = new VBOFont[s.length];

        for (int i = 0; i < s.length; i++)
        {
            results[i] = convert(s[i]);
        }

        return results;
    }

    public static VBOFont[][] convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOFont[][] s)
    {
        if (s == null)
        {
            return new VBOFont[0][];
        }

        VBOFont[][] result = new VBOFont[s.length][];

        for (int i = 0; i < s.length; i++)
        {
            result[i] = convert(s[i]);
        }

        return result;
    }

}
