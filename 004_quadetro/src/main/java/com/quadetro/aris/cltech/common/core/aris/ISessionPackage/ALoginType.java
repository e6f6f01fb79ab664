/*
 * Int-backed enumeration of two login kinds: each public constant is a singleton built with its
 * code, and from_int maps a code back to that singleton.
 */
package com.quadetro.aris.cltech.common.core.aris.ISessionPackage;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ALoginType implements Serializable, ICLObject {
	static final long serialVersionUID = 4686098331137484548L;

	protected ALoginType(int value_) {
		ALoginType.values_[value_] = this;
		this.value_ = value_;
	}

	public int value() {
		return value_;
	}

	public static ALoginType from_int(int i) {
		// Codes 0 and 1 return ARISLOGIN and BOLOGIN; a code of 2 or more throws
		// IllegalArgumentException.
		if (i < ALoginType.values_.length)
			return ALoginType.values_[i];
		else
			throw new IllegalArgumentException("Value (" + i + ") out of range");
	}

	/**
	 * Must be declared above the constants: static initializers run in textual order, and the
	 * constructor stores each instance here by its code.
	 */
	private static ALoginType[] values_ = new ALoginType[2];

	private int value_;

	public static final int _ARISLOGIN = 0;

	public static final ALoginType ARISLOGIN = new ALoginType(
			ALoginType._ARISLOGIN);

	public static final int _BOLOGIN = 1;

	public static final ALoginType BOLOGIN = new ALoginType(ALoginType._BOLOGIN);
}
