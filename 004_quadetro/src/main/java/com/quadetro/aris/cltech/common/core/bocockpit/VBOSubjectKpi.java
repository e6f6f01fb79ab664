/*
 * A subject and KPI pair identified by two strings. It appears both in
 * VBOCockpitRequest.m_SubjectKpis and in VBOCockpitResultRow.m_SubjectKpi.
 */
package com.quadetro.aris.cltech.common.core.bocockpit;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOSubjectKpi implements Serializable, ICLObject {

	static final long serialVersionUID = -4058149792105431659L;

	public String _getCLID() {
		return "IDL:bocockpit/VBOSubjectKpi:1.0";
	}

	public VBOSubjectKpi() {
	}

	public VBOSubjectKpi(String m_SubjectId, String m_KpiId) {
		this.m_SubjectId = m_SubjectId;
		this.m_KpiId = m_KpiId;
	}

    public String  m_SubjectId;
    public String  m_KpiId;

}
