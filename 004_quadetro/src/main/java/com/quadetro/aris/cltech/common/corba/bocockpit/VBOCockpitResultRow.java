/*
 * Plain data structure for one result row: a subject KPI together with a value string and a color
 * string, marked IDLEntity for the CORBA mapping.
 */
package com.quadetro.aris.cltech.common.corba.bocockpit;

import org.omg.CORBA.portable.IDLEntity;

/**
 * A result row of a bocockpit request.
 * 
 * Klasse fuer struct
 * 
 */
public final class VBOCockpitResultRow implements
		IDLEntity {

	/**
	 * Same repository id that VBOCockpitResultRowHelper.id() returns.
	 */
	private static final String _ob_id = "IDL:bocockpit/VBOCockpitResultRow:1.0";

	public VBOSubjectKpi m_SubjectKpi;

	public String m_Value;

	public String m_Color;

	public VBOCockpitResultRow() {
	}

	public VBOCockpitResultRow(VBOSubjectKpi m_SubjectKpi, String m_Value,
			String m_Color) {
		this.m_SubjectKpi = m_SubjectKpi;
		this.m_Value = m_Value;
		this.m_Color = m_Color;
	}
}
