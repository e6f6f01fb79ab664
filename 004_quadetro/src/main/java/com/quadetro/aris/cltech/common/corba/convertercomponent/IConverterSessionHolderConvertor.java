/*
 * Copies IConverterSession holders between this package's CORBA holder and the core
 * convertercomponent holder of the same simple name, converting the held session with
 * IConverterSessionConvertor. Every conversion creates a fresh holder, so a value set later on the
 * result is not seen through the source holder, and an out value has to be converted back
 * explicitly. The array overloads keep the input length and call the next lower overload for each
 * slot.
 */
package com.quadetro.aris.cltech.common.corba.convertercomponent;

public class IConverterSessionHolderConvertor
{
	public static com.quadetro.aris.cltech.common.core.convertercomponent.IConverterSessionHolder convert( IConverterSessionHolder holder )
	{
		if( holder == null )
		{
			return null;
		}
		// A null holder returns null, but a holder holding null returns a new holder whose value
		// is null.
		com.quadetro.aris.cltech.common.core.convertercomponent.IConverterSessionHolder coreHolder = new com.quadetro.aris.cltech.common.core.convertercomponent.IConverterSessionHolder();
		coreHolder.value = IConverterSessionConvertor.convert( holder.value );
		return coreHolder;
	}


	public static IConverterSessionHolder convert( com.quadetro.aris.cltech.common.core.convertercomponent.IConverterSessionHolder coreHolder )
	{
		if( coreHolder == null )
		{
			return null;
		}
		IConverterSessionHolder holder = new IConverterSessionHolder();
		holder.value = IConverterSessionConvertor.convert( coreHolder.value );
		return holder;
	}


	public static com.quadetro.aris.cltech.common.core.convertercomponent.IConverterSessionHolder[] convert( IConverterSessionHolder[] holders )
	{
		if( holders == null )
		{
			return new com.quadetro.aris.cltech.common.core.convertercomponent.IConverterSessionHolder[0];
		}
		com.quadetro.aris.cltech.common.core.convertercomponent.IConverterSessionHolder[] coreHolders = new com.quadetro.aris.cltech.common.core.convertercomponent.IConverterSessionHolder[holders.length];
		// A null array yields a zero-length array, while null entries inside it stay null.
		for( int i = 0; i < holders.length; i++ )
		{
			coreHolders[i] = convert( holders[i] );
		}
		return coreHolders;
	}


	public static com.quadetro.aris.cltech.common.core.convertercomponent.IConverterSessionHolder[][] convert( IConverterSessionHolder[][] holders )
	{
		if( holders == null )
		{
			return new com.quadetro.aris.cltech.common.core.convertercomponent.IConverterSessionHolder[0][];
		}
		com.quadetro.aris.cltech.common.core.convertercomponent.IConverterSessionHolder[][] coreHolders = new com.quadetro.aris.cltech.common.core.convertercomponent.IConverterSessionHolder[holders.length][];
		// Rows pass through the one-dimensional overload, so {{h}, null} becomes {{h'}, {}}: a
		// null row turns into an empty row.
		for( int i = 0; i < holders.length; i++ )
		{
			coreHolders[i] = convert( holders[i] );
		}
		return coreHolders;
	}


	public static IConverterSessionHolder[] convert( com.quadetro.aris.cltech.common.core.convertercomponent.IConverterSessionHolder[] coreHolders )
	{
		if( coreHolders == null )
		{
			return new IConverterSessionHolder[0];
		}
		IConverterSessionHolder[] holders = new IConverterSessionHolder[coreHolders.length];
		for( int i = 0; i < coreHolders.length; i++ )
		{
			holders[i] = convert( coreHolders[i] );
		}
		return holders;
	}


	public static IConverterSessionHolder[][] convert( com.quadetro.aris.cltech.common.core.convertercomponent.IConverterSessionHolder[][] coreHolders )
	{
		if( coreHolders == null )
		{
			return new IConverterSessionHolder[0][];
		}
		IConverterSessionHolder[][] holders = new IConverterSessionHolder[coreHolders.length][];
		// The reverse direction applies the same rule, turning a null core row into an empty
		// IConverterSessionHolder array.
		for( int i = 0; i < coreHolders.length; i++ )
		{
			holders[i] = convert( coreHolders[i] );
		}
		return holders;
	}
}
