/*
 * Copies IConvCmp holders between this package's CORBA holder and the core convertercomponent
 * holder, converting the held value with IConvCmpConvertor. Each call builds new holders, so
 * assigning value on a result never updates the holder it came from. The array overloads follow
 * the same shape as IConvCmpConvertor: equal length, element by element.
 */
package com.quadetro.aris.cltech.common.corba.convertercomponent;

public class IConvCmpHolderConvertor
{
	public static com.quadetro.aris.cltech.common.core.convertercomponent.IConvCmpHolder convert( IConvCmpHolder holder )
	{
		if( holder == null )
		{
			return null;
		}
		// A holder whose value is null yields a new holder whose value is null, since the value
		// conversion returns null for null.
		com.quadetro.aris.cltech.common.core.convertercomponent.IConvCmpHolder coreHolder = new com.quadetro.aris.cltech.common.core.convertercomponent.IConvCmpHolder();
		coreHolder.value = IConvCmpConvertor.convert( holder.value );
		return coreHolder;
	}


	public static IConvCmpHolder convert( com.quadetro.aris.cltech.common.core.convertercomponent.IConvCmpHolder coreHolder )
	{
		if( coreHolder == null )
		{
			return null;
		}
		IConvCmpHolder holder = new IConvCmpHolder();
		holder.value = IConvCmpConvertor.convert( coreHolder.value );
		return holder;
	}


	public static com.quadetro.aris.cltech.common.core.convertercomponent.IConvCmpHolder[] convert( IConvCmpHolder[] holders )
	{
		if( holders == null )
		{
			return new com.quadetro.aris.cltech.common.core.convertercomponent.IConvCmpHolder[0];
		}
		com.quadetro.aris.cltech.common.core.convertercomponent.IConvCmpHolder[] coreHolders = new com.quadetro.aris.cltech.common.core.convertercomponent.IConvCmpHolder[holders.length];
		// A null array returns a zero-length array, and a null slot stays null because the
		// single-holder convert returns null for it.
		for( int i = 0; i < holders.length; i++ )
		{
			coreHolders[i] = convert( holders[i] );
		}
		return coreHolders;
	}


	public static com.quadetro.aris.cltech.common.core.convertercomponent.IConvCmpHolder[][] convert( IConvCmpHolder[][] holders )
	{
		if( holders == null )
		{
			return new com.quadetro.aris.cltech.common.core.convertercomponent.IConvCmpHolder[0][];
		}
		com.quadetro.aris.cltech.common.core.convertercomponent.IConvCmpHolder[][] coreHolders = new com.quadetro.aris.cltech.common.core.convertercomponent.IConvCmpHolder[holders.length][];
		// Each row goes through the one-dimensional overload, so a null row becomes an empty row:
		// {{h}, null} yields {{h'}, {}}.
		for( int i = 0; i < holders.length; i++ )
		{
			coreHolders[i] = convert( holders[i] );
		}
		return coreHolders;
	}


	public static IConvCmpHolder[] convert( com.quadetro.aris.cltech.common.core.convertercomponent.IConvCmpHolder[] coreHolders )
	{
		if( coreHolders == null )
		{
			return new IConvCmpHolder[0];
		}
		IConvCmpHolder[] holders = new IConvCmpHolder[coreHolders.length];
		for( int i = 0; i < coreHolders.length; i++ )
		{
			holders[i] = convert( coreHolders[i] );
		}
		return holders;
	}


	public static IConvCmpHolder[][] convert( com.quadetro.aris.cltech.common.core.convertercomponent.IConvCmpHolder[][] coreHolders )
	{
		if( coreHolders == null )
		{
			return new IConvCmpHolder[0][];
		}
		IConvCmpHolder[][] holders = new IConvCmpHolder[coreHolders.length][];
		// The same row rule applies in this direction: a null inner array becomes a zero-length
		// IConvCmpHolder array.
		for( int i = 0; i < coreHolders.length; i++ )
		{
			holders[i] = convert( coreHolders[i] );
		}
		return holders;
	}
}
