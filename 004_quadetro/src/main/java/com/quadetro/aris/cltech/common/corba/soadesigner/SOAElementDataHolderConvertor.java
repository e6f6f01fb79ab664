/*
 * Maps SOAElementData holders between the CORBA and core soadesigner packages in both directions,
 * with one- and two-dimensional array overloads that loop down to the single-holder overload. Each
 * single-holder overload builds a new holder of the other kind and converts only its value through
 * SOAElementDataConvertor. That convertor first looks up a registered convertor for the value's
 * type, then either copies fields itself or hands off to a value-type convertor. The argument's
 * static type picks the direction.
 */
package com.quadetro.aris.cltech.common.corba.soadesigner;

public class SOAElementDataHolderConvertor
{
	public static com.quadetro.aris.cltech.common.core.soadesigner.SOAElementDataHolder convert( SOAElementDataHolder aObj )
	{
		// A null holder gives null; a holder with a null value gives a new holder whose value is
		// also null, because SOAElementDataConvertor returns null for null.
		if ( aObj == null )
		{
			return null;
		}

		com.quadetro.aris.cltech.common.core.soadesigner.SOAElementDataHolder obj = new com.quadetro.aris.cltech.common.core.soadesigner.SOAElementDataHolder();

		obj.value = SOAElementDataConvertor.convert( aObj.value );

		return obj;
	}

	public static SOAElementDataHolder convert( com.quadetro.aris.cltech.common.core.soadesigner.SOAElementDataHolder aObj )
	{
		if ( aObj == null )
		{
			return null;
		}

		SOAElementDataHolder obj = new SOAElementDataHolder();

		obj.value = SOAElementDataConvertor.convert( aObj.value );;

		return obj;
	}

	/** convert CORBA-Types to TL-types */
	public static com.quadetro.aris.cltech.common.core.soadesigner.SOAElementDataHolder[] convert( SOAElementDataHolder aObj[] )
	{
		if ( aObj == null )
		{
			return new com.quadetro.aris.cltech.common.core.soadesigner.SOAElementDataHolder[0];
		}

		com.quadetro.aris.cltech.common.core.soadesigner.SOAElementDataHolder obj[] 
					= new com.quadetro.aris.cltech.common.core.soadesigner.SOAElementDataHolder[aObj.length];

		for( int i = 0; i < aObj.length; i++ )
		{
			obj[i] = convert( aObj[i] );
		}

		return obj;
	}

	/** convert CORBA-Types to TL-types */
	public static com.quadetro.aris.cltech.common.core.soadesigner.SOAElementDataHolder[][] convert( SOAElementDataHolder aObj[][] )
	{
		// Rows go through the one-dimensional overload, so a null row comes back as an empty array
		// rather than null; a null outer array likewise yields an empty one.
		if ( aObj == null )
		{
			return new com.quadetro.aris.cltech.common.core.soadesigner.SOAElementDataHolder[0][];
		}

		com.quadetro.aris.cltech.common.core.soadesigner.SOAElementDataHolder obj[][] 
					= new com.quadetro.aris.cltech.common.core.soadesigner.SOAElementDataHolder[aObj.length][];

		for( int i = 0; i < aObj.length; i++ )
		{
			obj[i] = convert( aObj[i] );
		}

		return obj;
	}	

	/** convert TL-types to CORBA-types */
	public static SOAElementDataHolder[] convert( com.quadetro.aris.cltech.common.core.soadesigner.SOAElementDataHolder aObj[] )
	{
		if ( aObj == null )
		{
			return new SOAElementDataHolder[0];
		}

		SOAElementDataHolder obj[] = new SOAElementDataHolder[aObj.length];
		for( int i = 0; i < aObj.length; i++ )
		{
			obj[i] = convert( aObj[i] );
		}

		return obj;
	}

	/** convert TL-types to CORBA-types */
	public static SOAElementDataHolder[][] convert( com.quadetro.aris.cltech.common.core.soadesigner.SOAElementDataHolder aObj[][] )
	{
		if ( aObj == null )
		{
			return new SOAElementDataHolder[0][];
		}

		SOAElementDataHolder obj[][] = new SOAElementDataHolder[aObj.length][];
		for( int i = 0; i < aObj.length; i++ )
		{
			obj[i] = convert( aObj[i] );
		}

		return obj;
	}

}
