/*
 * Int-backed enumeration of six comparison operators. Each constant's constructor records itself
 * in values_ at its integer code, so from_int maps a code back to the shared instance and value()
 * gives the code.
 */
package com.quadetro.aris.cltech.server.core.winpersistenceservice;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ESCmpOp implements Serializable, ICLObject
{
	static final long	serialVersionUID	= 1196983514695684752L;

	/**
	 * Must stay declared above the constants, because static initializers run in textual order and
	 * each constructor writes into this array. Its length of 6 must cover every code.
	 */
	private static ESCmpOp[]	values_			= new ESCmpOp[6];

	//
	// unique identifier
	//
	private int	value_;

	//
	// constants
	//
	public static final int		_CMP_EQ	= 0;
	public static final ESCmpOp	CMP_EQ	= new ESCmpOp( _CMP_EQ );

	public static final int		_CMP_NEQ	= 1;
	public static final ESCmpOp	CMP_NEQ		= new ESCmpOp( _CMP_NEQ );

	public static final int		_CMP_LE	= 2;
	public static final ESCmpOp	CMP_LE	= new ESCmpOp( _CMP_LE );

	public static final int		_CMP_GT	= 3;
	public static final ESCmpOp	CMP_GT	= new ESCmpOp( _CMP_GT );

	public static final int		_CMP_LEQ	= 4;
	public static final ESCmpOp	CMP_LEQ		= new ESCmpOp( _CMP_LEQ );

	public static final int		_CMP_GEQ	= 5;
	public static final ESCmpOp	CMP_GEQ		= new ESCmpOp( _CMP_GEQ );

	protected ESCmpOp( int value )
	{
		values_[value] = this;
		this.value_ = value;
	}

	public int value()
	{
		return value_;
	}

	public static ESCmpOp from_int( int value )
	{
		// Example: from_int(3) returns CMP_GT, and from_int(6) throws. A negative code passes this
		// check and fails at the array access with ArrayIndexOutOfBoundsException.
		if (value < values_.length) {
			return values_[value];
		}
		throw new IllegalArgumentException( "Value (" + value + ") out of range" );
	}

}
