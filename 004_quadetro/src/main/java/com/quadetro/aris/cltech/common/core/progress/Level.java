/*
 * Closed set of three message levels with int codes 0 to 2; each constant registers itself by
 * code, so from_int can map a code back to the shared instance.
 */
package com.quadetro.aris.cltech.common.core.progress;

public class Level implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject
{
	static final long serialVersionUID = -611305401919520555L;

	protected Level(int value_)
	{
		values_[value_] = this;
		this.value_ = value_;
	}
	public int value()
	{
		return value_;
	}
	public static Level from_int(int i)
	{
		// from_int(2) returns LV_ERROR, and from_int(3) fails this length check and throws
		// IllegalArgumentException.
		if(i < values_.length)
			return values_[i];
		else
			throw new IllegalArgumentException("Value (" + i + ") out of range");
	}

	/**
	 * Static fields initialize in text order, and each constructor writes into this array, so it
	 * must stay declared above the constants.
	 */
	private static Level values_[] = new Level[3];
	private int value_;

	public static final int _LV_INFO = 0;
	public static final Level LV_INFO = new Level(0);
	public static final int _LV_WARNING = 1;
	public static final Level LV_WARNING = new Level(1);
	public static final int _LV_ERROR = 2;
	public static final Level LV_ERROR = new Level(2);
}
