/*
 * Serializable wrapper that carries one StubHolder in its public value field.
 */
package com.quadetro.aris.cltech.common.ejb.semanticcheck;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ISemanticCheckHolder implements Serializable, ICLObject
{
	/**
	 * The UID is fixed so serialized holders stay compatible while the class changes.
	 */
	static final long serialVersionUID = 8646200948874612545L;

	public StubHolder value;

	public ISemanticCheckHolder() {}

	public ISemanticCheckHolder(StubHolder pi_ObjValue) {
		value = pi_ObjValue;
	}
}
