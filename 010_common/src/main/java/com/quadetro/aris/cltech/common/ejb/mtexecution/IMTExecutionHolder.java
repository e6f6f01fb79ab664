/*
 * Serializable wrapper that holds one StubHolder in a public mutable field; the no-argument
 * constructor leaves that field null.
 */
package com.quadetro.aris.cltech.common.ejb.mtexecution;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class IMTExecutionHolder implements Serializable,ICLObject {

	static final long serialVersionUID = -1459914570930759758L;

	public StubHolder value;

	public IMTExecutionHolder() {
	}

	public IMTExecutionHolder(StubHolder value) {
		this.value = value;
	}

}
