/*
 * Maps trees in both directions between this package's CORBA VTree and the core webdesigner VTree.
 * Each single conversion makes a new tree and hands its root node to
 * VConnectableTreeNodeConvertor, so how deep the copy goes depends on that convertor. The array
 * overloads apply the single conversion to each element, and the two-dimensional overloads apply
 * the array overloads to each row.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

/**
 * CORBA adapter convertor for VTree.
 */
public class VTreeConvertor
{
	public static com.quadetro.aris.cltech.common.core.webdesigner.VTree
		convert( VTree v_struct )
	{
		if( v_struct == null )
			return null;

		com.quadetro.aris.cltech.common.core.webdesigner.VTree _return =
			new com.quadetro.aris.cltech.common.core.webdesigner.VTree();

		// The root node is converted, not shared, and it is the only field copied.
		_return.m_rootNode                 = VConnectableTreeNodeConvertor.convert( v_struct.m_rootNode );

		return _return;
	}

	public static VTree
		convert( com.quadetro.aris.cltech.common.core.webdesigner.VTree v_iface )
	{
		if( v_iface == null )
			return null;

		VTree _return = new VTree();

		// Uses the same delegation in the core-to-CORBA direction.
		_return.m_rootNode                 = VConnectableTreeNodeConvertor.convert( v_iface.m_rootNode );

		return _return;
	}

	public static com.quadetro.aris.cltech.common.core.webdesigner.VTree[]
		convert( VTree[] v_structs )
	{
		// A null array yields an empty array, while null trees inside a non-null array stay null.
		if( v_structs == null )
			return new com.quadetro.aris.cltech.common.core.webdesigner.VTree[ 0 ];

		com.quadetro.aris.cltech.common.core.webdesigner.VTree[] _return =
			new com.quadetro.aris.cltech.common.core.webdesigner.VTree[ v_structs.length ];

		for( int i = 0; i < v_structs.length; i++ )
			_return[ i ] = convert( v_structs[ i ] );

		return _return;
	}

	public static com.quadetro.aris.cltech.common.core.webdesigner.VTree[][]
		convert( VTree[][] v_structs )
	{
		// Rows go through the one-dimensional overload, so a null row becomes a zero-length row.
		if( v_structs == null )
			return new com.quadetro.aris.cltech.common.core.webdesigner.VTree[ 0 ][];

		com.quadetro.aris.cltech.common.core.webdesigner.VTree[][] _return =
			new com.quadetro.aris.cltech.common.core.webdesigner.VTree[ v_structs.length ][];

		for( int i = 0; i < v_structs.length; i++ )
			_return[ i ] = convert( v_structs[ i ] );

		return _return;
	}

	public static VTree[]
		convert( com.quadetro.aris.cltech.common.core.webdesigner.VTree[] v_iface )
	{
		if( v_iface == null )
			return new VTree[ 0 ];

		VTree[] _return = new VTree[ v_iface.length ];

		for( int i = 0; i < v_iface.length; i++ )
			_return[ i ] = convert( v_iface[ i ] );

		return _return;
	}

	public static VTree[][]
		convert( com.quadetro.aris.cltech.common.core.webdesigner.VTree[][] v_iface )
	{
		if( v_iface == null )
			return new VTree[ 0 ][];

		VTree[][] _return = new VTree[ v_iface.length ][];

		for( int i = 0; i < v_iface.length; i++ )
			_return[ i ] = convert( v_iface[ i ] );

		return _return;
	}
}
