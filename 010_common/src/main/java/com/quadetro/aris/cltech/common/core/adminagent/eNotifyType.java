/*
 * Two integer-coded notification levels, WARNINGS and ERRORS, with value() and from_int converting
 * between instance and code.
 */
package com.quadetro.aris.cltech.common.core.adminagent;

public class eNotifyType
implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject
{
	static final long serialVersionUID = 992918017235652274L;
	private static eNotifyType[] values_ = new eNotifyType[2];
	private int value_;
	
	public static final int _WARNINGS = 0;
	public static final eNotifyType WARNINGS = new eNotifyType(_WARNINGS);
	public static final int _ERRORS = 1;
	public static final eNotifyType ERRORS = new eNotifyType(_ERRORS);
	
	protected eNotifyType(int value)
	{
		values_[value] = this;
		value_ = value;
	}
	
	public int value()
	{
		return value_;
	}
	
	public static eNotifyType from_int(int value)
	{
		// Only the upper bound is checked: from_int(1) returns ERRORS, from_int(2) throws
		// IllegalArgumentException, and a negative code fails on the array access with
		// ArrayIndexOutOfBoundsException instead.
		if (value < values_.length)
			return values_[value];
		else
			throw new IllegalArgumentException("Value ("+value+") out of range");
	}
}
