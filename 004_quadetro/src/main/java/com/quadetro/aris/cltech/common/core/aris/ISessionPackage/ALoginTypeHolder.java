/*
 * Mutable box holding one ALoginType in its public value field, null after the no-argument
 * constructor, so a callee can swap the value.
 */
package com.quadetro.aris.cltech.common.core.aris.ISessionPackage;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ALoginTypeHolder implements Serializable, ICLObject {
	static final long serialVersionUID = 1069208967065194849L;

	public ALoginType value;

	public ALoginTypeHolder() {
	}

	public ALoginTypeHolder(ALoginType value) {
		this.value = value;
	}
}
