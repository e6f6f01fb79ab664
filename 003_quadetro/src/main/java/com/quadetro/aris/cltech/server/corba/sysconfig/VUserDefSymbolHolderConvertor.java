/*
 * Converts VUserDefSymbol holders between this CORBA package and the core sysconfig package in
 * both directions, for single holders and for one- and two-dimensional arrays. Each array overload
 * loops over its input and calls the overload one level down for every slot, so the work ends in
 * the single-holder methods, which hand the held value to VUserDefSymbolConvertor. A null holder
 * maps to null, but a null array maps to an empty array.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public class VUserDefSymbolHolderConvertor 
{
	public VUserDefSymbolHolderConvertor()
	{
	}
	
	public static com.quadetro.aris.cltech.server.core.sysconfig.VUserDefSymbolHolder convert( 
		VUserDefSymbolHolder arg )
	{
		if ( null == arg )
		{
			return null;
		}
		else
		{
			// A new holder is always created; its value is whatever VUserDefSymbolConvertor
			// returns for arg.value.
			com.quadetro.aris.cltech.server.core.sysconfig.VUserDefSymbolHolder retVal = 
				new com.quadetro.aris.cltech.server.core.sysconfig.VUserDefSymbolHolder(); 
			retVal.value = VUserDefSymbolConvertor.convert( arg.value );
			return retVal;
		}
	}
	
	public static VUserDefSymbolHolder convert( 
		com.quadetro.aris.cltech.server.core.sysconfig.VUserDefSymbolHolder arg )
	{
		if ( null == arg )
		{
			return null;
		}
		else
		{
			VUserDefSymbolHolder retVal = new VUserDefSymbolHolder(); 
			retVal.value = VUserDefSymbolConvertor.convert( arg.value );
			return retVal;
		}
	}
	
	public static com.quadetro.aris.cltech.server.core.sysconfig.VUserDefSymbolHolder[] convert(
		VUserDefSymbolHolder[] arg )
	{
		// A null array becomes a zero-length array, so callers can loop without a null check,
		// while null elements inside a non-null array still map to null.
		if ( null == arg )
		{
			return new com.quadetro.aris.cltech.server.core.sysconfig.VUserDefSymbolHolder[0];
		}
		else
		{
			com.quadetro.aris.cltech.server.core.sysconfig.VUserDefSymbolHolder[] retVal = 
				new com.quadetro.aris.cltech.server.core.sysconfig.VUserDefSymbolHolder[
					arg.length];
			for ( int i=0; i<arg.length; i+=1 )
			{
				retVal[i] = convert( arg[i] );
			}
			return retVal;
		}
	}
	
	public static com.quadetro.aris.cltech.server.core.sysconfig.VUserDefSymbolHolder[][] convert( 
		VUserDefSymbolHolder[][] arg )
	{
		if ( null == arg )
		{
			return new com.quadetro.aris.cltech.server.core.sysconfig.VUserDefSymbolHolder[0][];
		}
		else
		{
			// Only the outer dimension is allocated here; each row comes from the one-dimensional
			// overload, so a null row becomes an empty row, e.g. {null, {h}} maps to {{}, {h'}}.
			com.quadetro.aris.cltech.server.core.sysconfig.VUserDefSymbolHolder[][] retVal = 
				new com.quadetro.aris.cltech.server.core.sysconfig.VUserDefSymbolHolder[
					arg.length][];
			for ( int i=0; i<arg.length; i+=1 )
			{
				retVal[i] = convert( arg[i] );
			}
			return retVal;
		}
	}
	
	public static VUserDefSymbolHolder[] convert(
		com.quadetro.aris.cltech.server.core.sysconfig.VUserDefSymbolHolder[] arg )
	{
		if ( null == arg )
		{
			return new VUserDefSymbolHolder[0];
		}
		else
		{
			// Same result length as the input; slot i is the converted arg[i], with nulls kept as
			// null.
			VUserDefSymbolHolder[] retVal = new VUserDefSymbolHolder[arg.length];
			for ( int i=0; i<arg.length; i+=1 )
			{
				retVal[i] = convert( arg[i] );
			}
			return retVal;
		}
	}
	
	public static VUserDefSymbolHolder[][] convert( 
		com.quadetro.aris.cltech.server.core.sysconfig.VUserDefSymbolHolder[][] arg )
	{
		if ( null == arg )
		{
			return new VUserDefSymbolHolder[0][];
		}
		else
		{
			VUserDefSymbolHolder[][] retVal = new VUserDefSymbolHolder[arg.length][];
			for ( int i=0; i<arg.length; i+=1 )
			{
				retVal[i] = convert( arg[i] );
			}
			return retVal;
		}
	}
	
}
