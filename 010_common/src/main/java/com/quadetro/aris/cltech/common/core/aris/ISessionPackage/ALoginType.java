/*
 * Two shared instances with int codes 0 and 1; the constructor stores each in values_, so
 * from_int(1) returns BOLOGIN.
 */
package com.quadetro.aris.cltech.common.core.aris.ISessionPackage;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ALoginType implements Serializable, ICLObject {
	static final long serialVersionUID = 4686098331137484548L;

	/**
	 * Sized for exactly the two codes and declared first, so the array exists before the constants
	 * are built.
	 */
	private static ALoginType[] values_ = new ALoginType[2];

	private int value_;

	public static final int _ARISLOGIN = 0;

	public static final ALoginType ARISLOGIN = new ALoginType(_ARISLOGIN);

	public static final int _BOLOGIN = 1;

	public static final ALoginType BOLOGIN = new ALoginType(_BOLOGIN);

	protected ALoginType(int value) {
		ALoginType.values_[value] = this;
		this.value_ = value;
	}

	public int value() {
		return value_;
	}

	public static ALoginType from_int(int value) {
		// Codes of 2 or more throw IllegalArgumentException; negative codes reach the array and
		// throw ArrayIndexOutOfBoundsException.
		if (value < values_.length) {
			return values_[value];
		}
		throw new IllegalArgumentException("Value (" + value
				+ ") out of range");
	}

}
