/*
 * Fixed set of six option kinds, each an instance bound to an integer code from 0 through 5. The
 * constructor records every instance in a static table indexed by its code. from_int reads that
 * table to map a code back to the shared instance.
 */
package com.quadetro.aris.cltech.common.ejb.webreportbase;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class eExecOptionType implements Serializable, ITLObject {

	static final long serialVersionUID = -8847675007987752257L;

	/**
	 * Declared before the constants so the table exists when their initializers run; placed after
	 * them, the constructor would find it null.
	 */
	private static eExecOptionType[] values_ = new eExecOptionType[6];
	private int value_;

	public static final int _OPT_BOOL = 0;
	public static final eExecOptionType OPT_BOOL = new eExecOptionType(_OPT_BOOL);

	public static final int _OPT_GROUP = 1;
	public static final eExecOptionType OPT_GROUP = new eExecOptionType(_OPT_GROUP);

	public static final int _OPT_MODEL = 2;
	public static final eExecOptionType OPT_MODEL = new eExecOptionType(_OPT_MODEL);

	public static final int _OPT_OBJECT = 3;
	public static final eExecOptionType OPT_OBJECT = new eExecOptionType(_OPT_OBJECT);

	public static final int _OPT_PACKAGE = 4;
	public static final eExecOptionType OPT_PACKAGE = new eExecOptionType(_OPT_PACKAGE);

	public static final int _OPT_EXTENSION = 5;
	public static final eExecOptionType OPT_EXTENSION = new eExecOptionType(_OPT_EXTENSION);

	public int value() {
		return value_;
	}

	public static eExecOptionType from_int(int value) {
		// Only the upper bound is checked. A code of 6 or more throws IllegalArgumentException,
		// while a negative code fails at the array access.
		if (value < values_.length) {
			return values_[value];
		} else {
			throw new IllegalArgumentException("Value (" + value + ") out of range");
		}
	}

	protected eExecOptionType(int value) {
		values_[value] = this;
		value_ = value;
	}

}
