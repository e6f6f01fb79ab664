/*
 * Converts between the remote StubHolder form of a configuration administration reference and the
 * core IConfigurationAdministrationBI, for single values, arrays and two-dimensional arrays. A
 * user-defined convertor registered in ARegistry under the remote interface's class name takes
 * over both single-value directions. Without one, a StubHolder is wrapped in a new
 * IConfigurationAdministrationAdapter, and an adapter is unwrapped back into a StubHolder. The
 * array overloads call these single-value conversions element by element.
 */
package com.quadetro.aris.cltech.common.ejb.configurationadministration;

import com.quadetro.aris.cltech.common.core.configurationadministration.IConfigurationAdministrationBI;
import com.quadetro.aris.cltech.common.ejb.StubHolder;

//------------------------------------------------
//com.quadetro.aris.cltech.common.ejb.configurationadministration.IConfigurationAdministrationConvertor
public class IConfigurationAdministrationConvertor
{
	public static IConfigurationAdministrationBI convert(StubHolder holder)
	{
		if( holder == null )
		  return null;
		com.quadetro.aris.common.cl.framework.IConvertor _uc = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(IConfigurationAdministration.class.getName());
		if( _uc != null )
		  return (IConfigurationAdministrationBI)_uc.convert(holder);		
		// The stub is cast to IConfigurationAdministration, so a holder carrying any other stub
		// type fails here with ClassCastException.
		return new IConfigurationAdministrationAdapter(holder.getKey(), (IConfigurationAdministration)holder.getStub());
	}
	
	public static StubHolder convert(IConfigurationAdministrationBI bi)
	{
		if( bi == null )
		  return null;
		com.quadetro.aris.common.cl.framework.IConvertor _uc = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(IConfigurationAdministration.class.getName());
		if( _uc != null )
		  return (StubHolder)_uc.convert(bi);
		// Without a user convertor, bi must be an AAdapter, such as one built by the overload
		// above; any other implementation throws ClassCastException.
		com.quadetro.aris.common.cl.framework.ejb.AAdapter adapter = (com.quadetro.aris.common.cl.framework.ejb.AAdapter)bi;
		return new StubHolder(adapter._getKey(), 
			(IConfigurationAdministration)adapter._getStub());
	}
	
	public static StubHolder[] convert(IConfigurationAdministrationBI bis[])
	{
		// Null arrays map to empty arrays and null elements map to null. In the two-dimensional
		// overloads, a null row becomes an empty row.
		if( bis == null )
		  return new StubHolder[0];
		StubHolder result[] = new StubHolder[bis.length];
		for( int i = 0; i < bis.length; i++ )
		   result[i] = convert(bis[i]);
		return result;
	}
	
	public static StubHolder[][] convert(IConfigurationAdministrationBI bis[][])
	{
		if( bis == null )
		  return new StubHolder[0][];
		StubHolder result[][] = new StubHolder[bis.length][];
		for( int i = 0; i < bis.length; i++ )
		   result[i] = convert(bis[i]);
		return result;
	}
	
	public static IConfigurationAdministrationBI[] convert(StubHolder holders[])
	{
		if( holders == null )
		  return new IConfigurationAdministrationBI[0];
		IConfigurationAdministrationBI result[] = new IConfigurationAdministrationBI[holders.length];
		for( int i = 0; i < holders.length; i++ )
		   result[i] = convert(holders[i]);
		return result;
	}
	
	public static IConfigurationAdministrationBI[][] convert(StubHolder holders[][])
	{
		if( holders == null )
		  return new IConfigurationAdministrationBI[0][];
		IConfigurationAdministrationBI result[][] = new IConfigurationAdministrationBI[holders.length][];
		for( int i = 0; i < holders.length; i++ )
		   result[i] = convert(holders[i]);
		return result;
	}
}
