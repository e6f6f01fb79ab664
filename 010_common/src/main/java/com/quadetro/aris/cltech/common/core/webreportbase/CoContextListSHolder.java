/*
 * A mutable box for a CoContextS array. The value field is public and can be replaced, and the
 * one-argument constructor stores the given array reference without copying it.
 */
package com.quadetro.aris.cltech.common.core.webreportbase;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class CoContextListSHolder implements Serializable, ICLObject {
	static final long serialVersionUID = 4716103278006712440L;
	public CoContextS value[];

	public CoContextListSHolder() {
	}

	public CoContextListSHolder(CoContextS[] value) {
		this.value = value;
	}
}
