/*
 * A mutable box around one VBOSubjectAnalysisItem. The constructor stores the given reference as
 * it is, and the no-argument form leaves value null.
 */
package com.quadetro.aris.cltech.common.core.boanalysis;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOSubjectAnalysisItemHolder implements Serializable, ICLObject  {

    static final long serialVersionUID = -8775595113105916344L;

	public VBOSubjectAnalysisItemHolder() {} 

	public VBOSubjectAnalysisItemHolder( VBOSubjectAnalysisItem value ) {
		this.value = value;
	}

    public VBOSubjectAnalysisItem  value;
}
