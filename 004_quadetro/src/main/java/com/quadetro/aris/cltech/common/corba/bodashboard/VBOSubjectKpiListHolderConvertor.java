/*
 * Copies KPI list holders between the core bodashboard classes, written out by full package name,
 * and the same-named CORBA classes of this package, in both directions. It covers single holders,
 * arrays and two-level arrays. A single holder is rebuilt as a new holder whose value is handed to
 * VBOSubjectKpiConvertor. Array overloads call the single ones element by element, and two-level
 * overloads call the array ones row by row.
 */
package com.quadetro.aris.cltech.common.corba.bodashboard;

public class VBOSubjectKpiListHolderConvertor 
{
    public static VBOSubjectKpiListHolder convert(com.quadetro.aris.cltech.common.core.bodashboard.VBOSubjectKpiListHolder clientVal)
    {
        // A null holder maps to null, whereas the array overloads below map a null array to an
        // empty one.
        if (clientVal == null) return null;
        VBOSubjectKpiListHolder dest = new VBOSubjectKpiListHolder();

        // Only the value field is carried over; how it is converted, including a null value, is
        // left to VBOSubjectKpiConvertor.
        dest.value = VBOSubjectKpiConvertor.convert(clientVal.value);
        return dest;
    }

    public static com.quadetro.aris.cltech.common.core.bodashboard.VBOSubjectKpiListHolder convert(VBOSubjectKpiListHolder clientVal)
    {
        if (clientVal == null) return null;
        com.quadetro.aris.cltech.common.core.bodashboard.VBOSubjectKpiListHolder dest = new com.quadetro.aris.cltech.common.core.bodashboard.VBOSubjectKpiListHolder();

        dest.value = VBOSubjectKpiConvertor.convert(clientVal.value);
        return dest;
    }

    public static VBOSubjectKpiListHolder[] convert(com.quadetro.aris.cltech.common.core.bodashboard.VBOSubjectKpiListHolder[] clientVal)
    {
        // The result has the same length as the input, and null elements stay null at their index
        // because convert(null) returns null.
        if (clientVal == null) return new VBOSubjectKpiListHolder[0];
        VBOSubjectKpiListHolder[] dest = new VBOSubjectKpiListHolder[clientVal.length];
        for (int i = 0; i < clientVal.length; i++)
        {
            dest[i] = convert(clientVal[i]);
        }
        return dest;       
    }

    public static VBOSubjectKpiListHolder[][] convert(com.quadetro.aris.cltech.common.core.bodashboard.VBOSubjectKpiListHolder[][] clientVal)
    {
        // Rows go through the one-level overload, so a null row becomes an empty array rather than
        // null: {{h, null}, null} turns into {{H, null}, {}}.
        if (clientVal == null) return new VBOSubjectKpiListHolder[0][];
        VBOSubjectKpiListHolder[][] dest = new VBOSubjectKpiListHolder[clientVal.length][];
        for (int i = 0; i < clientVal.length; i++)
        {
            dest[i] = convert(clientVal[i]);
        }
        return dest;
    }

    public static com.quadetro.aris.cltech.common.core.bodashboard.VBOSubjectKpiListHolder[] convert(VBOSubjectKpiListHolder[] clientVal)
    {
        if (clientVal == null) return new com.quadetro.aris.cltech.common.core.bodashboard.VBOSubjectKpiListHolder[0];
        com.quadetro.aris.cltech.common.core.bodashboard.VBOSubjectKpiListHolder[] dest = new com.quadetro.aris.cltech.common.core.bodashboard.VBOSubjectKpiListHolder[clientVal.length];
        for (int i = 0; i < clientVal.length; i++)
        {
            dest[i] = convert(clientVal[i]);
        }
        return dest;       
    }

    public static com.quadetro.aris.cltech.common.core.bodashboard.VBOSubjectKpiListHolder[][] convert(VBOSubjectKpiListHolder[][] clientVal)
    {
        if (clientVal == null) return new com.quadetro.aris.cltech.common.core.bodashboard.VBOSubjectKpiListHolder[0][];
        com.quadetro.aris.cltech.common.core.bodashboard.VBOSubjectKpiListHolder[][] dest = new com.quadetro.aris.cltech.common.core.bodashboard.VBOSubjectKpiListHolder[clientVal.length][];
        for (int i = 0; i < clientVal.length; i++)
        {
            dest[i] = convert(clientVal[i]);
        }
        return dest;            
    }
}
