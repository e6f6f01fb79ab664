/*
 * Converts holders of one transaction between this package's CORBA VTransactionHolder and the core
 * webdesigner VTransactionHolder. Each single conversion makes a new holder and converts the value
 * inside it with VTransactionConvertor, so both the holder and the transaction it holds are new
 * objects. The array and two-dimensional overloads apply the single conversion to each element or
 * row.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

/**
 * CORBA adapter convertor for VTransactionHolder.
 */
public class VTransactionHolderConvertor
{
	public static com.quadetro.aris.cltech.common.core.webdesigner.VTransactionHolder
		convert( VTransactionHolder v_struct )
	{
		if( v_struct == null )
			return null;

		com.quadetro.aris.cltech.common.core.webdesigner.VTransactionHolder _return =
			new com.quadetro.aris.cltech.common.core.webdesigner.VTransactionHolder();

		// The held value is converted, not shared. A holder whose value is null yields a new
		// holder that also holds null.
		_return.value                 = VTransactionConvertor.convert( v_struct.value );

		return _return;
	}

	public static VTransactionHolder
		convert( com.quadetro.aris.cltech.common.core.webdesigner.VTransactionHolder v_iface )
	{
		if( v_iface == null )
			return null;

		VTransactionHolder _return = new VTransactionHolder();

		// Mirrors the struct-to-core direction and returns a new CORBA holder around a converted
		// copy.
		_return.value                 = VTransactionConvertor.convert( v_iface.value );

		return _return;
	}

	public static com.quadetro.aris.cltech.common.core.webdesigner.VTransactionHolder[]
		convert( VTransactionHolder[] v_structs )
	{
		// A null array of holders returns an empty array rather than null. Null entries inside a
		// non-null array stay null.
		if( v_structs == null )
			return new com.quadetro.aris.cltech.common.core.webdesigner.VTransactionHolder[ 0 ];

		com.quadetro.aris.cltech.common.core.webdesigner.VTransactionHolder[] _return =
			new com.quadetro.aris.cltech.common.core.webdesigner.VTransactionHolder[ v_structs.length ];

		for( int i = 0; i < v_structs.length; i++ )
			_return[ i ] = convert( v_structs[ i ] );

		return _return;
	}

	public static com.quadetro.aris.cltech.common.core.webdesigner.VTransactionHolder[][]
		convert( VTransactionHolder[][] v_structs )
	{
		// Rows pass through the one-dimensional overload, so a null row comes back as a
		// zero-length row and never as null.
		if( v_structs == null )
			return new com.quadetro.aris.cltech.common.core.webdesigner.VTransactionHolder[ 0 ][];

		com.quadetro.aris.cltech.common.core.webdesigner.VTransactionHolder[][] _return =
			new com.quadetro.aris.cltech.common.core.webdesigner.VTransactionHolder[ v_structs.length ][];

		for( int i = 0; i < v_structs.length; i++ )
			_return[ i ] = convert( v_structs[ i ] );

		return _return;
	}

	public static VTransactionHolder[]
		convert( com.quadetro.aris.cltech.common.core.webdesigner.VTransactionHolder[] v_iface )
	{
		if( v_iface == null )
			return new VTransactionHolder[ 0 ];

		VTransactionHolder[] _return = new VTransactionHolder[ v_iface.length ];

		for( int i = 0; i < v_iface.length; i++ )
			_return[ i ] = convert( v_iface[ i ] );

		return _return;
	}

	public static VTransactionHolder[][]
		convert( com.quadetro.aris.cltech.common.core.webdesigner.VTransactionHolder[][] v_iface )
	{
		if( v_iface == null )
			return new VTransactionHolder[ 0 ][];

		VTransactionHolder[][] _return = new VTransactionHolder[ v_iface.length ][];

		for( int i = 0; i < v_iface.length; i++ )
			_return[ i ] = convert( v_iface[ i ] );

		return _return;
	}
}
