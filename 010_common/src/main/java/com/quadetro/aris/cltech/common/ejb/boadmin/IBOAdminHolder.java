/*
 * Serializable wire holder for one admin reference in StubHolder form; value may be null and is
 * public, so callers set or read it directly.
 */
package com.quadetro.aris.cltech.common.ejb.boadmin;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class IBOAdminHolder implements Serializable, ICLObject {

	/** @supplierCardinality 0..1 */
	public StubHolder value;

	/** Empty Constructor */
	public IBOAdminHolder()
	{
	}

	/** Constructor */
	public IBOAdminHolder(StubHolder _value)
	{
		value = _value;
	}

	static final long serialVersionUID = 4499318755515213191L;
}
