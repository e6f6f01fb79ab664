/*
 * Maps SOAElementDataList holders between the CORBA and core soadesigner packages in both
 * directions, plus one- and two-dimensional arrays of them. Each single-holder overload creates a
 * fresh holder of the other kind and converts its value through SOAElementDataConvertor. The array
 * overloads loop down to the single-holder overloads. The argument's static type selects the
 * direction.
 */
package com.quadetro.aris.cltech.common.corba.soadesigner;

public class SOAElementDataListHolderConvertor
{
	public static com.quadetro.aris.cltech.common.core.soadesigner.SOAElementDataListHolder convert( SOAElementDataListHolder aObj )
	{
		if ( aObj == null )
		{
			return null;
		}

		com.quadetro.aris.cltech.common.core.soadesigner.SOAElementDataListHolder obj = new com.quadetro.aris.cltech.common.core.soadesigner.SOAElementDataListHolder();

		// The CORBA value is a SOAElementData[], so the array overload runs: a null value becomes
		// an empty array, and each element is converted on its own, so {e, null} gives {e', null}.
		obj.value = SOAElementDataConvertor.convert( aObj.value );

		return obj;
	}

	public static SOAElementDataListHolder convert( com.quadetro.aris.cltech.common.core.soadesigner.SOAElementDataListHolder aObj )
	{
		if ( aObj == null )
		{
			return null;
		}

		SOAElementDataListHolder obj = new SOAElementDataListHolder();

		// The opposite direction uses whichever SOAElementDataConvertor overload matches the type
		// of the core holder's value.
		obj.value = SOAElementDataConvertor.convert( aObj.value );;

		return obj;
	}

	/** convert CORBA-Types to TL-types */
	public static com.quadetro.aris.cltech.common.core.soadesigner.SOAElementDataListHolder[] convert( SOAElementDataListHolder aObj[] )
	{
		if ( aObj == null )
		{
			return new com.quadetro.aris.cltech.common.core.soadesigner.SOAElementDataListHolder[0];
		}

		com.quadetro.aris.cltech.common.core.soadesigner.SOAElementDataListHolder obj[] 
					= new com.quadetro.aris.cltech.common.core.soadesigner.SOAElementDataListHolder[aObj.length];

		for( int i = 0; i < aObj.length; i++ )
		{
			obj[i] = convert( aObj[i] );
		}

		return obj;
	}

	/** convert CORBA-Types to TL-types */
	public static com.quadetro.aris.cltech.common.core.soadesigner.SOAElementDataListHolder[][] convert( SOAElementDataListHolder aObj[][] )
	{
		// A null outer array gives an empty array, and each row passes through the one-dimensional
		// overload, where a null row becomes an empty array.
		if ( aObj == null )
		{
			return new com.quadetro.aris.cltech.common.core.soadesigner.SOAElementDataListHolder[0][];
		}

		com.quadetro.aris.cltech.common.core.soadesigner.SOAElementDataListHolder obj[][] 
					= new com.quadetro.aris.cltech.common.core.soadesigner.SOAElementDataListHolder[aObj.length][];

		for( int i = 0; i < aObj.length; i++ )
		{
			obj[i] = convert( aObj[i] );
		}

		return obj;
	}	

	/** convert TL-types to CORBA-types */
	public static SOAElementDataListHolder[] convert( com.quadetro.aris.cltech.common.core.soadesigner.SOAElementDataListHolder aObj[] )
	{
		if ( aObj == null )
		{
			return new SOAElementDataListHolder[0];
		}

		SOAElementDataListHolder obj[] = new SOAElementDataListHolder[aObj.length];
		for( int i = 0; i < aObj.length; i++ )
		{
			obj[i] = convert( aObj[i] );
		}

		return obj;
	}

	/** convert TL-types to CORBA-types */
	public static SOAElementDataListHolder[][] convert( com.quadetro.aris.cltech.common.core.soadesigner.SOAElementDataListHolder aObj[][] )
	{
		if ( aObj == null )
		{
			return new SOAElementDataListHolder[0][];
		}

		SOAElementDataListHolder obj[][] = new SOAElementDataListHolder[aObj.length][];
		for( int i = 0; i < aObj.length; i++ )
		{
			obj[i] = convert( aObj[i] );
		}

		return obj;
	}

}
