/*
 * One cockpit result row: the VBOSubjectKpi it belongs to, plus a value and a color. The value and
 * color are both carried as strings rather than as numbers.
 */
package com.quadetro.aris.cltech.common.core.bocockpit;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOCockpitResultRow implements Serializable, ICLObject {

	static final long serialVersionUID = 4712737633756213183L;

	public String _getCLID() {
		return "IDL:bocockpit/VBOCockpitResultRow:1.0";
	}

	public VBOCockpitResultRow() {
	}

	/**
	 * Stores the three arguments as given, so the row holds the same VBOSubjectKpi object the
	 * caller passed in.
	 */
	public VBOCockpitResultRow(VBOSubjectKpi m_SubjectKpi, String m_Value, String m_Color) {
		this.m_SubjectKpi = m_SubjectKpi;
		this.m_Value = m_Value;
		this.m_Color = m_Color;
	}

    public VBOSubjectKpi  m_SubjectKpi;
    public String  m_Value;
    public String  m_Color;

}
