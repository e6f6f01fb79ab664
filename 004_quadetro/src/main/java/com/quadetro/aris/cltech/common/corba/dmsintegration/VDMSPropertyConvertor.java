/*
 * Converts DMS property entries between the CORBA struct and the core type in both directions,
 * singly and in one- and two-dimensional arrays. A single entry becomes a new object with the same
 * profile id and a property definition array converted by VDMSPropertyDefConvertor. Array
 * overloads map element by element through the single overload, and 2-D overloads map row by row
 * through the 1-D ones. As a result, a null entry stays null, while null arrays and rows become
 * empty arrays.
 */
package com.quadetro.aris.cltech.common.corba.dmsintegration;

public class VDMSPropertyConvertor
{
	public static com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProperty convert( com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSProperty obj )
	{
		if( obj == null )
		{
			return null;
		}
		com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProperty res = new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProperty();
		// The profile id is a plain int and is copied as is; only the definitions list needs its
		// own convertor.
		res.m_iProfileId = obj.m_iProfileId;
		res.m_DMSProperties = com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSPropertyDefConvertor.convert( obj.m_DMSProperties );
		return res;
	}

	public static com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSProperty convert( com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProperty obj )
	{
		if( obj == null )
		{
			return null;
		}
		com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSProperty res = new com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSProperty();
		res.m_iProfileId = obj.m_iProfileId;
		res.m_DMSProperties = com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSPropertyDefConvertor.convert( obj.m_DMSProperties );
		return res;
	}

	public static com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProperty[] convert( com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSProperty[] obj )
	{
		if( obj == null )
		{
			// A null array returns an empty one, which is why objects converted by
			// VDMSObjectConvertor get an empty property list instead of null.
			return new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProperty[] {};
		}
		com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProperty[] res = new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProperty[obj.length];
		for( int i = 0; i < obj.length; i++ )
		{
			// Length and order are kept: three entries give three results at the same indexes, and
			// null entries stay null.
			res[i] = com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSPropertyConvertor.convert( obj[i] );
		}
		return res;
	}

	public static com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProperty[][] convert( com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSProperty[][] obj )
	{
		if( obj == null )
		{
			return new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProperty[][] {};
		}
		// Inner arrays come from the 1-D overload, so a null row becomes an empty row.
		com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProperty[][] res = new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProperty[obj.length][];
		for( int i = 0; i < obj.length; i++ )
		{
			res[i] = com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSPropertyConvertor.convert( obj[i] );
		}
		return res;
	}

	public static com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSProperty[] convert( com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProperty[] obj )
	{
		if( obj == null )
		{
			return new com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSProperty[] {};
		}
		com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSProperty[] res = new com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSProperty[obj.length];
		for( int i = 0; i < obj.length; i++ )
		{
			res[i] = com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSPropertyConvertor.convert( obj[i] );
		}
		return res;
	}

	public static com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSProperty[][] convert( com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProperty[][] obj )
	{
		if( obj == null )
		{
			return new com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSProperty[][] {};
		}
		com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSProperty[][] res = new com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSProperty[obj.length][];
		for( int i = 0; i < obj.length; i++ )
		{
			res[i] = com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSPropertyConvertor.convert( obj[i] );
		}
		return res;
	}
}
