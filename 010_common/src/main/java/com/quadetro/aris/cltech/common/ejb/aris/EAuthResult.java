/*
 * Type-safe enumeration of authentication outcomes. Each constant holds an int code and registers
 * itself in a shared table, so from_int can map a code back to that same instance.
 */
package com.quadetro.aris.cltech.common.ejb.aris;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class EAuthResult implements Serializable, ITLObject
{
	static final long serialVersionUID = -1051585982736720737L;

	//-------------------------------------------
	// Attributes
	//-------------------------------------------

	private static EAuthResult[] values_ = new EAuthResult[3];

	private int	value_;

	/**
	 * Operation was processed without any problems
	 */
	public static final int _SUCCESSFULL = 0;
	public static final EAuthResult SUCCESSFULL = new EAuthResult(_SUCCESSFULL);

	/**
	 * Operation was processed with errors
	 */
	public static final int _FAILED = 1;
	public static final EAuthResult FAILED = new EAuthResult(_FAILED);

	/**
	 * This is for SSO authentification
	 */
	public static final int _CONTINUE = 2;
	public static final EAuthResult CONTINUE = new EAuthResult(_CONTINUE);

	protected EAuthResult(int value)
	{
		values_[value] = this;
		value_ = value;
	}

	public int value()
	{
		return value_;
	}

	public static EAuthResult from_int(int value)
	{
		// Example: from_int(2) returns CONTINUE, while from_int(3) throws
		// IllegalArgumentException.
		if (value < values_.length)
			return values_[value];
		else
			throw new IllegalArgumentException("Value (" + value + ") out of range");
	}
}
