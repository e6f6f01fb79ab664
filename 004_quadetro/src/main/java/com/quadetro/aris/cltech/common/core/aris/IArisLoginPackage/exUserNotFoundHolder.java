/*
 * Mutable box for one exUserNotFound in a public value field, so a callee can set the exception
 * that a caller reads back; value starts null.
 */
package com.quadetro.aris.cltech.common.core.aris.IArisLoginPackage;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class exUserNotFoundHolder implements Serializable, ICLObject {
	static final long serialVersionUID = 3295145272188357756L;

	public exUserNotFound value;

	public exUserNotFoundHolder() {
	}

	public exUserNotFoundHolder(exUserNotFound value) {
		this.value = value;
	}
}
