/*
 * Converts holders of DMS object lists between the CORBA and core packages in both directions,
 * singly and in one- and two-dimensional arrays. A single holder is copied into a new holder whose
 * array is converted by VDMSObjectConvertor. Array overloads repeat this per element, and the 2-D
 * ones repeat it per row through the 1-D ones.
 */
package com.quadetro.aris.cltech.common.corba.dmsintegration;

public class VDMSObjectList_tHolderConvertor
{
	public static com.quadetro.aris.cltech.common.core.dmsintegration.VDMSObjectList_tHolder convert( com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSObjectList_tHolder obj )
	{
		// A null holder yields null, not a holder with an empty list.
		if( obj == null )
		{
			return null;
		}
		com.quadetro.aris.cltech.common.core.dmsintegration.VDMSObjectList_tHolder res = new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSObjectList_tHolder();
		// The value goes through the array overload. A holder whose list is null comes back
		// holding an empty array, and a list of 2 objects comes back with 2 converted objects in
		// the same order.
		res.value = com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSObjectConvertor.convert( obj.value );
		return res;
	}

	public static com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSObjectList_tHolder convert( com.quadetro.aris.cltech.common.core.dmsintegration.VDMSObjectList_tHolder obj )
	{
		if( obj == null )
		{
			return null;
		}
		com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSObjectList_tHolder res = new com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSObjectList_tHolder();
		res.value = com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSObjectConvertor.convert( obj.value );
		return res;
	}

	public static com.quadetro.aris.cltech.common.core.dmsintegration.VDMSObjectList_tHolder[] convert( com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSObjectList_tHolder[] obj )
	{
		// A null array of holders becomes an empty array, while null holders inside it stay null.
		if( obj == null )
		{
			return new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSObjectList_tHolder[] {};
		}
		com.quadetro.aris.cltech.common.core.dmsintegration.VDMSObjectList_tHolder[] res = new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSObjectList_tHolder[obj.length];
		for( int i = 0; i < obj.length; i++ )
		{
			res[i] = com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSObjectList_tHolderConvertor.convert( obj[i] );
		}
		return res;
	}

	public static com.quadetro.aris.cltech.common.core.dmsintegration.VDMSObjectList_tHolder[][] convert( com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSObjectList_tHolder[][] obj )
	{
		if( obj == null )
		{
			return new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSObjectList_tHolder[][] {};
		}
		// Rows are left unset here and filled by the 1-D overload, which turns a null row into an
		// empty one.
		com.quadetro.aris.cltech.common.core.dmsintegration.VDMSObjectList_tHolder[][] res = new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSObjectList_tHolder[obj.length][];
		for( int i = 0; i < obj.length; i++ )
		{
			res[i] = com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSObjectList_tHolderConvertor.convert( obj[i] );
		}
		return res;
	}

	public static com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSObjectList_tHolder[] convert( com.quadetro.aris.cltech.common.core.dmsintegration.VDMSObjectList_tHolder[] obj )
	{
		if( obj == null )
		{
			return new com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSObjectList_tHolder[] {};
		}
		com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSObjectList_tHolder[] res = new com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSObjectList_tHolder[obj.length];
		for( int i = 0; i < obj.length; i++ )
		{
			res[i] = com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSObjectList_tHolderConvertor.convert( obj[i] );
		}
		return res;
	}

	public static com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSObjectList_tHolder[][] convert( com.quadetro.aris.cltech.common.core.dmsintegration.VDMSObjectList_tHolder[][] obj )
	{
		if( obj == null )
		{
			return new com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSObjectList_tHolder[][] {};
		}
		// Same as the other direction: for input {null, {h}} the result is {{}, {h'}}, where h' is
		// a new holder with a converted list.
		com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSObjectList_tHolder[][] res = new com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSObjectList_tHolder[obj.length][];
		for( int i = 0; i < obj.length; i++ )
		{
			res[i] = com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSObjectList_tHolderConvertor.convert( obj[i] );
		}
		return res;
	}
}
