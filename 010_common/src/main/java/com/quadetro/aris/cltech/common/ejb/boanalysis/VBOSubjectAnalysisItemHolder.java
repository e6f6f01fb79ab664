/*
 * Serializable wrapper around one VBOSubjectAnalysisItem in its public value field, which the
 * no-argument constructor leaves null.
 */
package com.quadetro.aris.cltech.common.ejb.boanalysis;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOSubjectAnalysisItemHolder implements Serializable, ICLObject
{

	static final long serialVersionUID = -954296755682916763L;
	public VBOSubjectAnalysisItem value;

	public VBOSubjectAnalysisItemHolder()
	{
	}

	public VBOSubjectAnalysisItemHolder(VBOSubjectAnalysisItem value)
	{
		this.value = value;
	}
}
