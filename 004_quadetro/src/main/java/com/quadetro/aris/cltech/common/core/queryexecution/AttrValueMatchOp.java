/*
 * Eight value-match operations with codes 0 to 7: EQ, GT, LT, GEQ, LEQ, NEQ, PRESENT and
 * NOTPRESENT. Each constant registers itself in a static array at its code, so from_int returns
 * the same shared instance and value() gives the code back.
 */
package com.quadetro.aris.cltech.common.core.queryexecution;

/**
 * Operation used to match an attribute value.
 */
public class AttrValueMatchOp implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject
{
	static final long serialVersionUID = 366233886624127761L;

	protected AttrValueMatchOp(int value_)
	{
		values_[value_] = this;
		this.value_ = value_;
	}
	public int value()
	{
		return value_;
	}
	public static AttrValueMatchOp from_int(int i)
	{
		// from_int(6) returns PRESENT, and from_int(8) fails this length check and throws
		// IllegalArgumentException.
		if(i < values_.length)
			return values_[i];
		else
			throw new IllegalArgumentException("Value (" + i + ") out of range");
	}

	/**
	 * The size of eight must cover the highest code, 7, and the array must be declared above the
	 * constants, since each constructor stores into it during static initialization.
	 */
	private static AttrValueMatchOp values_[] = new AttrValueMatchOp[8];
	private int value_;

	public static final int _EQ = 0;
	public static final AttrValueMatchOp EQ = new AttrValueMatchOp(0);
	public static final int _GT = 1;
	public static final AttrValueMatchOp GT = new AttrValueMatchOp(1);
	public static final int _LT = 2;
	public static final AttrValueMatchOp LT = new AttrValueMatchOp(2);
	public static final int _GEQ = 3;
	public static final AttrValueMatchOp GEQ = new AttrValueMatchOp(3);
	public static final int _LEQ = 4;
	public static final AttrValueMatchOp LEQ = new AttrValueMatchOp(4);
	public static final int _NEQ = 5;
	public static final AttrValueMatchOp NEQ = new AttrValueMatchOp(5);
	public static final int _PRESENT = 6;
	public static final AttrValueMatchOp PRESENT = new AttrValueMatchOp(6);
	public static final int _NOTPRESENT = 7;
	public static final AttrValueMatchOp NOTPRESENT = new AttrValueMatchOp(7);
}
