/*
 * Int-backed enumeration of fourteen node kinds with codes 0 through 13. Every constant registers
 * itself in values_ under its code while the class initializes. from_int returns that shared
 * instance for a code, and value() returns the code.
 */
package com.quadetro.aris.cltech.server.core.winpersistenceservice;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ESNodeType implements Serializable, ICLObject
{
	static final long	serialVersionUID	= -2759027931339513016L;

	/**
	 * Length 14 equals the number of constants, so a new constant with code 14 would throw
	 * ArrayIndexOutOfBoundsException in its constructor during class initialization. The array is
	 * declared above the constants so that it exists when they are built.
	 */
	private static ESNodeType[]	values_			= new ESNodeType[14];

	//
	// unique identifier
	//
	private int	value_;

	//
	// constants
	//
	public static final int			_NT_NIL	= 0;
	public static final ESNodeType	NT_NIL	= new ESNodeType( _NT_NIL );

	public static final int			_NT_BINOP	= 1;
	public static final ESNodeType	NT_BINOP	= new ESNodeType( _NT_BINOP );

	public static final int				_NT_ATTRTEXT	= 2;
	public static final ESNodeType		NT_ATTRTEXT		= new ESNodeType( _NT_ATTRTEXT );

	public static final int				_NT_ATTRTEXTANDLONG	= 3;
	public static final ESNodeType		NT_ATTRTEXTANDLONG	= new ESNodeType( _NT_ATTRTEXTANDLONG );

	public static final int				_NT_ATTRDOUBLE	= 4;
	public static final ESNodeType		NT_ATTRDOUBLE	= new ESNodeType( _NT_ATTRDOUBLE );

	public static final int				_NT_ATTRDOUBLEANDLONG	= 5;
	public static final ESNodeType		NT_ATTRDOUBLEANDLONG	= new ESNodeType( _NT_ATTRDOUBLEANDLONG );

	public static final int				_NT_ATTRDATE	= 6;
	public static final ESNodeType		NT_ATTRDATE		= new ESNodeType( _NT_ATTRDATE );

	public static final int				_NT_ATTRTIME	= 7;
	public static final ESNodeType		NT_ATTRTIME		= new ESNodeType( _NT_ATTRTIME );

	public static final int				_NT_ATTRPERIOD	= 8;
	public static final ESNodeType		NT_ATTRPERIOD	= new ESNodeType( _NT_ATTRPERIOD );

	public static final int				_NT_ATTRTIMESTAMP	= 9;
	public static final ESNodeType		NT_ATTRTIMESTAMP	= new ESNodeType( _NT_ATTRTIMESTAMP );

	public static final int				_NT_ATTRGUIDANDLONG	= 10;
	public static final ESNodeType		NT_ATTRGUIDANDLONG	= new ESNodeType( _NT_ATTRGUIDANDLONG );

	public static final int				_NT_ATTRLONG	= 11;
	public static final ESNodeType		NT_ATTRLONG		= new ESNodeType( _NT_ATTRLONG );

	public static final int				_NT_EXISTS	= 12;
	public static final ESNodeType		NT_EXISTS	= new ESNodeType( _NT_EXISTS );

	public static final int				_NT_NOTEXISTS	= 13;
	public static final ESNodeType		NT_NOTEXISTS	= new ESNodeType( _NT_NOTEXISTS );


	protected ESNodeType( int value )
	{
		// Constructing another object with a code already in use overwrites that slot, and
		// from_int then returns the newer object.
		values_[value] = this;
		this.value_ = value;
	}

	public int value()
	{
		return value_;
	}

	public static ESNodeType from_int( int value )
	{
		// Example: from_int(11) returns NT_ATTRLONG, and from_int(14) throws
		// IllegalArgumentException. A negative code is not stopped by this check and fails at
		// values_[value] instead.
		if (value < values_.length) {
			return values_[value];
		}
		throw new IllegalArgumentException( "Value (" + value + ") out of range" );
	}

}
