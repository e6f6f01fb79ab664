/*
 * Serializable wire holder for a single VBORulesFiles value, which may be null; the field is
 * public and set directly or through the constructor.
 */
package com.quadetro.aris.cltech.common.ejb.boadmin;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBORulesFilesHolder implements Serializable, ICLObject {

	/** @supplierCardinality 0..1 */
	public VBORulesFiles value;

	/** Empty Constructor */
	public VBORulesFilesHolder()
	{
	}

	/** Constructor */
	public VBORulesFilesHolder(VBORulesFiles _value)
	{
		value = _value;
	}

	static final long serialVersionUID = -6094488307924649816L;
}
