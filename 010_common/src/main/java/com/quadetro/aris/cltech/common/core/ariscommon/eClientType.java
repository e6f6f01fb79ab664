/*
 * Two shared instances, WEB with code 0 and WIN with code 1, each registered in values_ by the
 * constructor for lookup through from_int.
 */
package com.quadetro.aris.cltech.common.core.ariscommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class eClientType implements Serializable, ICLObject {
	static final long serialVersionUID = 104339486584029471L;

	private static eClientType[] values_ = new eClientType[2];

	private int value_;

	/**
	 * The underscore int fields are compile-time constants, so a switch on value() can use them as
	 * case labels.
	 */
	public static final int _WEB = 0;

	public static final eClientType WEB = new eClientType(_WEB);

	public static final int _WIN = 1;

	public static final eClientType WIN = new eClientType(_WIN);

	protected eClientType(int value) {
		eClientType.values_[value] = this;
		this.value_ = value;
	}

	public int value() {
		return value_;
	}

	public static eClientType from_int(int value) {
		// from_int(1) returns WIN and from_int(2) throws IllegalArgumentException; a negative code
		// is not tested and fails at the array read.
		if (value < values_.length) {
			return values_[value];
		}
		throw new IllegalArgumentException("Value (" + value
				+ ") out of range");
	}

}
