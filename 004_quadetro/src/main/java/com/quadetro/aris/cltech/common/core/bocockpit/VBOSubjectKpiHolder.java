/*
 * A mutable box around one VBOSubjectKpi in the public value field, which the no-argument
 * constructor leaves null.
 */
package com.quadetro.aris.cltech.common.core.bocockpit;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOSubjectKpiHolder implements Serializable, ICLObject  {

    static final long serialVersionUID = -6225256117732430792L;

	public VBOSubjectKpiHolder() {} 

	public VBOSubjectKpiHolder( VBOSubjectKpi value ) {
		this.value = value;
	}

    public VBOSubjectKpi  value;
}
