/*
 * Serializable wrapper around one VBOSubject in its public value field; the no-argument
 * constructor leaves it null.
 */
package com.quadetro.aris.cltech.common.ejb.boanalysis;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOSubjectHolder implements Serializable, ICLObject
{

	static final long serialVersionUID = 4624850030259893332L;
	public VBOSubject value;

	public VBOSubjectHolder()
	{
	}

	public VBOSubjectHolder(VBOSubject value)
	{
		this.value = value;
	}
}
