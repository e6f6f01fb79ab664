/*
 * Converts holders of one tree between this package's CORBA VTreeHolder and the core webdesigner
 * VTreeHolder. A single conversion makes a new holder and converts the held tree through
 * VTreeConvertor, which in turn converts the root node. The array and two-dimensional overloads
 * apply that to each element or row.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

/**
 * CORBA adapter convertor for VTreeHolder.
 */
public class VTreeHolderConvertor
{
	public static com.quadetro.aris.cltech.common.core.webdesigner.VTreeHolder
		convert( VTreeHolder v_struct )
	{
		if( v_struct == null )
			return null;

		com.quadetro.aris.cltech.common.core.webdesigner.VTreeHolder _return =
			new com.quadetro.aris.cltech.common.core.webdesigner.VTreeHolder();

		// A holder with a null tree gives a new holder holding null, since the tree convertor maps
		// null to null.
		_return.value                 = VTreeConvertor.convert( v_struct.value );

		return _return;
	}

	public static VTreeHolder
		convert( com.quadetro.aris.cltech.common.core.webdesigner.VTreeHolder v_iface )
	{
		if( v_iface == null )
			return null;

		VTreeHolder _return = new VTreeHolder();

		// Handles the core-to-CORBA direction with the same rules as the struct-to-core one.
		_return.value                 = VTreeConvertor.convert( v_iface.value );

		return _return;
	}

	public static com.quadetro.aris.cltech.common.core.webdesigner.VTreeHolder[]
		convert( VTreeHolder[] v_structs )
	{
		// A null array gives an empty array, while null holders inside it stay null.
		if( v_structs == null )
			return new com.quadetro.aris.cltech.common.core.webdesigner.VTreeHolder[ 0 ];

		com.quadetro.aris.cltech.common.core.webdesigner.VTreeHolder[] _return =
			new com.quadetro.aris.cltech.common.core.webdesigner.VTreeHolder[ v_structs.length ];

		for( int i = 0; i < v_structs.length; i++ )
			_return[ i ] = convert( v_structs[ i ] );

		return _return;
	}

	public static com.quadetro.aris.cltech.common.core.webdesigner.VTreeHolder[][]
		convert( VTreeHolder[][] v_structs )
	{
		// Rows use the one-dimensional overload, so a null row becomes a zero-length row rather
		// than null.
		if( v_structs == null )
			return new com.quadetro.aris.cltech.common.core.webdesigner.VTreeHolder[ 0 ][];

		com.quadetro.aris.cltech.common.core.webdesigner.VTreeHolder[][] _return =
			new com.quadetro.aris.cltech.common.core.webdesigner.VTreeHolder[ v_structs.length ][];

		for( int i = 0; i < v_structs.length; i++ )
			_return[ i ] = convert( v_structs[ i ] );

		return _return;
	}

	public static VTreeHolder[]
		convert( com.quadetro.aris.cltech.common.core.webdesigner.VTreeHolder[] v_iface )
	{
		if( v_iface == null )
			return new VTreeHolder[ 0 ];

		VTreeHolder[] _return = new VTreeHolder[ v_iface.length ];

		for( int i = 0; i < v_iface.length; i++ )
			_return[ i ] = convert( v_iface[ i ] );

		return _return;
	}

	public static VTreeHolder[][]
		convert( com.quadetro.aris.cltech.common.core.webdesigner.VTreeHolder[][] v_iface )
	{
		if( v_iface == null )
			return new VTreeHolder[ 0 ][];

		VTreeHolder[][] _return = new VTreeHolder[ v_iface.length ][];

		for( int i = 0; i < v_iface.length; i++ )
			_return[ i ] = convert( v_iface[ i ] );

		return _return;
	}
}
