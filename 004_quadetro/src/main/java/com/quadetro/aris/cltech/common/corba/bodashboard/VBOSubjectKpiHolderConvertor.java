/*
 * Converts VBOSubjectKpiHolder wrappers between the CORBA and core packages in both directions,
 * for single objects and for one- and two-dimensional arrays. A single conversion creates a new
 * wrapper and converts its value through VBOSubjectKpiConvertor. The array overloads apply the
 * single conversion to each element. The two-dimensional overloads apply the one-dimensional ones
 * to each row.
 */
package com.quadetro.aris.cltech.common.corba.bodashboard;

public class VBOSubjectKpiHolderConvertor
{
    public static com.quadetro.aris.cltech.common.core.bodashboard.VBOSubjectKpiHolder convert(VBOSubjectKpiHolder self)
    {
        // A null holder maps to null, whereas the array overloads never return null.
        if (self == null)
            return null;

        com.quadetro.aris.cltech.common.core.bodashboard.VBOSubjectKpiHolder ret = new com.quadetro.aris.cltech.common.core.bodashboard.VBOSubjectKpiHolder();
        ret.value = VBOSubjectKpiConvertor.convert(self.value);
        return ret;
    }

    public static VBOSubjectKpiHolder convert(com.quadetro.aris.cltech.common.core.bodashboard.VBOSubjectKpiHolder self)
    {
        if (self == null)
            return null;
        VBOSubjectKpiHolder ret = new VBOSubjectKpiHolder();
        ret.value = VBOSubjectKpiConvertor.convert(self.value);
        return ret;
    }

    public static com.quadetro.aris.cltech.common.core.bodashboard.VBOSubjectKpiHolder[] convert(VBOSubjectKpiHolder[] self)
    {
        // A null array gives an empty array; a null holder element gives null.
        if (self == null)
            return new com.quadetro.aris.cltech.common.core.bodashboard.VBOSubjectKpiHolder[]{};
        com.quadetro.aris.cltech.common.core.bodashboard.VBOSubjectKpiHolder[] ret = new com.quadetro.aris.cltech.common.core.bodashboard.VBOSubjectKpiHolder[self.length];
        for (int i = 0; i < self.length; i++)
            ret[i] = convert(self[i]);
        return ret;

    }

    public static com.quadetro.aris.cltech.common.core.bodashboard.VBOSubjectKpiHolder[][] convert(VBOSubjectKpiHolder[][] self)
    {
        if (self == null)
            return new com.quadetro.aris.cltech.common.core.bodashboard.VBOSubjectKpiHolder[][]{};
        com.quadetro.aris.cltech.common.core.bodashboard.VBOSubjectKpiHolder[][] ret = new com.quadetro.aris.cltech.common.core.bodashboard.VBOSubjectKpiHolder[self.length][];
        for (int i = 0; i < self.length; i++)
            ret[i] = convert(self[i]);
        return ret;

    }

    public static VBOSubjectKpiHolder[] convert(com.quadetro.aris.cltech.common.core.bodashboard.VBOSubjectKpiHolder[] self)
    {
        if (self == null)
            return new VBOSubjectKpiHolder[]{};
        VBOSubjectKpiHolder[] ret = new VBOSubjectKpiHolder[self.length];
        for (int i = 0; i < self.length; i++)
            ret[i] = convert(self[i]);
        return ret;

    }

    public static VBOSubjectKpiHolder[][] convert(com.quadetro.aris.cltech.common.core.bodashboard.VBOSubjectKpiHolder[][] self)
    {
        // The reverse direction applies the same empty-array rule to a null outer array and to
        // null rows.
        if (self == null)
            return new VBOSubjectKpiHolder[][]{};
        VBOSubjectKpiHolder[][] ret = new VBOSubjectKpiHolder[self.length][];
        for (int i = 0; i < self.length; i++)
            ret[i] = convert(self[i]);
        return ret;

    }

}
