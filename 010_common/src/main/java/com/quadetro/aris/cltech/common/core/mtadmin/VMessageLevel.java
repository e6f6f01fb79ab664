/*
 * Typed enumeration of three message levels. Each level is a shared constant object paired with an
 * int code, and from_int maps that code back to the same constant.
 */
package com.quadetro.aris.cltech.common.core.mtadmin;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VMessageLevel implements Serializable, ICLObject
{
	static final long serialVersionUID = 5526724356254103395L;
	
	/**
	 * Must stay declared before the constants: static initializers run in text order, and each
	 * constructor stores itself here, so a later declaration would leave the array null. Its
	 * length of 3 must match the highest code plus one.
	 */
	private static VMessageLevel[] values_ = new VMessageLevel[3];
	private int value_;
	
	public static final int _INFO = 0;
	public static final VMessageLevel INFO = new VMessageLevel(_INFO);
	public static final int _WARNING = 1;
	public static final VMessageLevel WARNING = new VMessageLevel(_WARNING);
	public static final int _ERROR = 2;
	public static final VMessageLevel ERROR = new VMessageLevel(_ERROR);
	
	protected VMessageLevel(int value)
	{
		values_[value] = this;
		value_ = value;
	}
	
	public int value()
	{
		return value_;
	}
	
	public static VMessageLevel from_int(int value)
	{
		// For example, from_int(2) returns the shared ERROR object, while from_int(3) throws
		// IllegalArgumentException.
		if (value < values_.length)
		{
			return values_[value];
		}
		throw new IllegalArgumentException("Value (" + value + ") out of range");
	}
}
