/*
 * Converts VBOSetDefData between its core form and its CORBA form in both directions, for single
 * values and for one- and two-dimensional arrays. A single value is rebuilt field by field: the
 * node id goes through VNodeIdConvertor and the data through VBOExSheetIdSetInstanceIdConvertor.
 * The array overloads call the single-value overloads for each element, and the holder and
 * list-holder convertors reach this class through these overloads.
 */
package com.quadetro.aris.cltech.common.corba.bomerge;

import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor;

public class VBOSetDefDataConvertor
{
	/**
	 * Null in gives null out. A non-null value yields a new CORBA object with both fields
	 * converted, and any null field is handed to its convertor as it is.
	 */
	public static VBOSetDefData convert( com.quadetro.aris.cltech.common.core.bomerge.VBOSetDefData pVBOSetDefData )
	{
		if ( pVBOSetDefData == null )
			return null;

		VBOSetDefData result = new VBOSetDefData();
		result.m_SetDefId = VNodeIdConvertor.convert( pVBOSetDefData.m_SetDefId );
		result.m_Data = VBOExSheetIdSetInstanceIdConvertor.convert( pVBOSetDefData.m_Data );
		return result;
	}

	public static com.quadetro.aris.cltech.common.core.bomerge.VBOSetDefData convert( VBOSetDefData pVBOSetDefData )
	{
		if ( pVBOSetDefData == null )
			return null;

		com.quadetro.aris.cltech.common.core.bomerge.VBOSetDefData result = new com.quadetro.aris.cltech.common.core.bomerge.VBOSetDefData();
		result.m_SetDefId = VNodeIdConvertor.convert( pVBOSetDefData.m_SetDefId );
		result.m_Data = VBOExSheetIdSetInstanceIdConvertor.convert( pVBOSetDefData.m_Data );
		return result;
	}

	public static VBOSetDefData[] convert( com.quadetro.aris.cltech.common.core.bomerge.VBOSetDefData[] pVBOSetDefDatas )
	{
		VBOSetDefData[] result;

		// A null array maps to a zero-length array rather than null. Because of this, a list
		// holder whose value is null comes out of VBOSetDefDataListHolderConvertor holding an
		// empty array.
		if ( pVBOSetDefDatas == null )
		{
			result = new VBOSetDefData[ 0 ];
			return result;
		}

		result = new VBOSetDefData[ pVBOSetDefDatas.length ];
		for ( int i = 0; i < pVBOSetDefDatas.length; i++ )
			result[ i ] = convert( pVBOSetDefDatas[ i ] );

		return result;
	}

	/**
	 * Rows go through the one-dimensional overload, so a null row becomes an empty row, while null
	 * elements inside a row stay null.
	 */
	public static VBOSetDefData[][] convert( com.quadetro.aris.cltech.common.core.bomerge.VBOSetDefData[][] pVBOSetDefDatas )
	{
		VBOSetDefData[][] result;

		if ( pVBOSetDefDatas == null )
		{
			result = new VBOSetDefData[ 0 ][];
			return result;
		}

		result = new VBOSetDefData[ pVBOSetDefDatas.length ][];
		for ( int i = 0; i < pVBOSetDefDatas.length; i++ )
			result[ i ] = convert( pVBOSetDefDatas[ i ] );

		return result;
	}

	/**
	 * Core-to-CORBA rules applied in reverse: a three-element array with a null middle entry
	 * becomes a three-element core array with null at index 1.
	 */
	public static com.quadetro.aris.cltech.common.core.bomerge.VBOSetDefData[] convert( VBOSetDefData[] pVBOSetDefDatas )
	{
		com.quadetro.aris.cltech.common.core.bomerge.VBOSetDefData[] result;

		if ( pVBOSetDefDatas == null )
		{
			result = new com.quadetro.aris.cltech.common.core.bomerge.VBOSetDefData[ 0 ];
			return result;
		}

		result = new com.quadetro.aris.cltech.common.core.bomerge.VBOSetDefData[ pVBOSetDefDatas.length ];
		for ( int i = 0; i < pVBOSetDefDatas.length; i++ )
			result[ i ] = convert( pVBOSetDefDatas[ i ] );

		return result;
	}

	/**
	 * The outer length is kept, and each row is sized by its own source row.
	 */
	public static com.quadetro.aris.cltech.common.core.bomerge.VBOSetDefData[][] convert(VBOSetDefData[][] pVBOSetDefDatas )
	{
		com.quadetro.aris.cltech.common.core.bomerge.VBOSetDefData[][] result;

		if ( pVBOSetDefDatas == null )
		{
			result = new com.quadetro.aris.cltech.common.core.bomerge.VBOSetDefData[ 0 ][];
			return result;
		}

		result = new com.quadetro.aris.cltech.common.core.bomerge.VBOSetDefData[ pVBOSetDefDatas.length ][];
		for ( int i = 0; i < pVBOSetDefDatas.length; i++ )
			result[ i ] = convert( pVBOSetDefDatas[ i ] );

		return result;
	}
}
