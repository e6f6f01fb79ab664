/*
 * Models ten attribute kinds as shared instances, each tied to an int code from 0 to 9 that
 * value() returns. Every constructor call records its instance in the static values_ table at its
 * code, and from_int reads that table back. An int code therefore maps to the same instance each
 * time, so kinds can be compared with ==.
 */
package com.quadetro.aris.cltech.common.core.attributedefinition;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * This enumeration describes the allowed types of attributes.
 */

public class AttrKind
	implements Serializable, ICLObject
{

	static final long serialVersionUID = -4196832521101369310L;

	protected AttrKind(int value)
	{
		// A code outside 0 to 9 throws ArrayIndexOutOfBoundsException here.
		values_[value] = this;
		value_ = value;
	}

	public int value()
	{
		return value_;
	}

	public static AttrKind from_int( int value )
	{
		// Example: from_int(3) returns TIMEDEF, while -1 or 10 throws IllegalArgumentException.
		if( value >= 0 && value < values_.length )
		{
			return values_[value];
		}
		else
			throw new java.lang.IllegalArgumentException( "Value (" + value + ") out of range" );
	}

	/**
	 * Must stay above the constants, because static fields are initialized in declaration order
	 * and a null table would make the first constructor throw.
	 */
	private static AttrKind [] values_ = new AttrKind[ 10 ];
	private int value_;
	public final static int _TEXTDEF = 0;
	public final static AttrKind TEXTDEF = new AttrKind( _TEXTDEF );

	public final static int _LONGDEF = 1;
	public final static AttrKind LONGDEF = new AttrKind( _LONGDEF );

	public final static int _DOUBLEDEF = 2;
	public final static AttrKind DOUBLEDEF = new AttrKind( _DOUBLEDEF );

	public final static int _TIMEDEF = 3;
	public final static AttrKind TIMEDEF = new AttrKind( _TIMEDEF );

	public final static int _DATEDEF = 4;
	public final static AttrKind DATEDEF = new AttrKind( _DATEDEF );

	public final static int _TIMESTAMPDEF = 5;
	public final static AttrKind TIMESTAMPDEF = new AttrKind( _TIMESTAMPDEF );

	public final static int _PERIODDEF = 6;
	public final static AttrKind PERIODDEF = new AttrKind( _PERIODDEF );

	public final static int _DOUBLEANDLONGDEF = 7;
	public final static AttrKind DOUBLEANDLONGDEF = new AttrKind( _DOUBLEANDLONGDEF );

	public final static int _GUIDANDLONGDEF = 8;
	public final static AttrKind GUIDANDLONGDEF = new AttrKind( _GUIDANDLONGDEF );

	public final static int _TEXTANDLONGDEF = 9;
	public final static AttrKind TEXTANDLONGDEF = new AttrKind( _TEXTANDLONGDEF );
}
