/*
 * Int-backed enumeration of eight search kinds with codes 0 through 7. Each constructor stores its
 * instance in values_ at its code while the class initializes, so from_int turns a received
 * integer back into the shared constant and value() gives the integer.
 */
package com.quadetro.aris.cltech.server.core.winpersistenceservice;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ESSearchKind implements Serializable, ICLObject
{
	static final long	serialVersionUID = 7179684074477990747L;

	/**
	 * Declared before the constants so that it is non-null when their constructors run. The size 8
	 * must grow with any new code, or class initialization fails.
	 */
	private static ESSearchKind[]	values_			= new ESSearchKind[8];

	//
	// unique identifier
	//
	private int	value_;

	//
	// constants
	//
	public static final int				_SK_MODEL	= 0;
	public static final ESSearchKind	SK_MODEL	= new ESSearchKind( _SK_MODEL );

	public static final int				_SK_OBJDEF	= 1;
	public static final ESSearchKind	SK_OBJDEF	= new ESSearchKind( _SK_OBJDEF );

	public static final int 			_SK_CXNDEF	= 2;
	public static final ESSearchKind	SK_CXNDEF	= new ESSearchKind( _SK_CXNDEF );

	public static final int 				_SK_EXTCXNDEF	= 3;
	public static final ESSearchKind		SK_EXTCXNDEF	= new ESSearchKind( _SK_EXTCXNDEF );

	public static final int  				_SK_TEXTDEF	= 4;
	public static final ESSearchKind	 	SK_TEXTDEF	= new ESSearchKind( _SK_TEXTDEF );

	public static final int  				_SK_GROUP	= 5;
	public static final ESSearchKind	 	SK_GROUP	= new ESSearchKind( _SK_GROUP );

	public static final int  				_SK_USER	= 6;
	public static final ESSearchKind	 	SK_USER		= new ESSearchKind( _SK_USER );

	public static final int  				_SK_USERGROUP	= 7;
	public static final ESSearchKind	 	SK_USERGROUP	= new ESSearchKind( _SK_USERGROUP );


	protected ESSearchKind( int value )
	{
		values_[value] = this;
		this.value_ = value;
	}

	public int value()
	{
		return value_;
	}

	public static ESSearchKind from_int( int value )
	{
		// Example: from_int(5) returns SK_GROUP, and from_int(8) throws IllegalArgumentException.
		// A negative code is not caught here and fails on the array index.
		if (value < values_.length) {
			return values_[value];
		}
		throw new IllegalArgumentException( "Value (" + value + ") out of range" );
	}
}
