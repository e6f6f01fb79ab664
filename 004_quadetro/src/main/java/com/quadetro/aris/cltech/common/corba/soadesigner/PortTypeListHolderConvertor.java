/*
 * Maps port-type list holders between the CORBA package and the core soadesigner package, in both
 * directions. Each single-holder overload makes a fresh holder of the other kind and fills its
 * value through PortTypeConvertor. The one- and two-dimensional overloads loop over their input
 * and call the next lower overload, so every element ends up in the single-holder conversion. The
 * argument's static type picks the direction at compile time.
 */
package com.quadetro.aris.cltech.common.corba.soadesigner;

public class PortTypeListHolderConvertor
{
	public static com.quadetro.aris.cltech.common.core.soadesigner.PortTypeListHolder convert( PortTypeListHolder aObj )
	{
		// A null holder maps to null, unlike the array overloads, which never return null.
		if ( aObj == null )
		{
			return null;
		}

		com.quadetro.aris.cltech.common.core.soadesigner.PortTypeListHolder obj = new com.quadetro.aris.cltech.common.core.soadesigner.PortTypeListHolder();

		// Only the value field is carried over, and the result is a new holder, never the argument
		// itself.
		obj.value = PortTypeConvertor.convert( aObj.value );

		return obj;
	}

	public static PortTypeListHolder convert( com.quadetro.aris.cltech.common.core.soadesigner.PortTypeListHolder aObj )
	{
		if ( aObj == null )
		{
			return null;
		}

		PortTypeListHolder obj = new PortTypeListHolder();

		obj.value = PortTypeConvertor.convert( aObj.value );;

		return obj;
	}

	/** convert CORBA-Types to TL-types */
	public static com.quadetro.aris.cltech.common.core.soadesigner.PortTypeListHolder[] convert( PortTypeListHolder aObj[] )
	{
		// A null array yields an empty array, while a null element inside a non-null array still
		// maps to null through the single-holder overload.
		if ( aObj == null )
		{
			return new com.quadetro.aris.cltech.common.core.soadesigner.PortTypeListHolder[0];
		}

		com.quadetro.aris.cltech.common.core.soadesigner.PortTypeListHolder obj[] 
					= new com.quadetro.aris.cltech.common.core.soadesigner.PortTypeListHolder[aObj.length];

		for( int i = 0; i < aObj.length; i++ )
		{
			obj[i] = convert( aObj[i] );
		}

		return obj;
	}

	/** convert CORBA-Types to TL-types */
	public static com.quadetro.aris.cltech.common.core.soadesigner.PortTypeListHolder[][] convert( PortTypeListHolder aObj[][] )
	{
		if ( aObj == null )
		{
			return new com.quadetro.aris.cltech.common.core.soadesigner.PortTypeListHolder[0][];
		}

		com.quadetro.aris.cltech.common.core.soadesigner.PortTypeListHolder obj[][] 
					= new com.quadetro.aris.cltech.common.core.soadesigner.PortTypeListHolder[aObj.length][];

		// Each row goes through the one-dimensional overload, so a null row becomes an empty row:
		// {{h}, null} gives {{h'}, {}}.
		for( int i = 0; i < aObj.length; i++ )
		{
			obj[i] = convert( aObj[i] );
		}

		return obj;
	}	

	/** convert TL-types to CORBA-types */
	public static PortTypeListHolder[] convert( com.quadetro.aris.cltech.common.core.soadesigner.PortTypeListHolder aObj[] )
	{
		if ( aObj == null )
		{
			return new PortTypeListHolder[0];
		}

		PortTypeListHolder obj[] = new PortTypeListHolder[aObj.length];
		for( int i = 0; i < aObj.length; i++ )
		{
			obj[i] = convert( aObj[i] );
		}

		return obj;
	}

	/** convert TL-types to CORBA-types */
	public static PortTypeListHolder[][] convert( com.quadetro.aris.cltech.common.core.soadesigner.PortTypeListHolder aObj[][] )
	{
		if ( aObj == null )
		{
			return new PortTypeListHolder[0][];
		}

		PortTypeListHolder obj[][] = new PortTypeListHolder[aObj.length][];
		for( int i = 0; i < aObj.length; i++ )
		{
			obj[i] = convert( aObj[i] );
		}

		return obj;
	}

}
