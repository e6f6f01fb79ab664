/*
 * Maps DMS objects between the CORBA struct in this package and the core type of the same name, in
 * both directions, for single objects and for one- and two-dimensional arrays. Each overload
 * builds new containers and hands each field to the GUID, property and language convertors, so
 * nested lists are converted too. Array overloads call the single-object overload per element, and
 * the 2-D overloads call the 1-D ones per row. This chain sets the null rules: a null object maps
 * to null, and a null array or row maps to an empty array.
 */
package com.quadetro.aris.cltech.common.corba.dmsintegration;

public class VDMSObjectConvertor
{
	public static com.quadetro.aris.cltech.common.core.dmsintegration.VDMSObject convert( com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSObject obj )
	{
		// A null input yields null, not an object with null fields.
		if( obj == null )
		{
			return null;
		}
		com.quadetro.aris.cltech.common.core.dmsintegration.VDMSObject res = new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSObject();
		res.m_guid = com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDConvertor.convert( obj.m_guid );
		// The property convertor turns a null list into an empty array, so a converted object
		// never has a null property list.
		res.m_DMSPropertyList = com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSPropertyConvertor.convert( obj.m_DMSPropertyList );
		res.m_DMSLanguageList = com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSLanguageConvertor.convert( obj.m_DMSLanguageList );
		return res;
	}

	public static com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSObject convert( com.quadetro.aris.cltech.common.core.dmsintegration.VDMSObject obj )
	{
		if( obj == null )
		{
			return null;
		}
		com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSObject res = new com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSObject();
		res.m_guid = com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDConvertor.convert( obj.m_guid );
		res.m_DMSPropertyList = com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSPropertyConvertor.convert( obj.m_DMSPropertyList );
		res.m_DMSLanguageList = com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSLanguageConvertor.convert( obj.m_DMSLanguageList );
		return res;
	}

	public static com.quadetro.aris.cltech.common.core.dmsintegration.VDMSObject[] convert( com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSObject[] obj )
	{
		// Unlike the single-object overload, a null array maps to an empty array, so a round trip
		// of null ends with length 0, not null.
		if( obj == null )
		{
			return new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSObject[] {};
		}
		com.quadetro.aris.cltech.common.core.dmsintegration.VDMSObject[] res = new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSObject[obj.length];
		for( int i = 0; i < obj.length; i++ )
		{
			// Null elements stay null, since the single-object overload returns null for them.
			res[i] = com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSObjectConvertor.convert( obj[i] );
		}
		return res;
	}

	public static com.quadetro.aris.cltech.common.core.dmsintegration.VDMSObject[][] convert( com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSObject[][] obj )
	{
		if( obj == null )
		{
			return new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSObject[][] {};
		}
		com.quadetro.aris.cltech.common.core.dmsintegration.VDMSObject[][] res = new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSObject[obj.length][];
		for( int i = 0; i < obj.length; i++ )
		{
			// Each row goes through the 1-D overload, so a null row becomes an empty row: {{a},
			// null} converts to {{a'}, {}}.
			res[i] = com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSObjectConvertor.convert( obj[i] );
		}
		return res;
	}

	public static com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSObject[] convert( com.quadetro.aris.cltech.common.core.dmsintegration.VDMSObject[] obj )
	{
		if( obj == null )
		{
			return new com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSObject[] {};
		}
		com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSObject[] res = new com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSObject[obj.length];
		for( int i = 0; i < obj.length; i++ )
		{
			res[i] = com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSObjectConvertor.convert( obj[i] );
		}
		return res;
	}

	public static com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSObject[][] convert( com.quadetro.aris.cltech.common.core.dmsintegration.VDMSObject[][] obj )
	{
		if( obj == null )
		{
			return new com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSObject[][] {};
		}
		com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSObject[][] res = new com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSObject[obj.length][];
		for( int i = 0; i < obj.length; i++ )
		{
			res[i] = com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSObjectConvertor.convert( obj[i] );
		}
		return res;
	}
}
