/*
 * Copies VBOSubjectKpi values between the CORBA and core packages in both directions, singly and
 * as one- and two-dimensional arrays. The single conversion builds a new object and copies both id
 * fields. The array overloads apply it to each element. The two-dimensional overloads apply the
 * one-dimensional ones to each row.
 */
package com.quadetro.aris.cltech.common.corba.bodashboard;

public class VBOSubjectKpiConvertor
{
    public static com.quadetro.aris.cltech.common.core.bodashboard.VBOSubjectKpi convert(VBOSubjectKpi self)
    {
        if (self == null)
            return null;

        com.quadetro.aris.cltech.common.core.bodashboard.VBOSubjectKpi ret = new com.quadetro.aris.cltech.common.core.bodashboard.VBOSubjectKpi();
        // The String references are shared rather than duplicated, which is harmless because
        // String is immutable; a null id stays null.
        ret.m_SubjectId = self.m_SubjectId;
        ret.m_KpiId = self.m_KpiId;
        return ret;
    }

    public static VBOSubjectKpi convert(com.quadetro.aris.cltech.common.core.bodashboard.VBOSubjectKpi self)
    {
        if (self == null)
            return null;
        VBOSubjectKpi ret = new VBOSubjectKpi();
        ret.m_SubjectId = self.m_SubjectId;
        ret.m_KpiId = self.m_KpiId;
        return ret;
    }

    public static com.quadetro.aris.cltech.common.core.bodashboard.VBOSubjectKpi[] convert(VBOSubjectKpi[] self)
    {
        // A null array gives an empty array, while a null element inside it gives null.
        if (self == null)
            return new com.quadetro.aris.cltech.common.core.bodashboard.VBOSubjectKpi[]{};
        com.quadetro.aris.cltech.common.core.bodashboard.VBOSubjectKpi[] ret = new com.quadetro.aris.cltech.common.core.bodashboard.VBOSubjectKpi[self.length];
        for (int i = 0; i < self.length; i++)
            ret[i] = convert(self[i]);
        return ret;

    }

    public static com.quadetro.aris.cltech.common.core.bodashboard.VBOSubjectKpi[][] convert(VBOSubjectKpi[][] self)
    {
        if (self == null)
            return new com.quadetro.aris.cltech.common.core.bodashboard.VBOSubjectKpi[][]{};
        com.quadetro.aris.cltech.common.core.bodashboard.VBOSubjectKpi[][] ret = new com.quadetro.aris.cltech.common.core.bodashboard.VBOSubjectKpi[self.length][];
        for (int i = 0; i < self.length; i++)
            ret[i] = convert(self[i]);
        return ret;

    }

    public static VBOSubjectKpi[] convert(com.quadetro.aris.cltech.common.core.bodashboard.VBOSubjectKpi[] self)
    {
        if (self == null)
            return new VBOSubjectKpi[]{};
        VBOSubjectKpi[] ret = new VBOSubjectKpi[self.length];
        for (int i = 0; i < self.length; i++)
            ret[i] = convert(self[i]);
        return ret;

    }

    public static VBOSubjectKpi[][] convert(com.quadetro.aris.cltech.common.core.bodashboard.VBOSubjectKpi[][] self)
    {
        // The reverse direction keeps the same null handling as the overloads above.
        if (self == null)
            return new VBOSubjectKpi[][]{};
        VBOSubjectKpi[][] ret = new VBOSubjectKpi[self.length][];
        for (int i = 0; i < self.length; i++)
            ret[i] = convert(self[i]);
        return ret;

    }

}
