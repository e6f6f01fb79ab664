/*
 * Serializable single-value holder for a StubHolder, exposed as a public mutable field; the fixed
 * serialVersionUID keeps serialized forms compatible as long as the class is unchanged.
 */
package com.quadetro.aris.cltech.common.ejb.versioning;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class IVersioningComponentHolder implements Serializable, ICLObject
{



	static final long serialVersionUID = -2415486745506750468L;

	public StubHolder value;


	public IVersioningComponentHolder()
	{
	}


	public IVersioningComponentHolder(StubHolder value)
	{
		this.value = value;
	}
}
