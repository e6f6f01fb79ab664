/*
 * Translates between the CORBA IConsolidationComponentHolder and the core-layer holder of the same
 * name, converting the held value with IConsolidationComponentConvertor. The array and
 * two-dimensional array overloads call the single-holder overloads element by element, so the same
 * null rules apply at each level.
 */
package com.quadetro.aris.cltech.common.corba.consolidation;

public class IConsolidationComponentHolderConvertor
{
	/**
	 * A null holder gives null; otherwise a fresh holder is built, and the input holder is left
	 * untouched.
	 */
	public static com.quadetro.aris.cltech.common.core.consolidation.IConsolidationComponentHolder convert( IConsolidationComponentHolder in )
	{
		if ( in == null )
			return null;

		com.quadetro.aris.cltech.common.core.consolidation.IConsolidationComponentHolder out = new com.quadetro.aris.cltech.common.core.consolidation.IConsolidationComponentHolder();
		out.value = IConsolidationComponentConvertor.convert( in.value );
		return out;
	}

	public static IConsolidationComponentHolder convert( com.quadetro.aris.cltech.common.core.consolidation.IConsolidationComponentHolder in )
	{
		if ( in == null )
			return null;

		IConsolidationComponentHolder out = new IConsolidationComponentHolder();
		out.value = IConsolidationComponentConvertor.convert( in.value );
		return out;
	}

	public static com.quadetro.aris.cltech.common.core.consolidation.IConsolidationComponentHolder[] convert( IConsolidationComponentHolder[] ia )
	{
		// A null array yields an empty array rather than null, while null elements inside a
		// non-null array stay null through the single-holder overload.
		if ( ia == null )
			return new com.quadetro.aris.cltech.common.core.consolidation.IConsolidationComponentHolder[0];

		com.quadetro.aris.cltech.common.core.consolidation.IConsolidationComponentHolder[] oa = new com.quadetro.aris.cltech.common.core.consolidation.IConsolidationComponentHolder[ia.length];

		for ( int i = 0; i<ia.length; i++)
		{
			oa[i] = convert( ia[i] );
		}

		return oa;
	}

	public static com.quadetro.aris.cltech.common.core.consolidation.IConsolidationComponentHolder[][] convert( IConsolidationComponentHolder[][] i2a )
	{
		// Rows go through the one-dimensional overload, so a null row becomes an empty row: {{h},
		// null} converts to {{c}, {}}, where c is the converted h.
		if ( i2a == null )
			return new com.quadetro.aris.cltech.common.core.consolidation.IConsolidationComponentHolder[0][];

		com.quadetro.aris.cltech.common.core.consolidation.IConsolidationComponentHolder[][] o2a = new com.quadetro.aris.cltech.common.core.consolidation.IConsolidationComponentHolder[i2a.length][];

		for ( int i = 0; i<i2a.length; i++)
		{
			o2a[i] = convert( i2a[i] );
		}

		return o2a;
	}
	
	public static IConsolidationComponentHolder[] convert( com.quadetro.aris.cltech.common.core.consolidation.IConsolidationComponentHolder[] ia )
	{
		// The reverse direction keeps the same conventions: a null array becomes an empty array,
		// and a null element stays null.
		if ( ia == null )
			return new IConsolidationComponentHolder[0];

		IConsolidationComponentHolder[] oa = new IConsolidationComponentHolder[ia.length];

		for ( int i = 0; i<ia.length; i++)
		{
			oa[i] = convert( ia[i] );
		}

		return oa;
	}

	public static IConsolidationComponentHolder[][] convert( com.quadetro.aris.cltech.common.core.consolidation.IConsolidationComponentHolder[][] i2a )
	{
		if ( i2a == null )
			return new IConsolidationComponentHolder[0][];

		IConsolidationComponentHolder[][] o2a = new IConsolidationComponentHolder[i2a.length][];

		for ( int i = 0; i<i2a.length; i++)
		{
			o2a[i] = convert( i2a[i] );
		}

		return o2a;
	}
	
}
