/*
 * Plain data pair of a subject id and a KPI id, which VBOSubjectKpiHelper marshals as two wide
 * strings in that order.
 */
package com.quadetro.aris.cltech.common.corba.bodashboard;

public final class VBOSubjectKpi
    implements org.omg.CORBA.portable.IDLEntity
{

    public String m_SubjectId;
    public String m_KpiId;

    public VBOSubjectKpi()
    {
    }

    public VBOSubjectKpi(String _m_SubjectId, String _m_KpiId)
    {
        m_SubjectId = _m_SubjectId;
        m_KpiId = _m_KpiId;
    }

    /**
     * Holds the same repository id that VBOSubjectKpiHelper.id() returns.
     */
    private static final String _ob_id = "IDL:bodashboard/VBOSubjectKpi:1.0";

}
