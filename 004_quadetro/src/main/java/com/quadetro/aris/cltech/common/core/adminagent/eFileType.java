/*
 * Int-backed enumeration with three shared instances, CONFIG (0), LOG (1) and ACCOUNTING (2). Each
 * constructor call registers its instance in a static table, and from_int looks it up there.
 */
package com.quadetro.aris.cltech.common.core.adminagent;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class eFileType
	implements Serializable, ICLObject
{

	protected eFileType(int value_)
	{
		values_[value_] = this;
		this.value_ = value_;
	}
	public int value()
	{
		return value_;
	}
	public static eFileType from_int(int value)
	{
		// Only the upper bound is checked: from_int(2) returns ACCOUNTING, from_int(3) throws
		// IllegalArgumentException, and a negative value raises ArrayIndexOutOfBoundsException.
		if(value < values_.length)
			return values_[value];
		else
			throw new IllegalArgumentException("Value (" + value + ") out of range");
	}
	/**
	 * The table length must be at least the number of constants. A new constant built at index 3
	 * without enlarging it would make class initialization fail.
	 */
	private static eFileType values_[] = new eFileType[3];
	private int value_;
	public static final int _CONFIG = 0;
	public static final eFileType CONFIG = new eFileType(0);
	public static final int _LOG = 1;
	public static final eFileType LOG = new eFileType(1);
	public static final int _ACCOUNTING = 2;
	public static final eFileType ACCOUNTING = new eFileType(2);

	static final long serialVersionUID = 371226152853459267L;
}
