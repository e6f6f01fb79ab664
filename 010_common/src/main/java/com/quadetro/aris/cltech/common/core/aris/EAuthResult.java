/*
 * Three shared result instances, each tied to an int code that from_int maps back to the instance.
 */
package com.quadetro.aris.cltech.common.core.aris;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class EAuthResult implements Serializable, ICLObject {
	static final long serialVersionUID = 8618717582167419440L;

	/**
	 * Declared above the constants so it exists when their constructors store into it; length 3
	 * covers codes 0 to 2.
	 */
	private static EAuthResult[] values_ = new EAuthResult[3];

	private int value_;

	public static final int _SUCCESSFULL = 0;

	public static final EAuthResult SUCCESSFULL = new EAuthResult(_SUCCESSFULL);

	public static final int _FAILED = 1;

	public static final EAuthResult FAILED = new EAuthResult(_FAILED);

	public static final int _CONTINUE = 2;

	public static final EAuthResult CONTINUE = new EAuthResult(_CONTINUE);

	protected EAuthResult(int value) {
		EAuthResult.values_[value] = this;
		this.value_ = value;
	}

	public int value() {
		return value_;
	}

	public static EAuthResult from_int(int value) {
		// from_int(3) throws IllegalArgumentException; a negative code instead throws
		// ArrayIndexOutOfBoundsException from the array read.
		if (value < values_.length) {
			return values_[value];
		}
		throw new IllegalArgumentException("Value (" + value
				+ ") out of range");
	}

}
