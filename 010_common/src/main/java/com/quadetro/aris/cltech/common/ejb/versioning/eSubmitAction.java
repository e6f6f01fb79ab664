/*
 * Fixed set of three submit actions, each a single shared instance carrying an int code, with
 * from_int mapping a code back to its instance.
 */
package com.quadetro.aris.cltech.common.ejb.versioning;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class eSubmitAction implements java.io.Serializable, ITLObject  {
	static final long serialVersionUID = 2816231909328519773L;

	/**
	 * This field must stay declared above the constants. Static initializers run in textual order
	 * and each constructor stores itself here, so declaring it later would leave it null when the
	 * constructors run.
	 */
	private static eSubmitAction[] values_ = new eSubmitAction[3];

	private int value_;

	public static final int _ADDED   =  0;
	public static final eSubmitAction ADDED   = new eSubmitAction(_ADDED);
	public static final int _CHANGED   =  1;
	public static final eSubmitAction CHANGED   = new eSubmitAction(_CHANGED);
	public static final int _DELETED   =  2;
	public static final eSubmitAction DELETED   = new eSubmitAction(_DELETED);

	protected eSubmitAction(int value) {
		values_[value] = this;
		value_ = value;
	}

	public int value() {
  		return value_;
  	}

	/**
	 * The code is used directly as the index into values_, so from_int(1) returns CHANGED. A code
	 * of 3 or more throws IllegalArgumentException.
	 */
	public static eSubmitAction from_int (int value) {
		if (value < values_.length)
			return values_[value];
		else
			throw new IllegalArgumentException("Value (" + value + ") out of range");
  	}

}
