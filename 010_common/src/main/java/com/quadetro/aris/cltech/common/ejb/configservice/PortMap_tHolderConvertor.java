/*
 * Translates PortMap_tHolder objects between this package's type and the core configservice type
 * of the same name, in both directions, for single holders, arrays and two-dimensional arrays. A
 * single holder is rebuilt as a new holder of the other type whose PortMapEntry array value is
 * handed to PortMapEntryConvertor. Each array overload loops over its slots and calls the overload
 * one dimension lower.
 */
package com.quadetro.aris.cltech.common.ejb.configservice;

//------------------------------------------------
//com.quadetro.aris.cltech.common.ejb.configservice.PortMap_tHolderConvertor
public class PortMap_tHolderConvertor
{
	public static com.quadetro.aris.cltech.common.core.configservice.PortMap_tHolder convert(PortMap_tHolder holder)
	{
		if( holder == null )
		  return null;
		// The result is always a new holder object, and only its value field is filled from the
		// converted array.
		com.quadetro.aris.cltech.common.core.configservice.PortMap_tHolder result = new com.quadetro.aris.cltech.common.core.configservice.PortMap_tHolder();
		result.value = PortMapEntryConvertor.convert(holder.value);
		return result;
	}
	
	public static PortMap_tHolder convert(com.quadetro.aris.cltech.common.core.configservice.PortMap_tHolder holder)
	{
		if( holder == null )
		  return null;
		PortMap_tHolder result = new PortMap_tHolder();
		result.value = PortMapEntryConvertor.convert(holder.value);
		return result;
	}
	
	public static com.quadetro.aris.cltech.common.core.configservice.PortMap_tHolder[] convert(PortMap_tHolder holders[])
	{
		// A null array gives an empty array. Null slots stay null, because the single-holder
		// overload returns null for them; for example, {h, null} maps to {h', null}.
		if( holders == null )
		  return new com.quadetro.aris.cltech.common.core.configservice.PortMap_tHolder[0];
		com.quadetro.aris.cltech.common.core.configservice.PortMap_tHolder result[] = new com.quadetro.aris.cltech.common.core.configservice.PortMap_tHolder[holders.length];
		for( int i = 0; i < holders.length; i++ )
		   result[i] = convert(holders[i]);
		return result;
	}
	
	public static com.quadetro.aris.cltech.common.core.configservice.PortMap_tHolder[][] convert(PortMap_tHolder holders[][])
	{
		if( holders == null )
		  return new com.quadetro.aris.cltech.common.core.configservice.PortMap_tHolder[0][];
		// Rows go through the one-dimensional overload, so a null row comes back as an empty array
		// rather than null, while the outer length matches the input.
		com.quadetro.aris.cltech.common.core.configservice.PortMap_tHolder result[][] = new com.quadetro.aris.cltech.common.core.configservice.PortMap_tHolder[holders.length][];
		for( int i = 0; i < holders.length; i++ )
		   result[i] = convert(holders[i]);
		return result;
	}
	
	public static PortMap_tHolder[] convert(com.quadetro.aris.cltech.common.core.configservice.PortMap_tHolder holders[])
	{
		if( holders == null )
		  return new PortMap_tHolder[0];
		PortMap_tHolder result[] = new PortMap_tHolder[holders.length];
		for( int i = 0; i < holders.length; i++ )
		   result[i] = convert(holders[i]);
		return result;
	}
	
	public static PortMap_tHolder[][] convert(com.quadetro.aris.cltech.common.core.configservice.PortMap_tHolder holders[][])
	{
		if( holders == null )
		  return new PortMap_tHolder[0][];
		PortMap_tHolder result[][] = new PortMap_tHolder[holders.length][];
		for( int i = 0; i < holders.length; i++ )
		   result[i] = convert(holders[i]);
		return result;
	}
}
