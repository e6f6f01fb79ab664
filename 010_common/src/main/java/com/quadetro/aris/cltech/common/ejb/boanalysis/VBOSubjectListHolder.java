/*
 * Serializable wrapper holding an array of VBOSubject in its public value field; the constructor
 * stores the array as passed, without copying it.
 */
package com.quadetro.aris.cltech.common.ejb.boanalysis;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOSubjectListHolder implements Serializable, ICLObject
{

	static final long serialVersionUID = 1557505201747415936L;
	public VBOSubject value[];

	public VBOSubjectListHolder()
	{
	}

	public VBOSubjectListHolder(VBOSubject[] value)
	{
		this.value = value;
	}
}
