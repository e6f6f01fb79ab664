/*
 * Serializable holder that wraps one StubHolder for the designer component in a public, mutable
 * value field.
 */
package com.quadetro.aris.cltech.common.ejb.businessrulesdesigner;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class IBRDesignerComponentHolder implements Serializable, ICLObject {
	/**
	 * Serialization id copied into serialVersionUID; keep it fixed so existing serialized holders
	 * can still be read.
	 */
	static final long _UID = -2291540210393030753L;
	static final long serialVersionUID = _UID;
	
	public StubHolder value;
	
	public IBRDesignerComponentHolder() {
	}
	
	public IBRDesignerComponentHolder(final StubHolder value) {
		this.value = value;
	}
}
