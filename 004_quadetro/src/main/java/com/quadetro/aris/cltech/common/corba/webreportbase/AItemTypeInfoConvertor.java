/*
 * Copies item type records between the CORBA class and the core class of the same name, in both
 * directions, for single values, arrays and arrays of arrays. Each record carries only a type
 * number and a name. Both are assigned directly, so the new record shares the source's name
 * String. The array overloads loop over the single-value forms, which are chosen at compile time
 * by the static element type.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

public class AItemTypeInfoConvertor
{
	public static com.quadetro.aris.cltech.common.core.webreportbase.AItemTypeInfo convert(com.quadetro.aris.cltech.common.corba.webreportbase.AItemTypeInfo from)
	{
		// A null input gives a null output, so a null entry in an array stays null at its index.
		if(from==null)
			return (null);

		com.quadetro.aris.cltech.common.core.webreportbase.AItemTypeInfo to = new com.quadetro.aris.cltech.common.core.webreportbase.AItemTypeInfo();
		to.nItemType=from.nItemType;
		to.sItemTypeName=from.sItemTypeName;
		return to;
	}
	
	public static com.quadetro.aris.cltech.common.corba.webreportbase.AItemTypeInfo convert(com.quadetro.aris.cltech.common.core.webreportbase.AItemTypeInfo from)
	{
		if(from==null)
			return (null);

		com.quadetro.aris.cltech.common.corba.webreportbase.AItemTypeInfo to = new com.quadetro.aris.cltech.common.corba.webreportbase.AItemTypeInfo();
		to.nItemType=from.nItemType;
		to.sItemTypeName=from.sItemTypeName;
		return to;
	}
	
	public static com.quadetro.aris.cltech.common.core.webreportbase.AItemTypeInfo[] convert(com.quadetro.aris.cltech.common.corba.webreportbase.AItemTypeInfo[] from)
	{
		// A null array becomes an empty array, never null, so callers can loop over the result
		// without a check.
		if(from==null)
			return (new com.quadetro.aris.cltech.common.core.webreportbase.AItemTypeInfo[0]);

		com.quadetro.aris.cltech.common.core.webreportbase.AItemTypeInfo [] to = new com.quadetro.aris.cltech.common.core.webreportbase.AItemTypeInfo[from.length];
		for(int i=0;i<from.length;i++)
		{
			to[i]=convert(from[i]);
		}
		return to;
	}

	public static com.quadetro.aris.cltech.common.core.webreportbase.AItemTypeInfo[][] convert(com.quadetro.aris.cltech.common.corba.webreportbase.AItemTypeInfo[][] from)
	{
		// The same rule applies to the outer array. A null row inside also goes through the
		// one-dimensional overload and becomes an empty array, so {null} converts to {{}}.
		if(from==null)
			return (new com.quadetro.aris.cltech.common.core.webreportbase.AItemTypeInfo[0][]);
	
		com.quadetro.aris.cltech.common.core.webreportbase.AItemTypeInfo [][] to = new com.quadetro.aris.cltech.common.core.webreportbase.AItemTypeInfo[from.length][];
		for(int i=0;i<from.length;i++)
		{
			to[i]=convert(from[i]);
		}
		return to;
	}
	
	public static com.quadetro.aris.cltech.common.corba.webreportbase.AItemTypeInfo[] convert(com.quadetro.aris.cltech.common.core.webreportbase.AItemTypeInfo[] from)
	{
		if(from==null)
			return (new com.quadetro.aris.cltech.common.corba.webreportbase.AItemTypeInfo[0]);

		com.quadetro.aris.cltech.common.corba.webreportbase.AItemTypeInfo [] to = new com.quadetro.aris.cltech.common.corba.webreportbase.AItemTypeInfo[from.length];
		for(int i=0;i<from.length;i++)
		{
			to[i]=convert(from[i]);
		}
		return to;
	}

	public static com.quadetro.aris.cltech.common.corba.webreportbase.AItemTypeInfo[][] convert(com.quadetro.aris.cltech.common.core.webreportbase.AItemTypeInfo[][] from)
	{
		if(from==null)
			return (new com.quadetro.aris.cltech.common.corba.webreportbase.AItemTypeInfo[0][]);
	
		com.quadetro.aris.cltech.common.corba.webreportbase.AItemTypeInfo [][] to = new com.quadetro.aris.cltech.common.corba.webreportbase.AItemTypeInfo[from.length][];
		for(int i=0;i<from.length;i++)
		{
			to[i]=convert(from[i]);
		}
		return to;
	}

}
