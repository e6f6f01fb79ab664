/*
 * Int-backed enumeration with two shared instances, WARNINGS (0) and ERRORS (1), used as the
 * notification kind in notifyAdmin. Each constructor call registers its instance in a static table
 * so that from_int can return it.
 */
package com.quadetro.aris.cltech.common.core.adminagent;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class eNotifyType
	implements Serializable, ICLObject
{

	protected eNotifyType(int value_)
	{
		values_[value_] = this;
		this.value_ = value_;
	}
	public int value()
	{
		return value_;
	}
	public static eNotifyType from_int(int value)
	{
		// Example: from_int(0) returns WARNINGS, and from_int(2) throws "Value (2) out of range".
		// Negative input is not tested and fails on the array index.
		if(value < values_.length)
			return values_[value];
		else
			throw new IllegalArgumentException("Value (" + value + ") out of range");
	}
	/**
	 * Declared before the constants because their constructors write into it during static
	 * initialization, which runs in textual order.
	 */
	private static eNotifyType values_[] = new eNotifyType[2];
	private int value_;
	public static final int _WARNINGS = 0;
	public static final eNotifyType WARNINGS = new eNotifyType(0);
	public static final int _ERRORS = 1;
	public static final eNotifyType ERRORS = new eNotifyType(1);

	static final long serialVersionUID = 992918017235652274L;
}
