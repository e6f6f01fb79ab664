/*
 * Translates PortMapEntryHolder objects between this package's type and the same-named type in the
 * core configservice package, in both directions, for single holders, arrays and two-dimensional
 * arrays. Each single-holder overload builds a new holder of the target type and passes the held
 * value to PortMapEntryConvertor. The array overloads call the single-holder or one-dimensional
 * overload for each slot, so every path ends in the two single-holder methods. The overload is
 * chosen by the static argument type, so a null literal needs a cast to select one.
 */
package com.quadetro.aris.cltech.common.ejb.configservice;

//------------------------------------------------
//com.quadetro.aris.cltech.common.ejb.configservice.PortMapEntryHolderConvertor
public class PortMapEntryHolderConvertor
{
	public static com.quadetro.aris.cltech.common.core.configservice.PortMapEntryHolder convert(PortMapEntryHolder holder)
	{
		if( holder == null )
		  return null;
		// A new target holder is created, so the holder passed in is never the one returned.
		com.quadetro.aris.cltech.common.core.configservice.PortMapEntryHolder result = new com.quadetro.aris.cltech.common.core.configservice.PortMapEntryHolder();
		result.value = PortMapEntryConvertor.convert(holder.value);
		return result;
	}
	
	public static PortMapEntryHolder convert(com.quadetro.aris.cltech.common.core.configservice.PortMapEntryHolder holder)
	{
		if( holder == null )
		  return null;
		PortMapEntryHolder result = new PortMapEntryHolder();
		result.value = PortMapEntryConvertor.convert(holder.value);
		return result;
	}
	
	public static com.quadetro.aris.cltech.common.core.configservice.PortMapEntryHolder[] convert(PortMapEntryHolder holders[])
	{
		// A null array yields an empty array rather than null. A null element inside a non-null
		// array stays null, because the single-holder overload returns null for it.
		if( holders == null )
		  return new com.quadetro.aris.cltech.common.core.configservice.PortMapEntryHolder[0];
		com.quadetro.aris.cltech.common.core.configservice.PortMapEntryHolder result[] = new com.quadetro.aris.cltech.common.core.configservice.PortMapEntryHolder[holders.length];
		for( int i = 0; i < holders.length; i++ )
		   result[i] = convert(holders[i]);
		return result;
	}
	
	public static com.quadetro.aris.cltech.common.core.configservice.PortMapEntryHolder[][] convert(PortMapEntryHolder holders[][])
	{
		if( holders == null )
		  return new com.quadetro.aris.cltech.common.core.configservice.PortMapEntryHolder[0][];
		// Only the outer length is fixed here. Each row comes from the one-dimensional overload,
		// so a null row becomes an empty array; for example, {{h}, null} maps to {{h'}, {}}.
		com.quadetro.aris.cltech.common.core.configservice.PortMapEntryHolder result[][] = new com.quadetro.aris.cltech.common.core.configservice.PortMapEntryHolder[holders.length][];
		for( int i = 0; i < holders.length; i++ )
		   result[i] = convert(holders[i]);
		return result;
	}
	
	public static PortMapEntryHolder[] convert(com.quadetro.aris.cltech.common.core.configservice.PortMapEntryHolder holders[])
	{
		if( holders == null )
		  return new PortMapEntryHolder[0];
		PortMapEntryHolder result[] = new PortMapEntryHolder[holders.length];
		for( int i = 0; i < holders.length; i++ )
		   result[i] = convert(holders[i]);
		return result;
	}
	
	public static PortMapEntryHolder[][] convert(com.quadetro.aris.cltech.common.core.configservice.PortMapEntryHolder holders[][])
	{
		if( holders == null )
		  return new PortMapEntryHolder[0][];
		PortMapEntryHolder result[][] = new PortMapEntryHolder[holders.length][];
		for( int i = 0; i < holders.length; i++ )
		   result[i] = convert(holders[i]);
		return result;
	}
}
