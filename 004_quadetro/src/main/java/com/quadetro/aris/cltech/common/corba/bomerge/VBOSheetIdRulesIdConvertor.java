/*
 * Converts VBOSheetIdRulesId between core and CORBA forms in both directions, singly and as one-
 * and two-dimensional arrays. Both fields are node ids and go through the same VNodeIdConvertor,
 * so the two directions mirror each other. The array overloads hand each element to the
 * single-value overloads, keeping indices and lengths.
 */
package com.quadetro.aris.cltech.common.corba.bomerge;

import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor;

public class VBOSheetIdRulesIdConvertor
{
	/**
	 * Null yields null. Otherwise it returns a new core object with each id converted separately,
	 * so a null id field is handed to VNodeIdConvertor as it is.
	 */
	public static com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdRulesId convert( VBOSheetIdRulesId pVBOSheetIdRulesId )
	{
		if ( pVBOSheetIdRulesId == null )
			return null;

		com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdRulesId result = new com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdRulesId();
		result.m_SheetId = VNodeIdConvertor.convert( pVBOSheetIdRulesId.m_SheetId );
		result.m_RulesId = VNodeIdConvertor.convert( pVBOSheetIdRulesId.m_RulesId );
		return result;
	}

	/**
	 * Mirror of the method above, building a new CORBA struct from a core one.
	 */
	public static VBOSheetIdRulesId convert( com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdRulesId pVBOSheetIdRulesId )
	{
		if ( pVBOSheetIdRulesId == null )
			return null;

		VBOSheetIdRulesId result = new VBOSheetIdRulesId();
		result.m_SheetId = VNodeIdConvertor.convert( pVBOSheetIdRulesId.m_SheetId );
		result.m_RulesId = VNodeIdConvertor.convert( pVBOSheetIdRulesId.m_RulesId );
		return result;
	}

	public static com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdRulesId[] convert( VBOSheetIdRulesId[] pVBOSheetIdRulesIds )
	{
		com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdRulesId[] result;

		// A null array gives a zero-length array, unlike the single-value overload, which returns
		// null. For {r, null} the result is {r', null}.
		if ( pVBOSheetIdRulesIds == null )
		{
			result = new com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdRulesId[ 0 ];
			return result;
		}

		result = new com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdRulesId[ pVBOSheetIdRulesIds.length ];
		for ( int i = 0; i < pVBOSheetIdRulesIds.length; i++ )
			result[ i ] = convert( pVBOSheetIdRulesIds[ i ] );

		return result;
	}

	/**
	 * Each row is converted with the one-dimensional overload, so a null row becomes an empty row
	 * and the outer length stays the same.
	 */
	public static com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdRulesId[][] convert( VBOSheetIdRulesId[][] pVBOSheetIdRulesIds )
	{
		com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdRulesId[][] result;

		if ( pVBOSheetIdRulesIds == null )
		{
			result = new com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdRulesId[ 0 ][];
			return result;
		}

		result = new com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdRulesId[ pVBOSheetIdRulesIds.length ][];
		for ( int i = 0; i < pVBOSheetIdRulesIds.length; i++ )
			result[ i ] = convert( pVBOSheetIdRulesIds[ i ] );

		return result;
	}

	/**
	 * Core-to-CORBA version of the array rule: null gives an empty array, and each index is
	 * converted where it stands.
	 */
	public static VBOSheetIdRulesId[] convert( com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdRulesId[] pVBOSheetIdRulesIds )
	{
		VBOSheetIdRulesId[] result;

		if ( pVBOSheetIdRulesIds == null )
		{
			result = new VBOSheetIdRulesId[ 0 ];
			return result;
		}

		result = new VBOSheetIdRulesId[ pVBOSheetIdRulesIds.length ];
		for ( int i = 0; i < pVBOSheetIdRulesIds.length; i++ )
			result[ i ] = convert( pVBOSheetIdRulesIds[ i ] );

		return result;
	}

	/**
	 * Rows keep their own lengths, so ragged input stays ragged, and null rows become empty ones.
	 */
	public static VBOSheetIdRulesId[][] convert( com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdRulesId[][] pVBOSheetIdRulesIds )
	{
		VBOSheetIdRulesId[][] result;

		if ( pVBOSheetIdRulesIds == null )
		{
			result = new VBOSheetIdRulesId[ 0 ][];
			return result;
		}

		result = new VBOSheetIdRulesId[ pVBOSheetIdRulesIds.length ][];
		for ( int i = 0; i < pVBOSheetIdRulesIds.length; i++ )
			result[ i ] = convert( pVBOSheetIdRulesIds[ i ] );

		return result;
	}
}
