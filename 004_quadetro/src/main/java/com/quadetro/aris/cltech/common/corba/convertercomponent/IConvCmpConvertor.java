/*
 * Translates between IConvCmp references and IConvCmpBI objects, either one at a time or across
 * one- and two-dimensional arrays. The single-value convert methods do the real work. Each array
 * overload allocates a result of the same length and calls the next lower overload for each slot.
 */
package com.quadetro.aris.cltech.common.corba.convertercomponent;

import com.quadetro.aris.cltech.common.core.convertercomponent.IConvCmpBI;
import com.quadetro.aris.common.cl.framework.core.AAdapter;

public class IConvCmpConvertor
{
	public static IConvCmpBI convert( IConvCmp cmp )
	{
		if( cmp == null )
		{
			return null;
		}
		return new IConvCmpAdapter( cmp );
	}


	public static IConvCmp convert( IConvCmpBI bi )
	{
		if( bi == null )
		{
			return null;
		}
		// Casts bi to AAdapter, so any other IConvCmpBI implementation fails here with a
		// ClassCastException.
		return (IConvCmp) ((AAdapter) bi)._getStub();
	}


	public static IConvCmp[] convert( IConvCmpBI[] bis )
	{
		if( bis == null )
		{
			return new IConvCmp[0];
		}
		IConvCmp[] cmps = new IConvCmp[bis.length];
		// A null array gives an empty array, while null elements stay null.
		for( int i = 0; i < bis.length; i++ )
		{
			cmps[i] = convert( bis[i] );
		}
		return cmps;
	}


	public static IConvCmp[][] convert( IConvCmpBI[][] bis )
	{
		if( bis == null )
		{
			return new IConvCmp[0][];
		}
		IConvCmp[][] cmps = new IConvCmp[bis.length][];
		for( int i = 0; i < bis.length; i++ )
		{
			cmps[i] = convert( bis[i] );
		}
		return cmps;
	}


	public static IConvCmpBI[] convert( IConvCmp[] cmps )
	{
		if( cmps == null )
		{
			return new IConvCmpBI[0];
		}
		IConvCmpBI[] bis = new IConvCmpBI[cmps.length];
		for( int i = 0; i < cmps.length; i++ )
		{
			bis[i] = convert( cmps[i] );
		}
		return bis;
	}


	public static IConvCmpBI[][] convert( IConvCmp[][] cmps )
	{
		if( cmps == null )
		{
			return new IConvCmpBI[0][];
		}
		IConvCmpBI[][] bis = new IConvCmpBI[cmps.length][];
		for( int i = 0; i < cmps.length; i++ )
		{
			bis[i] = convert( cmps[i] );
		}
		return bis;
	}
}
