/*
 * Wraps a VBOSubjectKpi array, the same element type as VBOCockpitRequest.m_SubjectKpis, and
 * stores the caller's array rather than a copy.
 */
package com.quadetro.aris.cltech.common.core.bocockpit;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOSubjectKpiListHolder implements Serializable, ICLObject  {

    static final long serialVersionUID = -5359051619762557828L;

	public VBOSubjectKpiListHolder() {} 

	public VBOSubjectKpiListHolder( VBOSubjectKpi value[] ) {
		this.value = value;
	}

    public VBOSubjectKpi value[];
}
