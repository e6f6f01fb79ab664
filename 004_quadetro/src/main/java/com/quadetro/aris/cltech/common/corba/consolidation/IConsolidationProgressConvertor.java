/*
 * Converts between CORBA IConsolidationProgress references and core IConsolidationProgressBI
 * objects. Going to the core side wraps the reference in a new IConsolidationProgressAdapter;
 * going back unwraps the stub held by the adapter. A null single value gives null, and a null
 * array gives an empty array. The two-dimensional overloads reuse the one-dimensional ones row by
 * row.
 */
package com.quadetro.aris.cltech.common.corba.consolidation;

import com.quadetro.aris.cltech.common.core.consolidation.IConsolidationProgressBI;

public class IConsolidationProgressConvertor
{
	public static IConsolidationProgressBI convert( IConsolidationProgress in )
	{
		if ( in == null )
			return null;

		// A new adapter is made on every call, so converting the same reference twice yields two
		// distinct adapter objects.
		IConsolidationProgressBI out = new IConsolidationProgressAdapter(in);
		return out;
	}

	public static IConsolidationProgress convert( IConsolidationProgressBI in )
	{
		if ( in == null )
			return null;

		// The input must be an instance of the framework's core AAdapter, or this cast fails with
		// ClassCastException.
		IConsolidationProgress out = (IConsolidationProgress)((com.quadetro.aris.common.cl.framework.core.AAdapter)in)._getStub();
		return out;
	}

	public static IConsolidationProgress[] convert( IConsolidationProgressBI[] ia )
	{
		if ( ia == null )
			return new IConsolidationProgress[0];

		IConsolidationProgress[] oa = new IConsolidationProgress[ia.length];

		for ( int i = 0; i<ia.length; i++)
		{
			oa[i] = convert( ia[i] );
		}

		return oa;
	}

	public static IConsolidationProgress[][] convert( IConsolidationProgressBI[][] i2a )
	{
		if ( i2a == null )
			return new IConsolidationProgress[0][];

		IConsolidationProgress[][] o2a = new IConsolidationProgress[i2a.length][];

		for ( int i = 0; i<i2a.length; i++)
		{
			o2a[i] = convert( i2a[i] );
		}

		return o2a;
	}
	
	public static IConsolidationProgressBI[] convert( IConsolidationProgress[] ia )
	{
		if ( ia == null )
			return new IConsolidationProgressBI[0];

		IConsolidationProgressBI[] oa = new IConsolidationProgressBI[ia.length];

		for ( int i = 0; i<ia.length; i++)
		{
			oa[i] = convert( ia[i] );
		}

		return oa;
	}

	public static IConsolidationProgressBI[][] convert( IConsolidationProgress[][] i2a )
	{
		if ( i2a == null )
			return new IConsolidationProgressBI[0][];

		IConsolidationProgressBI[][] o2a = new IConsolidationProgressBI[i2a.length][];

		for ( int i = 0; i<i2a.length; i++)
		{
			o2a[i] = convert( i2a[i] );
		}

		return o2a;
	}
	
}
