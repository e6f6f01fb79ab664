/*
 * Maps holders of VAttrDoubleDefActionObject between the CORBA and core forms, building a new
 * holder and converting the held value through VAttrDoubleDefActionObjectConvertor. Array
 * overloads call the single-holder ones per element, and the two-dimensional ones call the
 * one-dimensional ones per row.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

public class VAttrDoubleDefActionObjectHolderConvertor
{
	/**
	 * A null holder maps to null, but a holder whose value is null yields a new holder with a null
	 * value, because the value convertor returns null for null.
	 */
	public static com.quadetro.aris.cltech.common.core.webactionobject.VAttrDoubleDefActionObjectHolder convert ( VAttrDoubleDefActionObjectHolder value ) 
	{
		if ( value == null ) 
		{ 
			return null; 
		} 
		com.quadetro.aris.cltech.common.core.webactionobject.VAttrDoubleDefActionObjectHolder result = new com.quadetro.aris.cltech.common.core.webactionobject.VAttrDoubleDefActionObjectHolder(); 
		result.value = VAttrDoubleDefActionObjectConvertor.convert ( value.value );
		return result; 
	}

	/**
	 * Same shape in the other direction: a non-null input always gets a fresh holder, so later
	 * changes to it do not reach the source holder.
	 */
	public static VAttrDoubleDefActionObjectHolder convert ( com.quadetro.aris.cltech.common.core.webactionobject.VAttrDoubleDefActionObjectHolder value ) 
	{
		if ( value == null ) 
		{ 
			return null; 
		} 
		VAttrDoubleDefActionObjectHolder result = new VAttrDoubleDefActionObjectHolder(); 
		result.value = VAttrDoubleDefActionObjectConvertor.convert ( value.value );
		return result; 
	}

	/**
	 * A null array yields an empty array, not null; null entries stay null, so {h, null} becomes
	 * {convert(h), null}.
	 */
	public static com.quadetro.aris.cltech.common.core.webactionobject.VAttrDoubleDefActionObjectHolder [] convert ( VAttrDoubleDefActionObjectHolder [] value ) 
	{
		if ( value == null ) 
		{ 
			return new com.quadetro.aris.cltech.common.core.webactionobject.VAttrDoubleDefActionObjectHolder [0]; 
		} 
		com.quadetro.aris.cltech.common.core.webactionobject.VAttrDoubleDefActionObjectHolder [] result = new com.quadetro.aris.cltech.common.core.webactionobject.VAttrDoubleDefActionObjectHolder [value.length]; 
		for ( int i = 0; i < value.length; i++ )
		{
			result [ i ] = convert ( value [ i ] );
		}
		return result; 
	} 

	/**
	 * Rows go through the one-dimensional overload, so a null row becomes an empty row: {null}
	 * gives an outer array of length 1 holding a length-0 row.
	 */
	public static com.quadetro.aris.cltech.common.core.webactionobject.VAttrDoubleDefActionObjectHolder [] [] convert ( VAttrDoubleDefActionObjectHolder [] [] value ) 
	{
		if ( value == null ) 
		{ 
			return new com.quadetro.aris.cltech.common.core.webactionobject.VAttrDoubleDefActionObjectHolder [0] []; 
		} 
		com.quadetro.aris.cltech.common.core.webactionobject.VAttrDoubleDefActionObjectHolder [] [] result = new com.quadetro.aris.cltech.common.core.webactionobject.VAttrDoubleDefActionObjectHolder [value.length] []; 
		for ( int i = 0; i < value.length; i++ )
		{
			result [ i ] = convert ( value [ i ] );
		}
		return result; 
	} 

	public static VAttrDoubleDefActionObjectHolder [] convert ( com.quadetro.aris.cltech.common.core.webactionobject.VAttrDoubleDefActionObjectHolder [] value ) 
	{
		if ( value == null ) 
		{ 
			return new VAttrDoubleDefActionObjectHolder [0]; 
		} 
		VAttrDoubleDefActionObjectHolder [] result = new VAttrDoubleDefActionObjectHolder [value.length]; 
		for ( int i = 0; i < value.length; i++ )
		{
			result [ i ] = convert ( value [ i ] );
		}
		return result; 
	} 

	public static VAttrDoubleDefActionObjectHolder [] [] convert ( com.quadetro.aris.cltech.common.core.webactionobject.VAttrDoubleDefActionObjectHolder [] [] value ) 
	{
		if ( value == null ) 
		{ 
			return new VAttrDoubleDefActionObjectHolder [0] []; 
		} 
		VAttrDoubleDefActionObjectHolder [] [] result = new VAttrDoubleDefActionObjectHolder [value.length] []; 
		for ( int i = 0; i < value.length; i++ )
		{
			result [ i ] = convert ( value [ i ] );
		}
		return result; 
	}
}
