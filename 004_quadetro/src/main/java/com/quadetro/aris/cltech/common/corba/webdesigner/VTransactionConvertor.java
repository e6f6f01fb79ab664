/*
 * Copies transaction values in both directions between the CORBA struct VTransaction in this
 * package and the core webdesigner VTransaction. The single-object overloads build a new target
 * and copy the one transaction ID field. The array overloads call them for each element, and the
 * two-dimensional overloads call the array overloads for each row. Null objects map to null, while
 * null arrays map to empty arrays.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

/**
 * CORBA adapter convertor for VTransaction.
 */
public class VTransactionConvertor
{
	/**
	 * Returns a new core object whose transaction ID equals the struct's. A null struct gives
	 * null, so null elements inside arrays stay null.
	 */
	public static com.quadetro.aris.cltech.common.core.webdesigner.VTransaction
		convert( VTransaction v_struct )
	{
		if( v_struct == null )
			return null;

		com.quadetro.aris.cltech.common.core.webdesigner.VTransaction _return =
			new com.quadetro.aris.cltech.common.core.webdesigner.VTransaction();

		_return.m_transactionID                 = v_struct.m_transactionID;

		return _return;
	}

	public static VTransaction
		convert( com.quadetro.aris.cltech.common.core.webdesigner.VTransaction v_iface )
	{
		if( v_iface == null )
			return null;

		VTransaction _return = new VTransaction();

		_return.m_transactionID                 = v_iface.m_transactionID;

		return _return;
	}

	public static com.quadetro.aris.cltech.common.core.webdesigner.VTransaction[]
		convert( VTransaction[] v_structs )
	{
		// A null array becomes a zero-length array, so callers can loop over the result without
		// checking for null.
		if( v_structs == null )
			return new com.quadetro.aris.cltech.common.core.webdesigner.VTransaction[ 0 ];

		com.quadetro.aris.cltech.common.core.webdesigner.VTransaction[] _return =
			new com.quadetro.aris.cltech.common.core.webdesigner.VTransaction[ v_structs.length ];

		for( int i = 0; i < v_structs.length; i++ )
			_return[ i ] = convert( v_structs[ i ] );

		return _return;
	}

	public static com.quadetro.aris.cltech.common.core.webdesigner.VTransaction[][]
		convert( VTransaction[][] v_structs )
	{
		// Each row goes through the one-dimensional overload, so a null row becomes an empty row:
		// {null, {t}} turns into {{}, {t'}}.
		if( v_structs == null )
			return new com.quadetro.aris.cltech.common.core.webdesigner.VTransaction[ 0 ][];

		com.quadetro.aris.cltech.common.core.webdesigner.VTransaction[][] _return =
			new com.quadetro.aris.cltech.common.core.webdesigner.VTransaction[ v_structs.length ][];

		for( int i = 0; i < v_structs.length; i++ )
			_return[ i ] = convert( v_structs[ i ] );

		return _return;
	}

	public static VTransaction[]
		convert( com.quadetro.aris.cltech.common.core.webdesigner.VTransaction[] v_iface )
	{
		if( v_iface == null )
			return new VTransaction[ 0 ];

		VTransaction[] _return = new VTransaction[ v_iface.length ];

		for( int i = 0; i < v_iface.length; i++ )
			_return[ i ] = convert( v_iface[ i ] );

		return _return;
	}

	public static VTransaction[][]
		convert( com.quadetro.aris.cltech.common.core.webdesigner.VTransaction[][] v_iface )
	{
		if( v_iface == null )
			return new VTransaction[ 0 ][];

		VTransaction[][] _return = new VTransaction[ v_iface.length ][];

		for( int i = 0; i < v_iface.length; i++ )
			_return[ i ] = convert( v_iface[ i ] );

		return _return;
	}
}
