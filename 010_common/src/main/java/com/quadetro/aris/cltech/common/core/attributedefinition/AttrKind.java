/*
 * Ten shared instances with codes 0 to 9, each registered by its constructor in values_, so
 * from_int can map a stored code back to the same instance. Unlike the other code types here,
 * from_int checks both bounds.
 */
package com.quadetro.aris.cltech.common.core.attributedefinition;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class AttrKind implements Serializable, ICLObject {
	static final long serialVersionUID = -4196832521101369310L;

	/**
	 * One slot per code; it must stay declared before the constants and grow with them, or a new
	 * constant's constructor throws ArrayIndexOutOfBoundsException.
	 */
	private static AttrKind[] values_ = new AttrKind[10];

	private int value_;

	public static final int _TEXTDEF = 0;

	public static final AttrKind TEXTDEF = new AttrKind(_TEXTDEF);

	public static final int _LONGDEF = 1;

	public static final AttrKind LONGDEF = new AttrKind(_LONGDEF);

	public static final int _DOUBLEDEF = 2;

	public static final AttrKind DOUBLEDEF = new AttrKind(_DOUBLEDEF);

	public static final int _TIMEDEF = 3;

	public static final AttrKind TIMEDEF = new AttrKind(_TIMEDEF);

	public static final int _DATEDEF = 4;

	public static final AttrKind DATEDEF = new AttrKind(_DATEDEF);

	public static final int _TIMESTAMPDEF = 5;

	public static final AttrKind TIMESTAMPDEF = new AttrKind(_TIMESTAMPDEF);

	public static final int _PERIODDEF = 6;

	public static final AttrKind PERIODDEF = new AttrKind(_PERIODDEF);

	public static final int _DOUBLEANDLONGDEF = 7;

	public static final AttrKind DOUBLEANDLONGDEF = new AttrKind(
			_DOUBLEANDLONGDEF);

	public static final int _GUIDANDLONGDEF = 8;

	public static final AttrKind GUIDANDLONGDEF = new AttrKind(_GUIDANDLONGDEF);

	public static final int _TEXTANDLONGDEF = 9;

	public static final AttrKind TEXTANDLONGDEF = new AttrKind(_TEXTANDLONGDEF);

	/**
	 * Protected, so a subclass can build more instances; reusing a code replaces the instance that
	 * from_int returns for it.
	 */
	protected AttrKind(int value) {
		AttrKind.values_[value] = this;
		this.value_ = value;
	}

	public int value() {
		return value_;
	}

	public static AttrKind from_int(int value) {
		// from_int(9) gives TEXTANDLONGDEF, while -1 and 10 both throw IllegalArgumentException.
		if (value >= 0 && value < values_.length) {
			return values_[value];
		}
		throw new IllegalArgumentException("Value (" + value
				+ ") out of range");
	}

}
