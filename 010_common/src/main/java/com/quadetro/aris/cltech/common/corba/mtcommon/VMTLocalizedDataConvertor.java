/*
 * Converts localized-data structs between the CORBA package and the core package, in both
 * directions, for single objects and for one- and two-dimensional arrays. The locale id is copied
 * as is, and the nested name-and-description is converted by its own convertor.
 */
package com.quadetro.aris.cltech.common.corba.mtcommon;

public class VMTLocalizedDataConvertor
{

	public static com.quadetro.aris.cltech.common.core.mtcommon.VMTLocalizedData convert( VMTLocalizedData obj )
	{
		// A null struct converts to null, while the array overloads turn a null array into an
		// empty one.
		if( obj == null )
		{
			return null;
		}
		com.quadetro.aris.cltech.common.core.mtcommon.VMTLocalizedData res = new com.quadetro.aris.cltech.common.core.mtcommon.VMTLocalizedData();
		res.m_lLocaleId = obj.m_lLocaleId;
		// The nested part is converted rather than shared, so the result refers only to
		// core-package types.
		res.m_NameAndDesc = VMTNameAndDescriptionConvertor.convert( obj.m_NameAndDesc );
		return res;
	}

	public static VMTLocalizedData convert( com.quadetro.aris.cltech.common.core.mtcommon.VMTLocalizedData obj )
	{
		if( obj == null )
		{
			return null;
		}
		VMTLocalizedData res = new VMTLocalizedData();
		res.m_lLocaleId = obj.m_lLocaleId;
		res.m_NameAndDesc = VMTNameAndDescriptionConvertor.convert( obj.m_NameAndDesc );
		return res;
	}

	/**
	 * Each element goes through the single-object overload, so null elements stay null inside the
	 * result.
	 */
	public static com.quadetro.aris.cltech.common.core.mtcommon.VMTLocalizedData[] convert( VMTLocalizedData[] obj )
	{
		if( obj == null )
		{
			return new com.quadetro.aris.cltech.common.core.mtcommon.VMTLocalizedData[0];
		}
		com.quadetro.aris.cltech.common.core.mtcommon.VMTLocalizedData[] res = new com.quadetro.aris.cltech.common.core.mtcommon.VMTLocalizedData[obj.length];
		for( int i = 0 ; i < obj.length ; i++ )
		{
			res[i] = convert( obj[i] );
		}
		return res;
	}

	/**
	 * Null rows become empty arrays through the one-dimensional overload: {null, {d}} converts to
	 * {{}, {c}}.
	 */
	public static com.quadetro.aris.cltech.common.core.mtcommon.VMTLocalizedData[][] convert( VMTLocalizedData[][] obj )
	{
		if( obj == null )
		{
			return new com.quadetro.aris.cltech.common.core.mtcommon.VMTLocalizedData[0][];
		}
		com.quadetro.aris.cltech.common.core.mtcommon.VMTLocalizedData[][] res = new com.quadetro.aris.cltech.common.core.mtcommon.VMTLocalizedData[obj.length][];
		for( int i = 0 ; i < obj.length ; i++ )
		{
			res[i] = convert( obj[i] );
		}
		return res;
	}

	public static VMTLocalizedData[] convert( com.quadetro.aris.cltech.common.core.mtcommon.VMTLocalizedData[] obj )
	{
		if( obj == null )
		{
			return new VMTLocalizedData[0];
		}
		VMTLocalizedData[] res = new VMTLocalizedData[obj.length];
		for( int i = 0 ; i < obj.length ; i++ )
		{
			res[i] = convert( obj[i] );
		}
		return res;
	}

	/**
	 * The same rules hold in this direction: a null outer array gives length 0, a null row becomes
	 * empty, and a null element stays null.
	 */
	public static VMTLocalizedData[][] convert( com.quadetro.aris.cltech.common.core.mtcommon.VMTLocalizedData[][] obj )
	{
		if( obj == null )
		{
			return new VMTLocalizedData[0][];
		}
		VMTLocalizedData[][] res = new VMTLocalizedData[obj.length][];
		for( int i = 0 ; i < obj.length ; i++ )
		{
			res[i] = convert( obj[i] );
		}
		return res;
	}

}
