/*
 * Input for IBOCockpitBI.getData. It carries a user id, a sheet id and a set id as plain strings,
 * plus an array of VBOSubjectKpi pairs.
 */
package com.quadetro.aris.cltech.common.core.bocockpit;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOCockpitRequest implements Serializable, ICLObject {

	static final long serialVersionUID = 3034025518000160620L;

	public String _getCLID() {
		return "IDL:bocockpit/VBOCockpitRequest:1.0";
	}

	public VBOCockpitRequest() {
	}

	/**
	 * Assigns the arguments directly, so m_SubjectKpis shares the caller's array, and nothing here
	 * rejects null values.
	 */
	public VBOCockpitRequest(String m_UserId, String m_SheetId, String m_SetId, VBOSubjectKpi[] m_SubjectKpis) {
		this.m_UserId = m_UserId;
		this.m_SheetId = m_SheetId;
		this.m_SetId = m_SetId;
		this.m_SubjectKpis = m_SubjectKpis;
	}

	public String m_UserId;
	public String m_SheetId;
	public String m_SetId;
    public VBOSubjectKpi m_SubjectKpis[];

}
