/*
 * Plain value type pairing m_SubjectId with m_KpiId; VBOSubjectKpiHelper writes and reads the two
 * strings in that order, and the class performs no checks.
 */
package com.quadetro.aris.cltech.common.corba.bocockpit;

import org.omg.CORBA.portable.IDLEntity;

public final class VBOSubjectKpi implements IDLEntity
{
	static final private String _ob_id = "IDL:bocockpit/VBOSubjectKpi:1.0";

	public String m_SubjectId;
	public String m_KpiId;

	public VBOSubjectKpi() {
	}

	public VBOSubjectKpi(String m_SubjectId, String m_KpiId) {
		this.m_SubjectId = m_SubjectId;
		this.m_KpiId = m_KpiId;
	}

}
