/*
 * Converts DMS object holders between the CORBA and core packages in both directions, singly and
 * in one- and two-dimensional arrays. A holder is copied by creating a new one and converting its
 * value through VDMSObjectConvertor, so the result shares no holder with the input. Array
 * overloads convert element by element, and the 2-D ones convert row by row through the 1-D ones.
 */
package com.quadetro.aris.cltech.common.corba.dmsintegration;

public class VDMSObjectHolderConvertor
{
	public static com.quadetro.aris.cltech.common.core.dmsintegration.VDMSObjectHolder convert( com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSObjectHolder obj )
	{
		// A null holder maps to null. A holder with a null value maps to a new holder whose value
		// is null, since the object convertor returns null for null.
		if( obj == null )
		{
			return null;
		}
		com.quadetro.aris.cltech.common.core.dmsintegration.VDMSObjectHolder res = new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSObjectHolder();
		res.value = com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSObjectConvertor.convert( obj.value );
		return res;
	}

	public static com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSObjectHolder convert( com.quadetro.aris.cltech.common.core.dmsintegration.VDMSObjectHolder obj )
	{
		if( obj == null )
		{
			return null;
		}
		com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSObjectHolder res = new com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSObjectHolder();
		res.value = com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSObjectConvertor.convert( obj.value );
		return res;
	}

	public static com.quadetro.aris.cltech.common.core.dmsintegration.VDMSObjectHolder[] convert( com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSObjectHolder[] obj )
	{
		// A null array yields an empty one rather than null, and each null element stays null.
		if( obj == null )
		{
			return new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSObjectHolder[] {};
		}
		com.quadetro.aris.cltech.common.core.dmsintegration.VDMSObjectHolder[] res = new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSObjectHolder[obj.length];
		for( int i = 0; i < obj.length; i++ )
		{
			res[i] = com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSObjectHolderConvertor.convert( obj[i] );
		}
		return res;
	}

	public static com.quadetro.aris.cltech.common.core.dmsintegration.VDMSObjectHolder[][] convert( com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSObjectHolder[][] obj )
	{
		if( obj == null )
		{
			return new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSObjectHolder[][] {};
		}
		// Only the outer array is sized here; each row is built by the 1-D overload, so a null row
		// becomes a length-0 row instead of null.
		com.quadetro.aris.cltech.common.core.dmsintegration.VDMSObjectHolder[][] res = new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSObjectHolder[obj.length][];
		for( int i = 0; i < obj.length; i++ )
		{
			res[i] = com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSObjectHolderConvertor.convert( obj[i] );
		}
		return res;
	}

	public static com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSObjectHolder[] convert( com.quadetro.aris.cltech.common.core.dmsintegration.VDMSObjectHolder[] obj )
	{
		if( obj == null )
		{
			return new com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSObjectHolder[] {};
		}
		com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSObjectHolder[] res = new com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSObjectHolder[obj.length];
		for( int i = 0; i < obj.length; i++ )
		{
			res[i] = com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSObjectHolderConvertor.convert( obj[i] );
		}
		return res;
	}

	public static com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSObjectHolder[][] convert( com.quadetro.aris.cltech.common.core.dmsintegration.VDMSObjectHolder[][] obj )
	{
		if( obj == null )
		{
			return new com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSObjectHolder[][] {};
		}
		// Same row rule as the other 2-D overload: input rows of lengths 3 and 0 give output rows
		// of lengths 3 and 0, and a null row gives length 0.
		com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSObjectHolder[][] res = new com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSObjectHolder[obj.length][];
		for( int i = 0; i < obj.length; i++ )
		{
			res[i] = com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSObjectHolderConvertor.convert( obj[i] );
		}
		return res;
	}
}
