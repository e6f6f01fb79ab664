/*
 * Plain data struct for one dashboard result row: a subject KPI, its value as text and a traffic
 * light, all public fields left null by the no-argument constructor.
 */
package com.quadetro.aris.cltech.common.corba.bodashboard;

import org.omg.CORBA.portable.IDLEntity;

public final class VBODashboardResultRow
    implements IDLEntity
{

    public VBOSubjectKpi m_SubjectKpi;
    public String m_Value;
    public VBOTrafficLight m_TrafficLigt;
    /**
     * Holds the same repository id string that VBODashboardResultRowHelper.id() returns.
     */
    private static final String _ob_id = "IDL:bodashboard/VBODashboardResultRow:1.0";

    public VBODashboardResultRow()
    {
    }

    public VBODashboardResultRow(VBOSubjectKpi __m_SubjectKpi, String __m_Value, VBOTrafficLight __m_TrafficLigt)
    {
        m_SubjectKpi = __m_SubjectKpi;
        m_Value = __m_Value;
        m_TrafficLigt = __m_TrafficLigt;
    }
}
