/*
 * Converts holders of transaction lists between this package's CORBA VTransactionListHolder and
 * the core webdesigner VTransactionListHolder. A single conversion makes a new holder and converts
 * the whole array through the array overload of VTransactionConvertor. The array and
 * two-dimensional overloads repeat that for each element or row.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

/**
 * CORBA adapter convertor for VTransactionListHolder.
 */
public class VTransactionListHolderConvertor
{
	public static com.quadetro.aris.cltech.common.core.webdesigner.VTransactionListHolder
		convert( VTransactionListHolder v_struct )
	{
		if( v_struct == null )
			return null;

		com.quadetro.aris.cltech.common.core.webdesigner.VTransactionListHolder _return =
			new com.quadetro.aris.cltech.common.core.webdesigner.VTransactionListHolder();

		// The array overload is used here, so a holder whose value is null comes back holding an
		// empty array, not null. A holder with {t1, t2} gets a new two-element array of converted
		// transactions.
		_return.value                 = VTransactionConvertor.convert( v_struct.value );

		return _return;
	}

	public static VTransactionListHolder
		convert( com.quadetro.aris.cltech.common.core.webdesigner.VTransactionListHolder v_iface )
	{
		if( v_iface == null )
			return null;

		VTransactionListHolder _return = new VTransactionListHolder();

		// The same rule holds in this direction: a core holder with no list yields a CORBA holder
		// with an empty array.
		_return.value                 = VTransactionConvertor.convert( v_iface.value );

		return _return;
	}

	public static com.quadetro.aris.cltech.common.core.webdesigner.VTransactionListHolder[]
		convert( VTransactionListHolder[] v_structs )
	{
		// A null array of holders gives an empty array. Null holders inside it stay null because
		// the single conversion maps null to null.
		if( v_structs == null )
			return new com.quadetro.aris.cltech.common.core.webdesigner.VTransactionListHolder[ 0 ];

		com.quadetro.aris.cltech.common.core.webdesigner.VTransactionListHolder[] _return =
			new com.quadetro.aris.cltech.common.core.webdesigner.VTransactionListHolder[ v_structs.length ];

		for( int i = 0; i < v_structs.length; i++ )
			_return[ i ] = convert( v_structs[ i ] );

		return _return;
	}

	public static com.quadetro.aris.cltech.common.core.webdesigner.VTransactionListHolder[][]
		convert( VTransactionListHolder[][] v_structs )
	{
		// Each row is converted by the one-dimensional overload, so a null row turns into a
		// zero-length row.
		if( v_structs == null )
			return new com.quadetro.aris.cltech.common.core.webdesigner.VTransactionListHolder[ 0 ][];

		com.quadetro.aris.cltech.common.core.webdesigner.VTransactionListHolder[][] _return =
			new com.quadetro.aris.cltech.common.core.webdesigner.VTransactionListHolder[ v_structs.length ][];

		for( int i = 0; i < v_structs.length; i++ )
			_return[ i ] = convert( v_structs[ i ] );

		return _return;
	}

	public static VTransactionListHolder[]
		convert( com.quadetro.aris.cltech.common.core.webdesigner.VTransactionListHolder[] v_iface )
	{
		if( v_iface == null )
			return new VTransactionListHolder[ 0 ];

		VTransactionListHolder[] _return = new VTransactionListHolder[ v_iface.length ];

		for( int i = 0; i < v_iface.length; i++ )
			_return[ i ] = convert( v_iface[ i ] );

		return _return;
	}

	public static VTransactionListHolder[][]
		convert( com.quadetro.aris.cltech.common.core.webdesigner.VTransactionListHolder[][] v_iface )
	{
		if( v_iface == null )
			return new VTransactionListHolder[ 0 ][];

		VTransactionListHolder[][] _return = new VTransactionListHolder[ v_iface.length ][];

		for( int i = 0; i < v_iface.length; i++ )
			_return[ i ] = convert( v_iface[ i ] );

		return _return;
	}
}
