/*
 * Maps IConfigurationAdministrationHolder objects between this package and the core package in
 * both directions, for single holders, arrays and two-dimensional arrays. A single holder is
 * rebuilt as a new holder of the other type. Its value is converted by
 * IConfigurationAdministrationConvertor, which turns a StubHolder into an adapter-backed
 * IConfigurationAdministrationBI or turns one back. The array overloads delegate element by
 * element to the next lower dimension, so every path ends in the two single-holder methods.
 */
package com.quadetro.aris.cltech.common.ejb.configurationadministration;

//------------------------------------------------
//com.quadetro.aris.cltech.common.ejb.configurationadministration.IConfigurationAdministrationHolderConvertor
public class IConfigurationAdministrationHolderConvertor
{
	public static com.quadetro.aris.cltech.common.core.configurationadministration.IConfigurationAdministrationHolder convert(IConfigurationAdministrationHolder holder)
	{
		if( holder == null )
		  return null;
		com.quadetro.aris.cltech.common.core.configurationadministration.IConfigurationAdministrationHolder result = new com.quadetro.aris.cltech.common.core.configurationadministration.IConfigurationAdministrationHolder();
		// A null value field gives a null value here, since IConfigurationAdministrationConvertor
		// returns null for a null StubHolder. If a user convertor is registered, it decides what
		// object is produced.
		result.value = IConfigurationAdministrationConvertor.convert(holder.value);
		return result;
	}
	
	public static IConfigurationAdministrationHolder convert(com.quadetro.aris.cltech.common.core.configurationadministration.IConfigurationAdministrationHolder holder)
	{
		if( holder == null )
		  return null;
		IConfigurationAdministrationHolder result = new IConfigurationAdministrationHolder();
		// Going back needs the core value to be an AAdapter unless a user convertor is registered,
		// because IConfigurationAdministrationConvertor casts it.
		result.value = IConfigurationAdministrationConvertor.convert(holder.value);
		return result;
	}
	
	public static com.quadetro.aris.cltech.common.core.configurationadministration.IConfigurationAdministrationHolder[] convert(IConfigurationAdministrationHolder holders[])
	{
		// For example, null gives a length-zero array, and {h, null} gives {h', null}, since the
		// single-holder overload returns null for a null holder.
		if( holders == null )
		  return new com.quadetro.aris.cltech.common.core.configurationadministration.IConfigurationAdministrationHolder[0];
		com.quadetro.aris.cltech.common.core.configurationadministration.IConfigurationAdministrationHolder result[] = new com.quadetro.aris.cltech.common.core.configurationadministration.IConfigurationAdministrationHolder[holders.length];
		for( int i = 0; i < holders.length; i++ )
		   result[i] = convert(holders[i]);
		return result;
	}
	
	public static com.quadetro.aris.cltech.common.core.configurationadministration.IConfigurationAdministrationHolder[][] convert(IConfigurationAdministrationHolder holders[][])
	{
		if( holders == null )
		  return new com.quadetro.aris.cltech.common.core.configurationadministration.IConfigurationAdministrationHolder[0][];
		// Each row goes through the one-dimensional overload, so a null row becomes an empty array
		// rather than null.
		com.quadetro.aris.cltech.common.core.configurationadministration.IConfigurationAdministrationHolder result[][] = new com.quadetro.aris.cltech.common.core.configurationadministration.IConfigurationAdministrationHolder[holders.length][];
		for( int i = 0; i < holders.length; i++ )
		   result[i] = convert(holders[i]);
		return result;
	}
	
	public static IConfigurationAdministrationHolder[] convert(com.quadetro.aris.cltech.common.core.configurationadministration.IConfigurationAdministrationHolder holders[])
	{
		if( holders == null )
		  return new IConfigurationAdministrationHolder[0];
		IConfigurationAdministrationHolder result[] = new IConfigurationAdministrationHolder[holders.length];
		for( int i = 0; i < holders.length; i++ )
		   result[i] = convert(holders[i]);
		return result;
	}
	
	public static IConfigurationAdministrationHolder[][] convert(com.quadetro.aris.cltech.common.core.configurationadministration.IConfigurationAdministrationHolder holders[][])
	{
		if( holders == null )
		  return new IConfigurationAdministrationHolder[0][];
		IConfigurationAdministrationHolder result[][] = new IConfigurationAdministrationHolder[holders.length][];
		for( int i = 0; i < holders.length; i++ )
		   result[i] = convert(holders[i]);
		return result;
	}
}
