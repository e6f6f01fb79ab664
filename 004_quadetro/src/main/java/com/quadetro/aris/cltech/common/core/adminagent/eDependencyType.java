/*
 * Int-backed enumeration with two shared instances, START (0) and STOP (1). Each constructor call
 * registers its instance in a static table so that from_int can map an int back to that instance.
 */
package com.quadetro.aris.cltech.common.core.adminagent;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class eDependencyType
	implements Serializable, ICLObject
{

	protected eDependencyType(int value_)
	{
		// This works only because values_ is initialized first: static fields initialize in
		// textual order, so values_ must stay declared above the constants.
		values_[value_] = this;
		this.value_ = value_;
	}
	public int value()
	{
		return value_;
	}
	public static eDependencyType from_int(int value)
	{
		// Example: from_int(1) returns STOP, and from_int(2) fails 2 < 2 and throws "Value (2) out
		// of range". Negative values are not tested here and reach the array index, which raises
		// ArrayIndexOutOfBoundsException.
		if(value < values_.length)
			return values_[value];
		else
			throw new IllegalArgumentException("Value (" + value + ") out of range");
	}
	private static eDependencyType values_[] = new eDependencyType[2];
	private int value_;
	public static final int _START = 0;
	public static final eDependencyType START = new eDependencyType(0);
	public static final int _STOP = 1;
	public static final eDependencyType STOP = new eDependencyType(1);

	static final long serialVersionUID = -8951588061284364559L;
}
